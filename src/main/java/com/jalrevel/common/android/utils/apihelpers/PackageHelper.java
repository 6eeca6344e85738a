/*
 * Gathers package, process and service utilities: launcher shortcut intents, permission checks,
 * foreground-process detection, debug dumps of running processes, and service starts with an API
 * 26 foreground path and a plain startService fallback. The foreground checks scan
 * ActivityManager.getRunningAppProcesses for IMPORTANCE_FOREGROUND entries whose process name
 * starts with a package name. Several members act only in debug builds, as read from
 * Config.isDebugMode and Config.quietDebug. Storage and preinstall checks hand off to a compat
 * wrapper once the API level reaches the class's minimum.
 */
package com.jalrevel.common.android.utils.apihelpers;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.jalrevel.common.android.utils.compat.ContextCompatWrapper26;
import com.jalrevel.common.android.utils.compat.ContextCompatWrappter;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;

import java.util.List;

public class PackageHelper {

    private static final String TAG = PackageHelper.class.getSimpleName();

    /**
     * Permission names for hasPermission; the billing one lies outside the android.permission
     * prefix.
     */
    public static final String CAMERA_PERMISSION = "android.permission.CAMERA";
    /**
     * Permission to vibrate.
     */
    public static final String VIBRATE_PERMISSION = "android.permission.VIBRATE";
    public static final String WRITE_STORAGE_PERMISSION =
            "android.permission.WRITE_EXTERNAL_STORAGE";
    public static final String BILLING_PERMISSION = "com.android.vending.BILLING";
    public static final String WRITE_CALENDAR_PERMISSION = "android.permission.WRITE_CALENDAR";

    /**
     * API level below which hasExtStoragePermission and isPreinstalled return false without asking
     * the compat wrapper.
     */
    private static final int MIN_STORAGE_API_LEVEL = 4;

