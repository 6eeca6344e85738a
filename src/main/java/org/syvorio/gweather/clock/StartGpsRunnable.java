/*
 * Registers the GpsReceiveThread as a listener for GPS updates from its location manager and marks
 * GPS as switched on.
 */
package org.syvorio.gweather.clock;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class StartGpsRunnable implements Runnable {
    final GpsReceiveThread receiver;

    StartGpsRunnable(GpsReceiveThread receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        if (Config.DBG) {
            BackendLog.debug("GPSReceiveThread", "--- startGps");
        }
        // Nothing happens until both the GPS provider and the location manager have been set on
        // the receiver.
        if (this.receiver.gpsProvider == null || this.receiver.locationManager == null) {
            return;
        }
        try {
            // Removing first keeps the receiver from being registered twice. Updates are requested
            // every 400 ms with no minimum distance, and gpsSwitched is set only if registration
            // did not throw.
            this.receiver.locationManager.removeUpdates(this.receiver);
            this.receiver.locationManager.requestLocationUpdates(
                    this.receiver.gpsProvider.getName(),
                    400L,
                    0.0f,
                    this.receiver);
            this.receiver.gpsSwitched = true;
        } catch (RuntimeException re) {
            if (Config.DBG) {
                BackendLog.error("GPSReceiveThread", "--- runtimeException:" + re);
            }
        }
    }
}
