/*
 * Draws each series as a line through its view-port points, with optional dashing, circles on
 * highlighted points, a gradient fill and per-point text labels. Both callbacks first have the
 * series' GraphParams recompute pixel coordinates for the current plot size and view port. Point i
 * maps to coordinate index i + 1, and the fill path also uses the entries just before and after
 * the points. GraphView.getLabelPosition decides whether a label goes above or below the line.
 */
package com.jalrevel.common.android.utils.graphjoe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Path;

import com.jalrevel.common.android.utils.graphics.TextBitmapRenderer;
import com.jalrevel.common.java.utils.StringUtils;

public class LineGraphView extends GraphView {

    private final static String TAG = LineGraphView.class.getSimpleName();

    // pattern for dashed line.
    private final DashPathEffect dashEffect = new DashPathEffect(new float[]{5, 5}, 0);

    /**
     * creates line grphview.
     *
     * @param context context
     * @param title   title
     * @param config  config
     */
    public LineGraphView(final Context context, final String title, final GraphConfig config) {
        super(context, title, config);
    }

    @Override
    public void drawSeriesGraph(final Canvas canvas, final GraphSeries sm, final float width, final float height, final float hBorder, final float xBottomSpace, final float xLeftSpace, final double viewPortStart, final double viewPortSize, final float scaledSize) {
        paint.setStrokeWidth(sm.style.getStrokeWidth());
        paint.setColor(sm.style.getLineColor());
        final GraphParams params = sm.params;
        // Coordinates are recomputed on every draw because the plot size and view port can change
        // between frames.
        params.update(width, height, hBorder, xBottomSpace, xLeftSpace, viewPortStart, viewPortSize, scaledSize);

        final float radius = sm.style.getPointRadius();
        final boolean isDashed = sm.style.isDashed();
        for (int i = 0; i < params.mSize; i++) {
            final DataPoint p2 = params.points[i];
            final boolean highlighted = p2.highlighted;
            final float x2 = params.xCoords[i + 1];
            final float y2 = params.yCoords[i + 1];
            // Each point after the first is joined to the previous one. The first point instead
            // gets the series description drawn beside it.
            if (i > 0) {
                final float x1 = params.xCoords[i];
                final float y1 = params.yCoords[i];
                if (isDashed) {
                    // The dash effect is applied only for this segment and removed afterwards, so
                    // circles, text and later series are not dashed.
                    paint.setPathEffect(dashEffect);
                }
                canvas.drawLine(x1, y1, x2, y2, paint);
                if (isDashed) {
                    paint.setPathEffect(null);
                }
            } else {
                final String title = sm.style.getDescription();
                if (!StringUtils.isEmpty(title)) {
                    final float bottomSpace = getConfig().getBottomSpace(getHeight());
                    // The description starts one scaled size left of the first point and half the
                    // bottom space below it.
                    TextBitmapRenderer.drawText(getContext(), canvas, title, x2 - scaledSize, y2 + bottomSpace / 2, paint, true, false, scaledSize * 1.5f);
                }
            }

            // Only highlighted points get a circle, and emphasized points get one with double the
            // radius.
            if (radius > 0.0f && highlighted) {
                canvas.drawCircle(x2, y2, p2.emphasized ? radius * 2 : radius, paint);
            }

        }

        // At least two points are needed to enclose an area.
        if (sm.style.isFilled() && params.mSize >= 2) {
            final Path p = new Path();
            // Walks all mSize + 2 coordinates. Indices 1 to mSize are the points, and indices 0
            // and mSize + 1 are the extra entries around them.
            for (int i = 0; i < params.mSize + 2; i++) {
                final float x2 = params.xCoords[i];
                final float y2 = params.yCoords[i];
                if (i == 0) {
                    p.moveTo(x2, y2);
                } else {
                    p.lineTo(x2, y2);
                }
            }
            // Fill the series area.
            canvas.drawPath(p, sm.getGradientPaint(hBorder, height));
            paint.setShader(null);
        }
    }

    @Override
    public void drawSeriesLabel(final Canvas canvas, final GraphSeries sm, final float width, final float height, final float hBorder, final float xBottomSpace, final float xLeftSpace, final double viewPortStart, final double viewPortSize, final float scaledSize) {

        if (!sm.style.hasLabels()) {
            return;
        }

        paint.setColor(sm.style.getLineColor());
        final GraphParams params = sm.params;
        params.update(width, height, hBorder, xBottomSpace, xLeftSpace, viewPortStart, viewPortSize, scaledSize);
        {
            paint.setTextSize(scaledSize);
            // White shadow sized to the text: a scaledSize of 30 gives a blur of 3 and an offset
            // of 1.5 px.
            paint.setShadowLayer(scaledSize / 10, scaledSize / 20, scaledSize / 20, Color.WHITE);
            for (int i = 0; i < params.mSize; i++) {
                final DataPoint p2 = params.points[i];
                final float x2 = params.xCoords[i + 1];
                final float y2 = params.yCoords[i + 1];

                final String label = p2.mLabel;
                if (!StringUtils.isEmpty(label)) {
                    final float bottomSpace = getConfig().getBottomSpace(getHeight());
                    // Checks whether this series lies above or below the other labeled series at
                    // this point's X.
                    final int position = getLabelPosition(sm, p2.xValue, viewPortStart, viewPortSize);

                    final float y3;
                    if (position == 0) { // upper.
                        // Upper labels sit half the bottom space above the point, and lower labels
                        // a full bottom space below it, so the two series' labels stay apart.
                        y3 = y2 - bottomSpace / 2;
                    } else { // lower.
                        y3 = y2 + bottomSpace;
                    }
                    final boolean labelOffset = sm.style.hasLabelOffset();
                    // With a label offset, the text starts one scaled size to the left of the
                    // point.
                    TextBitmapRenderer.drawText(getContext(), canvas, label, x2 - (labelOffset ? scaledSize : 0), y3, paint, labelOffset, p2.emphasized, scaledSize * 1.5f);
                }
            }
            // The shadow is removed so later drawing with the shared paint has none.
            paint.clearShadowLayer();
        }
    }

}
