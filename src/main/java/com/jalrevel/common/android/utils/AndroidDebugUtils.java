/*
 * Debug helpers: tear down all activities and hand a DebugDumpRunnable to run afterwards, kill
 * background processes of the launcher and a fixed package then open that fixed package's app
 * details screen, start a process-kill thread, throw or cache a rate-limited exception, and wrap
 * method tracing for tab changes. Logging here happens only when RPC is enabled in Config.
 */
package com.jalrevel.common.android.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Debug;
import android.provider.Settings;

import com.jalrevel.common.android.activity.ActivityFinisher;
import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.utils.apihelpers.ActivityManagerHelper;
import com.jalrevel.common.android.utils.apihelpers.PackageHelper;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;

/**
 * Utility class to manage android-related debug functions.
 */
public class AndroidDebugUtils {
	private static final String TAG = AndroidDebugUtils.class.getSimpleName();

	public static void finishAllAndKill() {
		finishAllAndKill(0);
	}

	public static void finishAllAndKill(long delayMs) {
		ActivityFinisher.killAllActivities(new DebugDumpRunnable(delayMs));
	}

	public static void killLauncherApp(final Activity activity) {
		if (Config.isRpcEnabled()) {
			BackendLog.w(TAG, "--- killing launcher app.");
		}
		PackageHelper.dumpProcessInfo(activity, false);
		ActivityManagerHelper.killBackgroundPackage((ActivityManager)activity.getSystemService(Context.ACTIVITY_SERVICE), "com.google.android.gms");
		final String pname = PackageHelper.getLauncherPackageName(activity, false);
		ActivityManagerHelper.killBackgroundPackage((ActivityManager)activity.getSystemService(Context.ACTIVITY_SERVICE), pname);

		// The settings screen opened here is for a fixed package name, not the launcher name
		// resolved above.
		final Intent intent = new Intent();
		intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		intent.setData(Uri.fromParts("package", "com.google.android.apps.nexuslauncher", null));
		activity.startActivity(intent);
	}


    static void killMyself(long delayMs) {
	    if (Config.isRpcEnabled()) {
            BackendLog.d(TAG, "--- Kill myself.");
        }
	    final Thread kill = new KillProcessThread(delayMs);
	    kill.start();
    }

    /**
	 * Throws {@link AlreadyInitializedException} when enabled; otherwise only saves a crash log.
	 * @param tagName Summary string of the logs.
	 */
	public static void throwOnePerDayException(final Context context, final String tagName, final Throwable e) {
        // Throws when RPC is enabled or another such exception was recorded recently, recording
        // this one first; otherwise only a crash log is cached and the caller continues. Only the
        // throwing path records the time.
        if (Config.isRpcEnabled() || AccountUtils.isOncePerDayExceptionRecent(context)) {
            AccountUtils.recordOncePerDayException(context);
            throw new AlreadyInitializedException(tagName, e);
        }

        // Record exception and continue
        CrashLogFileManager.saveLogToCache(context, tagName);
	}

	public static class TraceUtils {
		private static final String TAG = TraceUtils.class.getSimpleName();

		/**
		 * Constant false, so both public tracing methods return at once; startTracing also
		 * requires RPC.
		 */
		private static final boolean TRACING_ENABLED = false;
		private static final String TAB_CHANGE_TRACE_NAME = "tabchange";

		private static void startTracing(String name) {
			if (!Config.isRpcEnabled()) {
				return;
			}

			// Trace files go under the cache directory named after the trace, e.g.
			// <cache>/tabchange.
			final String outPath = ConnectionType.cacheDir.getAbsolutePath() + "/" + name;

			Debug.startMethodTracing(outPath);
			BackendLog.d(TAG, "--- start trace: " + outPath);
		}

		public static void startTraceTabChange() {
			if (!TRACING_ENABLED) {
				return;
			}

			startTracing(TAB_CHANGE_TRACE_NAME);
		}

		public static void stopTraceTabChange() {
			if (!TRACING_ENABLED) {
				return;
			}

			// Stops whatever method trace is running in the process, without the RPC check that
			// starting has.
			Debug.stopMethodTracing();
		}
	}
}
