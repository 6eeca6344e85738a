package org.syvorio.gweather.account;

import android.view.View;

import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;

class CreateAccountClickListener implements View.OnClickListener {
	final AccountLoginActivity activity;

	CreateAccountClickListener(AccountLoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Config.setHost(AccountUtils.getLocalTaskNodeUrl(activity), true);
		// Same path as login. The submit branches on state.mode, not on which button was
		// pressed.
		activity.startLogin(activity, activity.taskRunner.getCurrentNode(),
				activity.state);
	}
}
