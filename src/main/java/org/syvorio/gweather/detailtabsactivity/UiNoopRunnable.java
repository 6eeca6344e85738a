/*
 * Runnable posted to the UI thread after a purchase result; its run method does nothing.
 */
package org.syvorio.gweather.detailtabsactivity;

class UiNoopRunnable implements Runnable {
	final SubscriptionResultCallback parent;
	UiNoopRunnable(final SubscriptionResultCallback parent) {
		this.parent = parent;
	}

	public void run() {
		// NOP
	}
}
