package com.jalrevel.common.android.utils.graphjoe;

/**
 * Data point object for GraphView.
 */
public class DataPoint {

    // Whether the points should be highlighted or not.
    public final boolean highlighted;

    // Whether the point should be emphasized.
    public final boolean emphasized;

    // Label for the point.
    public final String mLabel;

    // X and Y values.
    public final double xValue;

    public final double yValue;

    /**
     * Defaults: not highlighted, not emphasized, and an empty label, which LineGraphView skips.
     */
    public DataPoint(final double x, final double y) {
        this(x, y, false , "", false);
    }

    public DataPoint(final double x, final double y, final boolean highlighted, final String label) {
        this(x, y, highlighted , label, false);
    }

    public DataPoint(final double x, final double y, final boolean highlighted, final String label, final boolean emphasized) {
        this.xValue = x;
        this.yValue = y;
        this.mLabel = label;
        this.highlighted = highlighted;
        this.emphasized = emphasized;
    }
}
