/*
 * Hosts the tabbed weather detail screen. onCreate sets the bar colors, the frame width, ad hiding
 * and the review prompt, then starts loading the data behind the intent's URI. A loading view
 * stays up until LoadCallback reports the data and builds the tabs. DetailTabsManager holds the
 * tab, weather and review-pending state that the helper callbacks change directly. The
 * review-pending flag is raised before child activities start and after loading, and it is cleared
 * on resume. While it is set, onPause does not finish the activity. onPause also saves the current
 * page as an index from PageRegistry.
 */
package org.syvorio.gweather.detailtabsactivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.widget.LinearLayout;

import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.ui.tab.JalrevelTabActivity;
import com.jalrevel.common.android.ui.tab.TabContentPage;
import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.android.utils.ViewUtils;
import com.jalrevel.common.android.utils.apihelpers.WindowColorCompat;
import com.jalrevel.common.android.utils.SharedPreferencesUtils;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.config.DebugFlagTest;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.MutableValue;

import org.syvorio.gweather.AppInit;
import org.syvorio.gweather.ConfigureActivity;
import org.syvorio.gweather.R;
import org.syvorio.gweather.UpdateService;
import org.syvorio.gweather.purchase.IconPurchaseManager;
import org.syvorio.gweather.clock.PermissionChecker;
import org.syvorio.gweather.clock.PermissionType;
import org.syvorio.gweather.clock.CheckUpdateAds;

public class DetailTabsActivity extends JalrevelTabActivity {
    /**
     * Package-visible so that LoadCallback logs under the same tag.
     */
    static final String TAG = DetailTabsActivity.class.getSimpleName();

    /**
     * Color applied to both the status bar and the navigation bar in onCreate.
     */
    private static final String OVERLAY_COLOR = "#98000000";
    /**
     * Share of the display's shorter side used for the page frame width.
     */
    private static final int FRAME_WIDTH_PERCENT = 95;

    /**
     * Shared with DelayedRefresh, LoadCallback and RefreshRunnable. They read it through package
     * access to build tabs or to flip the review-pending flag.
     */
    final DetailTabsManager state = new DetailTabsManager();
    /**
     * Mutable holders passed to PermissionChecker.requestSpecialPermission, so the request and its
     * handling are tracked across repeated checkPermissions calls.
     */
    private MutableValue<Boolean> permissionRequested = new MutableValue<Boolean>(Boolean.FALSE);
    private MutableValue<Boolean> permissionHandled = new MutableValue<Boolean>(Boolean.FALSE);

    public DetailTabsActivity() {
        super(new CheckUpdateAds(),
                R.layout.tab_listview_v2,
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
                0, true,
                R.id.title_ads_port,
                R.id.title_ads_land,
                false, R.id.tab_overlay,
                R.id.list_parent,
                ViewUtils.Direction.FROM_LEFT,
                ViewUtils.Direction.TO_RIGHT,
                true,
                R.id.page_content,
                0, 0, 0,
                R.id.tab_loading,
                R.layout.maps_fragment, R.id.map_fragment);
        // DelayedRefresh raises the review-pending flag when the page manager runs its
        // start-activity callback. While that flag is set, onPause skips its finish check.
        getPageManager().setOnStartActivityCallback(new DelayedRefresh(this));
    }

    public DetailTabsManager getState() {
        return state;
    }

