package org.syvorio.gweather.detailtabsactivity;

/**
 * Runs once every price info has been initialized and marks the host activity's review as pending.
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
