/*
 * Long-click listener that clears the stored purchase of one icon style through
 * IconPurchaseManager.clearPurchase.
 */
package org.syvorio.gweather.purchase;

import android.view.View;

class PurchaseLongClickListener implements View.OnLongClickListener {
    final MarketPageController host;
    final IconStyle iconType;

    PurchaseLongClickListener(MarketPageController host, IconStyle iconType) {
        this.host = host;
        this.iconType = iconType;
    }

    @Override
    public boolean onLongClick(View v) {
        // EmptyPurchaseCallback discards the outcome. Outside debug mode clearPurchase changes
        // nothing and only reports false.
        IconPurchaseManager.getInstance().clearPurchase(host.tabPage.getInAppBillingServiceHelper(), host.tabPage.getJalrevelTabActivity(), iconType, new EmptyPurchaseCallback(this));
        return true;
    }
}
