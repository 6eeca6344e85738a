/*
 * Draws each series as vertical bars. The points inside the view port are spread evenly across the
 * plot width. Each bar rises from the plot bottom to a height scaled between the series' smallest
 * and largest Y. Nothing is drawn for labels, because the label callback is empty.
 */
package com.jalrevel.common.android.utils.graphjoe;

import android.content.Context;
import android.graphics.Canvas;

/**
 * GraphView with bars.
 */
public class BarGraphView extends GraphView {

    /**
     * creates a bar graph view.
     *
     * @param context a context
     * @param title   graph title
     */
    public BarGraphView(final Context context, final String title) {
        super(context, title);
    }

    @Override
    public void drawSeriesGraph(final Canvas canvas, final GraphSeries sm, final float width, final float height, final float hBorder, final float xBottomSpace, final float xLeftSpace, final double viewPortStart, final double viewPortSize, final float scaledSize) {
        final double maxY = sm.getMaxY();
        final double minY = sm.getMinY();
        final double yRange = maxY - minY;
        // A flat series has zero range. Returning here avoids dividing by zero and draws no bars.
        if (maxY == minY) {
            return;
        }

        final DataPoint[] points = sm.filterPoints(viewPortStart, viewPortSize);
        // Each bar gets an equal slot. With 4 points and a width of 400, each slot is 100 px, and
        // the bar is 1 px narrower to leave a gap between bars.
        final float lengthX = width / points.length;
        for (int i = 0; i < points.length; i++) {
            final double fraction = (float) (points[i].yValue - minY);
            final float rectWidth = lengthX - 1;
            final float x0 = i * lengthX + xLeftSpace;
            // The top edge maps minY to the plot bottom and maxY to the plot top. For example,
            // minY 0, maxY 10, y 5, height 200 and hBorder 20 give 20 - 100 + 200 = 120.
            final float y0 = hBorder - (float) (fraction / yRange) * height + height;
            final float x1 = x0 + rectWidth;
            final float y1 = hBorder + height - 1;

            // draw data
            canvas.drawRect(x0, y0, x1, y1, paint);
        }
    }

    @Override
    public void drawSeriesLabel(final Canvas canvas, final GraphSeries sm, final float width, final float height, final float hBorder, final float xBottomSpace, final float xLeftSpace, final double viewPortStart, final double viewPortSize, final float scaledSize) {
    }
}
