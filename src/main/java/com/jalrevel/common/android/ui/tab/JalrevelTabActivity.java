/*
 * Hosts tab pages inside a map screen: the subclass constructor passes every layout and view id,
 * onCreate builds the views in setupViews, and a TabManager then owns the tab bar and the current
 * TabContentPage. showTab moves a page's header, footer and list adapter into the shared
 * containers, sizes the padding and content areas to match, and ends with updateAds, which appends
 * the ad view once and afterwards only changes visibility. A one-second SimpleTimer runs between
 * onResume and onPause or onStop, and tickClock, also called directly from onResume, forwards each
 * tick and a roughly once-a-minute update to the current page. Activity results are routed back to
 * the page that started the activity through startActivityForResult(owner, ...), after in-app
 * billing and the account request code have had their turn.
 */
package com.jalrevel.common.android.ui.tab;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrevel.common.android.activity.ActivityFinisher;
import com.jalrevel.common.android.activity.KillPolicy;
import com.jalrevel.common.android.cloud.CloudStorageManager;
import com.jalrevel.common.android.permission.PermissionHelper;
import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.utils.AdsUtilsBase;
import com.jalrevel.common.android.utils.AndroidLocaleUtils;
import com.jalrevel.common.android.utils.AndroidPropertiesUtils;
import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.android.utils.ViewUtils;
import com.jalrevel.common.android.utils.market.InAppBillingHelper;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.SimpleTimer;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TabSwitchCondition;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.profiling.Stopwatch;
import com.jalrevel.mapscommon.android.utils.maps.MapViewHandle;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Abstract: a subclass supplies the resource ids through the constructor and registers its pages
 * with addTab once the views exist, since the TabManager is only created in onCreate.
 */
abstract public class JalrevelTabActivity extends JalrevelMapActivity implements TabVisibilityController {
    private static final boolean DBG = false;
    private static final String TAG = "JalrevelTabActivity";
    public static final String TAB_PREFIX = "sqtab";
    public static final int LAUNCH_INTERNAL = 0;
    public static final int LAUNCH_EXTERNAL = 1;
    //
    // Views and resources.
    //
    private TabManager tabManager;
    private LinearLayout headerContainer, sideContainer, paddingContainer, adsContainer;
    private ViewGroup footerContainer;
    private View listContainer, adsView, bottomBar, contentContainer;
    private ListView listView;
    TextView clockView = null;
    /**
     * Maps a page to the custom header layout it returned the first time it was shown, so later
     * calls reuse that same layout instance.
     */
    private final ConcurrentHashMap<TabContentPage, LinearLayout> headerLayoutCache = new ConcurrentHashMap<>();
    /**
     * Request code to the page that started the activity; filled by startActivityForResult(owner,
     * ...) and read in onActivityResult.
     */
    private final ConcurrentHashMap<Integer, TabContentPage> activityResultTabs = new ConcurrentHashMap<>();
    /**
     * Set once in setupViews from the orientation at creation; any value other than landscape
     * counts as portrait.
     */
    private boolean isPortrait;
    /**
     * Null when the app lacks billing permission at setup time, which also disables
     * getInAppBillingServiceHelper and the billing branch of onActivityResult.
     */
    private InAppBillingHelper billingHelper = null;
    private final Stopwatch profiler = Stopwatch.createWithName(10, "instantiate");
    //
    // Periodic update request.
    //
    private final SimpleTimer ticker =
            new SimpleTimer(this, 1000, new ActivityPostInitRunnable(this), TAG);
    /**
     * A node is prepared here in the constructor and the manager is stopped in onDestroy.
     */
    private CloudStorageManager cloudStorageTasks = new CloudStorageManager();
    private boolean isLargeScreen = false;
    private long createStartTime = 0;
    /**
     * Starts at 0, so the first tickClock call is always more than a minute past it and triggers a
     * periodic update at once.
     */
    private long lastClockUpdate = 0;
    boolean use24HourClock = false;
    /**
     * Only ever set to true in the shown code, so once ads are forced off they stay off for the
     * life of the activity.
     */
    private boolean forceHideAds = false;
    private String localeTag = null;
    private int contextMenuLayout, contextMenuImageId, contextMenuImage;
    private View contextMenuButton = null;
    /**
     * Posted to the UI thread by refreshTab, and only when a clock view was found in onResume.
     */
    private final Runnable uiRefresher = new ClockUpdateRunnable(this);

