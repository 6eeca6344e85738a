/*
 * Development-only button handler that opens the shared logcat-sending dialog with the
 * notification activity as its target class, then closes the report dialog behind it.
 */
package org.syvorio.gweather.clock;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.jalrevel.common.android.utils.LogcatUtils;

import org.syvorio.gweather.NotificationMessageActivity;

class SendLogcatListener implements View.OnClickListener {
	final Activity activity;
	final AlertDialog dialog;

	SendLogcatListener(Activity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		LogcatUtils.showSendLogcatDialog(activity, NotificationMessageActivity.class);
		dialog.dismiss();
	}
}
