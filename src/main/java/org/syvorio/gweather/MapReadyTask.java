/*
 * Waits off the UI thread for the home screen map view to become ready. Then, on the UI thread, it
 * shows the tab background and bottom border and sets up the frame and tab content.
 */
package org.syvorio.gweather;

import android.os.AsyncTask;
import android.view.View;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.WaitUtil;

class MapReadyTask extends AsyncTask<Void, Void, Void> {

    final HomeScreenActivity activity;

    MapReadyTask(final HomeScreenActivity inHomeScreenActivity) {
        activity = inHomeScreenActivity;
    }

        @Override
        protected Void doInBackground(final Void... params) {
            // 5 sec max
            final boolean success = WaitUtil.waitUntilWithInterval(new MapReadyCondition(this), 50, 5000);
            // MapReadyCondition is polled every 50 ms. A timeout is only logged, so onPostExecute
            // still runs and shows the views.
            if (!success) {
                if (Config.isRpcEnabled()) BackendLog.error("InfoActivity", "MapView timed out!!");
            }
            return null;
        }

        @Override
        protected void onPostExecute(final Void dummy) {
            //make visible now
            activity.findViewById(R.id.tab_window_bg).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.tab_bottom_border).setVisibility(View.VISIBLE);

            activity.setupFrame();
            activity.initTabContent();
        }
}
