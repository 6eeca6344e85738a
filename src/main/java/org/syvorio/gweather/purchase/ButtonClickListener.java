/*
 * Click listener that asks its MarketPageController to load all products.
 */
package org.syvorio.gweather.purchase;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
    final MarketPageController host;

    ButtonClickListener(MarketPageController host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.loadAllProducts();
    }
}
