/*
 * Turns a price lookup result into a process(iconProduct, Boolean) call on a TabSwitchCondition,
 * such as InitCountListener or InitRunnableAdapter.
 */
package org.syvorio.gweather.purchase;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.TabSwitchCondition;

class PriceResultAdapter implements PriceDetailsCallback {
    final TabSwitchCondition initCallback;
    final IconStyle iconProduct;

    PriceResultAdapter(TabSwitchCondition initCallback, IconStyle iconProduct) {
        this.initCallback = initCallback;
        this.iconProduct = iconProduct;
    }

    @Override // org.syvorio.gweather.purchase.PriceDetailsCallback
    public void onPriceDetailsReady(PriceInfo priceInfo) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(IconPurchaseManager.TAG, "--- initialization completed.");
        }
        if (this.initCallback != null) {
            // A null PriceInfo, which PriceFetchListener sends on failure, is reported as FALSE. A
            // failed lookup therefore still counts as a report, but never as a purchase.
            this.initCallback.process(this.iconProduct, priceInfo == null ? Boolean.FALSE : Boolean.valueOf(priceInfo.purchased));
        }
    }
}
