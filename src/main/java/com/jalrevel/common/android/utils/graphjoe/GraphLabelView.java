/*
 * Draws the Y axis labels of its owning GraphView in a view separate from the plot. It computes
 * plot margins from the owner's config on each draw. For each series that shows a horizontal grid,
 * it has GraphView.drawYLabels place that series' labels at the grid line heights.
 */
package com.jalrevel.common.android.utils.graphjoe;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

/**
 * This contains all labels for a graph.
 */
class GraphLabelView extends View {

    final GraphView graphView;

    /**
     * creates graphlabelview.
     *
     * @param context context
     */
    public GraphLabelView(final GraphView gv, final Context context) {
        super(context);
        this.graphView = gv;
        this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, 10));
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // With no series there is nothing to label, so unlike the content view this returns
        // without drawing anything.
        if (graphView.series.size() <= 0) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(GraphView.TAG, "--- invalid view series");
            }
            return;
        }

        graphView.paint.setStrokeWidth(0);

        final float height = getHeight();
        final float xBottomSpace = graphView.config.getBottomSpace(height);
        final float hBorder = graphView.config.getTopSpace(height);
        final float xTopSpace = hBorder + graphView.config.getXLabelSpace(height);
        final float graphheight = height - (xBottomSpace + hBorder);

        final float width = getWidth() - 1;
        final float xLeftSpace = graphView.config.getLeftSpace(width);
        final float plotWidth = width - (xLeftSpace + graphView.config.getRightSpace(width));

        final float scaledSize = graphView.config.getScaledSize(height);

        // horizontal label
        for (final GraphSeries sm : graphView.series) {
            // Only series with a horizontal grid get labels, so the text lines up with the grid
            // lines the content view draws.
            if (sm.style.showsHorizontalGrid()) {
                GraphView.drawYLabels(graphView.paint, canvas, sm, graphheight, xTopSpace, plotWidth, xLeftSpace, scaledSize);
            }
        }
    }

}
