package org.syvorio.gweather.account;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogClickListener;
import com.jalrevel.common.android.ui.tab.TabContentPage;

import org.syvorio.gweather.postcard.PostcardMakerActivity;

/**
 * Dialog click handler that opens the postcard maker in PostcardMakerActivity.pickImageRequestCode,
 * unlike TabDialogListener, which passes the literal 3.
 */
class PostcardDialogListener implements DialogClickListener {

    final TabContentPage tabPage;

    PostcardDialogListener(final TabContentPage tabPage) {
        this.tabPage = tabPage;
    }

    /*
     * (非 Javadoc)
     * @see
     * com.jalrevel.common.android.ui.DialogClickListener#onClick(java.lang.
     * Class, android.app.Dialog)
     */
    @Override
    public void onClick(final Class<?> clazz, final Dialog dialog) {
        AccountHelper.openPostcardMaker(tabPage, PostcardMakerActivity.pickImageRequestCode);
    }

}
