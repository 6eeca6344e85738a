/*
 * Back button handler of a background page: runs the page's onBackClick hook first, then hides it
 * and returns to the foreground.
 */
package com.jalrevel.common.android.ui.tab;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final AbstractTabPage tabPage;

    BackClickListener(final AbstractTabPage<?, ?> tabPage) {
        super();

        this.tabPage = tabPage;
    }

    @Override
    public void onClick(View view) {
        tabPage.onBackClick();
        tabPage.hidePage();
    }
}
