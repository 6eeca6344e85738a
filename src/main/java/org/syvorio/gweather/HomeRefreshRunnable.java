/*
 * Wraps HomeScreenActivity.refresh in a Runnable so it can be posted or scheduled.
 */
package org.syvorio.gweather;

class HomeRefreshRunnable implements Runnable {

	final HomeScreenActivity activity;

    HomeRefreshRunnable(final HomeScreenActivity inA) {
        activity = inA;
    }

	@Override
	public void run() {
        activity.refresh();
	}

}
