/*
 * Unregisters the GpsReceiveThread from location updates and clears its networkRequested flag,
 * undoing what StartGpsRunnable set up.
 */
package org.syvorio.gweather.clock;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class StopGpsRunnable implements Runnable {
    final GpsReceiveThread receiver;

    StopGpsRunnable(GpsReceiveThread receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        if (Config.DBG) {
            BackendLog.debug("GPSReceiveThread", "--- stopLS");
        }
        if (this.receiver.locationManager != null) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug("GPSReceiveThread", "---- remove updates.");
            }
            this.receiver.locationManager.removeUpdates(this.receiver);
        }
        // Cleared even when there is no location manager, so later results in GpsLookupTask no
        // longer treat network as requested.
        this.receiver.networkRequested = false;
    }
}
