/*
 * run shows a long toast with the activity's update_gps_cancelled string, and does nothing else.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.content.res.Resources;

import com.jalrevel.common.android.utils.UIUtils;

class GpsCancelledThread extends Thread {
    final GpsSearchDialogHelper	parent;
    final Activity				activity;

    GpsCancelledThread(GpsSearchDialogHelper p, Activity a) {
        parent = p;
        activity = a;
    }

    @Override
    public void run() {
        Resources res = activity.getResources();
        UIUtils.showLongToast(activity, res.getString(R.string.update_gps_cancelled));
    }

}
