package org.syvorio.gweather.detailtabsactivity;

/**
 * Runs once app initialization is ready and marks the host activity's review as pending.
 */
class RefreshRunnable implements Runnable {
    final LoadCallback owner;

    RefreshRunnable(LoadCallback caller) {
        owner = caller;
    }

    @Override
    public void run() {
        owner.activity.state.setReviewPending(true);
    }
}
