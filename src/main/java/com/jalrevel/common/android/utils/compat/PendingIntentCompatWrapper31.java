/*
 * Builds foreground-service PendingIntents with a fallback, and picks the mutability flag for
 * PendingIntent creation.
 */
package com.jalrevel.common.android.utils.compat;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

public class PendingIntentCompatWrapper31 {
    private static final int flagMutable = 33554432;
    private static final String TAG = PendingIntentCompatWrapper31.class.getSimpleName();

    public static PendingIntent getForegroundService(final Context context, final int requestCode, final Intent intent, final int flags) {
        try {
            return PendingIntent.getForegroundService(context, requestCode, intent, flags);
        } catch (Exception e) {
            // Debug builds rethrow; release builds fall back to an ordinary service PendingIntent
            // with the same arguments.
            if (Config.isDebugMode()) {
                throw e;
            }
            return PendingIntent.getService(context, requestCode, intent, flags);
        }
    }

    public static int getMutableFlag(final boolean mutable) {
        // true gives the flagMutable constant and false gives FLAG_IMMUTABLE; callers OR the
        // result into their other flags.
        int flag = flagMutable;
        if (!mutable) {
            flag = PendingIntent.FLAG_IMMUTABLE;
        }
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- setting mutable flag to " + flag + "(" + mutable + ")");
        }
        return flag;
    }
}
