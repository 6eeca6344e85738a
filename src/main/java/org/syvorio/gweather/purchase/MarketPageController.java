/*
 * Drives the market tab. It finds one card view per IconStyle, fetches price and purchase state
 * for every product, and switches between the progress, retry and contents views. loadAllProducts
 * starts one fetch per product plus a LatchWaiterThread, which shows the contents once the shared
 * latch opens. updateProductState records each result in purchasedStates and rebinds that
 * product's card. When a subscription is recorded as purchased, it also rebinds other icon cards
 * as disabled bonus cards. Button listeners built in bindCard lead back into startPurchase, or
 * into showAdminSkipDialog when Config.isRpcEnabled.
 */
package org.syvorio.gweather.purchase;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.ui.tab.TabContentPage;
import com.jalrevel.common.android.utils.market.InAppBillingHelper;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.StringUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import org.syvorio.gweather.R;

public class MarketPageController {
    private static final boolean DEBUG_ENABLED = false;
    static final String TAG = MarketPageController.class.getSimpleName();
    private final InAppBillingHelper billingHelper;
    private final View contentsView;
    private final View crystal3dIconCard;
    private final View monoWhiteIconCard;
    private final View noBannerCard;
    private final View noBanner2Card;
    private final View noBanner2Holder;
    private final View paperCraftIconCard;
    private final View progressDialog;
    /**
     * Purchase state per product as reported so far. A missing key means no report yet, and for
     * such a key isPurchased and isNotPurchased both return false. A ConcurrentHashMap holds no
     * null values, and nothing here removes keys, so get after containsKey always yields a
     * Boolean.
     */
    private final Map<IconStyle, Boolean> purchasedStates = new ConcurrentHashMap<>();
    private final View realIconCard;
    private final View retryButton;
    final TabContentPage tabPage;
    private final View watercolorIconCard;

    public MarketPageController(TabContentPage page, View content, InAppBillingHelper helper) {
        this.tabPage = page;
        this.progressDialog = content.findViewById(R.id.market_progress_dialog);
        this.contentsView = content.findViewById(R.id.market_page_contents);
        this.retryButton = content.findViewById(R.id.market_retry_button);
        this.realIconCard = content.findViewById(R.id.market_page_real_icon);
        this.monoWhiteIconCard = content.findViewById(R.id.market_page_mono_white_icon);
        // The mono white card is hidden when ConnectionType is not enabled.
        if (!ConnectionType.isEnabled(page.getContext())) {
            this.monoWhiteIconCard.setVisibility(View.GONE);
        }
        this.crystal3dIconCard = content.findViewById(R.id.market_page_crystal_3d_icon);
        this.watercolorIconCard = content.findViewById(R.id.market_page_watercolor_icon);
        this.paperCraftIconCard = content.findViewById(R.id.market_page_paper_craft_icon);
        this.noBannerCard = content.findViewById(R.id.market_page_no_banner);
        this.noBanner2Holder = content.findViewById(R.id.market_page_no_banner2_holder);
        this.noBanner2Card = content.findViewById(R.id.market_page_no_banner2);
        this.billingHelper = helper;
        // Runs last so that every view field and billingHelper are set before loading reads them.
        loadAllProducts();
    }

    final void loadAllProducts() {
        // The waiter thread is released after two countDown calls on this latch, independent of
        // how many products are fetched below.
        CountDownLatch latch = new CountDownLatch(2);
        showProgressState();
        for (IconStyle iconProduct : IconStyle.values()) {
            loadProductInfo(iconProduct, latch);
        }
        // The wait happens off the UI thread; LatchWaiterThread posts showContentsState back to
        // it.
        new LatchWaiterThread(this, latch).start();
    }

    final void showRetryState() {
        this.progressDialog.setVisibility(View.GONE);
        this.contentsView.setVisibility(View.GONE);
        this.retryButton.setVisibility(View.VISIBLE);
        // Each call attaches a new listener that replaces the previous one, so repeated retries
        // leave only one attached.
        this.retryButton.setOnClickListener(new ButtonClickListener(this));
    }

