package com.jalrevel.common.android.utils.market;

import android.app.Activity;
import android.content.Intent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.ResultResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * In-app products and subscriptions through Google Play Billing. Products are looked up by id in
 * both kinds; answers come back on the main thread. One purchase flow runs at a time.
 */
public class InAppBillingHelper implements PurchasesUpdatedListener {
    private static final String TAG = InAppBillingHelper.class.getSimpleName();
    /**
     * This order sets the lookup order: one-time products are searched before subscriptions. Both
     * kinds are queried for owned products.
     */
    private static final String[] PRODUCT_TYPES = {BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS};

    /**
     * This is null until connect and again after disconnect.
     */
    private BillingClient client = null;
    /**
     * Set by launch and cleared by finishPending. A second launch before the first ends replaces
     * both fields, and the first caller is then never answered.
     */
    private String pendingSku = null;
    private PurchaseCallback pendingCallback = null;

    /**
     * What a purchase flow reports to, whichever listener the caller gave.
     */
    private interface PurchaseCallback {
        void onDone(ResultResponse result, String sku);
    }

    public InAppBillingHelper() {
    }

    public void init(final Activity activity) {
        connect(activity);
    }

    public InAppBillingHelper connect(final Activity activity) {
        if (client == null) {
            // The helper itself is the listener that receives every purchase update.
            client = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        }
        return this;
    }

    public void disconnect(final Activity activity) {
        if (client != null) {
            // A client cannot be reused after endConnection, so it is dropped and the next connect
            // builds a new one.
            client.endConnection();
            client = null;
        }
    }

    /**
     * Play Billing reports purchases through its listener, never through activity results, so
     * every result is left to the caller.
     */
    public boolean handleActivityResult(final int requestCode, final int resultCode, final Intent data) {
        return false;
    }

