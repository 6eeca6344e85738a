package com.jalrevel.common.android.utils.graphjoe.zoom;

/**
 * Told of each step of a pinch; returns whether it used the step.
 */
public interface ZoomListener {
    /**
     * Returning false makes the next scale factor measure from the last step that was used.
     */
    boolean onScale(ZoomDetector detector);
}
