/*
 * Sleeps in 10 s steps until AlarmWakeLock.releaseTime passes, so the release can come up to 10 s
 * late. The finally block then releases the lock and clears keeperThread, which lets holdAwake
 * start a new thread.
 */
package com.jalrevel.common.android.alarm;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class WakeLockKeeperThread extends Thread {
	@Override
	public void run() {

		try {
			while (AlarmWakeLock.releaseTime > System.currentTimeMillis()) {
				try {
					if (Config.isRpcEnabled()) {
						BackendLog.debug(AlarmWakeLock.TAG, "--- keeping wake lock...");
					}
					Thread.sleep(10000);
				} catch (final InterruptedException e) {

				}
			}
		} finally {
			AlarmWakeLock.releaseWakeLock();
			synchronized (AlarmWakeLock.TAG) {
				AlarmWakeLock.keeperThread = null;
			}
		}
	}
}
