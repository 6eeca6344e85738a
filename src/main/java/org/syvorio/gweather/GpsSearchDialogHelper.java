/*
 * Shows a non-cancelable searching dialog and runs one GpsSearchThread behind it at a time. show
 * creates the dialog once and reuses it afterwards, and interrupts any live search thread before
 * starting a new one. dismiss hides the dialog and interrupts the thread, which then ends with
 * only a debug log if it is still sleeping. runOnUi posts a GpsCancelledThread to the activity's
 * UI thread.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.app.Dialog;

import com.jalrevel.common.android.utils.ProgressDialogUtils;

class GpsSearchDialogHelper {
    private Thread gpsThread;
    private       Dialog dialog;
    final ConfigureActivity activity;
    
    GpsSearchDialogHelper(ConfigureActivity activity) {
        super();
        this.activity = activity;
    }
    
    final void runOnUi(final Activity target) {
        this.activity.runOnUiThread(new GpsCancelledThread(this, target));
    }
    
    public void dismiss() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        if (this.gpsThread != null && this.gpsThread.isAlive()) {
            this.gpsThread.interrupt();
        }
    }
    
    public void show() {
        if (this.dialog == null) {
            (this.dialog = ProgressDialogUtils.showProgressDialog(this.activity, R.string.word_conf_gps_searching)).setCancelable(false);
        }
        this.dialog.show();
        if (this.gpsThread != null && this.gpsThread.isAlive()) {
            this.gpsThread.interrupt();
        }
        (this.gpsThread = new GpsSearchThread(this)).start();
    }
}
