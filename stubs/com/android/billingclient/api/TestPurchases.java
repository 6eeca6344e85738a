// Part of the stand-in for the Google Play Billing Library (com.android.billingclient), which is not
// served here and needs the Play Store app. The stand-in store sells nothing: it knows no products,
// so every purchase answers unpaid; only a test may record an owned purchase through TestPurchases.
// Not part of the real library: the one way to make the stand-in store report a purchase as owned,
// for tests only. Nothing in the app calls it.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class TestPurchases {
    private static final List<String[]> owned = new ArrayList<String[]>();

    private TestPurchases() {
    }

    /** Records productId of productType (BillingClient.ProductType) as bought. */
    public static synchronized void record(final String productType, final String productId) {
        owned.add(new String[]{productType, productId});
    }

    public static synchronized void clear() {
        owned.clear();
    }

    static synchronized List<Purchase> ownedOf(final String productType) {
        final List<Purchase> list = new ArrayList<Purchase>();
        for (final String[] entry : owned) {
            if (entry[0].equals(productType)) {
                list.add(new Purchase(entry[1]));
            }
        }
        return list;
    }
}