    private final AdsUtilsBase adsUtils;
    private final int layoutResId, primaryLayoutId, headerContainerId, footerContainerId,
            paddingContainerId, tabLayoutId, tabId, tabIconId, tabTitleId, tabSpareId, listId,
            contentId, adsTabId, secondaryLayoutId, adsResId, xlargeBoolResId,
            tabletBoolResId, headerBackgroundId, adsPrimaryLayoutId, adsSecondaryLayoutId,
            sideContainerId, listContainerId, footerBackgroundId, footerBackgroundRes,
            listBackgroundRes, clockViewId, bottomBarId, mapLayoutId, mapId;
    private final boolean keepMargins, showAdsContainer, adsEnabled;
    private final ViewUtils.Direction adsInDirection, adsOutDirection;

    public JalrevelTabActivity(
            final AdsUtilsBase adsUtils,
            final int layoutResId,
            final int primaryLayoutId, final int headerContainerId, final int footerContainerId,
            final int paddingContainerId, final int tabLayoutId, final int tabId, final int tabIconId,
            final int tabTitleId, final int tabSpareId, final int listId, final int spareTabId,
            final int contentId, final int spareViewId, final int adsTabId, final int secondaryLayoutId,
            final int adsResId, final int xlargeBoolResId, final int tabletBoolResId,
            final int headerBackgroundId,
            final boolean keepMargins, final int adsPrimaryLayoutId, final int adsSecondaryLayoutId,
            final boolean showAdsContainer, final int sideContainerId, final int listContainerId,
            final ViewUtils.Direction adsInDirection, final ViewUtils.Direction adsOutDirection,
            final boolean adsEnabled, final int footerBackgroundId, final int footerBackgroundRes,
            final int listBackgroundRes, final int clockViewId, final int bottomBarId,
            final int mapLayoutId, final int mapId
    ) {
        // The profiler collects laps from construction through onCreate to the first onResume,
        // where it reports once and is disabled.
        profiler.lap("construct");

        if (Config.isRpcEnabled()) {
            Config.disableProductionMode();
        }
        this.adsUtils = adsUtils;
        this.layoutResId = layoutResId;
        this.primaryLayoutId = primaryLayoutId;
        this.headerContainerId = headerContainerId;
        this.footerContainerId = footerContainerId;
        this.paddingContainerId = paddingContainerId;
        this.tabLayoutId = tabLayoutId;
        this.tabId = tabId;
        this.tabIconId = tabIconId;
        this.tabTitleId = tabTitleId;
        this.tabSpareId = tabSpareId;
        this.listId = listId;
        this.contentId = contentId;
        this.adsTabId = adsTabId;
        this.secondaryLayoutId = secondaryLayoutId;
        this.adsResId = adsResId;
        this.adsShown = false;
        this.tabHeaderShown = false;
        this.xlargeBoolResId = xlargeBoolResId;
        this.tabletBoolResId = tabletBoolResId;
        this.headerBackgroundId = headerBackgroundId;
        this.keepMargins = keepMargins;
        this.showAdsContainer = showAdsContainer;
        this.adsPrimaryLayoutId = adsPrimaryLayoutId;
        this.adsSecondaryLayoutId = adsSecondaryLayoutId;
        this.sideContainerId = sideContainerId;
        this.listContainerId = listContainerId;
        this.adsInDirection = adsInDirection;
        this.adsOutDirection = adsOutDirection;
        this.adsEnabled = adsEnabled;
        this.footerBackgroundId = footerBackgroundId;
        this.footerBackgroundRes = footerBackgroundRes;
        this.listBackgroundRes = listBackgroundRes;
        this.clockViewId = clockViewId;
        this.bottomBarId = bottomBarId;
        this.mapLayoutId = mapLayoutId;
        this.mapId = mapId;

        // Prepared at construction so a node can exist before onCreate; getCloudStorageTaskNode
        // returns the current one.
        cloudStorageTasks.prepareNode();
        profiler.lap("post-construct");
    }

