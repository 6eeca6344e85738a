/*
 * Listener for the confirmation dialog opened by AbstractTabPage.handleFinish. Only a positive
 * answer acts; a negative answer or a cancel leaves the page as it is.
 */
package com.jalrevel.common.android.ui.tab;

import android.app.Dialog;

import com.jalrevel.common.android.ui.ConfirmDialogListener;

class AlertCallback extends ConfirmDialogListener {
    final TabButtonType closeType;
    final AbstractTabPage tabPage;

    AlertCallback(final AbstractTabPage<?, ?> tabPage, final TabButtonType closeType) {
        super();

        this.tabPage = tabPage;
        this.closeType = closeType;
    }

    @Override
    public void onPositiveClick(Class<?> alertType, Dialog dialog, int which) {
        // Hides the page and returns to the foreground first. For a close request the switch page
        // is then ended with finish(), not forceFinish() as on the path without confirmation.
        tabPage.hidePage();

        if (TabButtonType.TYPE_CLOSE.equals(closeType)) {
            tabPage.switchPage.finish();
        }
    }

    @Override
    public void onNegativeClick(Class<?> alertType, Dialog dialog, int which) {
        // nothing
    }

    @Override
    public void onCancel(Class<?> alertType, Dialog dialog) {
        // nothing
    }
}
