/*
 * Sleeps three seconds off the UI thread, then posts an AddViewRunnable so the activity adds the
 * stored view on its UI thread.
 */
package org.syvorio.gweather;

import android.view.View;

import com.jalrevel.common.java.utils.SleepUtil;

class AddViewThread extends Thread {
    final DebugMapsActivity activity;
    final View view;

    AddViewThread(DebugMapsActivity a, View v) {
        activity = a;
        view = v;
    }

    @Override
    public void run() {
        SleepUtil.sleep(3000L);
        activity.runOnUiThread(new AddViewRunnable(this));
    }

}
