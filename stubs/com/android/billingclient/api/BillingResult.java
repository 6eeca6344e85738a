// Part of the stand-in for the Google Play Billing Library (com.android.billingclient), which is not
// served here and needs the Play Store app. The stand-in store sells nothing: it knows no products,
// so every purchase answers unpaid; only a test may record an owned purchase through TestPurchases.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    private BillingResult(final int responseCode, final String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private int responseCode = BillingClient.BillingResponseCode.OK;
        private String debugMessage = "";

        public Builder setResponseCode(final int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public Builder setDebugMessage(final String debugMessage) {
            this.debugMessage = debugMessage;
            return this;
        }

        public BillingResult build() {
            return new BillingResult(responseCode, debugMessage);
        }
    }
}
