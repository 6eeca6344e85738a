/*
 * Saves a log to the crash-log cache, at most once per 300000 ms (five minutes), unless forced.
 */
package com.jalrevel.common.android.utils.compat;

import com.jalrevel.common.android.utils.CrashLogFileManager;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;

public class AndroidFunctionsWrapper {
    public static void saveLogToCache(final long currentTimeMillis, final String log, final boolean force) {
        if (!Config.LOG_CACHE_ENABLED) {
            return;
        }
        // Example: last save at 1000000, now 1200000, difference 200000 < 300000, so nothing is
        // saved.
        if (!force && currentTimeMillis - AccountUtils.getLastCrashTime(null) < 300000) {
            return;
        }
        CrashLogFileManager.saveLogToCache(log);
        // The time is recorded only after a save, so skipped calls do not push the window forward.
        AccountUtils.setLastCrashTime(null, currentTimeMillis);
    }
}
