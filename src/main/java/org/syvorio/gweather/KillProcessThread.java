/*
 * Waits five seconds off the calling thread, then finishes all activities and kills the process
 * unless ScreenOnOffReceiver reports the screen on again.
 */
package org.syvorio.gweather;

import com.jalrevel.common.android.utils.AndroidDebugUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class KillProcessThread extends Thread {
	final ScreenOnOffReceiver receiver;

	KillProcessThread(final ScreenOnOffReceiver receiver) {
		this.receiver = receiver;
	}

	@Override
	public void run() {
		if (Config.isRpcEnabled()) {
			BackendLog.debug(ScreenOnOffReceiver.TAG, "--- Kill in 3sec.");
		}
		try {
			// An interrupt cuts the wait short and falls through to the screen check.
			Thread.sleep(5000);
		} catch (final Exception ignored) {
		}
		if (ScreenOnOffReceiver.screenOn) {
			if (Config.isRpcEnabled()) {
				BackendLog.debug(ScreenOnOffReceiver.TAG, "--- skip killing process.  Turned on!");
			}
		} else {
			AndroidDebugUtils.finishAllAndKill();
		}
	}
}