    private void showProgressState() {
        // Exactly one of the two progress bars is made visible: the v2 one when
        // Config.hasApiLevel23 is true, otherwise the old one.
        if (Config.hasApiLevel23()) {
            this.progressDialog.findViewById(R.id.progress_bar_v2_style).setVisibility(View.VISIBLE);
            this.progressDialog.findViewById(R.id.progress_bar_old_style).setVisibility(View.GONE);
        } else {
            this.progressDialog.findViewById(R.id.progress_bar_v2_style).setVisibility(View.GONE);
            this.progressDialog.findViewById(R.id.progress_bar_old_style).setVisibility(View.VISIBLE);
        }
        this.progressDialog.setVisibility(View.VISIBLE);
        this.contentsView.setVisibility(View.GONE);
        this.retryButton.setVisibility(View.GONE);
    }

    final void showContentsState() {
        this.progressDialog.setVisibility(View.GONE);
        this.contentsView.setVisibility(View.VISIBLE);
        this.retryButton.setVisibility(View.GONE);
    }

    /**
     * Only reports already stored in purchasedStates count. A subscription whose fetch has not
     * reported yet reads as not purchased.
     */
    private boolean hasSubscriptionPurchase() {
        return isPurchased(IconStyle.SUBSCRIPTION_NO_BANNER) || isPurchased(IconStyle.SUBSCRIPTION_NO_BANNER2);
    }

    private boolean hasNoBanner2Purchase() {
        return isPurchased(IconStyle.SUBSCRIPTION_NO_BANNER2);
    }

    final void startPurchase(Activity activity, IconStyle iconProduct, String sku) {
        IconPurchaseManager.getInstance().showPriceDialog(this.billingHelper, activity, iconProduct, new PurchaseResultCallback(this, activity, iconProduct, sku));
    }

    /**
     * Fills one card and puts its button into one of three states: purchased (the subscription
     * argument, which callers fill with the purchased flag), bonus (forceDisable), or buyable. A
     * view that a branch skips keeps its earlier state, so a rebind does not hide a summary that
     * was shown before.
     */
    private void bindCard(Context context, IconStyle iconProduct, View card, boolean subscription, boolean forceDisable, String price, int imgId, String productName, int bgcolor, String screenshotUrl, int summaryResId) {
        // The page context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) this.tabPage.getContext();
        ((ImageView) card.findViewById(R.id.card_image_big)).setImageResource(imgId);
        TextView cardText = (TextView) card.findViewById(R.id.card_text);
        TextView cardTextMulti = (TextView) card.findViewById(R.id.card_text_multi);
        View cardBg = card.findViewById(R.id.card_bg);
        if (!StringUtils.isEmpty(productName)) {
            // Names of 16 characters or more use the multi-line text view and hide the single-line
            // one. A 15-character name stays on the single line, and an empty name leaves both
            // views as they were.
            if (productName.length() >= 16) {
                cardText.setVisibility(View.GONE);
                cardTextMulti.setVisibility(View.VISIBLE);
                cardTextMulti.setText(productName);
            } else {
                cardText.setVisibility(View.VISIBLE);
                cardTextMulti.setVisibility(View.GONE);
                cardText.setText(productName);
            }
        }
        String summaryText = getSummaryText(iconProduct);
        // summaryResId takes precedence, and the text from getSummaryText is used only when it is
        // 0. The summary view is never hidden here.
        if (summaryResId != 0 || !StringUtils.isEmpty(summaryText)) {
            TextView summary = (TextView) card.findViewById(R.id.card_summary_text);
            summary.setVisibility(View.VISIBLE);
            if (summaryResId != 0) {
                summary.setText(summaryResId);
            } else {
                summary.setText(summaryText);
            }
        }
        TextView cardTextMulti0 = (TextView) card.findViewById(R.id.card_button_text_0);
        cardTextMulti0.setText(price);
        TextView cardTextMulti1 = (TextView) card.findViewById(R.id.card_button_text_1);
        cardBg.setBackgroundColor(bgcolor);
        // screenshotUrl must not be null. An empty string means the background gets no click
        // listener.
        if (!screenshotUrl.isEmpty()) {
            cardBg.setOnClickListener(new OpenWebViewListener(this, screenshotUrl));
        }
        View buyButton = card.findViewById(R.id.card_button);
        // Purchased card: the price is hidden and a tap does nothing. When Config.isRpcEnabled or
        // isSslEnabled is true, the button is re-enabled only to carry a long-click listener,
        // which isIconBillable chooses.
        if (subscription) {
            cardTextMulti0.setVisibility(View.GONE);
            cardTextMulti1.setText(R.string.market_purchased);
            buyButton.setOnClickListener(null);
            buyButton.setEnabled(false);
            if (Config.isRpcEnabled() || Config.isSslEnabled()) {
                buyButton.setEnabled(true);
                if (IconPurchaseManager.isIconBillable(iconProduct)) {
                    buyButton.setOnLongClickListener(new ActivityLongClickListener(this, activity));
                } else {
                    buyButton.setOnLongClickListener(new PurchaseLongClickListener(this, iconProduct));
                }
            }
        } else if (forceDisable) {
            cardTextMulti0.setVisibility(View.GONE);
            cardTextMulti1.setText(R.string.word_bonus);
            buyButton.setOnClickListener(null);
            buyButton.setEnabled(false);
        } else {
            cardTextMulti0.setVisibility(View.VISIBLE);
            // Billable products read as subscribe and the others as buy. The click starts the
            // purchase flow for this card's product.
            cardTextMulti1.setText(IconPurchaseManager.isIconBillable(iconProduct) ? R.string.word_subscribe : R.string.market_buy);
            buyButton.setOnClickListener(new PurchaseClickListener(this, activity, iconProduct, price));
            if (Config.isRpcEnabled() || Config.isSslEnabled()) {
                // Under the same config flags, a long click goes to IconLongClickListener for this
                // product.
                buyButton.setOnLongClickListener(new IconLongClickListener(this, activity, iconProduct, price));
            }
        }
    }

