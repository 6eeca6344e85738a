/*
 * Switches the owner's location listener to the network provider; the owner runs it through
 * runOnMainThread, so it runs on the thread that built the owner. When the manager or the provider
 * is missing it only logs.
 */
package org.syvorio.gweather.clock;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class NetworkLocationTask implements Runnable {
    final GpsReceiveThread owner;

    NetworkLocationTask(final GpsReceiveThread owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (Config.DBG)
            BackendLog.debug("GPSReceiveThread", "--- startNetworkLocation");
        if (owner.networkProvider != null && owner.locationManager != null) {
            if (Config.DBG)
            {
                BackendLog.debug("GPSReceiveThread", 
                        "--- name = " + owner.networkProvider.getName() + "," 
                                + owner.locationManager.getAllProviders());
            }
            try {
                // Drops any earlier registration of the owner, so it is not registered twice.
                owner.locationManager.removeUpdates(owner);
                // Minimums of 0 ms and 0 m ask for every update the provider produces.
                owner.locationManager.requestLocationUpdates(owner.networkProvider.getName(), 
                        0L, 0.0F, owner);
                owner.networkRequested = true;
            } catch (RuntimeException e) {
                if (Config.DBG)
                {
                    BackendLog.error("GPSReceiveThread", "--- runtimeException:" + e);
                }
            }
        } else {
            if (Config.isRpcEnabled()) {
            BackendLog.debug("GPSReceiveThread", 
                    "--- network location provider not found: nl = "
                    + owner.networkProvider + ", lm = " + owner.locationManager);
            }
        }
    }
}
