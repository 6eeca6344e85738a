/*
 * Schedules an RTC_WAKEUP alarm with AlarmManager.setExact, the exact-time call used on API levels
 * 19 to 22.
 */
package com.jalrevel.common.android.utils.compat;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

public class AlarmManagerCompatWrapper19 {
    static void setExactAlarmTime(final Context context, final long triggerAtMillis, final PendingIntent pendingIntent) {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
    }
}
