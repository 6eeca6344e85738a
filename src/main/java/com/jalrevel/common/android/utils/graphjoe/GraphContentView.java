/*
 * Draws the plot area of its owning GraphView and turns touch drags into horizontal scrolling.
 * Each draw reads the owner's series, config, shared paint and view port fields directly and
 * computes the plot margins from the config. Drawing of the series themselves is handed to the
 * owner's drawSeriesGraph and drawSeriesLabel. Pinch events go to the owner's zoom detector first,
 * and a drag only moves the owner's viewPortStart when no scale is in progress.
 */
package com.jalrevel.common.android.utils.graphjoe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

/**
 * Draws the content of a GraphView and handles scrolling and zooming.
 */
class GraphContentView extends View {

    final GraphView graphView;
    /**
     * Plot width in pixels from the last draw. scrollBy uses it to convert finger movement into X
     * units between draws.
     */
    private float plotWidth;
    /**
     * Finger X from the previous move event. A value of 0 means no previous position, so the first
     * move of a drag only records where the finger is.
     */
    private float lastTouchX;

    /**
     * creates a graphContentview.
     *
     * @param context context
     */
    public GraphContentView(final GraphView gv, final Context context) {
        super(context);
        this.graphView = gv;
        this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
    }

    private void scrollBy(final float x) {
        // A zero-size view port has no X span to scroll through, so in that case only the redraw
        // happens.
        if (graphView.viewPortSize != 0) {
            // Pixels convert to X units by the view port's share of the plot width. With size 100
            // over 500 px, a 50 px drag to the right lowers the start by 10, which shows earlier
            // data.
            graphView.viewPortStart -= x * graphView.viewPortSize / plotWidth;

            final double min = graphView.getMinX();
            final double max = graphView.getMaxX();
            // Keeps the window inside the data's X range: its start is not below the smallest X
            // and its end is not past the largest X.
            if (graphView.viewPortStart < min) {
                graphView.viewPortStart = min;
            } else if (graphView.viewPortStart + graphView.viewPortSize > max) {
                graphView.viewPortStart = max - graphView.viewPortSize;
            }
            // The label view is a separate view, so it is invalidated here so that it redraws with
            // the new window.
            graphView.labelView.invalidate();
        }
        invalidate();
    }

    @Override
    protected void onDraw(final Canvas canvas) {

        if (graphView.series.size() <= 0) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(GraphView.TAG, "--- no graph series found.");
            }
        }

        graphView.paint.setAntiAlias(true);
        graphView.paint.setStrokeWidth(0);

        final float height = getHeight();
        final float width = getWidth() - 1;
        final float xLeftSpace = graphView.config.getLeftSpace(width);
        final float xRightSpace = graphView.config.getRightSpace(width);
        plotWidth = width - (xLeftSpace + xRightSpace);

        final float xBottomSpace = graphView.config.getBottomSpace(height);
        final float hBorder = graphView.config.getTopSpace(height);

        // The plot top is the title space plus the config's extra space, and graphheight is what
        // remains after the bottom label space. With the default config and a height of 400, the
        // scaled size is 60, the top space 60 and the bottom space 60, leaving a graphheight of
        // 280.
        final float xTopSpace = hBorder + graphView.config.getXLabelSpace(height);
        final float graphheight = height - (xBottomSpace + xTopSpace);
        final float scaledSize = graphView.config.getScaledSize(height);

        final int bgColor = graphView.config.getBackgroundColor();
        if (bgColor != 0) {
            canvas.drawColor(bgColor);
        }

        // horizontal grid
        for (final GraphSeries sm : graphView.series) {
            if (sm.style.showsHorizontalGrid()) {
                GraphView.drawHorizontalGrid(graphView.paint, canvas, sm, graphheight, xTopSpace, plotWidth, xLeftSpace, scaledSize);
            }
            if (sm.style.showsVerticalGrid()) {
                GraphView.drawVerticalGrid(graphView.paint, canvas, sm, graphheight, xTopSpace, plotWidth, xLeftSpace, scaledSize, xBottomSpace, height, graphView.config.showsXLabels());
            }
        }
        // draw axis title
        if (graphView.config.showsTitle()) {
            // The title's text size equals the top space. It is centred over the plot, with its
            // baseline 4 px above the plot top.
            graphView.paint.setTextSize(hBorder);
            graphView.paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(graphView.mTitle, plotWidth / 2 + xLeftSpace, xTopSpace - 4, graphView.paint);
        }

        graphView.paint.setStrokeCap(Paint.Cap.ROUND);
        // Painting order is grids, title, series lines, the config's background hook, series
        // labels, the config's foreground hook, then the legend. Each step paints over the ones
        // before it.
        for (final GraphSeries sm : graphView.series) {
            graphView.drawSeriesGraph(canvas, sm, plotWidth, graphheight, xTopSpace, xBottomSpace, xLeftSpace, graphView.viewPortStart, graphView.viewPortSize, scaledSize);
        }

        graphView.config.drawBackground(canvas, width, height, xTopSpace, xLeftSpace, xRightSpace, scaledSize, plotWidth, graphheight);

        for (final GraphSeries sm : graphView.series) {
            graphView.drawSeriesLabel(canvas, sm, plotWidth, graphheight, xTopSpace, xBottomSpace, xLeftSpace, graphView.viewPortStart, graphView.viewPortSize, scaledSize);
        }
        graphView.config.drawForeground(canvas, width, height, xTopSpace, xLeftSpace, xRightSpace, scaledSize, plotWidth, graphheight);

        if (graphView.showLegend) {
            graphView.drawLegend(canvas, height, plotWidth);
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // When scrolling is off, the event goes to the default View handling and zoom is skipped
        // as well.
        if (!graphView.isScrollable()) {
            return super.onTouchEvent(event);
        }

        boolean handled = false;

        // The zoom detector sees every event first. While it reports scaling, the event counts as
        // handled and no drag scroll happens.
        if (graphView.scalable && graphView.zoomDetector != null) {
            graphView.zoomDetector.onTouchEvent(event);
            if (graphView.zoomDetector.isScaling()) {
                handled = true;
            }
        }

        if (!handled) {
            if ((MotionEvent.ACTION_DOWN & event.getAction()) == MotionEvent.ACTION_DOWN) {
                handled = true;
            }

            if ((MotionEvent.ACTION_UP & event.getAction()) == MotionEvent.ACTION_UP) {
                // Resetting to 0 makes the next drag start fresh instead of jumping by the
                // distance moved since this gesture ended.
                lastTouchX = 0;
                handled = true;
            }

            if ((MotionEvent.ACTION_MOVE & event.getAction()) == MotionEvent.ACTION_MOVE) {
                if (lastTouchX != 0) {
                    final float dx = event.getX() - lastTouchX;
                    scrollBy(dx);
                }
                // The position is recorded after scrolling, so each move scrolls only by the
                // distance since the previous move.
                lastTouchX = event.getX();
                handled = true;
            }
            if (handled) {
                invalidate();
            }
        }
        return handled;
    }

}