    /**
     * Called once per product report. The state is stored before the force-disable checks so that
     * later reports for other products see it. Example: NO_BANNER2 reports purchased first, then
     * ICON_REAL reports false; hasNoBanner2Purchase is true, so REAL is bound as a bonus card. In
     * the reverse order, REAL is first bound as buyable, and the later NO_BANNER2 report rebinds
     * it through the isIconLocked block, provided isIconLocked holds for NO_BANNER2.
     */
    final void updateProductState(Context context, IconStyle iconProduct, boolean purchased, String price) {
        if (purchased && IconPurchaseManager.isPremiumIcon(iconProduct)) {
            // A purchased premium product hides the tab's ads right away.
            this.tabPage.setForceHideAdsAndUpdate();
        }
        this.purchasedStates.put(iconProduct, Boolean.valueOf(purchased));
        // Crystal 3D is disabled by either subscription; the other four icons are disabled only by
        // NO_BANNER2.
        boolean forceDisabled = iconProduct == IconStyle.ICON_CRYSTAL_3D && !purchased && hasSubscriptionPurchase();
        boolean forceDisabled2 = iconProduct == IconStyle.ICON_REAL && !purchased && hasNoBanner2Purchase();
        boolean forceDisabled3 = iconProduct == IconStyle.ICON_MONO_WHITE && !purchased && hasNoBanner2Purchase();
        boolean forceDisabled4 = iconProduct == IconStyle.ICON_WATERCOLOR && !purchased && hasNoBanner2Purchase();
        boolean forceDisabled5 = iconProduct == IconStyle.ICON_PAPER_CRAFT && !purchased && hasNoBanner2Purchase();
        updateCardView(context, iconProduct, purchased, forceDisabled | forceDisabled2 | forceDisabled3 | forceDisabled4 | forceDisabled5, price);
        // Catches up icon cards that were bound as buyable before this purchase arrived. Only
        // icons already recorded as not purchased are rebound, with an empty price that the bonus
        // branch hides anyway.
        if (IconPurchaseManager.isIconAvailable(iconProduct) && purchased && isNotPurchased(IconStyle.ICON_CRYSTAL_3D)) {
            updateCardView(context, IconStyle.ICON_CRYSTAL_3D, false, true, "");
        }
        if (IconPurchaseManager.isIconLocked(iconProduct) && purchased && isNotPurchased(IconStyle.ICON_REAL)) {
            updateCardView(context, IconStyle.ICON_REAL, false, true, "");
        }
        if (IconPurchaseManager.isIconLocked(iconProduct) && purchased && isNotPurchased(IconStyle.ICON_MONO_WHITE)) {
            updateCardView(context, IconStyle.ICON_MONO_WHITE, false, true, "");
        }
        if (IconPurchaseManager.isIconLocked(iconProduct) && purchased && isNotPurchased(IconStyle.ICON_WATERCOLOR)) {
            updateCardView(context, IconStyle.ICON_WATERCOLOR, false, true, "");
        }
        if (IconPurchaseManager.isIconLocked(iconProduct) && purchased && isNotPurchased(IconStyle.ICON_PAPER_CRAFT)) {
            updateCardView(context, IconStyle.ICON_PAPER_CRAFT, false, true, "");
        }
    }

