/*
 * Callback given to GpsDialogLauncher.showGpsDialog that sets the activity's mWaitingForGps flag
 * when run.
 */
package org.syvorio.gweather;

class GpsSearchDoneRunnable implements Runnable {
    final GpsSearchThread searchThread;

    GpsSearchDoneRunnable(GpsSearchThread searchThread) {
        super();
        this.searchThread = searchThread;
    }

    @Override
    public void run() {
        this.searchThread.owner.activity.mWaitingForGps = true;
    }
}
