/*
 * Main tabbed screen built on JalrevelTabActivity. The constructors pass layouts, view ids and a
 * page config to the base class. onCreate prepares the API level and the finish-on-launch flag,
 * runs the base setup (finishing if it fails), then initializes shared services and starts a
 * MapReadyTask. setupFrame sizes the page frame, locks the orientation and adds tabs whose
 * presence depends on device permissions. initTabContent picks the starting tab from the intent or
 * from the saved page, and onPause saves the current tab unless the intent chose it. One Stopwatch
 * records laps across all of these steps.
 */
package org.syvorio.gweather;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.ui.tab.JalrevelTabActivity;
import com.jalrevel.common.android.ui.tab.TabContentPage;
import com.jalrevel.common.android.utils.CrashLogFileManager;
import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.android.utils.ViewUtils;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.config.DebugFlagTest;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.profiling.Stopwatch;

import org.syvorio.gweather.alarm.ClockAlarmPage;
import org.syvorio.gweather.map.MapPage;
import org.syvorio.gweather.postcard.ShareInfoPage;
import org.syvorio.gweather.purchase.IconPurchaseManager;
import org.syvorio.gweather.purchase.MarketPage;
import org.syvorio.gweather.totalactivity.TabClassUtils;
import org.syvorio.gweather.totalactivity.TotalSettingsPage;
import org.syvorio.gweather.totalactivity.TotalTabPage;
import org.syvorio.gweather.totalactivity.TotalWidgetPage;
import org.syvorio.gweather.clock.CheckUpdateAds;
import org.syvorio.gweather.clock.PermissionChecker;
import org.syvorio.gweather.clock.PermissionType;
import org.syvorio.gweather.clock.TabPagesConfig;

public class HomeScreenActivity extends JalrevelTabActivity {

    /**
     * The log tag and the stopwatch name both use "InfoActivity" rather than this class's name.
     */
    private static final String TAG = "InfoActivity";
    /**
     * At 100 percent, the frame is as wide as the shorter side of the display.
     */
    private static final int defaultFramePercent = 100;
    private static final boolean debugLayout = false;
    private static final boolean debugFrameBorders = false;
    /**
     * Set when the intent picked the tab, so that onPause does not overwrite the user's saved tab
     * with it.
     */
    private boolean tabSetByIntent = false;
    /**
     * Shared by the constructors, onCreate and initTabContent, which stops it and reports.
     */
    private final Stopwatch timer = Stopwatch.createWithName(50, "InfoActivity-pre");
    /**
     * Bound to the main looper, so the delayed background animation task runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * The no-argument constructor takes the EmptyPlaceholder path.
     */
    public HomeScreenActivity() {
        this(new EmptyPlaceholder());
    }

    /**
     * Unlike the UnusedHolder constructor, this one uses TabPagesConfig, the v2 list layout, false
     * for the first boolean flag and 0 where the other passes R.id.tab_loading.
     */
    public HomeScreenActivity(final EmptyPlaceholder tabSetup) {
        super(
                new TabPagesConfig(),
                R.layout.tab_listview_full_v2,
                R.id.tab_bar,
                R.id.tab_header,
                R.id.tab_footer,
                R.id.tab_padding,
                R.layout.tab_item_v2,
                R.id.tab_item,
                R.id.tab_item_image,
                R.id.tab_item_text,
                0,
                android.R.id.list,
                R.string.config_map_signature_debug,
                R.id.page_parent,
                R.string.config_map_signature_release,
                R.id.tab_ads_place,
                R.id.tab_bar_landscape,
                R.string.word_app_name,
                R.bool.config_xlarge,
                R.bool.config_small,
                0,
                false,
                R.id.title_ads_port,
                R.id.title_ads_land,
                false,
                R.id.tab_overlay,
                R.id.list_parent,
                ViewUtils.Direction.FROM_LEFT,
                ViewUtils.Direction.TO_RIGHT,
                true,
                R.id.page_content,
                0,
                0,
                0,
                0,
                R.layout.maps_fragment,
                R.id.map_fragment
                );

        timer.lap("post-constructor");
    }