    /**
     * Returns null when the page has no custom header view, so showTab falls back to the shared
     * header container. Otherwise the first layout the page returned is stored and returned on
     * every later call, even if the page later returns a different one.
     */
    private LinearLayout getCachedHeaderView(final TabContentPage tabPage) {
        synchronized (headerLayoutCache) {
            final LinearLayout ret = tabPage.useCustomHeaderView();
            if (ret == null) {
                return null;
            } else {
                if (headerLayoutCache.containsKey(tabPage)) {
                    return headerLayoutCache.get(tabPage);
                } else {
                    headerLayoutCache.put(tabPage, ret);
                }
            }
            return ret;
        }
    }

    /**
     * onPeriodicUpdate always reaches the page; the UI refresher is posted only when a clock view
     * exists, because there is nothing to redraw otherwise.
     */
    private void refreshTab(final TabContentPage tab,
                            final long tNow, final long hours, final long mins, final long secs) {
        tab.onPeriodicUpdate(tNow, hours, mins, secs);

        if (clockView == null) {
            return;
        }
        runOnUiThread(uiRefresher);
    }

    /**
     * The adsShown parameter says whether the page wants ads, while this.adsShown records that an
     * ad view was already appended, so the two must not be confused. adsHidden, passed as
     * tabHeaderShown from showTab, keeps an existing ad view invisible while its container keeps
     * its space.
     */
    private void updateAds(boolean adsHidden, boolean adsShown) {
        final LinearLayout primary = (LinearLayout) findViewById(adsPrimaryLayoutId);
        final LinearLayout secondary = (LinearLayout) findViewById(adsSecondaryLayoutId);

        // Forced hiding clears all three ad holders and returns before any ad view can be
        // appended.
        if (forceHideAds) {
            if (primary != null) {
                primary.setVisibility(View.GONE);
            }
            if (secondary != null) {
                secondary.setVisibility(View.GONE);
            }
            if (adsContainer != null) {
                adsContainer.setVisibility(View.GONE);
            }
            return;
        } else {
            if (secondary != null) {
                // In portrait the primary ad layout is shown only when the ads container is
                // enabled; landscape hides both layouts.
                if (isPortrait) {
                    if (showAdsContainer) {
                        primary.setVisibility(View.VISIBLE);
                    }
                } else {
                    primary.setVisibility(View.GONE);
                    secondary.setVisibility(View.GONE);
                }

                // Until an ad view has been appended, both layouts are emptied so no leftover
                // children remain.
                if (!this.adsShown) {
                    primary.removeAllViews();
                    secondary.removeAllViews();
                }
                if (primary.getVisibility() == View.VISIBLE) {
                    // Nothing is appended when the page does not want ads or there is no ads
                    // helper.
                    if (!adsShown || adsUtils == null) {
                    } else {
                        // The field guard makes the append happen at most once; after that only
                        // visibility changes. Portrait on a non-large screen is required.
                        if (isPortrait && !isLargeScreen && !this.adsShown) {
                            adsView = adsUtils.appendAdsView(this, primary, adsResId, null, forceHideAds);
                            if (shouldAnimateAds()) {
                                ViewUtils.startInOutAnimation(-1, 17000, adsView, true, adsInDirection, adsOutDirection);
                            } else {
                                adsView.setVisibility(View.VISIBLE);
                            }
                            this.adsShown = true;
                        }
                    }
                }
            }
        }

        // The same once-only append is repeated for the ads tab container, this time with a
        // delayed start when animating.
        if (!this.adsShown) {
            adsContainer.removeAllViews();
        }
        if (adsContainer.getVisibility() == View.VISIBLE) {
            if (!adsShown || adsUtils == null) {
            } else {

                if (isPortrait && !isLargeScreen && !this.adsShown) {
                    adsView = adsUtils.appendAdsView(this, adsContainer, adsResId, null, forceHideAds);
                    if (shouldAnimateAds()) {
                        ViewUtils.startInOutAnimation(2000, 17000, adsView, true, adsInDirection, adsOutDirection);
                    } else {
                        adsContainer.setVisibility(View.VISIBLE);
                        adsView.setVisibility(View.VISIBLE);
                    }
                    this.adsShown = true;
                }
            }
        }

        // INVISIBLE rather than GONE keeps the ad's space in the layout while the container stays
        // visible.
        if (adsView != null) {
            if (adsHidden) {
                adsContainer.setVisibility(View.VISIBLE);
                adsView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Both start false in the constructor; tabHeaderShown only ever moves from false to true, in
     * showTab.
     */
    private boolean adsShown, tabHeaderShown;

    /**
     * Needs the layout inflated before any findViewById, and the TabManager created before
     * setTabsEnabled is called below; onCreate runs this after super.onCreate.
     */
    private void setupViews() {

        billingHelper = ConnectionType.hasBillingPermission(this)
                ? new InAppBillingHelper()
                : null;

        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- oncreate");
            createStartTime = System.currentTimeMillis();
        }

        // Registered so the activity is finished when the screen turns off; unregistered in
        // onDestroy.
        ActivityFinisher.registerActivity(KillPolicy.FINISH_ON_SCREEN_OFF, this);

        profiler.lap("oncreate-setbackground");
        // 表示に関する準備.
        setContentView(layoutResId);

        // A failure to create the map is only logged, so the tabs and containers are still built.
        try {
            createMap(0, mapLayoutId, mapId);
        } catch (final Exception e) {
            if (Config.isRpcEnabled()) {
                BackendLog.errorWithCause(TAG, "Failed to start map activity", e);
            }
        }

        profiler.lap("oncreate-setothers");
        isPortrait = getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        isLargeScreen = getResources().getBoolean(tabletBoolResId);

        // Orientation chooses which of the two layouts hosts the tab bar: portrait uses
        // primaryLayoutId, landscape uses secondaryLayoutId, and the other one is hidden.
        final LinearLayout primary = (LinearLayout) findViewById(isPortrait ? primaryLayoutId : secondaryLayoutId);
        final LinearLayout secondary = (LinearLayout) findViewById(isPortrait ? secondaryLayoutId : primaryLayoutId);

        primary.setVisibility(View.VISIBLE);
        secondary.setVisibility(View.GONE);

        tabManager = new TabManager(this, primary, tabLayoutId, tabId, tabIconId, tabTitleId, tabSpareId);
        headerContainer = (LinearLayout) findViewById(headerContainerId);
        footerContainer = (ViewGroup) findViewById(footerContainerId);
        sideContainer = (LinearLayout) findViewById(sideContainerId);
        paddingContainer = (LinearLayout) findViewById(paddingContainerId);
        listView = (ListView) findViewById(this.listId);
        listContainer = findViewById(listContainerId);
        contentContainer = findViewById(contentId);
        adsContainer = (LinearLayout) findViewById(adsTabId);
        bottomBar = findViewById(bottomBarId);

        // Landscape or large screens hide the tab bar and the ads container; portrait phones show
        // the container only when showAdsContainer is set.
        if (isPortrait && !isLargeScreen) {
            if (showAdsContainer) {
                adsContainer.setVisibility(View.VISIBLE);
            }
        } else {
            this.setTabsEnabled(false);
            adsContainer.setVisibility(View.GONE);
        }

        // A zero id means no background is set, so each background resource is applied only when
        // non-zero.
        if (headerBackgroundId != 0) {
            contentContainer.setBackgroundResource(headerBackgroundId);
        }
        if (footerBackgroundRes != 0) {
            findViewById(footerBackgroundId).setBackgroundResource(footerBackgroundRes);
        }
        if (listBackgroundRes != 0) {
            listContainer.setBackgroundResource(listBackgroundRes);
        }

    } // setupViews()

    /**
     * Example: tNow = 3,723,000 ms gives hours 1, mins 2 and secs 3. The values count from the
     * epoch, so hours is the UTC hour of the day.
     */
    final void tickClock() {
        final long tNow = System.currentTimeMillis();
        final long hours = tNow / 3600000 % 24;
        final long mins = tNow / 60000 % 60;
        final long secs = tNow / 1000 % 60;

        // Returns early before onCreate has built the TabManager or while no page is current.
        final TabManager tm = tabManager;
        if (tm == null) {
            return;
        }
        final TabContentPage tab = tm.getCurrentTabPage();
        if (tab == null) {
            return;
        }

        tab.onTick(tNow, hours, mins, secs);

        // Periodic update (once per minute).
        final long sinceLastUpdate = tNow - lastClockUpdate;
        // Refreshes on the tick that lands on second 0, after any gap over a minute, or within the
        // first ten seconds of a minute when over 20 s have passed. Example: if second 0 was
        // missed and a tick arrives at second 5, 25 s after the last update, it refreshes then.
        if (secs == 0 || sinceLastUpdate > 60 * 1000
                || (sinceLastUpdate > 20 * 1000 && secs < 10)) {
            lastClockUpdate = tNow;
            refreshTab(tab, tNow, hours, mins, secs);
        }
    }

    /**
     * Empties each cached custom header layout but keeps the cache entries, so a page gets its
     * same layout back, now without the old header view.
     */
    private void clearHeaderCache() {
        synchronized (headerLayoutCache) {
            for (final LinearLayout l : headerLayoutCache.values()) {
                if (l == null) {
                    continue;
                }
                l.removeAllViews();
            } // for
        } // synchronized
    }

    private void setListAdapter(final BaseAdapter adapter) {
        listView.setAdapter(adapter);
    }

    /**
     * The page class is given to the TabManager without a fallback class.
     */
    public void addTab(final int id, final CharSequence name, final Class<? extends TabContentPage> cls)
            throws SqException {
        tabManager.addTab(id, name, cls, null);
    }

    public void addTabWithFallback(final int id, final CharSequence name, final Class<? extends TabContentPage> cls,
                                   final Class<? extends TabContentPage> fallback) throws SqException {
        tabManager.addTab(id, name, cls, fallback);
    }

    /**
     * Stored so onResume can reapply the locale each time the screen returns, as well as applying
     * it now.
     */
    public void setLocaleTag(final String localeTag) {
        this.localeTag = localeTag;
        AndroidLocaleUtils.setSystemLocale(this, localeTag);
    }

    public void setTabsEnabled(final boolean enabled) {
        tabManager.setTabBarVisible(enabled);
    }

    /**
     * Shows or hides the loading bar (the bottomBarId view); screens without one ignore it.
     */
    public void showLoading(final boolean visible) {
        if (bottomBar == null) {
            return;
        }
        bottomBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showTab(final TabContentPage tab) {
        // Becomes true the first time the ad view is found invisible and then stays true, so
        // updateAds keeps the ad hidden on every later tab.
        tabHeaderShown = (tabHeaderShown) || (adsView != null && adsView.getVisibility() == View.INVISIBLE);

        final View header = tab.getHeaderView();
        final View footer = tab.getFooterView();
        final BaseAdapter adapter = tab.getListAdapter();

        // Both shared containers are emptied before the new page's views go in, so views from the
        // previous page never remain.
        headerContainer.removeAllViews();
        footerContainer.removeAllViews();

        // リレイアウトのための準備.
        clearHeaderCache();

        // ページにヘッダーが設定されている場合.
        if (header != null) {
            // A page with a custom header layout gets its header placed there; otherwise the
            // header goes straight into the shared container, which is made visible in both cases.
            LinearLayout header_ = getCachedHeaderView(tab);
            if (header_ == null) {
                header_ = headerContainer;
            }
            header_.addView(header);
            headerContainer.setVisibility(View.VISIBLE);
        } else {
            headerContainer.setVisibility(View.GONE);
        }

        if (footer != null) {
            final ViewGroup.LayoutParams params = footerContainer.getLayoutParams();
            // The footer weight is only changed when its parent is a LinearLayout; weight 1 lets a
            // filling footer take the remaining height and weight 0 keeps it at its own size.
            if (params instanceof LinearLayout.LayoutParams) {
                final LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) params;
                if (!tab.fillFooterView()) {
                    linearParams.weight = 0.0f;
                } else {
                    linearParams.weight = 1.0f;
                }
            }
            footerContainer.addView(footer);
            footerContainer.setVisibility(View.VISIBLE);
        } else {
            footerContainer.setVisibility(View.GONE);
        }

        // 表示内容のリストを渡す.
        if (adapter != null) {
            getListView().setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.VISIBLE);
            setListAdapter(adapter);
        } else {
            // リストなしのときは表示もしない。
            getListView().setVisibility(View.GONE);
            listContainer.setVisibility(View.GONE);
        }

        boolean showPadding = false;
        // Padding shows when the footer fills the space, or when the footer does not fill and the
        // page asks for padding.
        if (footer == null || !tab.fillFooterView()) {
            // 下に空きができる場合.
            if (tab.showPadding()) {
                showPadding = true;
            }
        } else {
            showPadding = true;
        }

        // 上に空きができる場合または下に空きができる場合.
        paddingContainer.removeAllViews();
        if (showPadding) {
            paddingContainer.setVisibility(View.VISIBLE);
        } else {
            paddingContainer.setVisibility(View.GONE);
        }

        // The content weight follows the padding decision: 1 lets the content stretch with the
        // padding, 0 keeps it at its own size. Margins are zeroed unless keepMargins was set.
        final ViewGroup.LayoutParams params = contentContainer.getLayoutParams();
        if (params instanceof LinearLayout.LayoutParams) {
            final LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) params;
            if (!keepMargins) {
                p.setMargins(0, 0, 0, 0);
            }
            if (!showPadding) {
                p.weight = 0.0f;
            } else {
                p.weight = 1.0f;
            }
            // On extra-large screens a negative page width means full width; otherwise the dip
            // width is converted to pixels with the screen's dip scale.
            if (getResources().getBoolean(xlargeBoolResId)) {
                final int wDip = tab.getXlargeWidthDip();
                if (wDip < 0) {
                    p.width = LinearLayout.LayoutParams.MATCH_PARENT;
                } else {
                    p.width = UIUtils.dipToPx(UIUtils.getDipScale(this), wDip);
                }
            }
        }

        updateAds(tabHeaderShown, tab.showAds());

    } // showTab()

