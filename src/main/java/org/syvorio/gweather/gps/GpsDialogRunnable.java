/*
 * Builds and shows a two-button alert dialog when run on the UI thread. Each button listener gets
 * this runnable and reads its activity and callback fields, which are package-visible for those
 * listeners. Either callback may be null.
 */
package org.syvorio.gweather.gps;

import android.app.Activity;
import android.app.AlertDialog;

import org.syvorio.gweather.R;

class GpsDialogRunnable implements Runnable {
    final Activity activity;
    final Runnable positiveAction;
    final Runnable negativeAction;

    GpsDialogRunnable(Activity activity, Runnable onPositive, Runnable onNegative) {
        this.activity = activity;
        this.positiveAction = onPositive;
        this.negativeAction = onNegative;
    }

    @Override
    public void run() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setTitle(R.string.conf_gps_dialog_title);
        dialogBuilder.setMessage(R.string.conf_gps_dialog_message);
        // The positive button uses the config menu label, and its listener also opens the location
        // settings.
        dialogBuilder.setPositiveButton(R.string.detail_menu_config, new PositiveClickListener(this));
        // Cancel only runs the negative callback, if one was given.
        dialogBuilder.setNegativeButton(android.R.string.cancel, new NegativeClickListener(this));
        dialogBuilder.show();
    }
}
