/*
 * Timer callback that runs a KeepAliveService minute tick with the current service instance as its
 * Context, or skips the tick and logs when no instance is set.
 */
package org.syvorio.gweather;

import android.content.Context;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class KeepAliveTimerTask implements Runnable {

    final KeepAliveTimerFactory factory;

    KeepAliveTimerTask(final KeepAliveTimerFactory inKeepAliveTimerFactory) {
        factory = inKeepAliveTimerFactory;
    }

    @Override
    public void run() {
        // Only runs the tick while KeepAliveService is active.
        final Context c = KeepAliveService.sInstance;
        // sInstance is read once into c, so the value checked here is the same one passed on.
        if (null != c) {
            if (Config.isRpcEnabled()) BackendLog.debug(KeepAliveService.TAG, "--- Run simple timer.");
            KeepAliveService.onMinuteTick(c);
        } else {
            if (Config.isRpcEnabled()) BackendLog.debug(KeepAliveService.TAG, "--- KeepAliveService is not active!!! abort start.");
        }
    }
}
