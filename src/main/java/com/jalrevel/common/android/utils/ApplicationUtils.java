/*
 * Lists apps through the PackageManager: every installed application, or only the activities that
 * resolve the launcher intent. Both methods return the PackageManager's list itself.
 */
package com.jalrevel.common.android.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public class ApplicationUtils {

    public static List<ApplicationInfo> getAllApplicationInfos(final Context context) {
        final List<String> lst = new ArrayList<String>();
        final PackageManager pkmanager = context.getPackageManager();

        // GET_META_DATA makes each returned ApplicationInfo carry its metaData bundle.
        final List<ApplicationInfo> appinfos = pkmanager.getInstalledApplications(PackageManager.GET_META_DATA);
        for (final ApplicationInfo info : appinfos) {
            lst.add((String) pkmanager.getApplicationLabel(info));
        }

        return appinfos;
    }

    public static List<ResolveInfo> getLauncherApplicationInfos(final Context context) {
        final List<String> lst = new ArrayList<String>();

        final PackageManager pkmanager = context.getPackageManager();
        // The MAIN action plus the LAUNCHER category matches the activities a home screen lists as
        // app icons; flags 0 add no extra filter.
        final Intent launcherIntent = new Intent(Intent.ACTION_MAIN, null);
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        final List<ResolveInfo> appinfos = pkmanager.queryIntentActivities(launcherIntent, 0);
        // When the query yields null, the loop is skipped and null is returned to the caller.
        if (appinfos != null) {
            for (final ResolveInfo info : appinfos) {
                lst.add((String) info.loadLabel(pkmanager));
            }
        }

        return appinfos;
    }

}
