/*
 * Runs onCompleted for each report with init true for a product whose IconParams has PurchaseType
 * SUBSCRIPTION_NO_BANNER. Every other report is dropped.
 */
package org.syvorio.gweather.purchase;

import com.jalrevel.common.java.utils.TabSwitchCondition;

class InitRunnableAdapter extends TabSwitchCondition {
    final Runnable onCompleted;

    InitRunnableAdapter(Runnable onCompleted) {
        this.onCompleted = onCompleted;
    }

    public Void onProductInitialized(IconStyle iconProduct, Boolean init) {
        if (IconPurchaseManager.getParams(iconProduct).isNoBannerType() && init.booleanValue()) {
            this.onCompleted.run();
        }
        return null;
    }

    @Override
    public Object process(Object iconProduct, Object init) {
        return onProductInitialized((IconStyle) iconProduct, (Boolean) init);
    }
}
