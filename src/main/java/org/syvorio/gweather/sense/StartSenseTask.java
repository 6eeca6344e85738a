/*
 * Carries the context given to DesignActivator.startSense, and on run invokes
 * DesignActivator.startMethod with that context as its only argument.
 */
package org.syvorio.gweather.sense;

import android.content.Context;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.ReflectUtils;

/**
 * Calls Sense360.start(context) by reflection. Below API level 14 it does nothing.
 */
class StartSenseTask implements Runnable {
    final Context context;

    StartSenseTask(final Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        if (Config.hasApiLevel14()) {
            // In RPC mode, a loaded class that lacks start(Context) fails here with
            // AlreadyInitializedException, which runSafely then wraps again. Outside RPC mode this
            // check is skipped.
            if (Config.isRpcEnabled() && DesignActivator.sense360Class != null && DesignActivator.startMethod == null) {
                throw new AlreadyInitializedException("method start is null.");
            }
            if (Config.isRpcEnabled()) {
                BackendLog.debug(DesignActivator.TAG, "--- " + "Starting sense360...");
            }
            // A null return from the call would throw NullPointerException on unboxing to int.
            final int result = (Integer) ReflectUtils.invokeMethod(null, null, DesignActivator.startMethod, new Object[]{context});
            if (Config.isRpcEnabled()) {
                BackendLog.debug(DesignActivator.TAG, "--- " + "sense360 started! : " + result);
            }
        }
    }
}
