/*
 * Answers two questions about the app: whether it holds the external-storage write permission, and
 * whether it is installed as a system app.
 */
package com.jalrevel.common.android.utils.compat;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.jalrevel.common.android.utils.apihelpers.PackageHelper;

public class ContextCompatWrappter {
    public static boolean hasExtStoragePermission(final Context context) {
        return PackageHelper.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static boolean isPreinstalled(final Context context) {
        // A null context counts as not preinstalled.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }
}
