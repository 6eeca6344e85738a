/*
 * Runs when DesignActivator.stopSense is called. From API level 14 up, in RPC mode it checks that
 * startMethod resolved if sense360Class loaded, then logs that stopping is unsupported. It makes
 * no call into the SDK.
 */
package org.syvorio.gweather.sense;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.AlreadyInitializedException;

class StopSenseTask implements Runnable {
    StopSenseTask() {
    }

    @Override
    public void run() {
        if (Config.hasApiLevel14()) {
            if (Config.isRpcEnabled() && DesignActivator.sense360Class != null && DesignActivator.startMethod == null) {
                throw new AlreadyInitializedException("method stop is null.");
            }
            if (Config.isRpcEnabled()) {
                BackendLog.debug(DesignActivator.TAG, "--- " + "sense360 stop is not supported anymore.");
            }
        }
    }
}
