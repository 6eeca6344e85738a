/*
 * Body of the background thread started on each tab touch-down. It only posts TabPressRunnable
 * back to the UI thread, where the selection happens.
 */
package com.jalrevel.common.android.ui.tab;

import android.view.View;

class TabTouchThread implements Runnable {
    final TabTouchListener touchListener;
    final View touchedView;

    TabTouchThread(TabTouchListener touchListener, View touchedView) {
        this.touchListener = touchListener;
        this.touchedView = touchedView;
    }

    @Override
    public void run() {

        touchListener.mActivity.runOnUiThread(new TabPressRunnable(this));
    }
}
