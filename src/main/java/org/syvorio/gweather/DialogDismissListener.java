/*
 * Runs a given dismiss action when any button of the dialog is pressed. Cancelling the dialog or
 * picking a list item does nothing.
 */
package org.syvorio.gweather;

import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogCallback;

class DialogDismissListener extends DialogCallback {

    final AlarmNotificationActivity alarmActivity;
    final Runnable dismissAction;

    DialogDismissListener(final AlarmNotificationActivity alarmActivity, final Runnable dismissAction) {
        this.dismissAction = dismissAction;
        this.alarmActivity = alarmActivity;
    }

    @Override
    public void onDialogCancelled(final Class<?> tag, final Dialog dialog) {
        // do nothing
    }

    @Override
    public void onDialogAction(final Class<?> tag, final Dialog dialog, final int which) {
        // The pressed button in which is ignored, so every dialog action leads to the same
        // dismissal.
        dismissAction.run();
    }

    @Override
    public void onDialogItemSelected(final Class<?> tag, final Dialog dialog, final int which) {
        // do nothing
    }
}
