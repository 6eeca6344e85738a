package com.jalrevel.common.android.utils.graphjoe.zoom;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Detects pinch zooms in the touch events it is given and reports them to the listener.
 */
public class ZoomDetector {
    private final ScaleGestureDetector detector;

    public ZoomDetector(final Context context, final ZoomListener listener) {
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(final ScaleGestureDetector d) {
                // The listener gets this wrapper instead of the platform detector. Its return
                // value decides whether the scale factor resets or keeps building up.
                return listener.onScale(ZoomDetector.this);
            }
        });
    }

    public boolean onTouchEvent(final MotionEvent event) {
        // Every touch event of the gesture, downs and ups included, must come here, or the pinch
        // is not tracked.
        return detector.onTouchEvent(event);
    }

    public boolean isScaling() {
        return detector.isInProgress();
    }

    /**
     * The change of the pinch span since the last step; above 1 when the fingers move apart.
     */
    public float getScaleFactor() {
        // A step of 1.1 means the span between the fingers grew by ten percent.
        return detector.getScaleFactor();
    }
}
