package com.jalrevel.common.android.utils.graphjoe;

/**
 * A GraphStyle given as a line: its width, which axes are labelled and whether points are drawn.
 * Its bounds are fixed by getMinX/getMaxX/getMinY/getMaxY.
 */
public abstract class LineStyle extends GraphStyle {
    public abstract float getLineWidth();

    public abstract boolean showXAxis();

    public abstract boolean showYAxis();

    public abstract boolean showPoints();

    @Override
    public float getStrokeWidth() {
        return getLineWidth();
    }

    @Override
    public boolean isShowPoints() {
        return showPoints();
    }

    @Override
    public boolean isShowXLabels() {
        return showXAxis();
    }

    @Override
    public boolean isShowYLabels() {
        return showYAxis();
    }

    @Override
    public boolean isFixedX() {
        return true;
    }

    @Override
    public boolean isFixedY() {
        return true;
    }
}
