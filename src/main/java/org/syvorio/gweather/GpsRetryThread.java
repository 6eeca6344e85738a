package org.syvorio.gweather;

import org.syvorio.gweather.clock.GpsReceiveThread;

/**
 * Asks for another location fix after a scan that ended without one.
 */
class GpsRetryThread extends Thread {
    final ConfigureActivity activity;

    GpsRetryThread(final ConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs off the UI thread; the activity serves as context and listener, and its handler is
        // passed along.
        GpsReceiveThread.obtain(activity, 10, 45, activity, activity.mHandler, false, activity.getCountryCode());
    }
}
