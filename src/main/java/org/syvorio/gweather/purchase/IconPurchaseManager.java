/*
 * Tracks which icon styles and subscriptions are purchased, and mediates price lookups and
 * purchase launches through InAppBillingHelper. Purchase flags live in a KeyValueMap that
 * MarketInfoCache builds from the encrypted stored market settings. Reads and writes of that map
 * happen under LOCK, and writes are saved through applyMarketSettings, which re-encrypts the whole
 * map. Product metadata comes from a fixed IconParams table keyed by IconStyle and filled once in
 * the private constructor of the singleton. Price initialisation either asks the billing helper
 * or, when market settings exist and no purchase is pending, answers from the local flags.
 */
package org.syvorio.gweather.purchase;

import android.app.Activity;
import android.content.Context;
import android.text.Html;

import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.android.utils.market.InAppBillingHelper;
import com.jalrevel.common.android.utils.market.MarketPurchaseListener;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CryptUtils;
import com.jalrevel.common.java.utils.InstanceFactory;
import com.jalrevel.common.java.utils.KeyValueMap;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TabSwitchCondition;
import com.jalrevel.common.java.utils.compat.SqException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.syvorio.gweather.IconDownloadDialog;
import org.syvorio.gweather.R;
import org.syvorio.gweather.icon.cache.IconCache;

public class IconPurchaseManager {
    /**
     * Key of the flag that isConfirmed reads. Until it is true, queryPurchaseState returns null
     * and every price request goes to the billing helper.
     */
    private static final String CONFIRMED_KEY = "confirmed";
    private static final int INVALID_ID = -1;

    @SuppressWarnings("unused")
    final static String TAG = IconPurchaseManager.class.getSimpleName();

    /**
     * The purchasable icon styles, without the subscriptions. Their order sets the order of
     * getIconNames and getPurchasedIconIds.
     */
    public static final IconStyle[] ICON_TYPES = new IconStyle[] {
        IconStyle.ICON_WATERCOLOR,
        IconStyle.ICON_PAPER_CRAFT,
        IconStyle.ICON_REAL,
        IconStyle.ICON_MONO_WHITE,
        IconStyle.ICON_CRYSTAL_3D
    };

    /**
     * Created eagerly, so the params table is filled before any static helper reads it.
     */
    static final IconPurchaseManager INSTANCE = new IconPurchaseManager();

    /**
     * Zero-length array used only as the monitor that guards access to the settings map.
     */
    private final Object[] LOCK = new Object[0];
    private final InstanceFactory<KeyValueMap, Context> settingsCache = new MarketInfoCache(this);
    /**
     * The lookups below dereference the result of get without a check, so a style missing here
     * ends in a NullPointerException.
     */
    private final Map<IconStyle, IconParams> paramsByType = new HashMap<IconStyle, IconParams>();

