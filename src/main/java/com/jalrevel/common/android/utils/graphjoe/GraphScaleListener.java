/*
 * Applies pinch zoom to the owning GraphView by rescaling its view port around the current centre.
 * It then keeps the window within the data's X range and redraws both views.
 */
package com.jalrevel.common.android.utils.graphjoe;

import com.jalrevel.common.android.utils.graphjoe.zoom.ZoomDetector;
import com.jalrevel.common.android.utils.graphjoe.zoom.ZoomListener;

class GraphScaleListener implements ZoomListener {

    final GraphView graphView;

    /**
     * creates scalelistener.
     */
    GraphScaleListener(final GraphView gv) {
        this.graphView = gv;
    }

    @Override
    public boolean onScale(final ZoomDetector detector) {
        final double viewportCenter = graphView.viewPortStart + graphView.viewPortSize / 2;
        // A factor above 1 shrinks the window, which zooms in. For example, start 0, size 100 and
        // factor 2 give centre 50, size 50 and start 25.
        graphView.viewPortSize /= detector.getScaleFactor();
        graphView.viewPortStart = viewportCenter - graphView.viewPortSize / 2;

        final double min = graphView.getMinX();
        if (graphView.viewPortStart < min) {
            graphView.viewPortStart = min;
        }

        final double max = graphView.getMaxX();

        final double shortage = graphView.viewPortStart + graphView.viewPortSize - max;

        // If the window ends past the largest X, it shifts left by the overshoot. If that shift
        // would not stay above the smallest X, the window starts at the smallest X and its size
        // becomes max minus min.
        if (shortage > 0) {
            if (graphView.viewPortStart - shortage > min) {
                graphView.viewPortStart -= shortage;
            } else {
                graphView.viewPortStart = min;
                graphView.viewPortSize = max - graphView.viewPortStart;
            }
        }

        graphView.redrawAll();
        return true;
    }
}
