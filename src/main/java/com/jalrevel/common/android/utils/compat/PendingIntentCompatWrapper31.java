package com.jalrevel.common.android.utils.compat;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

public class PendingIntentCompatWrapper31 {
    private static final int flagMutable = 33554432;
    private static final String TAG = PendingIntentCompatWrapper31.class.getSimpleName();

    /**
     * If the foreground-service intent fails, release builds fall back to a plain service intent
     * and debug builds rethrow.
     */
    public static PendingIntent getForegroundService(final Context context, final int i, final Intent intent, final int i2) {
        try {
            return PendingIntent.getForegroundService(context, i, intent, i2);
        } catch (Exception e) {
            if (Config.isDebugMode()) {
                throw e;
            }
            return PendingIntent.getService(context, i, intent, i2);
        }
    }

    /**
     * True gives the mutable flag and false the immutable one; callers must choose one on API 31
     * and later.
     */
    public static int getMutableFlag(final boolean b) {
        int n = 33554432;
        if (!b) {
            n = 67108864;
        }
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- setting mutable flag to " + n + "(" + b + ")");
        }
        return n;
    }
}
