/*
 * Reports screen state by calling PowerManager.isScreenOn through reflection, with the method
 * looked up once when the class loads.
 */
package com.jalrevel.common.android.utils.apihelpers;

import android.os.Build;
import android.os.PowerManager;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.ReflectUtils;

import java.lang.reflect.Method;

public class ScreenStateHelper {

    private static final String TAG = ScreenStateHelper.class.getSimpleName();

    private static final Method isScreenOnMethod = ReflectUtils.findMethod(PowerManager.class, "isScreenOn");

    public static boolean isScreenOn(final PowerManager pm) {
        // Only debug builds at ECLAIR_MR1 or later throw when the method is missing; release
        // builds go on to the fallback below.
        if (Config.isDebugMode() && Config.getApiLevel() >= Build.VERSION_CODES.ECLAIR_MR1) {
            if (isScreenOnMethod == null) {
                final String msg = "Method is screen on is null.";
                BackendLog.d(TAG, msg);
                throw new AlreadyInitializedException(msg);
            }
        }
        if (isScreenOnMethod != null) {
            return ReflectUtils.invoke(pm, Boolean.TRUE, isScreenOnMethod).booleanValue();
        }
        // With no method found, the screen is reported as on.
        return true;
    }
}
