// Part of the stand-in for the Google Play Billing Library (com.android.billingclient), which is not
// served here and needs the Play Store app. The stand-in store sells nothing: it knows no products,
// so every purchase answers unpaid; only a test may record an owned purchase through TestPurchases.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {
    public static final class Product {
        final String productId;
        final String productType;

        private Product(final String productId, final String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String productId;
            private String productType;

            public Builder setProductId(final String productId) {
                this.productId = productId;
                return this;
            }

            public Builder setProductType(final String productType) {
                this.productType = productType;
                return this;
            }

            /**
             * A missing id or type is accepted here; the real builder throws.
             */
            public Product build() {
                return new Product(productId, productType);
            }
        }
    }

    final List<Product> products;

    private QueryProductDetailsParams(final List<Product> products) {
        this.products = products;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final List<Product> products = new ArrayList<Product>();

        public Builder setProductList(final List<Product> productList) {
            products.clear();
            products.addAll(productList);
            return this;
        }

        public QueryProductDetailsParams build() {
            return new QueryProductDetailsParams(new ArrayList<Product>(products));
        }
    }
}