    /**
     * Alternative setup with CheckUpdateAds as the page config, the v3 list layout, true for the
     * first boolean flag and a loading view id.
     */
    public HomeScreenActivity(final UnusedHolder tabSetup) {
        super(new CheckUpdateAds(), R.layout.tab_listview_full_v3, R.id.tab_bar,
                R.id.tab_header,
                R.id.tab_footer,
                R.id.tab_padding,
                R.layout.tab_item_v2,
                R.id.tab_item,
                R.id.tab_item_image,
                R.id.tab_item_text,
                0,
                android.R.id.list,
                R.string.config_map_signature_debug,
                R.id.page_parent,
                R.string.config_map_signature_release,
                R.id.tab_ads_place,
                R.id.tab_bar_landscape,
                R.string.word_app_name,
                R.bool.config_xlarge,
                R.bool.config_small,
                0,
                true,
                R.id.title_ads_port,
                R.id.title_ads_land,
                false,
                R.id.tab_overlay,
                R.id.list_parent,
                ViewUtils.Direction.FROM_LEFT,
                ViewUtils.Direction.TO_RIGHT,
                true,
                R.id.page_content,
                0,
                0,
                0,
                R.id.tab_loading,
                R.layout.maps_fragment,
                R.id.map_fragment
                );

        timer.lap("post-constructor");
    }

    final void initTabContent() {
        try {
            // restore the tab the user selected last time
            Class<? extends TabContentPage> pages = TabClassUtils.getTabClass(
                    AccountUtils.getTotalCurrentPage(this, !ConnectionType.hasBillingPermission(this) ? 1 : 0));

            // An absent extra yields -1, and any negative id yields no class, which falls back to
            // the saved page.
            int tabID = getIntent().getIntExtra("ExtraTabClass", -1);
            Class<? extends TabContentPage> p = tabID < 0 ? null : TabClassUtils.getTabClass(tabID);
            // The intent's tab wins only if that page is present in the tab bar.
            if (p != null && hasTab(p)) {
                tabSetByIntent = true;
                setCurrentTabContentPageClass(p);
            } else {
                setCurrentTabContentPageClass(pages);
            }
            // The info tab is hidden unless the explanation page setting is on.
            if (!AccountUtils.isTotalShowExplanationPage(this)) {
                setTabVisibility(TotalTabPage.class, false);
            }
        } catch (Resources.NotFoundException e) {
        }

        // The tab bar is enabled unless the launcher explicitly passed false.
        setTabsEnabled(getIntent().getBooleanExtra("ExtraShowTabBar", true));

        timer.lap("init market");
        // The price setup gets a HomeRefreshRunnable for this activity, and the stopwatch is
        // reported right after.
        IconPurchaseManager.initAllPricesRun(this, new HomeRefreshRunnable(this));
        timer.stopAndReport(true);
    }

