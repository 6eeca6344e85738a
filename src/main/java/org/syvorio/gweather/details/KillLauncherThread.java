/*
 * Background thread run after a confirmed clock restart: waits 1.3 s, dismisses the progress
 * dialog, starts KillLanucherActivity from the detail tab, waits 100 ms more, then finishes the
 * tab even if a sleep was interrupted.
 */
package org.syvorio.gweather.details;

import android.app.Dialog;
import android.content.Intent;

import com.jalrevel.common.android.utils.ProgressDialogUtils;

import org.syvorio.gweather.KillLanucherActivity;

class KillLauncherThread extends Thread {
    final RestartClockListener parent;
    final Dialog dialog;

    KillLauncherThread(final RestartClockListener parent_, final Dialog dialog_) {
        parent = parent_;
        dialog = dialog_;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1300);
            ProgressDialogUtils.dismissProgressDialog(dialog);
            ProgressDialogUtils.dismissProgressDialog(dialog); // XXX: yuck.
            final Intent intent = new Intent(parent.tab.getContext(), KillLanucherActivity.class);
            parent.tab.startActivity(intent);
            Thread.sleep(100);
        } catch (InterruptedException ie) {
        }
        parent.tab.finish();
    }
}
