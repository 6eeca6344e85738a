package com.jalrevel.common.android.utils.graphjoe;

/**
 * A GraphStyle given as a line: its width, which axes are labelled, whether points and their values
 * are drawn and whether the line is dashed.
 * Its bounds are fixed by getMinX/getMaxX/getMinY/getMaxY.
 */
public abstract class LineStyle extends GraphStyle {
    public abstract float getLineWidth();

    public abstract boolean showXAxis();

    public abstract boolean showYAxis();

    public abstract boolean showPoints();

    public boolean dashed() {
        return false;
    }

    /**
     * Whether each point's value is written beside it.
     */
    public boolean showValues() {
        // Values are shown unless a subclass turns them off, and hasLabels follows this setting.
        return true;
    }

    @Override
    public boolean isDashed() {
        return dashed();
    }

    @Override
    public boolean hasLabels() {
        return showValues();
    }

    @Override
    public float getStrokeWidth() {
        // Unlike GraphSettings, this width is used without any scale factor.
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
        // Both axes are always fixed here, so the min and max getters alone set the visible range.
        return true;
    }

    @Override
    public boolean isFixedY() {
        return true;
    }
}