    private IconPurchaseManager() {
        paramsByType.put(IconStyle.ICON_WATERCOLOR, new IconParams(
                this,
                IconStyle.ICON_WATERCOLOR, "watercolor",
                "wwc_icon_watercolor", 15, PurchaseType.IN_APP,
                1073785599,
                "",
                R.drawable.icon_sample_watercolor,
                R.string.word_conf_icon_style_watercolor));
        paramsByType.put(IconStyle.ICON_PAPER_CRAFT, new IconParams(
                this,
                IconStyle.ICON_PAPER_CRAFT, "paper_craft",
                "wwc_icon_paper_craft", 16, PurchaseType.IN_APP,
                1090497279,
                "",
                R.drawable.icon_sample_paper_craft,
                R.string.word_conf_icon_style_paper_craft));
        paramsByType.put(IconStyle.ICON_REAL, new IconParams(
                this,
                IconStyle.ICON_REAL, "real",
                "wwc_real_icon", 9, PurchaseType.IN_APP,
                1090518869,
                "",
                R.drawable.icon_sample_real,
                R.string.word_conf_icon_style_real));
        paramsByType.put(IconStyle.ICON_MONO_WHITE, new IconParams(
                this,
                IconStyle.ICON_MONO_WHITE, "mono_white",
                "wwc_mono_white_icon", 10, PurchaseType.IN_APP,
                1090475519,
                "",
                R.drawable.icon_sample_mono_white,
                R.string.word_conf_icon_style_mono_white));
        paramsByType.put(IconStyle.ICON_CRYSTAL_3D, new IconParams(
                this,
                IconStyle.ICON_CRYSTAL_3D, "crystal_3d",
                "wwc_icon_3d", 11, PurchaseType.IN_APP,
                1079334399,
                "",
                R.drawable.icon_sample_3d,
                R.string.word_conf_icon_style_crystal_3d));

        // Both subscription entries share PurchaseType.SUBSCRIPTION_NO_BANNER.
        paramsByType.put(IconStyle.SUBSCRIPTION_NO_BANNER, new IconParams(
                this,
                IconStyle.SUBSCRIPTION_NO_BANNER, "subscription_no_banner",
                "subscription_no_banner", 11, PurchaseType.SUBSCRIPTION_NO_BANNER,
                1079377749,
                "",
                R.drawable.icon_subscription_no_banner,
                R.string.market_subscribe_no_banner));

        // This entry uses the longer IconParams form that also takes a PurchaseTitleProvider,
        // which builds its title from two string resources.
        paramsByType.put(IconStyle.SUBSCRIPTION_NO_BANNER2, new IconParams(
                this,
                IconStyle.SUBSCRIPTION_NO_BANNER2, "subscription_no_banner2",
                "subscription_no_banner2", 11, PurchaseType.SUBSCRIPTION_NO_BANNER,
                1079377749,
                "",
                R.drawable.icon_subscription_no_banner2,
                0,
                0,
                new PurchaseTitleProvider(this)));

        // check all styles have an entry in paramsByType.
        if (Config.isDebugMode()) {
            // This runs only in debug mode and covers every IconStyle constant, so a new constant
            // without a table entry fails here instead of failing later in a lookup.
            for (final IconStyle style : IconStyle.values()) {
                Assertions.assertCondition(paramsByType.containsKey(style), "Invalid PRODUCT_TYPE: " + style);
            }
        }
    }

    public static IconPurchaseManager getInstance() {
        return INSTANCE;
    }

    public static IconParams getRealIconParams() {
        return getParams(IconStyle.ICON_REAL);
    }

    private static int getIconResId(IconStyle type) {
        return getInstance().paramsByType.get(type).iconSetId;
    }

    /**
     * Returns a locally built PriceInfo only when confirmation is stored and the style counts as
     * purchased. Null tells fetchPriceDetails to query the billing helper.
     */
    private PriceInfo queryPurchaseState(Context context, IconStyle iconType) {
        if (!isConfirmed(context)) {
            return null;
        }
        if (isPurchased(context, iconType)) {
            return new PriceInfo(true, null, "");
        }
        return null;
    }

    /**
     * Every style is initialised with the same callback. The purchase-triggered flag is cleared
     * only after the loop, so each initPriceInfo call sees the same flag value. After that, later
     * calls answer from local flags as long as market settings exist.
     */
    public static void initAllPrices(Activity activity, TabSwitchCondition<IconStyle, Boolean> on) {
        if (Config.isDebugMode()) BackendLog.debug(TAG, "--- initializing all price infos.");

        for (IconStyle style: IconStyle.values()) {
            initPriceInfo(activity, style, on);
        }
        AccountUtils.setMarketPurchaseTriggered(activity, false);
    }

    public static void initAllPricesThen(Activity activity, Runnable runnable) {
        if (Config.isDebugMode()) BackendLog.debug(TAG, "--- initializing all price infos.");

        // A one-element array gives all InitCountListener instances one shared mutable counter.
        // Unlike initAllPrices, this path leaves the purchase-triggered flag unchanged.
        final int[] counter = new int[]{0};
        for (IconStyle style: IconStyle.values()) {
            initPriceInfo(activity, style, new InitCountListener(counter, runnable));
        }
    }

    public static void initAllPricesRun(Activity activity, Runnable runnable) {
        // Goes through initAllPrices, so the purchase-triggered flag is cleared afterwards.
        InitRunnableAdapter onAdapter = new InitRunnableAdapter(runnable);
        initAllPrices(activity, onAdapter);
    }

