/*
 * Schedules an exact RTC_WAKEUP alarm that may fire while the device is idle, calling
 * setExactAndAllowWhileIdle through a Method looked up once at class load.
 */
package com.jalrevel.common.android.utils.compat;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.ReflectUtils;

import java.lang.reflect.Method;

public class AlarmManagerCompatWrapper23 {
    private static final Method setExactAndAllowWhileIdleMethod = ReflectUtils.getMethod(AlarmManager.class, "setExactAndAllowWhileIdle", Integer.TYPE, Long.TYPE, PendingIntent.class);

    static void setExactAlarmTime(final Context context, final long triggerAtMillis, final PendingIntent pendingIntent) {
        // When the lookup failed, debug builds throw and release builds return without scheduling
        // anything.
        if (setExactAndAllowWhileIdleMethod == null) {
            if (Config.isDebugMode()) {
                throw new AlreadyInitializedException("method is null.");
            }
            return;
        }
        // The trigger time is boxed so that it matches the long parameter of the reflective call.
        ReflectUtils.invoke((AlarmManager) context.getSystemService(Context.ALARM_SERVICE), null, setExactAndAllowWhileIdleMethod, AlarmManager.RTC_WAKEUP, Long.valueOf(triggerAtMillis), pendingIntent);
    }
}
