/*
 * Scrolls the configure screen's scroll view down by the map area's height, read at the moment the
 * runnable runs.
 */
package org.syvorio.gweather;

class ScrollByOffsetRunnable implements Runnable {
    final ScrollByOffsetThread scrollThread;
    
    ScrollByOffsetRunnable(ScrollByOffsetThread scrollThread) {
        super();
        this.scrollThread = scrollThread;
    }

    @Override
    public void run() {
        this.scrollThread.activity.mScrollView.smoothScrollBy(0, this.scrollThread.activity.mMapArea.getHeight());
    }
}
