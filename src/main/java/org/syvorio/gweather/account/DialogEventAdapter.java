package org.syvorio.gweather.account;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogEventListener;
import com.jalrevel.common.android.ui.tab.TabContentPage;

import java.util.List;

/**
 * Dialog event listener in which only the positive action (onDialogPageChanged) does anything: it
 * opens the postcard maker with mode 3. Checked items, selection, cancel and negative clicks are all ignored, so dismissing
 * the dialog leaves the tab page unchanged.
 */
class DialogEventAdapter implements DialogEventListener {

    final TabContentPage tabPage;

    DialogEventAdapter(final TabContentPage tabPage) {
        this.tabPage = tabPage;
    }

    @Override
    public void onDialogItemsChanged(final Class<?> clazz, final Dialog dialog,
            final List<Integer> list) {
        // 無視
    }

    @Override
    public void onDialogCancelled(final Class<?> clazz, final Dialog dialog) {
        // 無視
    }

    @Override
    public void onDialogItemSelected(final Class<?> clazz, final Dialog dialog, final int which) {
        // 無視
    }

    @Override
    public void onDialogPageChanged(final Class<?> clazz, final Dialog dialog, final int which) {
        // ポストカードメーカーへ遷移
        AccountHelper.openPostcardMaker(tabPage, 3);
    }

    @Override
    public void onDialogProgress(final Class<?> clazz, final Dialog dialog, final int which) {
    }

}
