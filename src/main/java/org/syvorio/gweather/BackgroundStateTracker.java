/*
 * Decides, per widget id, whether a widget should be redrawn. It compares a fresh snapshot of
 * screen state, launcher foreground state and background file size against the last stored
 * BackgroundState. needsRefresh drives the flow: getLastState looks up the stored snapshot,
 * buildState takes a new one, and isFarEnough judges the elapsed time. The lastStates map is the
 * only shared state. A stored snapshot is replaced only on the first call or when a change is
 * seen, so unchanged calls keep comparing against the older snapshot and its check time.
 */
package org.syvorio.gweather;

import android.content.Context;

import com.jalrevel.clientcommon.java.utils.compat.SqFileUtilsBase;
import com.jalrevel.common.android.utils.PeripheralUtils;
import com.jalrevel.common.android.utils.apihelpers.PackageHelper;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.TimeUtils;

import java.io.File;
import java.util.HashMap;

/**
 * 背景判定周回クラス 
 *
 */
class BackgroundStateTracker {
	static final String TAG = BackgroundStateTracker.class.getSimpleName();

	/** ウィジェットごとの最後の状態 **/
	private final HashMap<Integer, BackgroundState> lastStates;

	// constants
	private static final long MIN_REFRESH_INTERVAL_MS = 50000L;	// これ以上あければ強制的に差分チェック

	BackgroundStateTracker() {
		lastStates = new HashMap<Integer, BackgroundState>();
	}

	/**
	 * Returns false only when the second-of-minute has not wrapped (lastSec <= currentSec) and at
	 * most MIN_REFRESH_INTERVAL_MS has passed. Crossing a minute boundary counts as far enough,
	 * however short the gap. Examples: 12:00:58 to 12:01:02 gives 58 > 2, so true after four
	 * seconds. 12:00:05 to 12:00:40 gives 5 <= 40 and a diff of 35000 ms, so false. The same
	 * second one minute later gives a diff of 60000, so true.
	 */
	private boolean isFarEnough(long lastTime, long currentTime) {
		long lastSec = lastTime / 1000L % 60L;
		long currentSec = currentTime / 1000L % 60L;
		long diff = (currentTime - lastTime);
		// A clock that moved backwards throws only in debug mode; otherwise a negative diff with
		// lastSec <= currentSec simply returns false.
		if ( (diff < 0) && Config.isDebugMode()) {
			throw new AlreadyInitializedException("Invalid diff " + lastTime + ", " + currentTime);
		}
		if (Config.isDebugMode()) {
			BackendLog.debug(
					TAG,
					"--- isFarEnough last = "
							+ TimeUtils.getLocalDateTimeHyphenatedMillis(lastTime)
							+ ", current = "
							+ TimeUtils.getLocalDateTimeHyphenatedMillis(currentTime)
							+ ", last sec = " + lastSec + ", currentSec = " + currentSec);
		}
		if (lastSec <= currentSec) {
			if (diff <= MIN_REFRESH_INTERVAL_MS) {
				if (Config.isDebugMode()) {
					BackendLog.debug(TAG, "--- not far enough");
				}
				return false;
			}
		}
		if (Config.isDebugMode()) {
			BackendLog.debug(TAG, "--- far enough");
		}
		return true;
	}

	/**
	 * Returns null for a widget id that was never stored, which needsRefresh treats as a first
	 * trigger.
	 */
	private BackgroundState getLastState(int widgetId) {
		BackgroundState lastState = null;
		if (lastStates.containsKey(widgetId)) {
			lastState = lastStates.get(widgetId);
		} else {
			if (Config.isDebugMode()) {
				BackendLog.debug(TAG, "--- last state is null." );
			}
		}
		return lastState;
	}

	/**
	 * Takes a new snapshot with sameCount 1 and the current wall-clock time; the file size is 0
	 * when file is null or does not exist. When there is no prior state, it also stores the
	 * snapshot under wids.
	 */
	private BackgroundState buildState(Context context, int wids, File file, BackgroundState lastState) {
		BackgroundState bs = new BackgroundState();
		final String launcherName = PackageHelper.resolveLauncherPackage(context);
		final boolean fileExists = (file != null) && file.exists();
		final boolean topForeground = PackageHelper.isProcessInForeground(context, launcherName);
		bs.screenOn = PeripheralUtils.isScreenOn(context);
		bs.topForeground = topForeground;
		bs.checkTime = System.currentTimeMillis();
		bs.bgFileSize = (fileExists ? SqFileUtilsBase.getFileSize(file) : 0);
		bs.sameCount = 1;
		if (lastState == null) {
			lastStates.put(wids, bs);
		}
		return bs;
	}

	/**
	 * 背景の状態変化からWidgetのリフレッシュ要否を判定する
	 */
	public boolean needsRefresh(final Context context, int wids, final File file) {
		if (Config.isDebugMode()) {
			BackendLog.debug(TAG, "--- check bg state." );
		}
		BackgroundState lastState = getLastState(wids);
		BackgroundState thisState = buildState(context, wids, file, lastState);

		if (lastState == null) {
			lastStates.put(wids, thisState);
			if (Config.isDebugMode()) {
				BackendLog.debug(TAG, "--- refresh widget. first trigger." );
			}
			return true;
		}

		// Foreground counts as changed in either direction, but the screen counts only when it
		// went from off to on; turning the screen off alone triggers nothing.
		boolean bgFileChanged = (lastState.bgFileSize != thisState.bgFileSize);
		boolean topForeground = (lastState.topForeground != thisState.topForeground);
		boolean turnedOn = (!lastState.screenOn && thisState.screenOn);
		final boolean farEnough = isFarEnough(lastState.checkTime, thisState.checkTime);
		// With nothing changed, the stored snapshot's sameCount grows, and refresh is allowed
		// while it is at most 2. The first unchanged call after storing gives 2 (true) and the
		// next gives 3 (false). Later calls stay false until a change appears or isFarEnough holds
		// against the old check time.
		if (!bgFileChanged && !topForeground && !turnedOn && !farEnough) {
			// 変化がない場合は同一回数を数え、2回まではリフレッシュする no change
			lastState.sameCount++;
			boolean ret = lastState.sameCount <= 2;
			if (Config.isDebugMode()) {
				BackendLog.debug(TAG, "--- refresh ? " + ret
						+ ", count = " + lastState.sameCount);
			}
			return ret;
		}
		if (Config.isDebugMode()) {
			lastState.dump("lastState");
			thisState.dump("currentState");
			BackendLog.debug(TAG, "--- refresh widget. file changed = " + bgFileChanged
					+ ", fg changed = " + topForeground
					+ ", screen changed = " + turnedOn
					+ ", " + farEnough);
		}
		// Any detected change replaces the stored snapshot, which resets sameCount to 1 and moves
		// the reference check time forward.
		lastStates.put(wids, thisState);
		return true;
	}

}
