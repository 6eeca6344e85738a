/*
 * Background thread that deletes the cached news directory, waits 200 ms, dismisses the given
 * progress dialog and then finishes the owning detail tab; the tab is finished even when the sleep
 * is interrupted.
 */
package org.syvorio.gweather.details;

import android.app.Dialog;

import com.jalrevel.common.android.utils.ProgressDialogUtils;

import org.syvorio.gweather.news.NewsFetcher;

class ClearNewsThread extends Thread {
    final DetailTabPage tab;
    final Dialog dialog;

    ClearNewsThread(final DetailTabPage parent_, final Dialog dialog_) {
        tab = parent_;
        dialog = dialog_;
    }

    @Override
    public void run() {
        try {
            NewsFetcher.clearNewsDir(tab.getContext());
            Thread.sleep(200);
            ProgressDialogUtils.dismissProgressDialog(dialog);
        } catch (InterruptedException ie) {
        }
        tab.finish();
    }
}
