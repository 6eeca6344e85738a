package com.jalrevel.common.android.utils.market;

/**
 * A product as the store offers it.
 */
public class ProductDetails {
    /**
     * The billing library's own object; package-private, so only this package reads or builds it.
     */
    final com.android.billingclient.api.ProductDetails details;

    ProductDetails(final com.android.billingclient.api.ProductDetails details) {
        this.details = details;
    }

    public String getProductId() {
        return details.getProductId();
    }

    /**
     * The formatted one-time price; empty for a subscription.
     */
    public String getPrice() {
        final com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails offer =
                details.getOneTimePurchaseOfferDetails();
        // A product without a one-time offer, such as a subscription, yields "" rather than null,
        // so callers need no null check.
        return offer == null ? "" : offer.getFormattedPrice();
    }
}
