/*
 * Callbacks run before and after a measurement pass with the keyboard frame's four edges, plus
 * queries for whether the content can scroll up or down.
 */
package com.jalrevel.common.android.ui;

public interface MeasureEventListener {
    void onMeasurePre(int keyboardFrameLeft, int keyboardFrameTop, int keyboardFrameRight, int keyboardFrameBottom);

    void onMeasurePost(int keyboardFrameLeft, int keyboardFrameTop, int keyboardFrameRight, int keyboardFrameBottom);

    boolean canScrollUp();

    boolean canScrollDown();
}
