/*
 * Billing kind per product; IconParams.isSubscriptionType reads it.
 */
package org.syvorio.gweather.purchase;

enum PurchaseType {
    IN_APP,
    SUBSCRIPTION_NO_BANNER,
    SUBSCRIPTION_CHATGPT
}