    /**
     * Maps each IconStyle to its card. Every current constant has a case, so default is reached
     * only for a constant added without one, and it throws only when Config.isRpcEnabled.
     */
    private void updateCardView(Context context, IconStyle iconProduct, boolean purchased, boolean forceDisabled, String price) {
        IconParams params = IconPurchaseManager.getParams(iconProduct);
        switch (iconProduct) {
            case ICON_REAL:
                bindCardParams(context, params, this.realIconCard, purchased, forceDisabled, price);
                return;
            case ICON_MONO_WHITE:
                bindCardParams(context, params, this.monoWhiteIconCard, purchased, forceDisabled, price);
                return;
            case ICON_CRYSTAL_3D:
                bindCardParams(context, params, this.crystal3dIconCard, purchased, forceDisabled, price);
                return;
            case ICON_WATERCOLOR:
                bindCardParams(context, params, this.watercolorIconCard, purchased, forceDisabled, price);
                return;
            case ICON_PAPER_CRAFT:
                bindCardParams(context, params, this.paperCraftIconCard, purchased, forceDisabled, price);
                return;
            case SUBSCRIPTION_NO_BANNER:
                // The NO_BANNER card is bound only when purchased, and then the NO_BANNER2 holder
                // is hidden. Otherwise the NO_BANNER card is hidden and the NO_BANNER2 holder is
                // shown in its place.
                if (purchased) {
                    this.noBanner2Holder.setVisibility(View.GONE);
                    bindCardParams(context, params, this.noBannerCard, purchased, forceDisabled, price);
                    return;
                }
                this.noBanner2Holder.setVisibility(View.VISIBLE);
                this.noBannerCard.setVisibility(View.GONE);
                return;
            case SUBSCRIPTION_NO_BANNER2:
                bindCardParams(context, params, this.noBanner2Card, purchased, forceDisabled, price);
                return;
            default:
                if (Config.isRpcEnabled()) {
                    throw new AlreadyInitializedException("Invalid type");
                }
                return;
        }
    }

    private void bindCardParams(Context context, IconParams params, View iconCard, boolean subscription, boolean forceDisable, String price) {
        // Passes the purchased flag as bindCard's subscription argument. The label comes through
        // getLabel, which calls the assertion helper if params has no label source.
        bindCard(context, params.iconProduct, iconCard, subscription, forceDisable, price, params.imageResId, params.getLabel(context), params.backgroundColor, params.mUrl, params.summaryResId);
    }

    private void loadProductInfo(IconStyle iconProduct, CountDownLatch latch) {
        // Each fetch gets its own PriceResultListener, which holds the shared latch.
        Activity activity = (Activity) this.tabPage.getContext();
        IconPurchaseManager.fetchPriceDetails(this.billingHelper, activity, iconProduct, new PriceResultListener(this, activity, iconProduct, latch));
    }

    /**
     * Does nothing unless Config.isRpcEnabled. OK hands the product and price to
     * PurchaseConfirmListener, and Cancel goes to DismissDialogListener.
     */
    final void showAdminSkipDialog(Activity activity, IconStyle iconProduct, String price) {
        if (Config.isRpcEnabled()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("[Admin] Skip purchase?");
            builder.setPositiveButton(android.R.string.ok, new PurchaseConfirmListener(this, activity, iconProduct, price));
            builder.setNegativeButton(android.R.string.cancel, new DismissDialogListener(this));
            builder.create().show();
        }
    }

    /**
     * Only NO_BANNER2 gets a summary, taken from the icon names that IconPurchaseManager returns;
     * every other product gets null.
     */
    private String getSummaryText(IconStyle iconProduct) {
        if (iconProduct != IconStyle.SUBSCRIPTION_NO_BANNER2) {
            return null;
        }
        return IconPurchaseManager.getInstance().getIconNames(this.tabPage.getContext());
    }

    private boolean isNotPurchased(IconStyle iconProduct) {
        // True only for a stored false. A product with no report yet is neither purchased nor not
        // purchased, so the catch-up rebinds in updateProductState skip it.
        return this.purchasedStates.containsKey(iconProduct) && !this.purchasedStates.get(iconProduct).booleanValue();
    }

    private boolean isPurchased(IconStyle iconProduct) {
        return this.purchasedStates.containsKey(iconProduct) && this.purchasedStates.get(iconProduct).booleanValue();
    }
}
