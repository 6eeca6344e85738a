package org.syvorio.gweather;

/**
 * Same call as HideMapRunnable, with the second flag true.
 */
class ShowMapRunnable implements Runnable {
    final ConfigureActivity activity;

    ShowMapRunnable(final ConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateMapVisibility(true, true);
    }
}