    /**
     * Goes to the billing service when no market settings are stored or when launchPurchase has
     * set the triggered flag. Each such call creates and initialises its own helper. Otherwise the
     * callback is called synchronously with the locally stored purchase state.
     */
    private static void initPriceInfo(Activity activity, IconStyle type, TabSwitchCondition<IconStyle, Boolean> on) {
        final String marketName = AccountUtils.getMarketSetting(activity);
        final boolean isPurchaseInProgress = AccountUtils.isMarketPurchaseTriggered(activity);
        if (StringUtils.isEmpty(marketName) || isPurchaseInProgress) {
            if (isPurchaseInProgress) {
                if (Config.isDebugMode()) {
                    BackendLog.debug(TAG, "--- purchase is triggered.  Try updating it!");
                }
            }
            final InAppBillingHelper helper = new InAppBillingHelper();
            helper.init(activity);
            fetchPriceDetails(helper, activity, type, new PriceResultAdapter(on, type));
        } else {
            if (Config.isDebugMode()) BackendLog.debug(TAG, "--- already initialized.");
            on.process(type, getInstance().isPurchased(activity, type));
        }
    }

    /**
     * Any active subscription counts for every icon style. For example, if SUBSCRIPTION_NO_BANNER2
     * is stored as 1 and ICON_REAL as 0, the ICON_REAL icon set id is still added.
     */
    private void addIconIdIfPurchased(Context context, IconStyle iconType, ArrayList<Integer> collData) {
        if (isPurchased(context, iconType)
                || isPurchased(context, IconStyle.SUBSCRIPTION_NO_BANNER)
                || isPurchased(context, IconStyle.SUBSCRIPTION_NO_BANNER2)) {
            final IconParams params = paramsByType.get(iconType);
            if (params == null) {
                return;
            }
            collData.add(params.iconSetId);
        }
    }

    /**
     * Only a confirmed, purchased style is answered from the cache. Every other case calls
     * helper.fetchPrice with the style's product id and free flag, and wraps onResult in a
     * PriceFetchListener.
     */
    public static void fetchPriceDetails(final InAppBillingHelper helper, final Activity context, final IconStyle type,
            final PriceDetailsCallback onResult) {
        final PriceInfo state = getInstance().queryPurchaseState(context, type);
        if (state != null) {
            if (Config.isDebugMode()) BackendLog.debug(TAG, "--- price details are already cached.");
            onResult.onPriceDetailsReady(state);
        } else {
            helper.fetchPrice(context, getProductId(type), isIconFree(type), new PriceFetchListener(onResult, context, type));
        }
    }

    private static String getProductId(IconStyle type) {
        return getInstance().paramsByType.get(type).productId;
    }

    static void launchPurchase(final InAppBillingHelper helper, Activity activity, String productId,
            boolean useFallback, MarketPurchaseListener onPurchase) {
        // The flag is set before the purchase starts, so the next initPriceInfo asks the billing
        // service again even if the purchase never finishes. An exception from helper.purchase is
        // swallowed and logged only in debug mode, and the flag stays set.
        AccountUtils.setMarketPurchaseTriggered(activity, true);
        try {
            helper.purchase(activity, productId, useFallback, onPurchase);
        } catch (Exception e) {
            if (Config.isDebugMode()) BackendLog.errorWithCause(TAG, "--- failed to launch purchase. ", e);
        }
    }

    private boolean isPurchasedRemotely(Context context, IconStyle iconType) {
        return false;
    }

    /**
     * mTag is the key under which the style's purchase flag is stored in the settings map.
     */
    private static String getPurchaseKey(IconStyle type) {
        return getInstance().paramsByType.get(type).mTag;
    }

    /**
     * Serialises the whole map with toString, encrypts it and saves it. Callers hold LOCK. If
     * encryption fails, debug builds throw and release builds return without saving, so the map in
     * memory and the stored copy differ until the next successful save.
     */
    private void applyMarketSettings(Context context) {
        final String marketSettings = settingsCache.getOrCreate(context).toString();
        if (Config.isDebugMode()) BackendLog.debug(TAG, "--- apply market settings: " + marketSettings); //$NON-NLS-1$
        String enc = null;
        try {
            enc = CryptUtils.encrypt(CryptUtils.getKey(), marketSettings);
        } catch (SqException e) {
            if (Config.isDebugMode()) {
                throw new RuntimeException(e);
            } else {
                return;
            }
        }
        AccountUtils.saveMarketSettings(context, enc);
    }

    /**
     * Returns null for a style that has no entry.
     */
    public static IconParams getParams(final IconStyle style) {
        return getInstance().paramsByType.get(style);
    }