    final void setupFrame() {
        timer.lap("set frame");
        applyFrameWidth(defaultFramePercent);
        // A subscription or an ad-free build hides the ads.
        if (IconPurchaseManager.getInstance().hasSubscription(this)
                || Config.isAdFreeBuild()) {
            forceHideAds();
        }

        // Locks the current orientation: portrait stays portrait, and any other value, including
        // undefined, becomes landscape.
        final int requestedOrientation = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        setRequestedOrientation(requestedOrientation);
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG,
                    "--- fix orientation: " + requestedOrientation);
        }
        timer.lap("set tabs");

        try {
            // Each call pairs a page class with a second page class, and the sequence below sets
            // which tabs exist.
            this.addTabWithFallback(
                    R.drawable.ic_list_v2,
                    getString(R.string.tab_widgets),
                    TotalWidgetPage.class,
                    TotalTabPage.class);
            this.addTabWithFallback(
                    R.drawable.ic_map_v2,
                    getString(R.string.word_map),
                    MapPage.class,
                    TotalTabPage.class);
            // Widgets, map, info and settings are always added, and alarm, share and store are
            // each conditional, so the bar has four to seven tabs.
            if (ConnectionType.hasVibratePermission(this)) {
                this.addTabWithFallback(
                        R.drawable.ic_alarm_v2,
                        getString(R.string.alarm_alarms),
                        ClockAlarmPage.class,
                        TotalTabPage.class);
            }
            if (ConnectionType.isCameraAvailable(this)) {
                // The share tab is the only one whose second class is TotalWidgetPage rather than
                // TotalTabPage.
                this.addTabWithFallback(
                        R.drawable.ic_menu_allfriends,
                        getString(R.string.detail_share_info),
                        ShareInfoPage.class,
                        TotalWidgetPage.class);
            }
            if (ConnectionType.hasBillingPermission(this)) {
                this.addTabWithFallback(
                        R.drawable.ic_market_v2,
                        getString(R.string.tab_store),
                        MarketPage.class,
                        TotalTabPage.class);
            }
            this.addTabWithFallback(
                    R.drawable.ic_info_v2,
                    getString(R.string.tab_info),
                    TotalTabPage.class,
                    TotalTabPage.class);
            this.addTabWithFallback(
                    R.drawable.ic_context_menu_v2,
                    getString(R.string.tab_settings),
                    TotalSettingsPage.class,
                    TotalTabPage.class);
        } catch (Resources.NotFoundException nfe) {
        } catch (SqException se) {
            // The SqException is wrapped and caught at once, so neither exception leaves
            // setupFrame.
            try {
                throw new SqException(se);
            } catch (SqException dash) {
            }
        }
    }

    /**
     * Builds the message from the base text plus an explanation chosen by page type: the widget
     * list also appends a newline and the add-location summary, the map gets its own text, and any
     * other page gets the general text.
     */
    public static void showAddLocationDialog(final Activity activity, final TabContentPage value) {
        final Resources resources = activity.getResources();
        String text = resources.getString(R.string.word_no_widget_added);
        if (value instanceof TotalWidgetPage) {
            text = text + resources.getString(R.string.word_no_widget_explanation_for_list)
                    + "\n"
                    + resources.getString(R.string.word_add_location_summary);
        } else if (value instanceof MapPage) {
            text = text + resources.getString(R.string.word_no_widget_explanation_for_map);
        } else {
            text = text + resources.getString(R.string.word_no_widget_explanation_general);
        }

        final AlertDialog.Builder dlg = new AlertDialog.Builder(activity);
        dlg.setTitle(R.string.word_add_location);
        dlg.setMessage(text);
        // The positive button opens the how-to guide, the neutral button sets the widget page
        // directly and the negative button just dismisses.
        dlg.setPositiveButton(R.string.word_info_how_to_add, new HowToAddClickListener(activity, value));

        dlg.setNeutralButton(R.string.word_add_directly, new SetWidgetPageListener(value, activity));

        dlg.setNegativeButton(android.R.string.cancel, new DismissClickListener());
        dlg.show();
    }

    /**
     * CLEAR_TOP with NEW_TASK reuses an existing instance, and the tab id is only sent when a
     * class is given, which initTabContent reads back as -1 otherwise.
     */
    public static void launch(Activity activity, Class<? extends TabContentPage> startTabClass,
            boolean showTabBar, boolean keepConfigActivity) {
        final Intent intent = new Intent(activity, HomeScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (startTabClass != null) {
            intent.putExtra("ExtraTabClass", TabClassUtils.getTabId(startTabClass));
        }
        intent.putExtra("ExtraKeepConfigActivity", keepConfigActivity);
        intent.putExtra("ExtraShowTabBar", showTabBar);
        activity.startActivity(intent);
    }

    /**
     * Returns false here, and subclasses can override it.
     */
    protected boolean isOptionalFeatureEnabled() {
        return false;
    }

    /**
     * Width is min(width, height) * percent / 100, multiplied first to avoid truncation; a
     * 1080x1920 display gives 1080 at 100 and 864 at 80.
     */
    protected int applyFrameWidth(int percent) {
        final DisplayMetrics dm = UIUtils.getDisplayMetrics(this);
        final int newWidth = Math.min(dm.widthPixels, dm.heightPixels) * percent / 100;

        final LinearLayout parent = (LinearLayout)findViewById(R.id.page_parent);
        final ViewGroup.LayoutParams params = parent.getLayoutParams();
        // The existing layout params are changed in place, and the returned value is in pixels,
        // while the log shows the percent.
        params.width = newWidth;

        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- change frame width: " + percent);
        }
        return newWidth;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        timer.lap("oncreate");
        // On devices at API 14 or above, a lower targetSdkVersion recorded in the application info
        // is raised to 14, before super.onCreate.
        if (Config.isApiLevelAtLeast(14)) {
            if (getApplicationInfo().targetSdkVersion < 14) {
                getApplicationInfo().targetSdkVersion = 14;
            }
        }

        // Unless the launcher asked to keep it, ConfigureActivity is set to finish on task launch.
        if (!getIntent().getBooleanExtra("ExtraKeepConfigActivity", false)) {
            ConfigureActivity.setFinishOnTaskLaunch();
        }

        // The tab activity's setup reads the API level (billing permission); only that is recorded
        // before super.onCreate.
        Config.setApiLevel(Build.VERSION.SDK_INT);

        timer.lap("super");
        // If the base setup throws a RuntimeException or a NoClassDefFoundError, the error is
        // written to the crash log cache and the activity finishes, skipping all initialization
        // below.
        try {
            super.onCreate(savedInstanceState);
        } catch (RuntimeException e) {
            CrashLogFileManager.saveLogToCache(this, "InfoActivityDead in onCreate: " + e);
            if (!isFinishing()) {
                finish();
            }
            return;
        } catch (NoClassDefFoundError e) {
            CrashLogFileManager.saveLogToCache(this, "InfoActivityDead in onCreate: " + e);
            if (!isFinishing()) {
                finish();
            }
            return;
        }

        timer.lap("init context");
        // ConnectionType is initialized only after the base setup has succeeded.
        ConnectionType.initialize(this, true);

        // Debug flags are verified only in debug mode, and only while not yet marked verified.
        if (Config.isDebugMode() && !Config.debugFlagsVerified) {
            DebugFlagTest.verifyDebugFlags();
        }

        AppInit.init(this);
        timer.lap("start thread");
        try {
            // Both the configured API level and the build's SDK must reach 30 before edge-to-edge
            // drawing and the 100 ms delayed background animation start; NoSuchMethodError is only
            // logged, in debug builds.
            if (Config.isApiLevelAtLeast(30)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    getWindow().setDecorFitsSystemWindows(false);
                    mHandler.postDelayed(new ShowBackgroundAnimationTask(this), 100);
                }
            }
        } catch (NoSuchMethodError nsme) {
            if (Config.isDebugMode()) {
                BackendLog.logError(TAG, "--- setDecorFitsSystemWindows is not supprted on this device.", false);
            }
        }
        // A MapReadyTask is started at the end of each successful onCreate.
        new MapReadyTask(this).execute();
    }

    /**
     * Runs once the prices are known: a subscription bought meanwhile hides the ads.
     */
    final void refresh() {
        // This uses setForceHideAdsAndUpdate, whereas setupFrame uses forceHideAds.
        if (IconPurchaseManager.getInstance().hasSubscription(this)) {
            setForceHideAdsAndUpdate();
        }
    }

    @Override
    public boolean supportsTabs() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the tab id only for tabs the user reached, and the update service is started on
        // every pause.
        if (!tabSetByIntent && getCurrentTab() != null) {
            AccountUtils.setTotalCurrentPage(this, TabClassUtils.getTabId(getCurrentTab().getClass()));
        }
        UpdateService.startServiceForWakeUp(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean checkPermissions() {
        // With no active widgets, permissions pass without a prompt.
        if (AccountUtils.isActiveWidgetIdsEmpty(this)) {
            // no widgets, nothing to check
            return true;
        }

        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- widgets are not empty.  Checking permissions: "
                    + AccountUtils.getActiveWidgetIds(this));
        }
        // BASIC is checked before CLOCK under the same request code 10002, and && skips the CLOCK
        // check when BASIC fails.
        return (PermissionChecker.checkPermissions(this,
                10002,
                false,
                PermissionType.BASIC,
                true)
                &&
                PermissionChecker.checkPermissions(this,
                        10002,
                        false,
                        PermissionType.CLOCK,
                        true)
                );
    }

}
