/*
 * Dialog confirmation that marks an icon style as purchased without a market transaction. It
 * records the purchase in IconPurchaseManager, updates the controller's product state with the
 * captured tag, and shows a toast.
 */
package org.syvorio.gweather.purchase;

import android.app.Activity;
import android.content.DialogInterface;

import com.jalrevel.common.android.utils.UIUtils;

class PurchaseConfirmListener implements DialogInterface.OnClickListener {
    final MarketPageController host;
    final Activity activity;
    final IconStyle iconType;
    final String purchaseTag;

    PurchaseConfirmListener(MarketPageController host, Activity context, IconStyle iconType, String purchaseTag) {
        this.host = host;
        this.activity = context;
        this.iconType = iconType;
        this.purchaseTag = purchaseTag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The flag is stored and saved first, so the state update that follows reads the style as
        // purchased.
        IconPurchaseManager.getInstance().onIconPurchased(activity, iconType, true);
        host.updateProductState(activity, iconType, true, purchaseTag);
        UIUtils.showShortToast(activity, "This purchase shortcut will be reset once you open market page...");
    }
}
