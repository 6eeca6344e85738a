/*
 * Dialog click handler that opens cloud storage for the tab page. It passes its stored reloadFlag
 * and a fixed true to AccountHelper.openCloudStorage; the dialog and class arguments are not used.
 */
package org.syvorio.gweather.account;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogClickListener;
import com.jalrevel.common.android.ui.tab.TabContentPage;

class ReloadDialogListener implements DialogClickListener {
    final TabContentPage tabPage;
    /**
     * Set at construction and forwarded unchanged on every click.
     */
    final boolean reloadFlag;

    ReloadDialogListener(final TabContentPage tabPage, final boolean reloadFlag) {
        this.tabPage = tabPage;
        this.reloadFlag = reloadFlag;
    }

    /*
     * (非 Javadoc)
     * @see
     * com.jalrevel.common.android.ui.DialogClickListener#onClick(java.lang.Class,
     * android.app.Dialog)
     */
    @Override
    public void onClick(final Class<?> clazz, final Dialog dialog) {
        AccountHelper.openCloudStorage(tabPage, reloadFlag, true);
    }
}
