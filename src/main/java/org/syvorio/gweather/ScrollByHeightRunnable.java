/*
 * Scrolls the configure screen's scroll view down by the advanced settings view's height, read at
 * the moment the runnable runs.
 */
package org.syvorio.gweather;

class ScrollByHeightRunnable implements Runnable {
    final ScrollByHeightThread scrollThread;

    ScrollByHeightRunnable(ScrollByHeightThread scrollThread) {
        super();
        this.scrollThread = scrollThread;
    }

    @Override
    public void run() {
        this.scrollThread.activity.mScrollView.smoothScrollBy(0, this.scrollThread.activity.mAdvancedSettingsView.getHeight());
    }
}
