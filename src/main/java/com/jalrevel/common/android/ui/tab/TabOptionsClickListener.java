/*
 * Click handler for option buttons: opens the activity's options menu only after checkPermissions
 * returns true.
 */
package com.jalrevel.common.android.ui.tab;

import android.view.View;

class TabOptionsClickListener implements View.OnClickListener {
    final TabManager tabManager;

    TabOptionsClickListener(TabManager tabManager) {
        this.tabManager = tabManager;
    }

    @Override
    public void onClick(final View v) {

        if (!tabManager.mActivity.checkPermissions()) {
            return;
        }

        tabManager.mActivity.openOptionsMenu();
    }
}
