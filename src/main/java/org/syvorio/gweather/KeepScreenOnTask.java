/*
 * Keeps the alarm screen awake for a limited time. A background loop checks the activity once a
 * second, up to 50 times, which is about fifty seconds, and stops early once mDestroyed is set.
 * When the loop ends, onPostExecute runs on the UI thread and clears FLAG_KEEP_SCREEN_ON from the
 * activity's window.
 */
package org.syvorio.gweather;

import android.os.AsyncTask;
import android.view.WindowManager;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class KeepScreenOnTask extends AsyncTask<Void, Void, Void> {
    final AlarmNotificationActivity alarmActivity;

    KeepScreenOnTask(AlarmNotificationActivity alarmActivity) {
        this.alarmActivity = alarmActivity;
    }

    protected Void keepScreenOnInBackground(final Void... params) {
        for (int i = 0; i < 50; i++) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug("AlarmNotificationActivity", "--- keep screen on: " + i);
            }
            if (alarmActivity.mDestroyed) {
                if (Config.isRpcEnabled()) {
                    BackendLog.debug("AlarmNotificationActivity", "--- destroyed");
                }
                break;
            }
            try {
                // An interrupt only cuts one sleep short; the loop keeps counting toward 50.
                Thread.sleep(1000L);
            } catch (final InterruptedException e) {
                // ignore
            }
        }
        return null;
    }

    @Override
    protected Void doInBackground(final Void... params) {
        return keepScreenOnInBackground(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onKeepScreenOnFinished(result);
    }

    protected void onKeepScreenOnFinished(Void result) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug("AlarmNotificationActivity", "--- finish keeping screen on: ");
        }
        // Runs even when the loop stopped early because the activity was destroyed.
        alarmActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
