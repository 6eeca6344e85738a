/*
 * Holds the context from DesignActivator.verifyDataCollection. Unlike StartSenseTask, it also runs
 * below API level 14 when RPC config is enabled.
 */
package org.syvorio.gweather.sense;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.ReflectUtils;

/**
 * Calls Sense360Testing.verifyDataCollection(activity, 0) by reflection, with the activity the
 * context belongs to.
 */
class VerifyDataTask implements Runnable {
    final Context context;

    VerifyDataTask(final Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        if (Config.hasApiLevel14() || Config.isRpcEnabled()) {
            if (Config.isRpcEnabled() && DesignActivator.sense360Class != null && DesignActivator.startMethod == null) {
                throw new AlreadyInitializedException("method stop is null.");
            }
            if (Config.isRpcEnabled()) {
                BackendLog.debug(DesignActivator.TAG, "--- " + "verifying data collecteion.");
            }
            Context activity = context;
            // Unwraps ContextWrapper layers until an Activity is reached; for example, a
            // ContextThemeWrapper around an Activity yields that Activity after one step. A
            // context that is neither stops the loop and is passed on unchanged, and a null base
            // context ends it with null.
            while (!(activity instanceof Activity) && activity instanceof ContextWrapper) {
                activity = ((ContextWrapper) activity).getBaseContext();
            }
            // The 0 is autoboxed into the argument array to match the int parameter that
            // verifyMethod was resolved with.
            ReflectUtils.invokeMethod(null, null, DesignActivator.verifyMethod, new Object[]{activity, 0});
        }
    }
}
