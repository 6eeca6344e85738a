/*
 * Mutable snapshot of one widget's background conditions, kept per widget id by
 * BackgroundStateTracker; dump writes every field under the tracker's tag, and only in debug mode.
 */
package org.syvorio.gweather;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class BackgroundState {

	public boolean screenOn = false;
	public boolean topForeground = false;
	public long checkTime = 0L;
	public int bgFileSize = 0;
	public int sameCount = 0;
	
	public void dump(String tag) {
		if (Config.isDebugMode()) {
			BackendLog.debug(BackgroundStateTracker.TAG, "--- " + tag
					+ " screenon = " + screenOn
					+ ", topfg = " + topForeground
					+ ", check time = " + checkTime
					+ ", bg = " + bgFileSize 
					+ ", same count = " + sameCount );
		}
	}

}
