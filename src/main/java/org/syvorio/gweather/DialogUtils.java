package org.syvorio.gweather;

import android.app.Activity;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

/**
 * Readies the shared item-dialog config (registered when ActionMenuDialog loads) before a plain
 * ItemDialog is built outside ActionMenuDialog.
 */
public class DialogUtils {

    public static void prepareDialog(final Activity activity, final String tag) {
        // Only the log line depends on debug; the config step below runs either way.
        if (Config.DBG) {
            BackendLog.debug(tag, "prepare dialog for " + activity.getClass().getSimpleName());
        }
        // Calling a static method of ActionMenuDialog makes Java load that class, which registers
        // the shared config before any ItemDialog uses it.
        ActionMenuDialog.logParamsLoaded();
    }
}
