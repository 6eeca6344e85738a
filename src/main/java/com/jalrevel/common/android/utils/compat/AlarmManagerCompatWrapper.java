/*
 * Publishes the next alarm to the system and schedules exact alarms, choosing the code path by API
 * level. From level 22 the next alarm goes through AlarmManagerCompatWrapper21.setNextAlarm, which
 * sets or cancels an alarm clock. Below that, a formatted time string is written to a system
 * setting. Exact scheduling uses the level-23 reflective idle-allowed call, then setExact from 19,
 * and plain set below 19. On the level-23 path, and when setting a next alarm from level 22,
 * scheduling is skipped when ExactAlarmPolicy reports that exact alarms cannot be requested.
 */
package com.jalrevel.common.android.utils.compat;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.jalrevel.common.android.utils.AndroidPropertiesUtils;
import com.jalrevel.common.android.utils.apihelpers.ExactAlarmPolicy;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeText;

public class AlarmManagerCompatWrapper {
    public static final long ALARM_INTENT_TRIGGER_SAFE_MARGIN = 5000;
    private static final String TAG = AlarmManagerCompatWrapper.class.getSimpleName();

    public static void putNextAlarmInfo(final Context context, final TimeText timeText, final Intent intent, final Intent activityIntent) {
        if (Config.isApiLevelAtLeast(22)) {
            // A null time means "no next alarm": -1 makes setNextAlarm cancel the earlier one.
            if (timeText == null) {
                AlarmManagerCompatWrapper21.setNextAlarm(context, -1, intent, activityIntent);
            } else if (!ExactAlarmPolicy.canActionRequestScheduleExactAlarm(context)) {
                if (Config.isDebugMode()) {
                    BackendLog.error(TAG, "--- Can't request schedule exact alarm.");
                }
            } else {
                AlarmManagerCompatWrapper21.setNextAlarm(context, timeText.timeMillis, intent, activityIntent);
            }
        } else {
            // Null timeText gives a null string, which clears the setting.
            String formatWithDay = timeText != null ? timeText.formatWithDay(AndroidPropertiesUtils.getSystemLocale(context)) : null;
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "Setting next alarm string in system to " + (StringUtils.isEmpty(formatWithDay) ? "null" : formatWithDay));
            }
            Settings.System.putString(context.getContentResolver(), "next_alarm_formatted", formatWithDay);
        }
    }

    public static void setExactAlarmTime(final Context context, final long triggerAtMillis, final PendingIntent pendingIntent) {
        if (Config.isApiLevelAtLeast(23)) {
            // Both branches return without scheduling; the debug branch only adds a log line.
            if (!ExactAlarmPolicy.canActionRequestScheduleExactAlarm(context)) {
                if (Config.isDebugMode()) {
                    BackendLog.error(TAG, "--- Can't request schedule exact alarm.");
                    return;
                }
                return;
            }
            AlarmManagerCompatWrapper23.setExactAlarmTime(context, triggerAtMillis, pendingIntent);
        } else if (Config.isApiLevelAtLeast(19)) {
            AlarmManagerCompatWrapper19.setExactAlarmTime(context, triggerAtMillis, pendingIntent);
        } else {
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        }
    }
}
