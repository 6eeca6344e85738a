/*
 * Waits behind the search dialog for a location, then decides what follows: it stops if valid
 * coordinates arrived, posts the UI-thread follow-up when GPS and network are both on, and
 * otherwise shows the GPS dialog with two callbacks.
 */
package org.syvorio.gweather;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import org.syvorio.gweather.gps.GpsDialogLauncher;
import org.syvorio.gweather.clock.GpsReceiveThread;

class GpsSearchThread extends Thread {
    final GpsSearchDialogHelper owner;
    
    GpsSearchThread(GpsSearchDialogHelper owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void run() {
        try {
            // The wait is 20 seconds when any location provider is enabled and 1 second otherwise;
            // an interrupt during it ends the thread with only a debug log and no dialog.
            Thread.sleep(this.owner.activity.isAnyLocationProviderEnabled() ? 20000L : 1000L);
            this.owner.dismiss();
            if (this.owner.activity.hasValidLatLon()) {
                return;
            }
            if (this.owner.activity.isGpsAndNetworkEnabled()) {
                this.owner.runOnUi(this.owner.activity);
                return;
            }
            // For the current-location type a GpsReceiveThread is started before the GPS dialog is
            // shown.
            if (this.owner.activity.mLocationType == LocationType.TYPE_CURRENT) {
                GpsReceiveThread.obtain(this.owner.activity, 0, 0, null, this.owner.activity.mHandler, false, this.owner.activity.getCountryCode());
            }
            GpsDialogLauncher.showGpsDialog(this.owner.activity, new GpsSearchDoneRunnable(this), new SearchTypeRunnable(this));
        }
        catch (InterruptedException ex) {
            if (Config.isDebugMode()) {
                BackendLog.debug("ConfigureActivity", "Interrupted!!");
            }
        }
    }
}
