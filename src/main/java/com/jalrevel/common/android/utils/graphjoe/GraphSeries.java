/*
 * Holds one data series for a graph view. It works out X/Y bounds, trims points to a visible X
 * window, interpolates values and supplies the fill paint. Bounds come from the style when it
 * fixes an axis, and otherwise from a scan of the points. The shared params object calls back into
 * getMaxY/getMinY, getMaxX/getMinX and filterPoints to build screen coordinates. Registered views
 * are told to redraw when the points are replaced, or to scroll when a point is appended with
 * scrollToEnd set.
 */
package com.jalrevel.common.android.utils.graphjoe;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.Arrays;
import com.jalrevel.common.java.utils.BackendLog;

import java.util.ArrayList;
import java.util.List;

public class GraphSeries {
    static final String TAG = GraphSeries.class.getSimpleName();
    /**
     * It is created with this series as owner, and its update reads this series' current points
     * and bounds.
     */
    public final GraphParams params = new GraphParams(this);

    private final static GraphStyle DEFAULT_STYLE = new DefaultGraphStyle();
    private final Paint paint;
    final String mDescription;
    final GraphStyle style;
    private DataPoint[] points;
    private final List<GraphView> views = new ArrayList<>();
    private Shader gradientShader;

    public GraphSeries(final DataPoint[] points) {
        this(points, null);
    }

    public GraphSeries(final DataPoint[] points, final GraphStyle style) {
        this(points, style, null);
    }

    public GraphSeries(final DataPoint[] points, final GraphStyle style, final String description) {
        mDescription = description;
        this.style = (style != null) ? style : DEFAULT_STYLE;
        this.points = points;
        // The paint exists only for filled styles. A non-filled series keeps it null, and
        // getGradientPaint sets a shader on it.
        if (this.style.isFilled()) {
            this.paint = new Paint();
            paint.setColor(this.style.getFillColor());
            paint.setStrokeWidth(this.style.getStrokeWidth());
            paint.setStyle(Paint.Style.FILL);
        } else {
            this.paint = null;
        }

    }

    public static void dumpData(final String title, final DataPoint[] datas) {
        BackendLog.debug(TAG, "--- dump graph data of " + title);
        for (int i = 0; i < datas.length; i++) {
            BackendLog.debug(TAG, "--- " + i + ": x = " + datas[i].xValue + ", y = " + datas[i].yValue);
        }
    }

    /**
     * A fixed style wins outright. With forceAll or a zero xRange, the result is the largest X, or
     * 0 when there are no points. Otherwise it is the window end, so xOffset 5 with xRange 10
     * gives 15.
     */
    public double getMaxX(final boolean forceAll, final double xOffset, final double xRange) {
        final boolean fixed = style.isFixedX();
        final double fixedMax = style.getMaxX();
        if (fixed) return fixedMax;
        if (forceAll || xRange == 0) {
            if (points.length == 0) {
                return 0;
            } else {
                double max = points[0].xValue;
                for (int i = 1; i < points.length; i++) {
                    max = Math.max(max, points[i].xValue);
                }
                return max;
            }
        } else {
            return xOffset + xRange;
        }
    }

    public void appendPoint(final DataPoint newPoint, final boolean scrollToEnd) {
        // The array grows by one with each append, so a run of appends costs a full copy each
        // time.
        final DataPoint[] newPoints = Arrays.copyOf(points, points.length + 1);
        newPoints[points.length] = newPoint;
        points = newPoints;
        // The views are touched only when scrollToEnd is true, and nothing is redrawn otherwise.
        for (final GraphView view : views) {
            if (scrollToEnd) view.scrollToEnd();
        }
    }

    public void setPoints(final DataPoint[] newPoints) {
        points = newPoints;

        for (final GraphView view : views) {
            view.redrawAll();
        }
    }

