package org.syvorio.gweather.purchase;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Long press on a bought subscription card (RPC/SSL builds): a subscription cannot be cleared
 * here, so this opens the store's subscription page where it is managed.
 */
class ActivityLongClickListener implements View.OnLongClickListener {
    /**
     * Returning true consumes the long press, so no click or context menu follows it.
     */
    private static final String SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions";
    final MarketPageController host;
    final Activity activity;

    ActivityLongClickListener(MarketPageController host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SUBSCRIPTIONS_URL)));
        return true;
    }
}
