/*
 * Calls UpdateService.startServiceNowUpdateIfFirstByScreenOn on its own thread after a 10 ms
 * pause, using the context kept from construction.
 */
package org.syvorio.gweather;

import android.content.Context;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class ScreenOnStartThread extends Thread {
	final ScreenOnOffReceiver receiver;
	final Context context;

	ScreenOnStartThread(final ScreenOnOffReceiver receiver, final Context context) {
		this.receiver = receiver;
		this.context = context;
	}

	@Override
	public void run() {
		if (Config.isRpcEnabled()) {
			BackendLog.debug(ScreenOnOffReceiver.TAG, "--- Start service if first by screen on.");
		}
		try {
			// A failed or interrupted sleep is ignored, and the service call still happens.
			Thread.sleep(10);
		} catch (final Exception ignored) {
		}
		UpdateService.startServiceNowUpdateIfFirstByScreenOn(context);
	}
}
