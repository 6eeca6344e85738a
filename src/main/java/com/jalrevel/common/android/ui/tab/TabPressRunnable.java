/*
 * Runs on the UI thread, posted by TabTouchThread, and selects the touched tab view through its
 * listener.
 */
package com.jalrevel.common.android.ui.tab;

class TabPressRunnable implements Runnable {
    final TabTouchThread parent;

    TabPressRunnable(TabTouchThread parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.touchListener.selectTabView(parent.touchedView);
    }
}
