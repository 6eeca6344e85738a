/*
 * Sends exit-button clicks to handleFinish with TYPE_NONE. The page asks for confirmation when
 * needed and otherwise only hides; it never closes the switch page.
 */
package com.jalrevel.common.android.ui.tab;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final AbstractTabPage tabPage;

    DismissClickListener(final AbstractTabPage<?, ?> tabPage) {
        super();

        this.tabPage = tabPage;
    }

    @Override
    public void onClick(View view) {
        tabPage.handleFinish(TabButtonType.TYPE_NONE);
    }
}
