/*
 * Keeps a progress dialog on screen for a fixed time on its own thread, then dismisses it.
 */
package org.syvorio.gweather.totalactivity;

import android.app.Dialog;

import com.jalrevel.common.android.utils.ProgressDialogUtils;

class DelayedDismissThread extends Thread {
    final TotalSettingsPage owner;
    final Dialog pd;
    DelayedDismissThread(final TotalSettingsPage owner,
            final Dialog pd) {
        this.owner = owner;
        this.pd = pd;
    }
    @Override
    public void run() {
        final long delay = 2 * 1000;
        try {
            // 2 * 1000 ms gives a two-second wait; an interrupt ends the wait early, and the
            // dialog is still dismissed.
            Thread.sleep(delay);
        } catch (final InterruptedException e) {
            // do nothing
        }
        ProgressDialogUtils.dismissProgressDialog(pd);
    }
}
