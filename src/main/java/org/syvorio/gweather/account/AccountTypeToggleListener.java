/*
 * Flips the login screen between LoginAccount and its default creation mode on each toggle click;
 * any non-login mode, such as CreateAccountOfOthers, goes to LoginAccount.
 */
package org.syvorio.gweather.account;

import android.view.View;

class AccountTypeToggleListener implements View.OnClickListener {
	final AccountLoginActivity activity;

	AccountTypeToggleListener(AccountLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AccountMode type;
		if (activity.state.mode == AccountMode.LoginAccount) {
			type = AccountLoginActivity.defaultAccountType;
		} else {
			type = AccountMode.LoginAccount;
		}
		activity.setAccountType(type);
	}
}
