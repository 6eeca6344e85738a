/*
 * On a login click, points Config at the local task node URL, then starts the shared submit with
 * the activity's current task node.
 */
package org.syvorio.gweather.account;

import android.view.View;

import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;

class LoginClickListener implements View.OnClickListener {
	final AccountLoginActivity activity;

	LoginClickListener(AccountLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The host is set before startLogin so the task's request goes to that node.
		Config.setHost(AccountUtils.getLocalTaskNodeUrl(activity), true);
		activity.startLogin(activity, activity.taskRunner.getCurrentNode(),
				activity.state);
	}
}
