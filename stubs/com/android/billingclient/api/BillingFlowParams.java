// Part of the stand-in for the Google Play Billing Library (com.android.billingclient), which is not
// served here and needs the Play Store app. The stand-in store sells nothing: it knows no products,
// so every purchase answers unpaid; only a test may record an owned purchase through TestPurchases.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    public static final class ProductDetailsParams {
        final ProductDetails productDetails;

        private ProductDetailsParams(final ProductDetails productDetails) {
            this.productDetails = productDetails;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private ProductDetails productDetails;

            public Builder setProductDetails(final ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            public ProductDetailsParams build() {
                return new ProductDetailsParams(productDetails);
            }
        }
    }

    final List<ProductDetailsParams> productDetailsParams;

    private BillingFlowParams(final List<ProductDetailsParams> productDetailsParams) {
        this.productDetailsParams = productDetailsParams;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final List<ProductDetailsParams> params = new ArrayList<ProductDetailsParams>();

        public Builder setProductDetailsParamsList(final List<ProductDetailsParams> list) {
            params.clear();
            params.addAll(list);
            return this;
        }

        /**
         * An empty product list is accepted here; the real builder throws
         * IllegalArgumentException.
         */
        public BillingFlowParams build() {
            return new BillingFlowParams(new ArrayList<ProductDetailsParams>(params));
        }
    }
}
