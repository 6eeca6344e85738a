package org.syvorio.gweather.account;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogEventListener;
import com.jalrevel.common.android.ui.tab.TabContentPage;

import java.util.List;

/**
 * Dialog event listener in which only a positive click does anything: it opens the postcard maker
 * with mode 3. Checked items, selection, cancel and negative clicks are all ignored, so dismissing
 * the dialog leaves the tab page unchanged.
 */
class DialogEventAdapter implements DialogEventListener {

    final TabContentPage tabPage;

    DialogEventAdapter(final TabContentPage tabPage) {
        this.tabPage = tabPage;
    }

    /*
     * (非 Javadoc)
     * @see
     * com.jalrevel.common.android.ui.DialogEventListener#onItemsChecked(java.lang.
     * Class, android.app.Dialog, java.util.List)
     */
    @Override
    public void onItemsChecked(final Class<?> clazz, final Dialog dialog,
            final List<Integer> list) {
        // 無視
    }

    /*
     * (非 Javadoc)
     * @see
     * com.jalrevel.common.android.ui.DialogEventListener#onCancel(java.lang.
     * Class, android.app.Dialog)
     */
    @Override
    public void onCancel(final Class<?> clazz, final Dialog dialog) {
        // 無視
    }

    /*
     * (非 Javadoc)
     * @see
     * com.jalrevel.common.android.ui.DialogEventListener#onItemSelected(java.lang.
     * Class, android.app.Dialog, int)
     */
    @Override
    public void onItemSelected(final Class<?> clazz, final Dialog dialog, final int which) {
        // 無視
    }

    /*
     * (非 Javadoc)
     * @see
     * com.jalrevel.common.android.ui.DialogEventListener#onPositiveClick(java.lang.
     * Class, android.app.Dialog, int)
     */
    @Override
    public void onPositiveClick(final Class<?> clazz, final Dialog dialog, final int which) {
        // ポストカードメーカーへ遷移
        AccountHelper.openPostcardMaker(tabPage, 3);
    }

    /*
     * (非 Javadoc)
     * @see
     * com.jalrevel.common.android.ui.DialogEventListener#onNegativeClick(java.lang.
     * Class, android.app.Dialog, int)
     */
    @Override
    public void onNegativeClick(final Class<?> clazz, final Dialog dialog, final int which) {
    }

}
