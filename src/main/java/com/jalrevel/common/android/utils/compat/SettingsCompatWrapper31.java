package com.jalrevel.common.android.utils.compat;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Exact alarm permission, API 31 and later.
 */
public class SettingsCompatWrapper31 {
    public static boolean canActionRequestScheduleExactAlarm(final Context context) {
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // A missing alarm service counts as not allowed.
        return alarmManager != null && alarmManager.canScheduleExactAlarms();
    }

    public static String getActionRequestScheduleExactAlarm() {
        return Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM;
    }

    /**
     * Returns true when exact alarms are already allowed; otherwise opens the settings page for
     * this package and returns false.
     */
    public static boolean showRequestScheduleExactAlarmDialogIfNeeded(final Activity activity) {
        if (canActionRequestScheduleExactAlarm(activity)) {
            return true;
        }
        // The package URI opens this app's own page. A return of false only means "not yet
        // allowed"; the outcome is known only by checking again.
        activity.startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                Uri.parse("package:" + activity.getPackageName())));
        return false;
    }
}