    /**
     * Width is a percentage of the shorter display side, so it is the same in portrait and
     * landscape. For example, 1080x1920 at 95 gives 1080*95/100 = 1026 pixels. Multiplying before
     * dividing keeps integer precision. The width is written into page_parent's layout params and
     * also returned.
     */
    protected int applyFrameWidth(final int percent) {
        final DisplayMetrics dst = UIUtils.getDisplayMetrics(this);
        final int width = (Math.min(dst.widthPixels, dst.heightPixels) * percent / 100);
        final LinearLayout parent = (LinearLayout) findViewById(R.id.page_parent);
        parent.getLayoutParams().width = width;
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- change frame width: " + String.valueOf(percent));
        }
        return width;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- onActivityResult: " + String.valueOf(requestCode));
        }

        // A result that arrives before any weather data is loaded throws in debug builds and is
        // ignored otherwise.
        if (state.getWeatherData() == null) {
            if (Config.isDebugMode()) {
                throw new AlreadyInitializedException("local weather state is null");
            }
            return;
        }

        switch (requestCode) {
            case 0:
                boolean ret = false;

                // Only request code 0 is handled, and only result code 1 counts as success. Any
                // other result leaves the widget style unchanged.
                if (resultCode == 1) {
                    ret = true;
                }

                if (Config.isDebugMode()) {
                    BackendLog.debug(TAG, "--- camera preview completed. success = " + String.valueOf(ret));
                }

                if (ret) {
                    // A missing extra comes back as -1 and is passed on to updateWidgetStyle as it
                    // is.
                    final int appwidgetId = data.getIntExtra("AppWidgetId", -1);
                    final int widgetBg = data.getIntExtra("WidgetBackgroundStyleId", -1);

                    state.updateWidgetStyle(this, appwidgetId, widgetBg);
                }
                break;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        ConfigureActivity.setFinishOnTaskLaunch();

        // On API 14 or later, a target SDK below 14 is raised to 14 in the running ApplicationInfo
        // before the base onCreate runs.
        if (Config.isApiLevelAtLeast(14) && getApplicationInfo().targetSdkVersion < 14) {
            getApplicationInfo().targetSdkVersion = 14;
        }

        super.onCreate(savedInstanceState);

        ConnectionType.initialize(this, true);

        AppInit.init(this);

        if (Config.isDebugMode() && (!Config.DEBUG_FLAGS_CHECKED)) {
            DebugFlagTest.verifyDebugFlags();
        }

        final Intent intent = getIntent();
        // Optional language tag from the launching intent. It is null when the extra is absent and
        // is passed to setLocaleTag either way.
        final String languageTag = intent.getStringExtra("ExtraDisplayLanguageTag");
        setLocaleTag(languageTag);

        if(Config.isDebugMode()) {
            BackendLog.info(TAG, "--- onCreate: Layout type = " + getResources().getString(R.string.layout_type));
        }

        WindowColorCompat.setStatusBarColor(this, OVERLAY_COLOR);
        WindowColorCompat.setNavigationBarColor(this, OVERLAY_COLOR);

        applyFrameWidth(FRAME_WIDTH_PERCENT);

        final boolean hasSubscription = IconPurchaseManager.getInstance().hasSubscription(this);

        boolean hasInit = false;

        // Ads are marked hidden before loading starts, and the ads view is updated only after
        // loading has begun.
        if (hasSubscription || Config.isFullVersion()) {
            hasInit = true;
        }

        if (hasInit) {
            forceHideAds();
        }

        SharedPreferencesUtils.init(this);
        if (AccountUtils.shouldShowReview(this)) {
            state.showReviewRequest(this);
        } else {
            Config.isDebugMode();
        }

        // Defaults to false when the launching intent lacks the extra.
        state.setLargeConfig(getIntent().getBooleanExtra("ExtraLargeConfig", false));

        final Uri loadingUri = getIntent().getData();

        if (Config.isDebugMode()) {
            BackendLog.info(TAG, "--- Open detail tab activity with " + loadingUri);
        }
        // load reports completion through LoadCallback, which hides the loading view and sets up
        // the tabs. waitLoading is called right away. If isFinished is still false afterwards, the
        // loading view is shown until that callback runs.
        state.getTabState().load(loadingUri, this, new LoadCallback(this));
        state.getTabState().waitLoading();

        if (!state.getTabState().isFinished()) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- info loading not finished.");
            }
            showLoading(true);
        }

        if (hasInit) {
            setForceHideAdsAndUpdate();
        }

        UpdateService.sendKeepAlive(this);

        if (Config.isDebugMode()) {
            BackendLog.info(TAG, "--- onCreate: done");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // With no current tab there is no menu. Otherwise the tab decides, and the base menu is
        // built only when the tab agrees.
        final TabContentPage tab = getCurrentTab();
        if (tab == null) {
            return false;
        }
        if (tab.onCreateOptionsMenu(this)) {
            return super.onCreateOptionsMenu(menu);
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();

        final TabContentPage currentTab = getCurrentTab();
        // The page is saved only when the state accepts the tab. A tab missing from PageRegistry
        // is saved as index 0.
        if (state.canOpenTab(currentTab)) {
            AccountUtils.setDetailCurrentPage(this, PageRegistry.indexOf(currentTab.getClass()));
        }

        // While the review-pending flag is set, this pause is left alone and the finish check
        // below is skipped.
        if (state.isReviewPending()) {
            return;
        }

        // When PermissionChecker asks for it, a refresh is requested from UpdateService and the
        // activity finishes, unless it is already finishing.
        if (PermissionChecker.shouldFinishOnPause(this)) {
            if (!isFinishing()) {
                if (Config.isDebugMode()) {
                    BackendLog.debug(TAG, "--- finish");
                }
                UpdateService.requestStartServiceForRefresh(this, "Request from Detail tabs onPause");
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the foreground clears the flag, so the next pause is again subject to the
        // finish check.
        if (state.isReviewPending()) {
            state.setReviewPending(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Tab loading still in progress is cancelled once the activity is stopped.
        state.getTabState().cancel();
    }

    @Override
    public boolean checkPermissions() {
        boolean hasAllPermissions = true;

        // BASIC is checked first, and CLOCK only when BASIC passed. Both use request code 10002,
        // and a failure of either returns false at once.
        if (!PermissionChecker.checkPermission(this, 10002, false, PermissionType.BASIC)) {
            hasAllPermissions = false;
        } else if (!PermissionChecker.checkPermissionWithFlag(this, 10002, false, PermissionType.CLOCK, true)) {
            hasAllPermissions = false;
        }

        if (!hasAllPermissions) {
            return false;
        }

        // Even with those permissions granted, a notification importance that is not low starts a
        // special-permission request and still returns false.
        if (!AccountUtils.isNotificationLowImportance(this)) {
            PermissionChecker.requestSpecialPermission(this, permissionRequested, permissionHandled);
            return false;
        }

        return true;
    }

    @Override
    public boolean supportsTabs() {
        return true;
    }

    @Override
    public void startActivityForResult(final TabContentPage sender, final Intent intent, final int requestCode) {
        // The flag is raised before delegating, so the onPause caused by the launched activity
        // does not finish this one.
        state.setReviewPending(true);
        super.startActivityForResult(sender, intent, requestCode);
    }
}
