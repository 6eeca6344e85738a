/*
 * Answers alarm broadcasts by holding a wake lock for 15000 ms and then starting UpdateService for
 * a wake-up refresh, once the platform API level passes a check.
 */
package org.syvorio.gweather;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalrevel.common.android.alarm.AlarmWakeLock;
import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;

/**
 * A receiver to reply to alarms from {@link android.app.AlarmManager}
 */
public class UpdateWakeupReceiver extends BroadcastReceiver {

    private static final String TAG = UpdateWakeupReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectionType.initialize(context, true);
        // Below API level 5 the alarm is ignored, and debug builds throw instead.
        if (Config.getApiLevel() < 5) {
            if (Config.isDebugMode()) {
                throw new AlreadyInitializedException("not supported");
            }
            return;
        }
        
        final String action = intent.getAction();
        if (Config.isDebugMode()) {
            BackendLog.info(TAG, "--- start screen on wake lock for alarm: " + action);
        }
        // 15000 ms is 15 seconds, and the wake lock is taken before the service is started.
        AlarmWakeLock.holdAwake(context, 15000L);
        UpdateService.startServiceForWakeUp(context);
    }
}
