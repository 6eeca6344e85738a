/*
 * Sets or cancels a system alarm clock whose broadcast PendingIntent uses a fixed request code, so
 * a later cancel can find the same PendingIntent that an earlier set created.
 */
package com.jalrevel.common.android.utils.compat;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.jalrevel.common.android.utils.apihelpers.PendingIntentHelper;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.TimeUtils;

public class AlarmManagerCompatWrapper21 {
    private static final String TAG = AlarmManagerCompatWrapper21.class.getSimpleName();

    /**
     * A timeMillis of zero or less means cancel; for example -1 from putNextAlarmInfo takes the
     * else branch.
     */
    static void setNextAlarm(final Context context, final long timeMillis, final Intent intent, final Intent activityIntent) {
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // With FLAG_NO_CREATE on the cancel path, getBroadcast returns only an existing matching
        // PendingIntent or null, so cancelling never creates a new one.
        final PendingIntent broadcast = PendingIntent.getBroadcast(context, 123456, intent, (timeMillis <= 0 ? PendingIntent.FLAG_NO_CREATE : 0) | PendingIntentHelper.getMutableFlag(true));
        if (timeMillis > 0) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- settings next alarm to alarm manager." + TimeUtils.getLocalDateTimeHyphenatedMillis(timeMillis));
            }
            // FLAG_CANCEL_CURRENT replaces any earlier activity PendingIntent, so the alarm-clock
            // info opens the current activityIntent.
            final PendingIntent activity = PendingIntent.getActivity(context, 0, activityIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntentHelper.getMutableFlag(true));
            final AlarmManager.AlarmClockInfo alarmClockInfo = new AlarmManager.AlarmClockInfo(timeMillis, activity);
            try {
                alarmManager.setAlarmClock(alarmClockInfo, broadcast);
            } catch (Exception e) {
                if (Config.isDebugMode()) {
                    throw e;
                }
            }
        } else {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- cancel next alarm.");
            }
            // A null broadcast means no alarm was set with this intent, so there is nothing to
            // cancel.
            if (alarmManager == null || broadcast == null) {
                return;
            }
            alarmManager.cancel(broadcast);
        }
    }
}
