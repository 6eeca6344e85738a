/*
 * Receives the outcome of the no-banner subscription purchase and posts a UiNoopRunnable to the
 * activity's UI thread through the parent callback.
 */
package org.syvorio.gweather.detailtabsactivity;

import org.syvorio.gweather.purchase.PriceResultCallback;

class SubscriptionResultCallback implements PriceResultCallback {
	final HideAdBannerCallback parent;
	SubscriptionResultCallback(final HideAdBannerCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onPurchaseResult(String message, boolean adFree) {
		parent.activity.runOnUiThread(new UiNoopRunnable(this));
	}
}