    /**
     * A non-empty local task node URL from the account settings overrides the host before the
     * current node is returned.
     */
    public TaskNode getCloudStorageTaskNode() {
        final String localUrl = AccountUtils.getLocalTaskNodeUrl(this);
        if (!StringUtils.isEmpty(localUrl)) {
            Config.setHost(localUrl, true);
        }
        return cloudStorageTasks.getCurrentNode();
    }

    protected InAppBillingHelper getInAppBillingServiceHelper() {
        // Connects on every call; returns null when billing was not available at setup.
        return billingHelper == null ? null : billingHelper.connect(this);
    }

    public ListView getListView() {
        return listView;
    }

    public MapViewHandle getMapView() {
        return requireMap(this);
    }

    public boolean isForceHideAds() {
        return forceHideAds;
    }

    /**
     * The context menu button on the tab bar: its layout, the image view in it and the image. It is
     * added when the menu is enabled.
     */
    public void setContextMenuStyle(final int layout, final int imageId, final int image) {
        contextMenuLayout = layout;
        contextMenuImageId = imageId;
        contextMenuImage = image;
    }

    /**
     * Shows the context menu button (once a style is set) or hides it.
     */
    public void setContextMenuEnabled(final boolean enabled) {
        // The button is created once, only when enabling with a layout already set; disabling
        // before that point does nothing.
        if (enabled && contextMenuButton == null && contextMenuLayout != 0) {
            contextMenuButton = tabManager.addTabButton(contextMenuLayout, contextMenuImageId, contextMenuImage);
        }
        if (contextMenuButton != null) {
            contextMenuButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * LAUNCH_EXTERNAL when the intent carries an action (launcher, widget or another app),
     * LAUNCH_INTERNAL when the app opened this screen by class alone.
     */
    public int getLaunchMode() {
        return getIntent().getAction() == null ? LAUNCH_INTERNAL : LAUNCH_EXTERNAL;
    }

    public boolean hasTab(final Class<? extends TabContentPage> cls) {
        return tabManager.hasTabOfType(cls);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // In-app billing gets the first chance to consume the result, and if it does, nothing else
        // sees it.
        super.onActivityResult(requestCode, resultCode, data);
        if (billingHelper != null && billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            return;
        } // IAB stuff
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- onActivityResult: " + requestCode + ", " + resultCode);
        }
        // Request code 30001 goes to the account permission handler whatever the result code;
        // other codes reach their page only on RESULT_OK, and other result codes are dropped.
        if (requestCode == 30001) {
            PermissionHelper.onAccountResult(this, data);
        } else if (resultCode == Activity.RESULT_OK) {
            if (!activityResultTabs.containsKey(requestCode)) {
                if (Config.isRpcEnabled()) {
                    BackendLog.logError(TAG, "--- invalid request code: " + requestCode, false);
                }
            } else {
                activityResultTabs.get(requestCode).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        profiler.lap("oncreate-super");
        super.onCreate(savedInstanceState);

        profiler.lap("oncreate-resume");
        setupViews();
    }

    @Override
    public void onDestroy() {
        // Stops the cloud storage work, releases billing and the tabs, and ends the timer before
        // unregistering and calling super.
        cloudStorageTasks.stop();
        if (billingHelper != null) {
            billingHelper.disconnect(this);
        }
        if (tabManager != null) {
            tabManager.onDestroy();
        }
        ticker.finish();
        ActivityFinisher.unregisterActivity(KillPolicy.FINISH_ON_SCREEN_OFF, this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // A current page can veto the back key: returning false without calling super skips the
        // activity's default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (tabManager == null) {
                return super.onKeyDown(keyCode, event);
            }
            final TabContentPage page = tabManager.getCurrentTabPage();
            if (page != null) {
                if (!page.onFinishCalled(TabButtonType.TYPE_BACK)) {
                    return false;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- onpause: ");
        }

        // The timer is stopped before the page is paused and then told it is hidden, the reverse
        // of onResume.
        if (ticker != null) {
            ticker.stop();
        }

        final TabContentPage current = getCurrentTab();
        if (current != null) {
            current.onPause();
            current.onPageHidden();
        }
    }

    @Override
    public void onResume() {
        profiler.lap("onresume");
        super.onResume();

        // Set locale.
        AndroidLocaleUtils.setSystemLocale(this, localeTag);

        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- onresume");
        }

        ticker.start();

        // Resume page.
        final TabContentPage current = getCurrentTab();
        if (current != null) {
            current.onResume();
            current.onPageShown();
        }

        // The clock view is looked up on each resume and only when an id was given; refreshTab
        // posts UI updates only when it was found.
        if (clockViewId != 0) {
            clockView = (TextView) findViewById(clockViewId);
            use24HourClock = AndroidPropertiesUtils.get24HourMode(this);
            if (clockView != null) {
                clockView.setVisibility(View.VISIBLE);
            }
        }

        // Called right away so the page and clock update without waiting for the first timer tick.
        tickClock();

        // Reporting and then disabling the profiler means only the first resume produces a report.
        profiler.stopAndReport(true);
        profiler.disable();

        // The permission check runs on its own thread, off the UI thread.
        new Thread(new PermissionCheckRunnable(this)).start();

    } // onResume()

    @Override
    public void onStop() {
        super.onStop();
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- onstop");
        }
        ticker.stop();
        if (tabManager != null) {
            tabManager.onStop();
        }
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (Config.isRpcEnabled() && hasFocus) {
            // createStartTime is set in setupViews only under the same RPC condition, so the
            // logged time spans onCreate to first focus.
            final long costTime = System.currentTimeMillis() - createStartTime;
            BackendLog.debug(TAG, "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            BackendLog.debug(TAG, "!!! PROF: tab create time: " + costTime + "ms");
            BackendLog.debug(TAG, "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        }
    }

    @Override
    protected boolean usesRouteOverlay() {
        return false;
    }

    public ViewGroup getFooterContainer() {
        return footerContainer;
    }

    /**
     * The overlay laid over the page content (sideContainerId); null before setupViews().
     */
    public LinearLayout getOverlayContainer() {
        return sideContainer;
    }

    public ViewGroup getHeaderContainer() {
        return headerContainer;
    }

    public TabContentPage getCurrentTab() {
        if (tabManager == null) {
            return null;
        }
        return tabManager.getCurrentTabPage();
    }

    protected AdsUtilsBase getPageManager() {
        return adsUtils;
    }

    public Locale getLocale() {
        return AndroidLocaleUtils.toLocale(this, localeTag);
    }

    void tryFinish() {
        // Same veto as the back key, but for the close button; isFinishing prevents calling finish
        // twice.
        final TabContentPage page = tabManager.getCurrentTabPage();
        if (page != null) {
            if (!page.onFinishCalled(TabButtonType.TYPE_CLOSE)) {
                return;
            }
        }
        if (!isFinishing()) {
            finish();
        }
    }

    public <T extends TabContentPage> void setCurrentTabContentPageClass(final Class<T> cls) {
        setCurrentTabContentPageClass(cls, null);
    }

    public <T extends TabContentPage> void setCurrentTabContentPageClass(final Class<T> cls,
                                                                         final TabSwitchCondition<T, Boolean> preSwitch) {
        // The optional condition is handed to the TabManager with the target page class; the
        // overload above passes null.
        tabManager.switchTo(cls, preSwitch);
    }

    protected void setForceHideAdsAndUpdate() {
        if (Config.isRpcEnabled()) {
            BackendLog.warning(TAG, "--- force hide ads.");
        }
        // Sets the flag and then refreshes with the ad hidden and not wanted, so the forced branch
        // of updateAds clears the ad holders right away.
        forceHideAds();
        updateAds(true, false);
    }

    @Override
    public void setTabVisibility(final Class<? extends TabContentPage> c, final boolean visible) {
        tabManager.setTabVisibility(c, visible);
    }

    public void forceHideAds() {
        if (Config.isRpcEnabled()) {
            BackendLog.warning(TAG, "--- force hide ads.");
        }
        forceHideAds = true;
    }

    public boolean supportsTabs() {
        return true;
    }

    /**
     * Subclasses return false to show ads at once instead of animating them in.
     */
    protected boolean shouldAnimateAds() {
        return true;
    }

    /**
     * Whether pages play their animation when their tab is shown.
     */
    protected boolean isAnimationEnabled() {
        return true;
    }

    /**
     * Asks for the permissions the screen needs; false while they are missing. Subclasses that
     * need permissions override this.
     */
    public boolean checkPermissions() {
        return true;
    }

    public boolean isAdsEnabled() {
        return adsEnabled;
    }

    public void startActivityForResult(final TabContentPage owner, final Intent intent, final int requestCode) {
        // A later call with the same request code replaces the earlier owner, and entries are not
        // removed in the shown code.
        activityResultTabs.put(requestCode, owner);
        startActivityForResult(intent, requestCode);
    }
}
