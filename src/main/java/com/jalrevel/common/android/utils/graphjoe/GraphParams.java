/*
 * Turns a series' data points into screen coordinates for one visible X window. The update method
 * pulls the Y and X bounds and the filtered points from the owning series. It then maps each point
 * linearly into the cell area. It also pads both ends of the arrays so the result can be drawn as
 * a closed, filled polygon down to the bottom of the graph.
 */
package com.jalrevel.common.android.utils.graphjoe;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

public class GraphParams {
    private final GraphSeries owner;

    public GraphParams(GraphSeries series) {
        owner = series;
    }

    public double maxY;
    public double minY;
    public double yRange;

    public double maxX;
    public double minX;
    public double xRange;

    public float[] xCoords;
    public float[] yCoords;
    public int mSize;

    public double xOffset;
    public double yOffset;
    public DataPoint[] points;

    public double cachedX = Double.NaN;
    public double cachedY = Double.NaN;

    public void update(final float cellWidth, final float cellHeight, final float graphHeight,
                       final float baseOffsetX, final float baseOffsetY, final double xOffset, final double xRange,
                       final float cellHeight_offset) {
        // Double.compare treats NaN as equal to itself, so the skip happens only when both cached
        // values match exactly, NaN included.
        if (Double.compare(xOffset, cachedX) == 0 && Double.compare(xRange, cachedY) == 0) {
            if (Config.isRpcEnabled())
                BackendLog.debug(GraphSeries.TAG, "--- Graph params cached. Skip update.");
            return;
        }
        maxY = owner.getMaxY();
        minY = owner.getMinY();
        yRange = maxY - minY;

        maxX = owner.getMaxX(false, xOffset, xRange);
        minX = owner.getMinX(false, xOffset, xRange);
        // This is the span actually used for scaling. It is the same as the xRange argument when
        // that is nonzero and the style does not fix X.
        this.xRange = maxX - minX;

        // A flat series would divide by zero below. The method returns here, so the previous
        // points and coordinates stay in place.
        if (this.maxY == this.minY) {
            return;
        }
        points = owner.filterPoints(xOffset, xRange);
        this.xOffset = 0;
        this.yOffset = 0;

        this.mSize = points.length;
        // Slots 0 and mSize+1 are reserved for the closing baseline points, and the data occupies
        // 1..mSize.
        xCoords = new float[this.mSize + 2];
        yCoords = new float[this.mSize + 2];
        for (int i = 0; i < points.length; i++) {
            final DataPoint point = points[i];
            // For example, with minY 10, maxY 30 and y 20, yPercent is 0.5, so the point sits half
            // a cellHeight above the bottom edge at graphHeight + cellHeight.
            final double yPercent = (point.yValue - minY) / yRange;
            final double xPercent = (point.xValue - minX) / this.xRange;
            xCoords[i + 1] = (float) (cellWidth * xPercent) + baseOffsetY;
            yCoords[i + 1] = (float) (graphHeight - cellHeight * yPercent) + cellHeight;
        }
        // With fewer than two points, the end slots stay at 0, because new float arrays start
        // zeroed.
        if (this.mSize >= 2) {
            xCoords[0] = (float) xCoords[1];
            xCoords[this.mSize + 1] = (float) xCoords[this.mSize];
            // Baseline at the bottom of the graph area closes the filled polygon
            float yzero = cellHeight + graphHeight;
            yCoords[0] = yzero;
            yCoords[this.mSize + 1] = yzero;
        }
    }
}
