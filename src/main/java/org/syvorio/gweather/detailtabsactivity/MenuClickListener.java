/*
 * Click listener set on the older details header; its only effect is a debug log line in debug
 * builds.
 */
package org.syvorio.gweather.detailtabsactivity;

import android.view.View;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class MenuClickListener implements View.OnClickListener {
	public void onClick(View v) {
		if (Config.DBG) {
			BackendLog.debug(DetailTabsHelper.TAG, "--- menu is clicked.");
		}
	}

}
