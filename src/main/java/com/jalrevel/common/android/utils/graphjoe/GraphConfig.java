package com.jalrevel.common.android.utils.graphjoe;

import android.graphics.Canvas;

/**
 * This class defines look and style of graph.
 */
public abstract class GraphConfig {
    /**
     * Gets bottom space for X labels. Renderer should return just 0 if X labels should be hidden.
     *
     * @param height graph content view height
     * @return bottom space for x labels
     */
    public float getBottomSpace(final float height) {
        // Returns 0 when X labels are hidden, so no space is reserved.
        return showsXLabels() ? getScaledSize(height) : 0;
    }

    /**
     * Gets computed scaled size.
     *
     * @param height graph content view height.
     * @return scaled size.
     */
    public float getScaledSize(final float height) {
        // Equals 15% of the height. For example, height 400 gives 60.
        return (float) (height * 1.2 / 8.0);
    }

    /**
     * Gets left space for Y labels.
     *
     * @param width graph content view width
     * @return left space for y labels
     */
    public float getLeftSpace(final float width) {
        return 0;
    }

    /**
     * Gets right space of the plot area.
     *
     * @param width graph content view width
     * @return right space
     */
    public float getRightSpace(final float width) {
        return 0;
    }

    /**
     * Gets extra space added below the top space.
     *
     * @param height graph content view height
     * @return extra top space
     */
    public float getXLabelSpace(final float height) {
        return 0;
    }

    /**
     * Gets top space for title. Renderer should return just 0 if title should be hidden.
     *
     * @param height graph content view height
     * @return top space for title
     */
    public float getTopSpace(final float height) {
        // Returns 0 when the title is hidden.
        return showsTitle() ? getScaledSize(height) : 0;
    }

    /**
     * Draws foreground stuff.
     *
     * @param canvas             canvas
     * @param width              width
     * @param height             height
     * @param topSpace           top space
     * @param leftSpace          left space
     * @param rightSpace         right space
     * @param scaledSize         computed size
     * @param validPlotWidth     width for valid plot area
     * @param validPlotHeight    height for valid plot area.
     */
    public void drawForeground(
            final Canvas canvas,
            final float width,
            final float height,
            final float topSpace,
            final float leftSpace,
            final float rightSpace,
            final float scaledSize,
            final float validPlotWidth,
            final float validPlotHeight
    ) {
    }

    /**
     * Draws background stuff.
     *
     * @param canvas             canvas
     * @param width              width
     * @param height             height
     * @param topSpace           top space
     * @param leftSpace          left space
     * @param rightSpace         right space
     * @param scaledSize         computed size
     * @param validPlotWidth     width for valid plot area
     * @param validPlotHeight    height for valid plot area.
     */
    public void drawBackground(
            final Canvas canvas,
            final float width,
            final float height,
            final float topSpace,
            final float leftSpace,
            final float rightSpace,
            final float scaledSize,
            final float validPlotWidth,
            final float validPlotHeight
    ) {
    }

    /**
     * Gets background color. If <code>getBackgroundColor</code> returns <code>0</code>, no background color is filled.
     *
     * @return color
     */
    public int getBackgroundColor() {
        // A value of 0 makes GraphContentView skip drawColor entirely.
        return 0;
    }

    /**
     * @return true if X axis labels should be shown; false otherwise.
     */
    public boolean showsXLabels() {
        return true;
    }

    /**
     * @return true if the title should be shown; false otherwise.
     */
    public boolean showsTitle() {
        return true;
    }

    /**
     * @return true if the label view should be used; false otherwise.
     */
    public boolean showsLabelView() {
        // When false, the label view is still created but is never added to the layout.
        return true;
    }
}
