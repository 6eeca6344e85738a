/*
 * Posted to the UI thread between failed waits for the footer. It logs the retry, shows the
 * attempt index in the debug text and invalidates the footer view so it is redrawn before the next
 * wait.
 */
package org.syvorio.gweather.totalactivity;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class FooterRetryTask implements Runnable {
	final WidgetUpdateTask task;
	final int index;

	FooterRetryTask(WidgetUpdateTask task, final int index){
		this.task = task;
		this.index = index;
	}

	@Override
	public void run() {
		if (Config.isRpcEnabled()) {
			BackendLog.error(TotalWidgetPage.TAG, "--- Invalidate footer view.");
		}
		task.updater.boardView.setDebugText("Waiting for UI: " + index);
		task.updater.page.getFooterView().invalidate();
	}
};
