/*
 * Asks the system to kill the background processes of one package, with an optional verbose log
 * first.
 */
package com.jalrevel.common.android.utils.compat;

import android.app.ActivityManager;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

public class ActivityManagerComopatWrapper8 {
    private static final String TAG = ActivityManagerComopatWrapper8.class.getSimpleName();

    public static void killBackgroundPackage(final ActivityManager activityManager, final String packageName) {
        if (Config.isVerbose()) {
            BackendLog.warning(TAG, "--- kill " + packageName);
        }
        // This platform call needs the KILL_BACKGROUND_PROCESSES permission.
        activityManager.killBackgroundProcesses(packageName);
    }
}
