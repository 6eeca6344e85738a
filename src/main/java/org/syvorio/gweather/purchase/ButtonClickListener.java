package org.syvorio.gweather.purchase;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
    final PurchaseHost host;

    ButtonClickListener(PurchaseHost host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.onBannerClicked();
    }
}