    /**
     * Each of these static predicates looks up the style's IconParams and forwards to one of its
     * checks, so the result follows that check rather than the method name. isPremiumIcon and
     * isPremiumIconFlag give identical answers.
     */
    public static boolean isIconAvailable(final IconStyle style) {
        return getInstance().paramsByType.get(style).isSubscription();
    }
    public static boolean isIconLocked(final IconStyle style) {
        return getInstance().paramsByType.get(style).isNoBanner2Product();
    }
    public static boolean isIconFree(final IconStyle style) {
        return getParams(style).isFree();
    }
    public static boolean isPremiumIcon(final IconStyle theme) {
        return getInstance().paramsByType.get(theme).isNoBannerType();
    }

    public static boolean isPremiumIconFlag(final IconStyle theme) {
        return getInstance().paramsByType.get(theme).isNoBannerType();
    }
    /**
     * showPriceDialog passes this result on to PurchaseFlowListener as the billable flag.
     */
    public static boolean isIconBillable(final IconStyle theme) {
        return getInstance().paramsByType.get(theme).isSubscriptionType();
    }
    /**
     * Changes only the map in memory. The value reaches storage with the next write that calls
     * applyMarketSettings.
     */
    public void setConfirmed(Context context, boolean isConfirmed) {
        synchronized (LOCK) {
            settingsCache.getOrCreate(context).putBoolean(CONFIRMED_KEY, isConfirmed);
        }
    }
    /**
     * Only the ICON_REAL and ICON_MONO_WHITE tags are matched. Any other tag changes nothing and
     * returns false.
     */
    public boolean tryActivateByTag(Context context, String tag) {
        if (getParams(IconStyle.ICON_REAL).mTag.equals(tag)) {
            getInstance().onIconPurchased(context, IconStyle.ICON_REAL, true);
            return true;
        } else if (getParams(IconStyle.ICON_MONO_WHITE).mTag.equals(tag)) {
            getInstance().onIconPurchased(context, IconStyle.ICON_MONO_WHITE, true);
            return true;
        } else {
            return false;
        }
    }
    /**
     * A false result stores 0 rather than removing the key. isPurchased then returns false from
     * the stored value without checking again.
     */
    public void onIconPurchased(Context context, IconStyle iconType, boolean result) {
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- purchase icon completed. " + result + ", " + iconType.name());
        }
        final String purchaseKey = getPurchaseKey(iconType);
        synchronized (LOCK) {
            settingsCache.getOrCreate(context).putInt(purchaseKey, result ? 1 : 0);
            applyMarketSettings(context);
        }
    }
    /**
     * Runs clearPurchase for every style with one shared countdown, so onDone fires once, after
     * the last style reports. Outside debug mode each clearPurchase reports false at once. In
     * debug mode a null helper makes clearPurchase return without reporting, so the count never
     * reaches zero and onDone is not called.
     */
    public void checkAllIcons(final InAppBillingHelper helper, final Activity context, final PurchaseCallback onDone) {
        final int numTypes = IconStyle.values().length;
        // Shared counters: icons still to check and failures so far.
        final int leftCount[] = new int[] {numTypes};
        final int failures[] = new int[] {0};

        for (int i = 0; i < numTypes; i++) {
            final IconStyle iconType = IconStyle.values()[i];
            clearPurchase(helper, context, iconType, new AllPurchasesCheckCallback(this, leftCount, failures, onDone));
        }
    }

    public void showPriceDialog(final InAppBillingHelper helper, final Activity context, final IconStyle iconType,
            final PriceResultCallback onDismiss) {
        final String productId = getProductId(iconType);
        final int iconId = getIconResId(iconType);
        final boolean isBillable = isIconBillable(iconType);

        final String prefix = context.getResources().getString(R.string.word_loading);
        final String suffix = "";
        // The suffix is empty, so only the loading text is passed through Html.fromHtml.
        final CharSequence message = Html.fromHtml(StringUtils.isEmpty(suffix) ? prefix : (prefix + "<br/><br/><small>" + suffix + "</small>"));
        final PurchaseFlowListener onPurchase = new PurchaseFlowListener(this, helper, context, productId, isBillable, iconType, onDismiss);
        final IconDownloadDialog dialog = new IconDownloadDialog(context, onPurchase);
        dialog.showProgress(iconId, 1000, message);
    }
    /**
     * Works only in debug mode. When a flag is stored for the style, it removes the flag and the
     * cached icon files, saves the settings, and fetches prices again. RefreshPurchaseCallback
     * carries onDone through that fetch.
     */
    public void clearPurchase(final InAppBillingHelper helper, Activity context, final IconStyle iconType, final PurchaseCallback onDone) {
        if (!Config.isDebugMode()) {
            // Do nothing in normal mode
            onDone.onCompleted(false);
            return;
        }
        if (helper == null) {
            // Can't work without Helper
            return;
        }
        int iconIdToRemove = getIconResId(iconType);
        // The check and the removal happen inside one lock. The toast and the price fetch happen
        // after the lock is released.
        boolean notify = false;
        final String purchaseKey = getPurchaseKey(iconType);
        synchronized (LOCK) {
            notify = settingsCache.getOrCreate(context).containsKey(purchaseKey);
            if (notify) {
                settingsCache.getOrCreate(context).removeKey(purchaseKey);
                IconCache.removeStyle(iconIdToRemove, context.getFilesDir());
                applyMarketSettings(context);
            }
        }
        if (notify) {
            if (Config.isDebugMode()) {
                UIUtils.showShortToast(context, "Icon purchase history cleared: " + iconType.name());
            }
            // Re-fetch the price details
            fetchPriceDetails(helper, context, iconType, new RefreshPurchaseCallback(this, helper, context, onDone));
            return;
        } else {
            if (Config.isDebugMode()) BackendLog.debug(TAG, "--- not purchased.");
            onDone.onCompleted(false);
        }
    }
    /**
     * Checks in this order: the unlock-all config, then for ICON_CRYSTAL_3D only the
     * SUBSCRIPTION_NO_BANNER flag, then the style's own stored flag. The two synchronized blocks
     * are separate, so the map may change between them.
     */
    public boolean isPurchased(Context context, IconStyle theme) {
        if (Config.isUnlockedAll()) {
            return true;
        }

        final String purchaseKey = getPurchaseKey(theme);
        if (theme == IconStyle.ICON_CRYSTAL_3D) {
            final String productKey = getPurchaseKey(IconStyle.SUBSCRIPTION_NO_BANNER);
            synchronized (LOCK) {
                if (settingsCache.getOrCreate(context).containsKey(productKey)) {
                    final int data = settingsCache.getOrCreate(context).getInteger(productKey, 0);
                    if (data == 1) {
                        return true;
                    }
                }
            }
        }
        synchronized (LOCK) {
            if (settingsCache.getOrCreate(context).containsKey(purchaseKey)) {
                final int data = settingsCache.getOrCreate(context).getInteger(purchaseKey, 0);
                return data == 1;
            }
            // When no flag is stored yet, the result of isPurchasedRemotely (false) is stored and
            // saved. A first read of an unknown style therefore also writes the settings, and
            // later reads take the stored branch above.
            boolean isPurchased = isPurchasedRemotely(context, theme);
            settingsCache.getOrCreate(context).putInt(purchaseKey, isPurchased ? 1 : 0);
            applyMarketSettings(context);
            return isPurchased;
        }
    }
    /**
     * Joins the labels with " / " in ICON_TYPES order. The separator is added before the null
     * check, so a missing entry still leaves its separator in the result.
     */
    public String getIconNames(Context context) {
        final StringBuilder sb = new StringBuilder();
        for (IconStyle value : ICON_TYPES) {
            if (sb.length() > 0) {
                sb.append(" / ");
            }
            final IconParams entry = paramsByType.get(value);
            if (entry == null) {
                Assertions.failAssertionMessage("Params for " + value + " is null.");
            } else {
                sb.append(context.getResources().getString(entry.labelResId));
            }
        }
        return sb.toString();
    }
    /**
     * Only ICON_TYPES are checked, so the list holds icon set ids and never subscription entries.
     * With an active subscription it holds the id of every listed style.
     */
    public List<Integer> getPurchasedIconIds(Context context) {
        final ArrayList<Integer> data = new ArrayList<Integer>();
        for (IconStyle value : ICON_TYPES) {
            addIconIdIfPurchased(context, value, data);
        }
        return data;
    }

    public boolean isConfirmed(Context context) {
        if (Config.isUnlockedAll()) {
            return true;
        }
        synchronized (LOCK) {
            // Defaults to false when the key has never been stored.
            return settingsCache.getOrCreate(context).getBoolean(CONFIRMED_KEY, Boolean.FALSE);
        }
    }

    /**
     * Each isPurchased call may store a 0 flag for a subscription not seen before.
     */
    public boolean hasSubscription(Context context) {
        return isPurchased(context, IconStyle.SUBSCRIPTION_NO_BANNER)
                || isPurchased(context, IconStyle.SUBSCRIPTION_NO_BANNER2);
    }
}
