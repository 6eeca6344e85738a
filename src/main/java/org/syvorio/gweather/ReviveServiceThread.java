/*
 * After a seven-second wait, starts the update service again if ScreenOnOffReceiver still reports
 * the screen off.
 */
package org.syvorio.gweather;

import android.content.Context;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class ReviveServiceThread extends Thread {
	final ScreenOnOffReceiver receiver;
	final Context context;

	ReviveServiceThread(final ScreenOnOffReceiver receiver, final Context context) {
		this.receiver = receiver;
		this.context = context;
	}

	@Override
	public void run() {
		try {
			// An interrupt ends the wait early, and the screen check still runs.
			Thread.sleep(7000);
		} catch (final Exception ignored) {
		}
		if (!ScreenOnOffReceiver.screenOn) {
			if (Config.isRpcEnabled()) {
				BackendLog.info(ScreenOnOffReceiver.TAG, "--- revive update process.");
			}
			UpdateService.startServiceNow(context);
		}
	}
}
