/*
 * run forwards to runInternal, which reads Config.DBG into a local and takes no other action.
 */
package org.syvorio.gweather.clock;

import android.app.Activity;

import com.jalrevel.common.java.config.Config;

public class DebugTools {
    private static final boolean DEBUG_ENABLED = false;

    public static void run(Activity activity) {
        runInternal(activity);
    }

    public static void runInternal(Activity activity) {
        boolean debug = Config.DBG;
    }
}
