package org.syvorio.gweather.purchase;

import android.view.View;

class PurchaseLongClickListener implements View.OnLongClickListener {
    final PurchaseHost host;
    final IconStyle iconType;

    PurchaseLongClickListener(PurchaseHost host, IconStyle iconType) {
        this.host = host;
        this.iconType = iconType;
    }

    @Override
    public boolean onLongClick(View v) {
        IconPurchaseManager.getInstance().clearPurchase(host.tabActivity.getInAppBillingServiceHelper(), host.tabActivity.getJalrevelTabActivity(), iconType, new EmptyPurchaseCallback(this));
        return true;
    }
}
