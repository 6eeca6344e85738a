package org.syvorio.gweather;

import android.app.Dialog;

import com.jalrevel.common.android.ui.ConfirmDialogListener;

/**
 * Answer of the alarm dialog's stop confirmation; only the positive answer runs the action.
 */
class ConfirmCallback extends ConfirmDialogListener {
    final AlarmNotificationActivity alarmActivity;
    final Runnable onPositive;

    /**
     * onPositive is run without a null check, so it must be set.
     */
    ConfirmCallback(final AlarmNotificationActivity alarmActivity, final Runnable onPositive) {
        this.alarmActivity = alarmActivity;
        this.onPositive = onPositive;
    }

    @Override
    public void onPositiveClick(Class<?> callingClass, Dialog dialog, int which) {
        onPositive.run();
    }

    /**
     * Negative and cancel run nothing and leave the alarm as it is.
     */
    @Override
    public void onNegativeClick(Class<?> callingClass, Dialog dialog, int which) {
    }

    @Override
    public void onCancel(Class<?> callingClass, Dialog dialog) {
    }
}
