/*
 * Posts a SwitchToCreateRunnable back to the activity's UI thread, because setAccountType changes
 * view visibility.
 */
package org.syvorio.gweather.account;

class ContinueRunnable implements Runnable {
	final ContinueClickListener parentListener;

	ContinueRunnable(ContinueClickListener parentListener) {
		this.parentListener = parentListener;
	}

	@Override
	public void run() {
		parentListener.activity
				.runOnUiThread(new SwitchToCreateRunnable(this));
	}
}
