/*
 * Forwards clicks on a background page's action button to its onActionClick hook, with no other
 * handling.
 */
package com.jalrevel.common.android.ui.tab;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final AbstractTabPage tabPage;

    ActionClickListener(final AbstractTabPage<?, ?> tabPage) {
        super();

        this.tabPage = tabPage;
    }

    @Override
    public void onClick(View view) {
        tabPage.onActionClick();
    }
}
