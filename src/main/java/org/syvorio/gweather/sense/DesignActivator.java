/*
 * Drives a data-collection SDK through reflection. Its classes and methods are resolved once into
 * static fields, which StartSenseTask, StopSenseTask and VerifyDataTask read. Every public entry
 * point runs its task through runSafely. syncSense keeps the static senseRunning flag in step with
 * whether sense360Class loaded, and calls startSense or stopSense only when that flag changes.
 */
package org.syvorio.gweather.sense;

import android.app.Activity;
import android.content.Context;

import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.ReflectUtils;

import java.lang.reflect.Method;
import java.util.Random;

public class DesignActivator {
    private static final boolean featureOn = true;
    private static final boolean featureOff = false;
    static final String TAG = DesignActivator.class.getSimpleName();
    // Sense360 is optional; its classes and methods are looked up by reflection
    static final Class<?> sense360Class = ReflectUtils.loadClass("com.talvato.android.quinoa.lib.Sense360");
    private static final Class<?> testingClass = ReflectUtils.loadClass("com.talvato.android.quinoa.lib.Sense360Testing");
    /**
     * Null when Sense360 did not load or has no start(Context). The tasks check this before using
     * it.
     */
    static final Method startMethod = ReflectUtils.getMethod(sense360Class, "start", Context.class);
    /**
     * Resolved from testingClass with an (Activity, int) signature; VerifyDataTask passes the
     * activity it unwraps from its context, and 0.
     */
    static final Method verifyMethod = ReflectUtils.getMethod(testingClass, "verifyDataCollection", Activity.class, int.class);
    /**
     * Changed only by syncSense, and set before startSense runs.
     */
    private static boolean senseRunning = false;
    private static Random random = new Random();

    public static void startSense(final Context context, final boolean disableNotification) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- " + "starting sense360");
        }
        runSafely(new StartSenseTask(context));
    }

    public static void stopSense(final Context context, final boolean disableNotification) {
        runSafely(new StopSenseTask());
    }

    public static void verifyDataCollection(final Context context) {
        runSafely(new VerifyDataTask(context));
    }

    /**
     * Example: the first call with the class loaded finds the flag false, sets it true and runs
     * startSense; a second call finds it true and does nothing.
     */
    public static void syncSense(final Context context) {
        if (isSenseAvailable(context)) {
            if (!senseRunning) {
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "Starting sensor360...");
                }

                // Set first, so a start that throws still counts as running and is not retried on
                // the next sync.
                senseRunning = true;

                startSense(context, false);
            }
        } else {
            if (senseRunning) {
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "Stopping sensor360...");
                }
                senseRunning = false;
                stopSense(context, false);
            }
        }
    }

    private static boolean hasDataAccess(final Context context) {
        return AccountUtils.countRecentWidgetUpdates(context) > 0;
    }

    private static boolean isSenseAvailable(final Context context) {
        if (sense360Class == null) {
            if (Config.isRpcEnabled()) {
                BackendLog.warning(TAG, "--- " + "Sense360 not found!");
            }
            return false;
        }
        return true;
    }

    /**
     * Swallows any Throwable from the task, Errors included, when RPC config is disabled. When it
     * is enabled, the Throwable is rethrown wrapped in AlreadyInitializedException with the
     * original as cause.
     */
    private static void runSafely(final Runnable task) {
        try {
            task.run();
        } catch (Throwable t) {
            if (Config.isRpcEnabled()) {
                throw new AlreadyInitializedException("Error", t);
            }
        }
    }
}
