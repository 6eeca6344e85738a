/*
 * Answers permission and power-setting questions the same way on every API level. Each method
 * checks the running level and, where the setting exists, delegates to a level-specific wrapper;
 * otherwise it returns a permissive default. The booleans default to true below the level that
 * introduced the setting, so callers can treat "not applicable" as "granted". The action-name
 * getters default to an empty string. No state is kept between calls.
 */
package com.jalrevel.common.android.utils.apihelpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import com.jalrevel.common.android.utils.compat.SettingsCompatWrapper23;
import com.jalrevel.common.android.utils.compat.SettingsCompatWrapper31;
import com.jalrevel.common.java.config.Config;

public class ExactAlarmPolicy {

    /**
     * Uses Build.VERSION.SDK_INT directly instead of the shared Config level check. Below API 23
     * there is no battery-optimization setting, so true is reported.
     */
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        if (Build.VERSION.SDK_INT >= 23) {
            Intent intent = new Intent();
            String packageName = context.getPackageName();

            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // Asks the platform whether this app's own package is exempt from battery
            // optimizations.
            return powerManager.isIgnoringBatteryOptimizations(packageName);
        } else {
            return true;
        }
    }

    public static boolean canActionRequestScheduleExactAlarm(Context context) {
        // Exact-alarm permission checks exist from API 31; earlier levels report true.
        if (Config.isApiLevelAtLeast(31)) {
            return SettingsCompatWrapper31.canActionRequestScheduleExactAlarm(context);
        }
        else {
            return true;
        }
    }

    public static boolean canDrawOverlays(Context context) {
        if (Config.isApiLevelAtLeast(23)) {
            return SettingsCompatWrapper23.canDrawOverlays(context);
        }
        else {
            return true;
        }
    }

    public static String getActionManageOverlayPermissionName() {
        // Below API 23 an empty string is returned, so callers get no settings action name to
        // launch.
        if (Config.isApiLevelAtLeast(23)) {
            return SettingsCompatWrapper23.getActionManageOverlayPermissionName();
        }
        else {
            return "";
        }
    }

    public static String getActionRequestScheduleExactAlarm() {
        if (Config.isApiLevelAtLeast(31)) {
            return SettingsCompatWrapper31.getActionRequestScheduleExactAlarm();
        }
        else {
            return "";
        }
    }

    public static boolean showRequestScheduleExactAlarmDialogIfNeeded(Activity activity) {
        // On API 31 and up the wrapper's result is returned; below that, true is returned without
        // showing anything.
        if (Config.isApiLevelAtLeast(31)) {
            return SettingsCompatWrapper31.showRequestScheduleExactAlarmDialogIfNeeded(activity);
        }
        else {
            return true;
        }
    }

    public static boolean showDrawOverlaysDialogIfNeeded(Activity activity) {
        if (Config.isApiLevelAtLeast(23)) {
            return SettingsCompatWrapper23.showDrawOverlaysDialogIfNeeded(activity);
        }
        else {
            return true;
        }
    }
}
