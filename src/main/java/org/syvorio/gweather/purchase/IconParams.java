/*
 * Describes one product offered on the market page: its store product id, its IconStyle and
 * PurchaseType, and the image, colour, preview link and text resources used to draw its card.
 * MarketPageController reads these values through IconPurchaseManager.getParams when it binds a
 * card. getLabel resolves the card title from a string resource or, failing that, from
 * labelProvider.
 */
package org.syvorio.gweather.purchase;

import android.content.Context;

import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.OneArgAsyncTask;

public class IconParams {
    public final int backgroundColor;
    public final String productId;
    final IconPurchaseManager helper;
    public final IconStyle iconProduct;
    public final int imageResId;
    private final OneArgAsyncTask<Context, String> labelProvider;
    final int labelResId;
    public final String mTag;
    /**
     * Passed to bindCard as the preview link. bindCard calls isEmpty on it, so a product with no
     * preview needs an empty string here, not null.
     */
    public final String mUrl;
    public final int iconSetId;
    /**
     * Zero means no summary resource. bindCard then falls back to the text from getSummaryText.
     */
    public final int summaryResId;
    public final PurchaseType type;

    public IconParams(IconPurchaseManager helper, IconStyle iconProduct, String tag, String productId, int iconSetId, PurchaseType type, int backgroundColor, String url, int imageResId, int labelResId) {
        // Leaves summaryResId at 0 and labelProvider null, so a product built this way needs a
        // non-zero labelResId for getLabel to find a title.
        this(helper, iconProduct, tag, productId, iconSetId, type, backgroundColor, url, imageResId, labelResId, 0, null);
    }

    public IconParams(IconPurchaseManager helper, IconStyle iconProduct, String tag, String productId, int iconSetId, PurchaseType type, int backgroundColor, String url, int imageResId, int labelResId, int summaryResId, OneArgAsyncTask<Context, String> labelProvider) {
        this.helper = helper;
        this.iconProduct = iconProduct;
        this.mTag = tag;
        this.productId = productId;
        this.iconSetId = iconSetId;
        this.type = type;
        this.backgroundColor = backgroundColor;
        this.mUrl = url;
        this.imageResId = imageResId;
        this.labelResId = labelResId;
        this.labelProvider = labelProvider;
        this.summaryResId = summaryResId;
    }

    public boolean isSubscription() {
        // Tests the IconStyle, while isSubscriptionType tests the PurchaseType. The constructor
        // sets the two independently, so the two answers can differ.
        return this.iconProduct == IconStyle.SUBSCRIPTION_NO_BANNER || this.iconProduct == IconStyle.SUBSCRIPTION_NO_BANNER2;
    }

    public boolean isSubscriptionNoBanner2() {
        return this.iconProduct == IconStyle.SUBSCRIPTION_NO_BANNER2;
    }

    public boolean isNonSubscriptionType() {
        return !isSubscriptionType();
    }

    /** Free only when nothing is sold for it: every product with a store id has to be bought. */
    public boolean isFree() {
        return this.productId == null || this.productId.isEmpty();
    }

    public boolean isNoBanner2Product() {
        // Same test as isSubscriptionNoBanner2.
        return this.iconProduct == IconStyle.SUBSCRIPTION_NO_BANNER2;
    }

    public boolean isNoBannerType() {
        return this.type == PurchaseType.SUBSCRIPTION_NO_BANNER;
    }

    public boolean isSubscriptionType() {
        return this.type == PurchaseType.SUBSCRIPTION_NO_BANNER || this.type == PurchaseType.SUBSCRIPTION_CHATGPT;
    }

    /**
     * A non-zero labelResId takes precedence over labelProvider. With neither set, the assertion
     * helper is called, and an empty string is returned if that helper returns.
     */
    public String getLabel(Context context) {
        if (this.labelResId != 0) {
            return context.getResources().getString(this.labelResId);
        }
        if (this.labelProvider != null) {
            return this.labelProvider.apply(context);
        }
        Assertions.failAssertionMessage("Broken ProductParams");
        return "";
    }
}
