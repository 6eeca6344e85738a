/*
 * Starts a service in the foreground. If that throws, it falls back to a wake-up alarm that
 * restarts the same service class with the given action after a delay. It also offers a foreground
 * stop and shortcut creation, both gated on API 26. Failures are logged or rethrown only when
 * Config.isRpcEnabled() is true; otherwise they are swallowed.
 */
package com.jalrevel.common.android.utils.apihelpers;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.jalrevel.common.android.utils.compat.SystemServiceCompatWrapper26;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;

public class ForegroundServiceCompat {
    private static final String TAG = ForegroundServiceCompat.class.getSimpleName();

    /**
     * Returns true only when startForeground succeeded. False means the alarm path was taken, even
     * if scheduling the alarm also failed. startTime is a delay added to the current wall-clock
     * time, so 5000 schedules the restart about five seconds from now.
     */
    public static boolean startForegroundOrScheduleIntent(Service service, int notificationId, Notification n, String action, Class<? extends Service> serviceClass, long startTime) {
        try {
            service.startForeground(notificationId, n);
            return true;
        }
        catch (Exception e) {
            if (Config.isRpcEnabled())
                BackendLog.errorWithCause(TAG, "Failed to start foreground. Launching intent instead.", e);
        }

        Intent intent = new Intent(action);
        // The explicit class makes the pending intent target serviceClass rather than whatever
        // else handles the action.
        intent.setClass(service, serviceClass);
        PendingIntent pIntent = PendingIntentHelper.getForegroundService(service, 0, intent, PendingIntentHelper.getMutableFlag(true));

        try {
            // A null pending intent is turned into an exception, so it goes through the same
            // rethrow-or-swallow handling as a failed alarm.
            if (pIntent == null) {
                throw new AlreadyInitializedException("Pending intent is null");
            }
            long time = System.currentTimeMillis() + startTime;
            ((AlarmManager) service.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, time, pIntent);
        }
        catch (Exception e) {
            if (Config.isRpcEnabled())
                throw e;
        }
        return false;
    }

    public static void createShortcut(Activity activity) {
        if (Config.isApiLevelAtLeast(26)) {
            SystemServiceCompatWrapper26.createShortcutInternal(activity);
        }
    }

    public static void stopForeground(Service service) {
        try {
            if (Config.isApiLevelAtLeast(26)) {
                SystemServiceCompatWrapper26.stopForeground(service);
            }
            else {
                // Below API 26 the boolean form is used; passing true also removes the
                // notification.
                service.stopForeground(true);
            }
        }
        catch (Exception e) {
            if (Config.isRpcEnabled())
                throw e;
        }
    }
}
