/*
 * Ends the alarm activity when the screen turns off. Other broadcasts are ignored. On
 * ACTION_SCREEN_OFF, the activity's handleScreenOff runs first, then finish.
 */
package org.syvorio.gweather;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class ScreenOffReceiver extends BroadcastReceiver {
    final AlarmNotificationActivity alarmActivity;

    ScreenOffReceiver(final AlarmNotificationActivity alarmActivity) {
        this.alarmActivity = alarmActivity;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            // This activity should be finished
            if (Config.isRpcEnabled()) {
                BackendLog.debug("AlarmNotificationActivity", "--- ANOTIFY: action screen off in alarm notification.");
            }
            alarmActivity.handleScreenOff();
            // Skips finish if the activity is already finishing, so this receiver asks for it at
            // most once per broadcast.
            if (!alarmActivity.isFinishing()) {
                alarmActivity.finish();
            }
        }
    }
}
