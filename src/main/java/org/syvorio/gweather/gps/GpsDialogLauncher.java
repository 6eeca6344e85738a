/*
 * Posts a GpsDialogRunnable to the activity's UI thread, so the dialog can be requested from any
 * thread.
 */
package org.syvorio.gweather.gps;

import android.app.Activity;

public class GpsDialogLauncher {
    public static void showGpsDialog(final Activity activity, final Runnable onPositive, final Runnable onNegative) {
        activity.runOnUiThread(new GpsDialogRunnable(activity, onPositive, onNegative));
    }

}
