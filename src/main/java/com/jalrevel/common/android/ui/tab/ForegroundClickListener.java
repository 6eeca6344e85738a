/*
 * Click handler for a foreground page's primary view. It asks the foreground for a tab index and,
 * if the index is valid, hides the foreground and opens the background part at that index.
 */
package com.jalrevel.common.android.ui.tab;

import android.view.View;

class ForegroundClickListener implements View.OnClickListener {
    final AbstractForegroundPage foregroundTab;
    final AbstractSwitchPage switchPage;

    ForegroundClickListener(final AbstractForegroundPage foregroundTab, final AbstractSwitchPage switchPage) {
        super();

        this.foregroundTab = foregroundTab;
        this.switchPage = switchPage;
    }

    @Override
    public void onClick(View view) {
        final int position = foregroundTab.resolveTabIndex(switchPage.getJalrevelTabActivity(), view);
        // A negative index means the click maps to no background page, so the foreground stays as
        // it is.
        if (position < 0) {
            return;
        }

        foregroundTab.setVisibility(View.GONE);

        foregroundTab.finishView(position);
    }
}
