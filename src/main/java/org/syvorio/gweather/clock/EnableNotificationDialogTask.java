/*
 * Shows, when run, a confirmation dialog with the config-menu title and the enable-notification
 * hint as its only, non-clickable item; a touch outside does not dismiss it. The activity,
 * checkbox and action are kept for EnableNotificationDialogListener: confirming runs action, and
 * cancelling unticks checkBox.
 */
package org.syvorio.gweather.clock;

import android.app.Activity;
import android.widget.CheckBox;

import org.syvorio.gweather.R;

class EnableNotificationDialogTask implements Runnable {
    final Activity activity;
    final CheckBox checkBox;
    final Runnable action;

    EnableNotificationDialogTask(Activity activity, CheckBox checkBox, Runnable action) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.action = action;
    }

    @Override
    public void run() {
        final com.jalrevel.common.android.ui.ItemDialog dialog = new com.jalrevel.common.android.ui.ItemDialog(R.string.detail_menu_config);
        dialog.addItem(
                0,
                R.string.word_enable_notificaiton_hint,
                0,
                140,
                new EnableNotificationDialogCallback(this));
        dialog.setClickable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.showWithCallback(activity, new EnableNotificationDialogListener(this));

    }
}
