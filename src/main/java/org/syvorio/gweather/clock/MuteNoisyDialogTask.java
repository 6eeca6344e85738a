/*
 * Shows, when run, the mute-noisy-notification dialog: one non-clickable summary item, no
 * dismissal by outside touch, and a footer labelled with the word_alright string.
 * MuteDialogCallback and MuteDialogListener read the four fields. action runs from the shown-hook
 * and again on confirm. callback and hintCallback both receive true on cancel. activity supplies
 * resources and the toast.
 */
package org.syvorio.gweather.clock;

import android.app.Activity;

import com.jalrevel.common.java.utils.BooleanCallback;

import org.syvorio.gweather.R;

class MuteNoisyDialogTask implements Runnable {
    final Runnable action;
    final Activity activity;
    final BooleanCallback callback;
    final BooleanCallback hintCallback;

    MuteNoisyDialogTask(Runnable action, Activity activity, BooleanCallback callback, BooleanCallback hintCallback) {
        this.action = action;
        this.activity = activity;
        this.callback = callback;
        this.hintCallback = hintCallback;
    }

    @Override
    public void run() {
        final com.jalrevel.common.android.ui.ItemDialog dialog = new com.jalrevel.common.android.ui.ItemDialog(R.string.word_mute_noisy_notification_title);
        dialog.addItem(
                0,
                R.string.word_mute_noisy_notification_summary,
                0,
                140,
                new MuteDialogCallback(this));
        dialog.setClickable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitleAndFooter(activity.getResources().getText(R.string.word_alright).toString(), null);
        dialog.showWithCallback(activity, new MuteDialogListener(this));

    }
}
