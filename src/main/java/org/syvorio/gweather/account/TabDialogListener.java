/*
 * Dialog click handler that sends the stored tab page to the postcard maker through
 * AccountHelper.openPostcardMaker with the literal 3; the dialog and class passed to onClick are
 * ignored.
 */
package org.syvorio.gweather.account;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogClickListener;
import com.jalrevel.common.android.ui.tab.TabContentPage;

class TabDialogListener implements DialogClickListener {

    final TabContentPage tabPage;

    TabDialogListener(final TabContentPage tabPage) {
        this.tabPage = tabPage;
    }

    /*
     * (非 Javadoc)
     * @see
     * com.jalrevel.common.android.ui.DialogClickListener#onClick(java.lang.Class,
     * android.app.Dialog)
     */
    @Override
    public void onClick(final Class<?> clazz, final Dialog dialog) {
        // ポストカードメーカー画面へ遷移
        AccountHelper.openPostcardMaker(tabPage, 3);
    }

}