    /**
     * Wraps the target intent in an INSTALL_SHORTCUT intent that carries the label and an icon
     * resource resolved against the caller's package.
     */
    private static Intent createShortcutIntent(final Context context, final Intent shortcutIntent,
            final String name, final int res) {
        final Intent launcherIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        launcherIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        launcherIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                Intent.ShortcutIconResource.fromContext(context, res));
        launcherIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
        return launcherIntent;
    }

    /**
     * Create Intent that asks the launcher to install a shortcut to the given activity.
     */
    public static Intent createLauncherShortcut(final Context context,
            final Class<? extends Activity> cls, final int nameResId, final int res) {
        // The label is read from resources, so nameResId must name a string resource; the shortcut
        // itself launches cls by its class name with ACTION_MAIN.
        final String name = context.getResources().getString(nameResId);
        final Intent shortcutIntent = new Intent(Intent.ACTION_MAIN);
        shortcutIntent.setClassName(context, cls.getName());
        return createShortcutIntent(context, shortcutIntent, name, res);
    }

    /**
     * Skips setComponentEnabledSetting when the current state already matches, avoiding a
     * redundant package-manager write; DONT_KILL_APP keeps the running app alive during the
     * change.
     */
    private static void setComponentEnabled(final Context context, final ComponentName component,
            final int enabled) {
        final PackageManager pm = context.getPackageManager();
        if (pm.getComponentEnabledSetting(component) == enabled) {
            return;
        }
        pm.setComponentEnabledSetting(component, enabled,
                PackageManager.DONT_KILL_APP);
    }

    /**
     * Changes nothing. Debug builds log and throw AlreadyInitializedException, while release
     * builds return at once, so cls and enabled are never read.
     */
    public static void setIconVisibility(final Context context, final Class<? extends Activity> cls,
            final boolean enabled) {
        if (Config.isDebugMode()) {
            BackendLog.d(TAG, "--- setIconVisibility is not supported!");
            throw new AlreadyInitializedException();
        }
    }

    /**
     * Dump processes of foreground.  Debug builds only.
     *
     * @param context
     * @param verbose
     * @param sb - if null, don't store information in this instance.  Otherwise,
     *             the names of foreground processes will be added.
     */
    public static void dumpForegroundProcesses(final Context context, final boolean verbose, final StringBuilder sb) {
        // The method needs both debug mode and a non-quiet debug setting; otherwise it returns
        // without touching ActivityManager or sb.
        if (Config.isDebugMode()) {
            if (!Config.quietDebug) {
                if (verbose) {
                    BackendLog.v(TAG, "--- (Enable verbose) Dump foreground process.");
                } else {
                    BackendLog.d(TAG, "--- (Enable verbose) Dump foreground process.");
                }
                final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                final List<RunningAppProcessInfo> procs = am.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo pi: procs) {
                    if (pi.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        if (Config.isDebugMode()) {
                            if (verbose) {
                                BackendLog.v(TAG, "isAppOnForeground: current = " + pi.processName);
                            } else {
                                BackendLog.d(TAG, "isAppOnForeground: current = " + pi.processName);
                            }
                        }
                        // Each foreground process name is appended and followed by a newline; two
                        // foreground processes named p and q leave sb holding p, newline, q,
                        // newline.
                        if (sb != null) {
                            sb.append(pi.processName).append("\n");
                        }
                    }
                }
                // The closing marker is logged at verbose level whatever the verbose flag says.
                BackendLog.v(TAG, "---\n");
            }
        }
    }

    /**
     * Start service, as a foreground service unless isBackground is set.  On failure,
     * falls back to a plain startService.
     *
     * @return true if the first attempt succeeded.
     */
    public static boolean startServiceSafely(final Context context, final Intent intent, final boolean isBackground, final String name) {
        try {
            // Background requests use plain startService. Others go through
            // startForegroundService, which uses the API 26 wrapper and, below that level, a
            // startService whose exceptions are swallowed.
            if (isBackground) {
                if (Config.isDebugMode()) {
                    BackendLog.i(TAG, "--- no foreground for " + name + ", no widget placed!");
                }
                context.startService(intent);
            } else {
                PackageHelper.startForegroundService(context, intent);
            }
            if (Config.isDebugMode()) {
                BackendLog.i(TAG, "--- Successfully started foreground service! " + name);
            }
        } catch (final Exception e) {
            if (Config.isDebugMode()) {
                BackendLog.w(TAG, "--- Failed to start foreground service.  Try startService instead. " + name);
            }
            // The fallback retries startService once. Whether the retry succeeds or throws, the
            // result is false, so callers see false for any run that entered this catch.
            try {
                context.startService(intent);
                return false;
            } catch (final Exception e2) {
                if (Config.isDebugMode()) {
                    BackendLog.e(TAG, "--- got exception!", e2);
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Retrieve default launcher(home screen) package name.
     */
    public static String resolveLauncherPackage(final Context context) {
        // Resolves the ACTION_MAIN plus CATEGORY_HOME intent with MATCH_DEFAULT_ONLY and returns
        // the package of the chosen activity; getLauncherPackageName repeats this lookup and adds
        // debug logging.
        PackageManager pm = context.getPackageManager();
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        ResolveInfo host = pm.resolveActivity(homeIntent, PackageManager.MATCH_DEFAULT_ONLY);
        return host.activityInfo.packageName;
    }

    /**
     * Checks the whole process list, not just the first entry, for a foreground process prefixed
     * by this app's package name.
     */
    public static boolean isOwnAppInForeground(final Context context) {
        return isAppInForeground(context, context.getPackageName(), false);
    }

    /**
     * Determine whether a foreground process whose name starts with the specified
     * package name is running.
     *
     * @param context any context class.
     * @param packageName package name of application or service.
     * @param topOnly If true, only the first process of the list is checked.
     *
     * @return true if such a foreground process was found.  Otherwise false.
     *
     * @see android.app.ActivityManager#getRunningAppProcesses()
     */
    public static boolean isAppInForeground(final Context context, final String packageName, final boolean topOnly) {
        final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> l = am.getRunningAppProcesses();
        // A null process list counts as not in the foreground.
        if (l == null) {
            return false;
        }
        // Debug builds first dump every foreground process, with verbose logging and nothing
        // collected.
        if (Config.isDebugMode()) {
            PackageHelper.dumpForegroundProcesses(context, true, null);
        }
        for (RunningAppProcessInfo info : l) {
            if (info.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (Config.isDebugMode()) {
                    BackendLog.d(TAG, "isAppOnForeground: current = " + info.processName);
                }
                // Foreground entries with an empty name are skipped. With topOnly set, this
                // continue also skips the break, so the scan moves on to the next entry.
                if (StringUtils.isEmpty(info.processName)) {
                    continue;
                }
                // Matching is a prefix test, so package a.b matches the process a.b:sync and also
                // the process a.bc.
                if (info.processName.startsWith(packageName)) {
                    return true;
                }
            }
            // With topOnly set, a first entry that is not in the foreground ends the scan with
            // false; only an empty-named foreground entry lets the scan go past the first entry.
            if (topOnly) {
                break;
            }
        }
        return false;
    }

    public static String getLauncherPackageName(final Context context, final boolean verbose) {
        final PackageManager pm = context.getPackageManager();
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        ResolveInfo host = pm.resolveActivity(homeIntent, PackageManager.MATCH_DEFAULT_ONLY);
        String currentHomePackage = host.activityInfo.packageName;
        // The verbose flag only picks between the verbose and debug log levels; the returned
        // package is the same either way.
        if (Config.isDebugMode()) {
            if (verbose) {
                BackendLog.v(TAG, "Current launcher Package Name: " + currentHomePackage);
            } else {
                BackendLog.d(TAG, "Current launcher Package Name: " + currentHomePackage);
            }
        }
        return currentHomePackage;

    }

    public static boolean hasExtStoragePermission(final Context context) {
        if (!Config.isApiLevelAtLeast(MIN_STORAGE_API_LEVEL)) {
            return false;
        }
        return ContextCompatWrappter.hasExtStoragePermission(context);
    }

    /**
     * Uses the same gating and logging as dumpForegroundProcesses, but selects
     * IMPORTANCE_BACKGROUND entries and has no buffer to fill.
     */
    public static void dumpBackgroundProcesses(final Context context, final boolean verbose) {
        if (Config.isDebugMode()) {
            if (!Config.quietDebug) {
                if (verbose) {
                    BackendLog.v(TAG, "--- (Enable verbose) Dump background process.");
                } else {
                    BackendLog.d(TAG, "--- (Enable verbose) Dump background process.");
                }
                final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                final List<RunningAppProcessInfo> procs = am.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo pi: procs) {
                    if (pi.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
                        if (Config.isDebugMode()) {
                            if (verbose) {
                                BackendLog.v(TAG, "isAppOnForeground: current = " + pi.processName);
                            } else {
                                BackendLog.d(TAG, "isAppOnForeground: current = " + pi.processName);
                            }
                        }
                    }
                }
                BackendLog.v(TAG, "---\n");
            }
        }
    }

    public static boolean isPreinstalled(final Context context) {
        // A null context returns false before the API check, so the wrapper never receives null.
        if (context == null || !Config.isApiLevelAtLeast(MIN_STORAGE_API_LEVEL)) {
            return false;
        }
        return ContextCompatWrappter.isPreinstalled(context);
    }

    /**
     * Logs foreground processes, then background processes, then the launcher. The launcher lookup
     * runs even outside debug builds; only its logging is gated.
     */
    public static void dumpProcessInfo(final Context context, final boolean verbose) {
        dumpForegroundProcesses(context, verbose, null);
        dumpBackgroundProcesses(context, verbose);
        getLauncherPackageName(context, verbose);
    }

    public static boolean hasPermission(final Context ctx, final String permission) {
        // checkCallingOrSelfPermission also counts permissions held by this app itself, not only
        // those of the calling process.
        return ctx.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Checks only the top entry of the process list, through isAppInForeground with topOnly set.
     */
    public static boolean isProcessInForeground(final Context context, final String topPackageName) {
        return isAppInForeground(context, topPackageName, true);
    }

    private static void startForegroundService(final Context context, final Intent intent) {
        if (Config.isApiLevelAtLeast(26)) {
            ContextCompatWrapper26.startForegroundService(context, intent);
            return;
        }
        // Below API 26, exceptions from startService are swallowed here, so startServiceSafely
        // reports success even when that start failed.
        try {
            context.startService(intent);
        } catch (final Exception ignore) {
        }
    }

    /**
     * Requires at least two available processors and API 28 together; for example, 8 cores on API
     * 27 gives false.
     */
    public static boolean isMultiCoreSupported() {
        final int num = Runtime.getRuntime().availableProcessors();
        return num >= 2 && Config.isApiLevelAtLeast(28);
    }
}
