/*
 * Runnable that raises the review-pending flag of its activity. DetailTabsActivity registers it as
 * the page manager's start-activity callback.
 */
package org.syvorio.gweather.detailtabsactivity;

class DelayedRefresh implements Runnable {
    final DetailTabsActivity activity;

    DelayedRefresh(final DetailTabsActivity a) {
        activity = a;
    }

    @Override
    public void run() {
        activity.state.setReviewPending(true);
    }
}
