/*
 * Touch listener shared by all tabs that TabManager creates. On touch-down it checks permissions,
 * marks the tab pressed and starts a short-lived thread that posts back to the UI thread.
 * selectTabView then switches the tab, and animates the new page only when selectTab reports a
 * real switch.
 */
package com.jalrevel.common.android.ui.tab;

import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;

class TabTouchListener implements View.OnTouchListener {
    private static final boolean DEBUG = false;
    private final HashMap<View, TabContentPage> tabPages;
    private int tabViewId;
    private final TabManager tabManager;
    JalrevelTabActivity mActivity;

    public TabTouchListener(final TabManager tabManager, final HashMap<View, TabContentPage> tabPages, final int tabTab, JalrevelTabActivity mActivity) {
        this.tabManager = tabManager;
        this.tabPages = tabPages;
        this.tabViewId = tabTab;
        this.mActivity = mActivity;
    }

    final void selectTabView(final View tabView) {
        // Page and condition are null, so selectTab runs no callback. When the tab is already
        // current, selectTab returns false and no animation runs.
        if (tabManager.selectTab(tabView, null, null)) {
            // trigger rendering of tab item
            tabManager.animateTab(tabPages.get(tabView));
        }
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A failed permission check still consumes the event, so the touch neither selects
                // a tab nor passes through.
                if (!mActivity.checkPermissions()) {
                    return true;
                }

                final View tabView = v.findViewById(tabViewId);
                if (tabView != null) {
                    tabView.setPressed(true);
                    final Thread touchThread = new Thread(new TabTouchThread(this, v));
                    touchThread.start();
                }
                return true;
        }
        // Only touch-down is handled; other actions return false.
        return false;
    }
}
