/*
 * Runs on the UI thread and switches the form to CreateAccountOfOthers, which shows full name,
 * user name, both password fields and the create-account button.
 */
package org.syvorio.gweather.account;

class SwitchToCreateRunnable implements Runnable {
	final ContinueRunnable parentRunnable;

	SwitchToCreateRunnable(ContinueRunnable parentRunnable) {
		this.parentRunnable = parentRunnable;
	}

	@Override
	public void run() {
		parentRunnable.parentListener.activity
				.setAccountType(AccountMode.CreateAccountOfOthers);
	}
}
