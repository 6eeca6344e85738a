/*
 * Sets an activity's navigation-bar and status-bar colors on API 21 and above, and does nothing on
 * earlier levels. The color arrives as a string and is handed unparsed to the wrapper, which
 * decides its format.
 */
package com.jalrevel.common.android.utils.apihelpers;

import android.app.Activity;

import com.jalrevel.common.android.utils.compat.WindowCompatWrapper21;
import com.jalrevel.common.java.config.Config;

public class WindowColorCompat {
    public static void setNavigationBarColor(Activity activity, String color) {
        if (Config.isApiLevelAtLeast(21)) {
            WindowCompatWrapper21.setNavigationBarColorInternal(activity, color);
        }
    }

    public static void setStatusBarColor(Activity activity, String color) {
        if (Config.isApiLevelAtLeast(21)) {
            WindowCompatWrapper21.setStatusBarColorInternal(activity, color);
        }
    }
}
