/*
 * On a continue click, hands a ContinueRunnable to TaskExecutor.runOnLine1, which later switches
 * the form to CreateAccountOfOthers on the UI thread.
 */
package org.syvorio.gweather.account;

import android.view.View;

import com.jalrevel.common.java.utils.TaskExecutor;

class ContinueClickListener implements View.OnClickListener {
	final AccountLoginActivity activity;

	ContinueClickListener(AccountLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		TaskExecutor.runOnLine1(new ContinueRunnable(this));
	}
}
