package com.jalrevel.common.android.utils.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.TestPurchases;
import com.jalrevel.common.java.utils.ResultResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The store (MarketPage) is not built yet, so these drive InAppBillingHelper the way
 * IconPurchaseManager does: fetchPrice(productId, isIconFree) for the cards, and
 * purchase(productId, restore = isIconBillable) from PurchaseFlowListener.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppBillingHelperTest {
    // Product ids as IconPurchaseManager names them.
    private static final String NO_BANNER = "subscription_no_banner";
    private static final String CRYSTAL_3D = "wwc_icon_3d";
    private static final String REAL = "wwc_real_icon";

    private Activity activity;
    private InAppBillingHelper helper;

    @Before
    public void setUp() {
        TestPurchases.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // As JalrevelTabActivity.getInAppBillingServiceHelper hands it to the market page.
        helper = new InAppBillingHelper().connect(activity);
    }

    @After
    public void tearDown() {
        TestPurchases.clear();
    }

    private Object[] fetchPrice(String productId, boolean free) {
        final Object[] got = new Object[4];
        helper.fetchPrice(activity, productId, free, new PriceInfoListener() {
            @Override
            public void onPriceInfoReceived(ResultResponse result, String id, String price, boolean purchased,
                                            ProductDetails details) {
                got[0] = result;
                got[1] = price;
                got[2] = purchased;
                got[3] = details;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return got;
    }

    private Object[] purchase(String productId, boolean restore) {
        final Object[] got = new Object[2];
        helper.purchase(activity, productId, restore, new PurchaseResultListener() {
            @Override
            public void onPurchaseResult(ResultResponse result, String sku) {
                got[0] = result;
                got[1] = sku;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return got;
    }

    @Test
    public void subscriptionIsUnpaidUntilOwned() {
        Object[] price = fetchPrice(NO_BANNER, false);
        assertTrue(((ResultResponse) price[0]).isSuccess());
        assertEquals("", price[1]);
        assertEquals(false, price[2]);
        assertNull(price[3]);

        Object[] bought = purchase(NO_BANNER, true);
        assertFalse(((ResultResponse) bought[0]).isSuccess());
        assertEquals(NO_BANNER, bought[1]);

        TestPurchases.record(BillingClient.ProductType.SUBS, NO_BANNER);
        assertEquals(true, fetchPrice(NO_BANNER, false)[2]);
        bought = purchase(NO_BANNER, true);
        assertTrue(((ResultResponse) bought[0]).isSuccess());
        assertEquals(NO_BANNER, bought[1]);
    }

    @Test
    public void ownershipIsPerProductAndRestoredOnlyWhenAsked() {
        TestPurchases.record(BillingClient.ProductType.INAPP, CRYSTAL_3D);
        assertEquals(true, fetchPrice(CRYSTAL_3D, false)[2]);
        assertEquals(false, fetchPrice(REAL, false)[2]);
        assertFalse(((ResultResponse) purchase(REAL, true)[0]).isSuccess());
        // Without restore an owned product needs a new purchase flow, which the store refuses.
        assertFalse(((ResultResponse) purchase(CRYSTAL_3D, false)[0]).isSuccess());
    }

    @Test
    public void freeProductIsOwnedWithoutAskingTheStore() {
        final Object[] got = new Object[1];
        helper.fetchPrice(activity, REAL, true, new PriceInfoListener() {
            @Override
            public void onPriceInfoReceived(ResultResponse result, String id, String price, boolean purchased,
                                            ProductDetails details) {
                got[0] = result.isSuccess() && purchased;
            }
        });
        // Answered at once, before the main looper runs any store reply.
        assertEquals(true, got[0]);
    }
}
