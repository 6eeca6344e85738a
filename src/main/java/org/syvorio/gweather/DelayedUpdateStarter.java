/*
 * Waits on a background thread, then starts UpdateService with the given action. If the direct
 * start reports failure, it falls back to a pending-intent retry. The caller creates the thread
 * and calls start(), and all the work happens in run().
 */
package org.syvorio.gweather;

import android.content.Context;
import android.content.Intent;

import com.jalrevel.common.android.utils.apihelpers.PackageHelper;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;

class DelayedUpdateStarter extends Thread {
    final Context context;
    final int delayMillis;
    final String serviceAction;

    DelayedUpdateStarter(int delayMillis, Context context, String serviceAction) {
        this.delayMillis = delayMillis;
        this.context = context;
        this.serviceAction = serviceAction;
    }

    @Override
    public void run() {
        final int checkCount = 5;
        // The delay is slept in five equal slices, and an interrupt only cuts the current slice
        // short. Integer division drops the remainder: for example, 1003 ms gives five sleeps of
        // 200 ms each.
        for (int c = 0; c < checkCount; c++) {
            try {
                Thread.sleep(delayMillis / checkCount);
            } catch (InterruptedException e) {
                // Just wake up
            }
        }
        try {
            final boolean noActiveIds = AccountUtils.getActiveWidgetIds(context).isEmpty();
            final Intent startServiceIntent = new Intent(serviceAction, null, context, UpdateService.class);
            final boolean started = PackageHelper.startServiceSafely(context, startServiceIntent, noActiveIds, "UpdateService with delay.");
            if (!started) {
                if (Config.isRpcEnabled()) {
                    BackendLog.warning("UpdateService", "Failed to start foreground service!  Requesting update now");
                }
                UpdateService.requestStartServiceForForegroundRetryViaForegroundPendingIntent(context, "startServiceNow for retry.");
            }
        } catch (final Exception e) {
            // With RPC disabled the exception is dropped. Otherwise it is rethrown wrapped, which
            // ends this thread.
            if (Config.isRpcEnabled()) {
                throw new AlreadyInitializedException("UpdateService", e);
            }
        }
    }
}
