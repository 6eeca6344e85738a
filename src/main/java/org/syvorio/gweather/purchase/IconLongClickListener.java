/*
 * Long-click listener that opens the controller's admin skip dialog for one icon style and
 * purchase tag, all captured when the listener is built.
 */
package org.syvorio.gweather.purchase;

import android.app.Activity;
import android.view.View;

class IconLongClickListener implements View.OnLongClickListener {
    final MarketPageController host;
    final Activity activity;
    final IconStyle iconType;
    final String purchaseTag;

    IconLongClickListener(MarketPageController host, Activity activity, IconStyle iconType, String purchaseTag) {
        this.host = host;
        this.activity = activity;
        this.iconType = iconType;
        this.purchaseTag = purchaseTag;
    }

    @Override
    public boolean onLongClick(View v) {
        host.showAdminSkipDialog(activity, iconType, purchaseTag);
        // Returning true marks the long click as consumed, so Android does not also dispatch a
        // normal click for the same press.
        return true;
    }
}