    /**
     * The method relies on points being in ascending X order. It keeps the last point before the
     * window and the first point past it, so lines reach both edges. For example, with xs
     * 1,3,6,9,12, offset 5 and range 5, 3 replaces 1 in slot 0, 6 and 9 are added, and 12 is added
     * before the break, giving 3,6,9,12.
     */
    public DataPoint[] filterPoints(final double xOffset, final double xRange) {
        if (xOffset == 0 && xRange == 0) {
            return points;
        } else {
            final ArrayList<DataPoint> out = new ArrayList<DataPoint>();
            for (final DataPoint point : points) {
                if (point.xValue >= xOffset) {
                    out.add(point);
                    if (point.xValue > xOffset + xRange) break;
                } else if (out.isEmpty()) {
                    out.add(point);
                } else {
                    out.set(0, point);
                }
            }
            return out.toArray(new DataPoint[out.size()]);
        }
    }

    public void dumpRawData() {
        dumpData("raw", points);
    }

    public double getMinX(final boolean forceAll, final double xOffset, final double xRange) {
        final boolean fixed = style.isFixedX();
        final double fixedMin = style.getMinX();
        if (fixed) return fixedMin;
        if (forceAll || xRange == 0) {
            if (points.length == 0) {
                return 0;
            } else {
                double min = points[0].xValue;
                for (int i = 1; i < points.length; i++) {
                    min = Math.min(min, points[i].xValue);
                }
                return min;
            }
        } else {
            return xOffset;
        }
    }

    public void addView(final GraphView view) {
        views.add(view);
    }

    /**
     * This linearly interpolates Y at X = value and returns its fraction of the Y range, clamped
     * to 0..1. Outside the first or last segment, it extrapolates from that segment. For example,
     * with points (0,10) and (10,30) and value 5, (10·5 + 30·5)/10 = 20, which gives 0.5.
     */
    public double interpolateFraction(final double value) {
        final double maxY = getMaxY();
        final double minY = getMinY();
        if (maxY == minY) {
            return 0;
        }
        final double rangeY = maxY - minY;
        final int len = points.length;
        if (len == 0) return 0;
        double xValue;
        if (len == 1) {
            // With a single point, its Y is used whatever the value.
            xValue = points[0].yValue;
        } else {
            xValue = 0;
            for (int i = 0; i < len - 1; i++) {
                final double x0 = points[i].xValue;
                final double x1 = points[i + 1].xValue;
                if ((i == 0 && value < x0) ||
                        (i == len - 2 && value > x1) ||
                        (x0 <= value && value <= x1)) {
                    xValue = (points[i].yValue * (x1 - value) +
                            points[i + 1].yValue * (value - x0)) / (x1 - x0);
                    break;
                }
            }
        }
        if (xValue <= minY) return 0;
        if (xValue >= maxY) return 1;

        return (xValue - minY) / rangeY;
    }

    public double getMaxY() {
        final boolean fixed = style.isFixedY();
        double result = style.getMaxY();
        if (!fixed) {
            // The seed is the smallest int. With no points and a non-fixed style, that seed is
            // returned unchanged.
            result = -0x80000000;
            for (final DataPoint point : points) {
                result = Math.max(result, point.yValue);
            }
        }
        return result;
    }

    public double getMinY() {
        final boolean fixed = style.isFixedY();
        double result = style.getMinY();
        if (!fixed) {
            // The seed is the largest int. With no points and a non-fixed style, that seed is
            // returned as the minimum.
            result = 0x7FFFFFFF;
            for (final DataPoint point : points) {
                result = Math.min(result, point.yValue);
            }
        }
        return result;
    }

    /**
     * The shader is built once, on the first call, from that call's x and height. Later calls
     * return the same paint even for other arguments. The gradient runs from the fill color at
     * mid-height to transparent white at the bottom.
     */
    public synchronized Paint getGradientPaint(final float x, final float height) {
        if (gradientShader == null) {
            gradientShader = new LinearGradient(0, x + height / 2, 0, x + height, style.getFillColor(), 0xFFFFFF, Shader.TileMode.CLAMP);
            paint.setShader(gradientShader);
        }
        return paint;
    }
}
