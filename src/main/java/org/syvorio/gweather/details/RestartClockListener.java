/*
 * Confirm-dialog handler for restarting the clock: a positive answer shows a progress dialog over
 * the tab's activity and hands it to a KillLauncherThread, which dismisses it later; cancel and
 * negative answers do nothing.
 */
package org.syvorio.gweather.details;

import android.app.Activity;
import android.app.Dialog;

import com.jalrevel.common.android.ui.ConfirmDialogListener;
import com.jalrevel.common.android.utils.ProgressDialogUtils;

class RestartClockListener extends ConfirmDialogListener {
    final DetailTabPage tab;

    RestartClockListener(final DetailTabPage parent_) {
        tab = parent_;
    }

    @Override
    public void onPositiveClick(Class<?> classObject, Dialog dialog, int requestCode) {
        final Dialog progress = ProgressDialogUtils.showProgressDialog((Activity) tab.getContext());
        new KillLauncherThread(this, progress).start();
    }

    @Override
    public void onCancel(Class<?> classObject, Dialog dialog) {
    }

    @Override
    public void onNegativeClick(Class<?> classObject, Dialog dialog, int requestCode) {
    }
}
