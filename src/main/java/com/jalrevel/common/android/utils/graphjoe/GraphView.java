/*
 * Holds a graph's series, shared paint, config and X view port, and builds two child views: a
 * label view for Y labels, added only when the config shows it, and a content view for the plot.
 * Both children read this object's package fields while drawing. The content view calls the static
 * grid and label helpers here and the abstract drawSeriesGraph and drawSeriesLabel that subclasses
 * implement. The view port is changed by drags, by GraphScaleListener on pinch, and by setViewPort
 * and scrollToEnd.
 */
package com.jalrevel.common.android.utils.graphjoe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.RectF;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrevel.common.android.utils.graphjoe.zoom.ZoomDetector;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import java.util.ArrayList;
import java.util.List;

/**
 * This contains the series of data and all other building for a graph.
 */
public abstract class GraphView extends LinearLayout {
    public static final boolean DBG = false;

    final static String TAG = GraphView.class.getSimpleName();
    /**
     * Shared instance used by every GraphView built without a config.
     */
    public static final DefaultGraphConfig DEFAULT_GRAPH_VIEW_CONFIG = new DefaultGraphConfig();
    final List<GraphSeries> series;
    final View labelView;
    /**
     * One Paint is shared by both child views and by subclass drawing. Each drawing step sets the
     * colour, size and alignment it needs before drawing.
     */
    protected final Paint paint;
    /**
     * The visible X window, as a start and a size in data units. Drawing code reads it, and
     * scrolling and zoom write it directly.
     */
    double viewPortStart;
    double viewPortSize;
    String mTitle;
    final GraphConfig config;
    /**
     * Stays null until setScalable(true) creates it. The content view checks for null before using
     * it.
     */
    ZoomDetector zoomDetector;
    boolean scalable;
    boolean showLegend = false;
    private float legendWidth = 120f;
    private LegendAlign legendAlign = LegendAlign.MIDDLE;
    private boolean scrollable;

    /**
     * creates graphview.
     *
     * @param context context
     */
    public GraphView(final Context context) {
        this(context, "");
    }

    /**
     * creates graphview.
     *
     * @param context context
     * @param title   title
     */
    public GraphView(final Context context, final String title) {
        this(context, title, null);
    }

