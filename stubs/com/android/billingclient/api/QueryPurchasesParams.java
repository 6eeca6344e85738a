// Part of the stand-in for the Google Play Billing Library (com.android.billingclient), which is not
// served here and needs the Play Store app. The stand-in store sells nothing: it knows no products,
// so every purchase answers unpaid; only a test may record an owned purchase through TestPurchases.
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    final String productType;

    private QueryPurchasesParams(final String productType) {
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productType;

        public Builder setProductType(final String productType) {
            this.productType = productType;
            return this;
        }

        /**
         * Null type passes; the real builder throws.
         */
        public QueryPurchasesParams build() {
            return new QueryPurchasesParams(productType);
        }
    }
}
