/*
 * Forwards a buy-button tap to MarketPageController.startPurchase with the activity, product and
 * string fixed when the card was bound. A rebind replaces this listener rather than updating it.
 */
package org.syvorio.gweather.purchase;

import android.app.Activity;
import android.view.View;

class PurchaseClickListener implements View.OnClickListener {
    final MarketPageController controller;
    final Activity activity;
    final IconStyle iconProduct;
    final String sku;

    PurchaseClickListener(MarketPageController controller, Activity activity, IconStyle iconProduct, String sku) {
        this.controller = controller;
        this.activity = activity;
        this.iconProduct = iconProduct;
        this.sku = sku;
    }

    @Override
    public void onClick(View v) {
        this.controller.startPurchase(this.activity, this.iconProduct, this.sku);
    }
}
