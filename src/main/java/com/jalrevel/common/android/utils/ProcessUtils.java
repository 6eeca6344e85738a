/*
 * Looks up app processes through the ActivityManager's list of running app processes, by pid or by
 * name.
 */
package com.jalrevel.common.android.utils;

import android.app.ActivityManager;
import android.content.Context;

public class ProcessUtils {
    /**
     * Linear scan that returns the first process whose pid matches, or an empty string when none
     * does.
     */
    private static String findProcessName(final Context context, final int pid) {
        final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (final ActivityManager.RunningAppProcessInfo pi : am.getRunningAppProcesses()) {
            if (pi.pid == pid) {
                return pi.processName;
            }
        }

        return "";
    }

    private static boolean isProcessRunning(final Context context, final String processName) {
        final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        boolean isRunning = false;
        for (final ActivityManager.RunningAppProcessInfo pi : am.getRunningAppProcesses()) {
            // Uses an exact, case-sensitive name match and stops at the first hit.
            if (pi.processName.equals(processName)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    public static String getMyProcessName(final Context context) {
        return findProcessName(context, android.os.Process.myPid());
    }

    public static boolean isMainThreadAlive(final Context context) {
        // Looks for a running process named after the package, which is the default name for an
        // app's main process.
        return isProcessRunning(context, context.getPackageName());
    }
}
