package org.syvorio.gweather;

/**
 * Calls updateMapVisibility with the second flag false; ShowMapRunnable passes true.
 */
class HideMapRunnable implements Runnable {
    final ConfigureActivity activity;

    HideMapRunnable(final ConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateMapVisibility(true, false);
    }
}
