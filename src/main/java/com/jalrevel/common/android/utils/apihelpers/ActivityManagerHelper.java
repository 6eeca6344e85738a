/*
 * Kills a named background package through an API 8 compat wrapper, and does nothing when the
 * running API level is below 8.
 */
package com.jalrevel.common.android.utils.apihelpers;

import android.app.ActivityManager;

import com.jalrevel.common.android.utils.compat.ActivityManagerComopatWrapper8;
import com.jalrevel.common.java.config.Config;

public class ActivityManagerHelper {

    public static void killBackgroundPackage(ActivityManager activityManager, String packageName) {
        if (!Config.isApiLevelAtLeast(8)) {
            return;
        }
        ActivityManagerComopatWrapper8.killBackgroundPackage(activityManager, packageName);
    }
}
