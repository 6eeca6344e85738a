package org.syvorio.gweather.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.TestPurchases;

import java.time.Duration;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.syvorio.gweather.HomeScreenActivity;
import org.syvorio.gweather.R;
import org.syvorio.gweather.totalactivity.TabClassUtils;

/**
 * The store tab as HomeScreenActivity.launch opens it: the icon sets and subscriptions are listed
 * with the billing stand-in's answers, and a purchase, which the stand-in answers unpaid, leaves
 * the set locked.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketPageTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Recorded purchases are cleared before and after each test so none carries into another.
        TestPurchases.clear();
        // Granted at install, as the manifest asks for it.
        shadowOf(app).grantPermissions("com.android.vending.BILLING");
        // The ad banner's slide sleeps 17 s in an AsyncTask; on the shared serial executor it would
        // hold back the next test's tasks.
        ShadowPausedAsyncTask.overrideExecutor(Executors.newCachedThreadPool());
    }

    @After
    public void tearDown() {
        TestPurchases.clear();
    }

    private HomeScreenActivity openMarket() throws Exception {
        Intent intent = new Intent(app, HomeScreenActivity.class)
                .putExtra("ExtraTabClass", TabClassUtils.getTabId(MarketPage.class))
                .putExtra("ExtraKeepConfigActivity", true)
                .putExtra("ExtraShowTabBar", false);
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class, intent).setup().get();
        // The tabs are set up once the map view is ready, off the main thread; then the prices load.
        for (int i = 0; i < 500 && (activity.findViewById(R.id.market_page_contents) == null
                || activity.findViewById(R.id.market_page_contents).getVisibility() != View.VISIBLE); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static void idle() throws InterruptedException {
        // Twenty rounds move the main looper 2 s ahead in 100 ms steps, with short real sleeps so
        // background billing work can post back.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    private static View button(HomeScreenActivity activity, int card) {
        return activity.findViewById(card).findViewById(R.id.card_button);
    }

    private static String buttonText(HomeScreenActivity activity, int card) {
        return ((TextView) activity.findViewById(card).findViewById(R.id.card_button_text_1)).getText().toString();
    }

    @Test
    public void listsIconSetsAndUnpaidPurchaseKeepsSetLocked() throws Exception {
        HomeScreenActivity activity = openMarket();
        // The intent's tab id must have opened MarketPage, not another tab.
        assertTrue(activity.getCurrentTab() instanceof MarketPage);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.market_page_contents).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.market_progress_dialog).getVisibility());
        String buy = app.getString(R.string.market_buy);
        for (int card : new int[] {R.id.market_page_real_icon, R.id.market_page_mono_white_icon,
                R.id.market_page_crystal_3d_icon, R.id.market_page_watercolor_icon, R.id.market_page_paper_craft_icon}) {
            assertEquals(buy, buttonText(activity, card));
            assertTrue(button(activity, card).isEnabled());
        }
        // The first subscription is offered through the second one's card.
        assertEquals(View.GONE, activity.findViewById(R.id.market_page_no_banner).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.market_page_no_banner2_holder).getVisibility());
        assertEquals(app.getString(R.string.word_subscribe), buttonText(activity, R.id.market_page_no_banner2));

        // Cleared so the toast read below can only come from this click.
        ShadowToast.reset();
        button(activity, R.id.market_page_real_icon).performClick();
        idle();
        assertEquals(app.getString(R.string.word_retry_later), ShadowToast.getTextOfLatestToast());
        assertFalse(IconPurchaseManager.getInstance().isPurchased(activity, IconStyle.ICON_REAL));
        assertEquals(buy, buttonText(activity, R.id.market_page_real_icon));
        assertTrue(button(activity, R.id.market_page_real_icon).isEnabled());
    }

    @Test
    public void secondSubscriptionShowsOwnedAndUnlocksTheIconSetsAsBonus() throws Exception {
        // Recorded before opening, so the first price load already sees the subscription.
        TestPurchases.record(BillingClient.ProductType.SUBS, "subscription_no_banner2");
        HomeScreenActivity activity = openMarket();
        assertEquals(app.getString(R.string.market_purchased), buttonText(activity, R.id.market_page_no_banner2));
        assertFalse(button(activity, R.id.market_page_no_banner2).isEnabled());
        // Only these three sets are asserted to show the bonus.
        for (int card : new int[] {R.id.market_page_real_icon, R.id.market_page_crystal_3d_icon,
                R.id.market_page_paper_craft_icon}) {
            assertEquals(app.getString(R.string.word_bonus), buttonText(activity, card));
            assertFalse(button(activity, card).isEnabled());
        }
        assertTrue(IconPurchaseManager.getInstance().hasSubscription(activity));
    }

    @Test
    public void ownedIconSetShowsPurchasedAndTheOthersStayForSale() throws Exception {
        TestPurchases.record(BillingClient.ProductType.INAPP, "wwc_icon_3d");
        HomeScreenActivity activity = openMarket();
        assertEquals(app.getString(R.string.market_purchased), buttonText(activity, R.id.market_page_crystal_3d_icon));
        assertFalse(button(activity, R.id.market_page_crystal_3d_icon).isEnabled());
        assertTrue(IconPurchaseManager.getInstance().isPurchased(activity, IconStyle.ICON_CRYSTAL_3D));
        assertEquals(app.getString(R.string.market_buy), buttonText(activity, R.id.market_page_real_icon));
        assertFalse(IconPurchaseManager.getInstance().isPurchased(activity, IconStyle.ICON_REAL));
    }
}
