/*
 * Opens the home screen with no tab page class given, then schedules FinishInfoActivityTask on the
 * UI thread to finish the InfoActivity 2000 ms later.
 */
package org.syvorio.gweather;

import com.jalrevel.common.android.utils.ActivityUtils;

class InfoActivityLaunchRunnable implements Runnable {
    final InfoActivity activity;

    InfoActivityLaunchRunnable(final InfoActivity inA) {
        activity = inA;
    }

    @Override
    public void run() {
        //
        // Finish InfoActivity after two seconds.
        //
        HomeScreenActivity.launch(activity, null, true, false);
        final FinishInfoActivityTask finishInfoActivityTask = new FinishInfoActivityTask(this);
        ActivityUtils.runOnUiThreadDelayed(activity, finishInfoActivityTask, 2000);
    }
}
