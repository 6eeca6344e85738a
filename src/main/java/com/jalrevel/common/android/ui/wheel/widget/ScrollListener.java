/*
 * Receives the scroller's start, touch-release, per-step distance and finish callbacks.
 */
package com.jalrevel.common.android.ui.wheel.widget;

public interface ScrollListener {
	void onScrollStarted();
	void onTouchReleased();

	void onScroll(int distance);
	void onScrollFinished();
}
