/*
 * Menu item handler that opens the purchase price dialog for the no-banner subscription, using the
 * billing helper taken from the detail page. The purchase result goes to
 * SubscriptionResultCallback, which reaches the activity through this object's field.
 */
package org.syvorio.gweather.detailtabsactivity;

import android.app.Activity;
import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogItemListener;
import com.jalrevel.common.android.utils.market.InAppBillingHelper;

import org.syvorio.gweather.purchase.IconPurchaseManager;
import org.syvorio.gweather.purchase.IconStyle;

class HideAdBannerCallback implements DialogItemListener {
	final InAppBillingHelper billingHelper;
	final Activity activity;

	HideAdBannerCallback(final InAppBillingHelper billingHelper, final Activity activity) {
		this.billingHelper = billingHelper;
		this.activity = activity;
	}

	@Override
	public void onItemClick(final Class<?> cls, final Dialog dialog) {
		final IconPurchaseManager manager = IconPurchaseManager.getInstance();
		manager.showPriceDialog(billingHelper, activity,
				IconStyle.SUBSCRIPTION_NO_BANNER2,
				new SubscriptionResultCallback(this));
	}
}
