/*
 * Asynchronous task that returns the banner subscription title for a Context.
 */
package org.syvorio.gweather.purchase;

import android.content.Context;
import android.content.res.Resources;

import com.jalrevel.common.java.utils.OneArgAsyncTask;

import org.syvorio.gweather.R;

class PurchaseTitleProvider extends OneArgAsyncTask<Context, String> {
    final IconPurchaseManager owner;

    PurchaseTitleProvider(IconPurchaseManager owner) {
        this.owner = owner;
    }

    @Override
    public String apply(Context context) {
        return getBannerTitle(context);
    }

    /**
     * Joins the two resource strings with " & ", in the device's current language.
     */
    public String getBannerTitle(Context context) {
        final Resources res = context.getResources();
        return res.getString(R.string.word_hide_ad_banner2) + " & "
                + res.getString(R.string.word_unlock_premium_icons);
    }
}
