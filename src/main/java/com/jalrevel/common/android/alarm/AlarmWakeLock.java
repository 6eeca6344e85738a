/*
 * Holds a single static wake lock for alarms and releases it after a rolling deadline. holdAwake
 * takes a full wake lock that wakes the screen, pushes releaseTime later, and starts a
 * WakeLockKeeperThread if none is running. That thread releases the lock and clears itself once
 * releaseTime passes. Shared state is guarded by synchronizing on the TAG string.
 */
package com.jalrevel.common.android.alarm;

import android.content.Context;
import android.os.PowerManager;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

public class AlarmWakeLock {

	/**
	 * Only one lock exists at a time; both acquire methods return early while it is held.
	 */
	private static PowerManager.WakeLock wakeLock;

	static final String TAG = AlarmWakeLock.class.getSimpleName();

	static Thread keeperThread = null;
	static long releaseTime = 0;

	private static PowerManager.WakeLock createWakeLock(final Context context) {
		final PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		return pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
	}

	private static void acquirePartialWakeLock(final Context context) {
		synchronized (TAG) {
			if (wakeLock != null) {
				return;
			}
			wakeLock = createWakeLock(context);
			wakeLock.acquire();
		}
	}

	private static void acquireFullWakeLock(final Context context) {
		if (wakeLock != null) {
			return;
		}
		final PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		if (Config.isRpcEnabled()) {
			BackendLog.debug(TAG, "--- full wake lock");
		}
		wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP
				| PowerManager.ON_AFTER_RELEASE, TAG);
		wakeLock.acquire();
	}

	/*
	 * Keeps the device awake for at least the given duration.
	 */
	public static void holdAwake(final Context context, final long duration) {

		synchronized (TAG) {
			acquireFullWakeLock(context);

			final long newdst = System.currentTimeMillis() + duration;
			// The deadline only moves later. For example, holdAwake(ctx, 60000) followed a second
			// later by holdAwake(ctx, 10000) keeps the release at the first call's time plus 60 s.
			releaseTime = Math.max(releaseTime, newdst);
			if (keeperThread == null) {
				keeperThread = new WakeLockKeeperThread();
				keeperThread.start();
			}
		}
		try {
			Thread.sleep(10);
		} catch (final InterruptedException e) {

		}
	}

	public static void releaseWakeLock() {
		synchronized (TAG) {
			if (Config.isRpcEnabled()) {
				BackendLog.debug(TAG, "---  release cpu lock.");
			}
			if (wakeLock != null) {
				wakeLock.release();
				wakeLock = null;
			}
		}
	}

}
