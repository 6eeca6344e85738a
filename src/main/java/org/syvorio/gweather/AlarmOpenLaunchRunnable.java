/*
 * Opens the home screen on the ClockAlarmPage tab, then schedules FinishAlarmOpenTask on the UI
 * thread to finish the InfoAlarmOpenActivity 2000 ms later.
 */
package org.syvorio.gweather;

import android.app.Activity;

import com.jalrevel.common.android.utils.ActivityUtils;

import org.syvorio.gweather.alarm.ClockAlarmPage;

class AlarmOpenLaunchRunnable implements Runnable {
    final InfoAlarmOpenActivity openActivity;
    final Activity activity;

    AlarmOpenLaunchRunnable(final InfoAlarmOpenActivity inA, final Activity inH) {
        openActivity = inA;
        activity = inH;
    }

    @Override
    public void run() {
        //
        // Finish InfoAlarmOpenActivity after two seconds.
        //
        HomeScreenActivity.launch(activity, ClockAlarmPage.class, true, false);
        // FinishAlarmOpenTask reads openActivity through this runnable, so that field has to stay
        // set until the delayed task runs.
        final FinishAlarmOpenTask finishInfoActivityTask = new FinishAlarmOpenTask(this);
        ActivityUtils.runOnUiThreadDelayed(activity, finishInfoActivityTask, 2000);
    }
}
