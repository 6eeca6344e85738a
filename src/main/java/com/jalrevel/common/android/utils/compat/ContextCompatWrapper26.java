/*
 * Starts a foreground service through the API level 26 call.
 */
package com.jalrevel.common.android.utils.compat;

import android.content.Context;
import android.content.Intent;

public class ContextCompatWrapper26 {
    public static void startForegroundService(final Context context, final Intent intent) {
        context.startForegroundService(intent);
    }
}
