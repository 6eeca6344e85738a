/*
 * Finishes the InfoActivity held by the given InfoActivityLaunchRunnable, which schedules this
 * task 2000 ms after it launches the home screen.
 */
package org.syvorio.gweather;

class FinishInfoActivityTask implements Runnable {
    final InfoActivityLaunchRunnable launchRunnable;

    FinishInfoActivityTask(final InfoActivityLaunchRunnable inR) {
        launchRunnable = inR;
    }

    @Override
    public void run() {
        launchRunnable.activity.finish();
    }
}
