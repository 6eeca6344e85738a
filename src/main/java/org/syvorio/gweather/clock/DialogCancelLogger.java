/*
 * Cancel listener for the report dialog; it writes a debug log line when debug config is on and
 * changes no state.
 */
package org.syvorio.gweather.clock;

import android.content.DialogInterface;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class DialogCancelLogger implements DialogInterface.OnCancelListener {
	@Override
	public void onCancel(DialogInterface dialog) {
		if (Config.DBG) {
			BackendLog.debug(ReportFormSender.TAG, "--- oncancel");
		}
	}
}