    /**
     * creates graphview.
     *
     * @param context context
     * @param title   title
     * @param config  config
     */
    public GraphView(final Context context, final String title, final GraphConfig config) {
        super(context);
        // A null config falls back to the shared default instance.
        this.config = (config == null ? DEFAULT_GRAPH_VIEW_CONFIG : config);

        this.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

        if (title != null) {
            mTitle = title;
        }

        paint = new Paint();
        series = new ArrayList<>();

        // The label view is always created, so redrawAll and scrolling can invalidate it. It is
        // only added to the layout when the config asks for it.
        labelView = new GraphLabelView(this, context);
        if (this.config.showsLabelView()) {
            this.addView(labelView);
        }
        this.addView(new GraphContentView(this, context), new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, 1));
    }


    /**
     * Draws one horizontal line per Y label, evenly spaced down from the plot top. For example, 5
     * labels, height 400 and top 40 give lines at 40, 140, 240, 340 and 440. The first and last
     * lines are skipped unless the style asks for all grid lines.
     */
    protected static void drawHorizontalGrid(final Paint paint, final Canvas canvas, final GraphSeries sm, final float height, final float hBorder, final float width, final float xLeftSpace, final float scaledSize) {
        final String[] horlabels = sm.style.getYLabels();
        final int ySteps = horlabels.length - 1;

        for (int i = 0; i < horlabels.length; i++) {
            paint.setColor(sm.style.getGridColor());
            final float y = height / ySteps * i + hBorder;
            if (sm.style.showsAllGridLines() || (i != 0 && i != horlabels.length - 1)) {
                canvas.drawLine(xLeftSpace, y, xLeftSpace + width, y, paint);
            }
        }
    }

    /**
     * Draws one vertical line per X label, evenly spaced across the plot width. Each line runs
     * from the plot top down to graphheight minus the bottom space; the content view passes the
     * full view height as graphheight and the plot height as height. When X labels are shown, they
     * sit 4 px above graphheight. The first label is left-aligned and the last right-aligned so
     * neither runs past the plot edges, and the rest are centred.
     */
    protected static void drawVerticalGrid(final Paint paint, final Canvas canvas, final GraphSeries sm, final float height, final float hBorder, final float width, final float xLeftSpace, final float scaledSize, final float xBottomSpace, final float graphheight, final boolean showXLabel) {
        paint.setTextAlign(Align.LEFT);
        paint.setTextSize(scaledSize);
        final String[] vlabels = sm.style.getXLabels();
        final int xSteps = vlabels.length - 1;

        for (int i = 0; i < vlabels.length; i++) {
            // The grid colour is reset on every pass because drawing a label switches the paint to
            // white.
            paint.setColor(sm.style.getGridColor());
            final float x = width / xSteps * i + xLeftSpace;
            canvas.drawLine(x, graphheight - xBottomSpace, x, hBorder, paint);
            if (showXLabel) {
                paint.setTextAlign(Align.CENTER);
                if (i == vlabels.length - 1) {
                    paint.setTextAlign(Align.RIGHT);
                }
                if (i == 0) {
                    paint.setTextAlign(Align.LEFT);
                }
                paint.setColor(Color.WHITE);
                canvas.drawText(vlabels[i], x, graphheight - 4, paint);
            }
        }
    }

    /**
     * Draws each Y label at the left edge of its view, at the same heights drawHorizontalGrid
     * uses, so each text baseline sits on its grid line.
     */
    protected static void drawYLabels(final Paint paint, final Canvas canvas, final GraphSeries sm, final float height, final float hBorder, final float width, final float xLeftSpace, final float scaledSize) {

        paint.setTextAlign(Align.LEFT);
        paint.setTextSize(scaledSize);
        final String[] yLabels = sm.style.getYLabels();
        final int ySteps = yLabels.length - 1;
        for (int i = 0; i < yLabels.length; i++) {
            paint.setColor(Color.WHITE);
            canvas.drawText(yLabels[i], 0, height / ySteps * i + hBorder, paint);
        }
    }

    /**
     * Gets the label position of the target series for the given domain point.
     * Note that this function supports only two series with labels.
     *
     * @param target     a series
     * @param domain     a domain value
     * @param viewPortStart view port start
     * @param viewPortSize view port size
     * @return 0 if the target is the upper series, 1 if the target is the lower series.
     */
    protected int getLabelPosition(final GraphSeries target, final double domain, final double viewPortStart, final double viewPortSize) {
        // Finds the first two series that carry labels. A third labeled series, or fewer than two,
        // makes the result 0, which means upper.
        int primary = -1;
        int secondary = -1;
        for (int i = 0; i < series.size(); i++) {
            if (series.get(i).style.hasLabels()) {
                if (primary < 0) {
                    primary = i;
                } else if (secondary < 0) {
                    secondary = i;
                } else {
                    // Not supported.
                    if (Config.isRpcEnabled()) {
                        BackendLog.debug(TAG, "This function doeesn't support 2 or more labeled series");
                    }
                    return 0;
                }
            }
        }
        if (primary < 0 || secondary < 0) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "This function requires two labeled series.");
            }
            return 0;
        }

        final GraphSeries one = series.get(primary);
        final GraphSeries two = series.get(secondary);
        final double foneFraction = one.interpolateFraction(domain);
        final double ftwoFraction = two.interpolateFraction(domain);

        // The series whose interpolated fraction at the domain point is higher counts as upper
        // (0). On a tie, the first labeled series is upper, so the two series' labels still go to
        // opposite sides.
        if (foneFraction == ftwoFraction) {
            if (one == target) {
                return 0;
            }
            return 1;
        }
        if (one == target) {
            if (foneFraction > ftwoFraction) {
                return 0;
            }
            return 1;
        }
        if (ftwoFraction > foneFraction) {
            return 0;
        }

        return 1;
    }

    /**
     * Adds a GraphSeries.
     *
     * @param s the series
     */
    public void addSeries(final GraphSeries s) {
        // The series is given this view before it is stored.
        s.addView(this);
        series.add(s);
    }

    /**
     * Draws the legend
     */
    protected void drawLegend(final Canvas canvas, final float height, final float width) {
        // Semi-transparent grey backdrop for the legend, with alpha 180.
        paint.setARGB(180, 100, 100, 100);
        // Each series takes a 20 px row, plus 5 px of padding. With 3 series the box is 65 px
        // tall, and MIDDLE in a 400 px view places it at 200 - 32.5 = 167.5.
        final float legendHeight = series.size() * 20 + 5;

        final float legendX = width - legendWidth - 10;
        float legendY = 10;
        switch (legendAlign) {
            case TOP:
                break;
            case MIDDLE:
                legendY = height / 2 - legendHeight / 2;
                break;
            case BOTTOM:
                // BOTTOM keeps the same 10 px margin above the X label space that TOP keeps below
                // the view top.
                legendY = height - config.getBottomSpace(height) - legendHeight - legendY;
                break;
        }
        canvas.drawRoundRect(new RectF(legendX, legendY, legendWidth + legendX, legendHeight + legendY), 8, 8, paint);

        for (int i = 0; i < series.size(); i++) {
            paint.setColor(series.get(i).style.getLineColor());
            final float boxX = legendX + 5;
            // Draws a 15 px colour swatch in the series' line colour, with the description text
            // starting 5 px to its right.
            canvas.drawRect(new RectF(boxX, legendY + 5 + i * 20, boxX + 15, (i + 1) * 20 + legendY), paint);
            if (series.get(i).mDescription != null) {
                paint.setColor(Color.WHITE);
                paint.setTextAlign(Align.LEFT);
                canvas.drawText(series.get(i).mDescription, boxX + 15 + 5, 15 + legendY + i * 20, paint);
            }
        }
    }

    public void scrollToEnd() {
        // Throws instead of doing nothing when scrolling is off.
        if (!scrollable) {
            throw new IllegalStateException("This GraphView is not scrollable.");
        }
        final double maxX = getMaxX();
        // Moves the window so it ends at the largest X, keeping its size.
        viewPortStart = maxX - viewPortSize;
        redrawAll();
    }

    public abstract void drawSeriesLabel(Canvas canvas, GraphSeries sm, float width, float height, float hBorder, float xBottomSpace, float xLeftSpace, double viewPortStart, final double viewPortSize, float scaledSize);

    public abstract void drawSeriesGraph(Canvas canvas, GraphSeries sm, float width, float height, float hBorder, float xBottomSpace, float xLeftSpace, double viewPortStart, double viewPortSize, float scaledSize);

    public LegendAlign getLegendAlign() {
        return legendAlign;
    }

    public float getLegendWidth() {
        return legendWidth;
    }

    public boolean isScrollable() {
        return scrollable;
    }

    public boolean isShowLegend() {
        return showLegend;
    }

    public void redrawAll() {
        invalidate();
        labelView.invalidate();
    }

    public void removeSeries(final int index) {
        // The bounds are checked here so that a bad index produces an explicit message.
        if (index < 0 || index >= series.size()) {
            throw new IndexOutOfBoundsException("No series at index " + index);
        }
        series.remove(index);
    }

    public void removeSeries(final GraphSeries gs) {
        series.remove(gs);
    }

    public void setLegendAlign(final LegendAlign legendAlign) {
        this.legendAlign = legendAlign;
    }

    public void setLegendWidth(final float legendWidth) {
        this.legendWidth = legendWidth;
    }

    /**
     * Turning scaling on also turns scrolling on, because the content view ignores all touches
     * when the graph is not scrollable. The detector is created only once. Turning scaling off
     * leaves scrolling and the detector as they are.
     */
    public synchronized void setScalable(final boolean scalable) {
        this.scalable = scalable;
        if (scalable && zoomDetector == null) {
            this.scrollable = true;
            zoomDetector = new ZoomDetector(getContext(), new GraphScaleListener(this));
        }
    }

    public void setScrollable(final boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void setShowLegend(final boolean showLegend) {
        this.showLegend = showLegend;
    }

    /**
     * Sets the view port.
     *
     * @param start view port start
     * @param size  view port size
     */
    public void setViewPort(final double start, final double size) {
        // Does not redraw; call redrawAll afterwards to show the change.
        this.viewPortStart = start;
        this.viewPortSize = size;
    }

    /**
     * @return largest X value of the data.
     */
    protected double getMaxX() {
        // Starts from Integer.MIN_VALUE, so with no series that value is returned.
        double largest = Integer.MIN_VALUE;
        for (final GraphSeries serie : series) {
            largest = Math.max(largest, serie.getMaxX(true, viewPortStart, viewPortSize));
        }

        return largest;
    }

    /**
     * @return smallest X value of the data.
     */
    protected double getMinX() {
        // Starts from Integer.MAX_VALUE, so with no series that value is returned.
        double smallest = Integer.MAX_VALUE;
        for (final GraphSeries serie : series) {
            smallest = Math.min(smallest, serie.getMinX(true, viewPortStart, viewPortSize));
        }
        return smallest;
    }

    protected GraphConfig getConfig() {
        return config;
    }

}