    private static ResultResponse toResult(final BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            return ResultResponse.SUCCESS;
        }
        // The message keeps the raw response code, in the form "billing <code>: <debug message>".
        return new ResultResponse(false, "billing " + billingResult.getResponseCode() + ": "
                + billingResult.getDebugMessage());
    }

    /**
     * Runs onReady once the store is connected, or passes the failure to onFailure.
     */
    private void whenConnected(final Activity activity, final Runnable onReady, final PurchaseCallback onFailure,
                               final String sku) {
        connect(activity);
        // A client that is already connected runs onReady at once, without a second
        // startConnection.
        if (client.isReady()) {
            onReady.run();
            return;
        }
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(final BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    onReady.run();
                } else {
                    // When setup fails, only onFailure hears of it; onReady never runs.
                    onFailure.onDone(toResult(billingResult), sku);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Collects the owned product ids of every kind, then passes them on; a failed query passes
     * null.
     */
    private void queryOwned(final int typeIndex, final List<String> owned, final OwnedCallback callback) {
        // The kinds are queried one after another, each after the previous answer, so owned ends
        // up holding ids of every kind.
        if (typeIndex >= PRODUCT_TYPES.length) {
            callback.onOwned(owned);
            return;
        }
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(PRODUCT_TYPES[typeIndex]).build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(final BillingResult billingResult, final List<Purchase> purchases) {
                        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                            // One failed kind fails the whole query, and any ids gathered so far
                            // are dropped.
                            callback.onOwned(null);
                            return;
                        }
                        for (final Purchase purchase : purchases) {
                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                // Pending purchases are not counted. One purchase can cover
                                // several products, and all of them are added.
                                owned.addAll(purchase.getProducts());
                            }
                        }
                        queryOwned(typeIndex + 1, owned, callback);
                    }
                });
    }

    private interface OwnedCallback {
        void onOwned(List<String> owned);
    }

    /**
     * Looks the product up in every kind; passes null details when the store does not offer it.
     */
    private void queryDetails(final int typeIndex, final String productId, final DetailsCallback callback) {
        if (typeIndex >= PRODUCT_TYPES.length) {
            // This is reached only when no kind offered the product, so the details are null.
            callback.onDetails(BillingResult.newBuilder().build(), null);
            return;
        }
        final QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId).setProductType(PRODUCT_TYPES[typeIndex]).build()))
                .build();
        client.queryProductDetailsAsync(params, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(final BillingResult billingResult,
                                                 final List<com.android.billingclient.api.ProductDetails> list) {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    // An error stops the search, and later kinds are not tried.
                    callback.onDetails(billingResult, null);
                } else if (!list.isEmpty()) {
                    // Only the first match is used, so a product found among one-time products
                    // never reaches the subscription query.
                    callback.onDetails(billingResult, new ProductDetails(list.get(0)));
                } else {
                    queryDetails(typeIndex + 1, productId, callback);
                }
            }
        });
    }

    private interface DetailsCallback {
        void onDetails(BillingResult billingResult, ProductDetails details);
    }

    /**
     * Whether the product is owned and what it costs. A free product counts as owned without
     * asking the store.
     */
    public void fetchPrice(final Activity activity, final String productId, final boolean free,
                           final PriceInfoListener listener) {
        if (free) {
            // A free product needs no store call: it reports an empty price, counts as owned and
            // has no details.
            listener.onPriceInfoReceived(ResultResponse.SUCCESS, productId, "", true, null);
            return;
        }
        final PurchaseCallback onFailure = new PurchaseCallback() {
            @Override
            public void onDone(final ResultResponse result, final String sku) {
                // On failure the listener still gets an answer, with an empty price and the
                // product marked as not owned.
                listener.onPriceInfoReceived(result, productId, "", false, null);
            }
        };
        whenConnected(activity, new Runnable() {
            @Override
            public void run() {
                queryOwned(0, new ArrayList<String>(), new OwnedCallback() {
                    @Override
                    public void onOwned(final List<String> owned) {
                        if (owned == null) {
                            // When ownership is unknown, no price is asked for.
                            onFailure.onDone(new ResultResponse(false, "purchases unavailable"), productId);
                            return;
                        }
                        queryDetails(0, productId, new DetailsCallback() {
                            @Override
                            public void onDetails(final BillingResult billingResult, final ProductDetails details) {
                                // A product the store does not offer still reports SUCCESS, with
                                // an empty price and null details.
                                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                                    onFailure.onDone(toResult(billingResult), productId);
                                    return;
                                }
                                listener.onPriceInfoReceived(ResultResponse.SUCCESS, productId,
                                        details == null ? "" : details.getPrice(), owned.contains(productId), details);
                            }
                        });
                    }
                });
            }
        }, onFailure, productId);
    }

    /**
     * Buys the product by id. With restore, a product already owned is reported as bought without
     * a new purchase flow.
     */
    public void purchase(final Activity activity, final String productId, final boolean restore,
                         final MarketPurchaseListener listener) {
        final PurchaseCallback callback = new PurchaseCallback() {
            @Override
            public void onDone(final ResultResponse result, final String sku) {
                listener.onPurchaseResult(result, sku);
            }
        };
        whenConnected(activity, new Runnable() {
            @Override
            public void run() {
                queryOwned(0, new ArrayList<String>(), new OwnedCallback() {
                    @Override
                    public void onOwned(final List<String> owned) {
                        // A failed ownership query, which gives null, does not stop the purchase;
                        // it goes on to a new purchase flow.
                        if (restore && owned != null && owned.contains(productId)) {
                            callback.onDone(ResultResponse.SUCCESS, productId);
                            return;
                        }
                        queryDetails(0, productId, new DetailsCallback() {
                            @Override
                            public void onDetails(final BillingResult billingResult, final ProductDetails details) {
                                // The billing result is not checked here, so any lookup error is
                                // reported as "product unavailable".
                                if (details == null) {
                                    callback.onDone(new ResultResponse(false, "product unavailable: " + productId), productId);
                                } else {
                                    launch(activity, details, callback);
                                }
                            }
                        });
                    }
                });
            }
        }, callback, productId);
    }

    /**
     * This buys from details fetched earlier and skips the ownership check and the product lookup.
     */
    public void purchase(final Activity activity, final ProductDetails details, final PurchaseFinishedListener listener) {
        final PurchaseCallback callback = new PurchaseCallback() {
            @Override
            public void onDone(final ResultResponse result, final String sku) {
                listener.onPurchaseFinished(result, sku);
            }
        };
        whenConnected(activity, new Runnable() {
            @Override
            public void run() {
                launch(activity, details, callback);
            }
        }, callback, details.getProductId());
    }

    private void launch(final Activity activity, final ProductDetails details, final PurchaseCallback callback) {
        final BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(details.details).build()))
                .build();
        // Both fields are set before the flow starts, because onPurchasesUpdated reads them to
        // find who to answer.
        pendingSku = details.getProductId();
        pendingCallback = callback;
        final BillingResult billingResult = client.launchBillingFlow(activity, params);
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            // A flow that fails to start is answered right away from the launch result.
            finishPending(toResult(billingResult), pendingSku);
        }
    }

    private void finishPending(final ResultResponse result, final String sku) {
        // The fields are cleared before the callback runs, so a callback that starts a new
        // purchase keeps its own pending state.
        final PurchaseCallback callback = pendingCallback;
        pendingCallback = null;
        pendingSku = null;
        // An update with no pending flow is dropped without any answer.
        if (callback != null) {
            callback.onDone(result, sku);
        }
    }

    @Override
    public void onPurchasesUpdated(final BillingResult billingResult, final List<Purchase> purchases) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- purchases updated: " + billingResult.getResponseCode());
        }
        // A cancel, an error, or an OK without a purchase list all end the pending flow as a
        // failure.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            finishPending(toResult(billingResult), pendingSku);
            return;
        }
        for (final Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                    && purchase.getProducts().contains(pendingSku)) {
                finishPending(ResultResponse.SUCCESS, pendingSku);
                return;
            }
        }
        // A purchase still pending, or one for another product, ends the pending flow as a
        // failure.
        finishPending(new ResultResponse(false, "purchase pending"), pendingSku);
    }
}
