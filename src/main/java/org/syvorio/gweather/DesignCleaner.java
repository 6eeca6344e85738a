package org.syvorio.gweather;

import android.content.Context;

import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.utils.BackendLog;

/**
 * Keeps the VenPath schedule beside the Sense360 one. The VenPath library is not part of this
 * build, so a run only records its time, at most once a day.
 */
class DesignCleaner {
    private static final String TAG = DesignCleaner.class.getSimpleName();
    private static final long INTERVAL_MILLIS = 24L * 60L * 60L * 1000L;

    static void clean(final Context context) {
        final long last = AccountUtils.getLastVenPathTime(context);
        // If the clock moves back, the difference goes negative and nothing is recorded until a
        // full day has passed again.
        if (System.currentTimeMillis() - last >= INTERVAL_MILLIS) {
            AccountUtils.recordVenPathTime(context);
        }
    }

    static void runTest(final Context context) {
        // Records at once, skipping the daily limit, then logs the stored time read back.
        AccountUtils.recordVenPathTime(context);
        BackendLog.debug(TAG, "--- VenPath time: " + AccountUtils.getLastVenPathTime(context));
    }
}
