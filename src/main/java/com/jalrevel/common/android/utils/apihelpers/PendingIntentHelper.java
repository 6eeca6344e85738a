/*
 * Picks PendingIntent calls by API level. From API 31 an API 31 wrapper creates foreground-service
 * intents and mutability flags, while older levels use PendingIntent.getService and a zero flag.
 */
package com.jalrevel.common.android.utils.apihelpers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.jalrevel.common.android.utils.compat.PendingIntentCompatWrapper31;
import com.jalrevel.common.java.config.Config;

public class PendingIntentHelper {

    public static PendingIntent getForegroundService(final Context context, final int requestCode, final Intent intent, final int flags) {
        if (Config.isApiLevelAtLeast(31)) {
            return PendingIntentCompatWrapper31.getForegroundService(context, requestCode, intent, flags);
        }
        return PendingIntent.getService(context, requestCode, intent, flags);
    }

    public static int getMutableFlag(final boolean mutable) {
        if (Config.isApiLevelAtLeast(31)) {
            return PendingIntentCompatWrapper31.getMutableFlag(mutable);
        }
        // Zero adds no bits, so callers can OR the result into their flags on any API level.
        return 0;
    }


}
