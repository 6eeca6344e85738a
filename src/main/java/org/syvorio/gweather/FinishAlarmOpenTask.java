/*
 * Finishes the InfoAlarmOpenActivity held by the given AlarmOpenLaunchRunnable, which schedules
 * this task after its delay.
 */
package org.syvorio.gweather;

class FinishAlarmOpenTask implements Runnable {
    final AlarmOpenLaunchRunnable launchRunnable;

    FinishAlarmOpenTask(final AlarmOpenLaunchRunnable inR) {
        launchRunnable = inR;
    }

    @Override
    public void run() {
        launchRunnable.openActivity.finish();
    }
}
