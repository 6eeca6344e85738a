package com.jalrevel.common.android.utils.compat;

import android.app.Activity;
import android.graphics.Color;

/**
 * System bar colours, API 21 and later. Colours are given as "#AARRGGBB" or "#RRGGBB".
 */
public class WindowCompatWrapper21 {
    public static void setNavigationBarColorInternal(final Activity activity, final String color) {
        // parseColor throws IllegalArgumentException for a string it cannot read. Nothing here
        // catches it.
        activity.getWindow().setNavigationBarColor(Color.parseColor(color));
    }

    public static void setStatusBarColorInternal(final Activity activity, final String color) {
        // This fails the same way on an unreadable colour string.
        activity.getWindow().setStatusBarColor(Color.parseColor(color));
    }
}
