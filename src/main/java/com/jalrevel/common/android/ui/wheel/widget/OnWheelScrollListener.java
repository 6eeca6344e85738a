package com.jalrevel.common.android.ui.wheel.widget;

/**
 * Told when the user starts turning the wheel and when it has settled on an item again.
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(AbstractSqWheelView wheel);

    /**
     * Comes only after onScrollingStarted, before the leftover offset is cleared.
     */
    void onScrollingFinished(AbstractSqWheelView wheel);
}
