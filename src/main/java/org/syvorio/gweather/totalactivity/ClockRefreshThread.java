/*
 * Keeps the widget board's clock current: it wakes at each wall-clock minute boundary and asks the
 * matrix view to refresh the widgets while the page is shown. It stops when the page turns
 * inactive or the thread is interrupted, and an interrupt also marks the page inactive.
 */
package org.syvorio.gweather.totalactivity;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class ClockRefreshThread extends Thread {
	final TotalWidgetPage page;

	ClockRefreshThread(TotalWidgetPage page) {
		this.page = page;
	}

	@Override
	public void run() {
		int size;
		synchronized (page.mWidgetQueue) {
			size = page.mWidgetQueue.size();
		}

		while (page.mActive && 0 < size) {
			try {
				// Sleep until the next minute edge.
				long sleeptime = 60 * 1000 - System.currentTimeMillis() % (60 * 1000);
				// Example: at 12345 ms past the minute, 60000 - 12345 = 47655 ms are slept.
				Thread.sleep(sleeptime);
			} catch (InterruptedException e) {
				// Stopped.
				if (Config.isRpcEnabled()) {
					BackendLog.debug(TotalWidgetPage.TAG, "--- clock loop interrepted. ");
				}
				page.mActive = false;
				break;
			}
			if (page.mShown) {
				page.mMatrixView.updateWidgetsAsync();
			}
		}
	}
}
