/*
 * Hosts the detail screen as a tabbed activity whose pages, review flag, weather data and loading
 * task all live in one DetailTabsManager. onCreate sets up shared services and starts loading from
 * the launching intent's data. If that load has not finished, it covers the screen with a loading
 * overlay. Starting a child through the page-aware startActivityForResult sets the review flag,
 * which stops onPause from finishing the activity, and onResume clears it. A result with request
 * code 0 passes a widget id and style id to the manager, and onStop cancels any load still
 * running.
 */
package org.syvorio.gweather;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.ui.tab.JalrevelTabActivity;
import com.jalrevel.common.android.ui.tab.TabContentPage;
import com.jalrevel.common.android.utils.ViewUtils;
import com.jalrevel.common.android.utils.SharedPreferencesUtils;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;

import org.syvorio.gweather.detailtabsactivity.DetailTabsManager;
import org.syvorio.gweather.detailtabsactivity.PageRegistry;
import org.syvorio.gweather.clock.PermissionChecker;
import org.syvorio.gweather.clock.PermissionType;
import org.syvorio.gweather.clock.TabPagesConfig;

public class TabPagesActivity extends JalrevelTabActivity {

    static final String TAG = TabPagesActivity.class.getSimpleName();
    /**
     * The one state holder that every callback below reads and writes, also handed out by
     * getTabsState; the loading task, review flag and weather data all come from it.
     */
    final DetailTabsManager tabsState = new DetailTabsManager();
    /** Large layout, set by TabPagesLargeActivity */
    protected boolean largeLayout = false;

    /**
     * The superclass reads its layout, view ids, drawables and flags by position, so every
     * argument here must stay in the order the JalrevelTabActivity constructor declares.
     */
    public TabPagesActivity() {
        super(new TabPagesConfig(),
                R.layout.tab_listview,
                R.id.tab_bar,
                R.id.tab_header,
                R.id.tab_footer,
                R.id.tab_padding,
                R.layout.tab_item,
                R.id.tab_item,
                R.id.tab_item_image,
                R.id.tab_item_text,
                R.drawable.btn_details_tab_item,
                android.R.id.list,
                R.string.config_map_signature_debug,
                R.id.page_parent,
                R.string.config_map_signature_release,
                R.id.tab_ads_place,
                R.id.tab_bar_landscape,
                R.string.word_app_name,
                R.bool.config_xlarge,
                R.bool.config_small,
                R.drawable.drop_shadow_with_frame,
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
                R.drawable.background_crystal_black,
                0,
                0,
                0,
                R.layout.maps_fragment,
                R.id.map_fragment
                );
    }
    
    public DetailTabsManager getTabsState() {
        return tabsState;
    }

    @Override
    public boolean checkPermissions() {
        // Both checks use request code 10002 and both must pass; && skips the clock check when the
        // basic check already fails.
        return PermissionChecker.checkPermission(this, 10002, false, PermissionType.BASIC, true)
                && PermissionChecker.checkPermission(this, 10002, false, PermissionType.CLOCK, true);
    }

    @Override
    public void startActivityForResult(TabContentPage child, Intent intent, int requestCode) {
        // The flag must be set before the child starts, because the onPause that follows would
        // otherwise find no pending flag and finish this activity.
        tabsState.setReviewPending(true);
        super.startActivityForResult(child, intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- onActivityResult: " + requestCode);
        }
        // Without weather data there is nothing to apply a result to, so debug builds throw and
        // other builds drop the result.
        if (tabsState.getWeatherData() == null) {
            if (Config.isDebugMode()) {
                throw new AlreadyInitializedException("local weather state is null");
            }
            return;
        }

        if (requestCode == 0) {
            // Only a resultCode of exactly 1 counts as success, so any other value, including a
            // cancel, skips the widget update.
            boolean isOk = resultCode == 1;
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- camera preview completed. success = " + isOk);
            }
            if (isOk) {
                // Missing extras arrive as -1 and reach updateWidgetStyle unchanged.
                int appWidgetId = data.getIntExtra("AppWidgetId", -1);
                int widgetStyleId = data.getIntExtra("WidgetBackgroundStyleId", -1);
                tabsState.updateWidgetStyle(this, appWidgetId, widgetStyleId);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ConfigureActivity.setFinishOnTaskLaunch();

        super.onCreate(savedInstanceState);

        ConnectionType.initialize(this, true);

        setLocaleTag("default");

        SharedPreferencesUtils.init(this);
        if (AccountUtils.shouldShowReview(this)) {
            tabsState.showReviewRequest(this);
        }

        // Defaults to false when the launching intent has no ExtraLargeConfig extra.
        tabsState.setLargeConfig(getIntent().getBooleanExtra("ExtraLargeConfig", false));


        AppInit.init(this);
        final Intent intent = getIntent();
        // The load starts from the intent's data URI with a callback bound to this activity.
        // waitLoading is called before isFinished is checked, so the overlay below appears only if
        // the load is still incomplete after that wait.
        tabsState.getTabState().load(intent.getData(), this, new LoadingCallback(this));
        tabsState.getTabState().waitLoading();
        if (!tabsState.getTabState().isFinished()) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- info loading not finished.");
            }
            // Inflated with a null parent, then added to the overlay container, which is made
            // visible over the tabs.
            View loading = getLayoutInflater().inflate(R.layout.details_empty_delay_loading, null);
            getOverlayContainer().addView(loading);
            getOverlayContainer().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final TabContentPage currentPage = getCurrentTab();
        // Returning false shows no options menu; the superclass is asked only when a page exists
        // and that page's own onCreateOptionsMenu returns true.
        if (currentPage == null) {
            return false;
        }
        if (currentPage.onCreateOptionsMenu(this)) {
            return super.onCreateOptionsMenu(menu);
        } else {
            return false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        final TabContentPage currentPage = getCurrentTab();
        // The page is stored as its PageRegistry index, so the saved value depends on the
        // registry's order.
        if (tabsState.canOpenTab(currentPage)) {
            AccountUtils.setDetailCurrentPage(this, PageRegistry.indexOf(currentPage.getClass()));
        }
        // True when no child activity is pending and the activity is not already finishing;
        // leaving the screen in that case requests a background refresh and then finishes.
        if ((tabsState.isReviewPending() || isFinishing()) == false) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- finish");
            }

            UpdateService.requestStartServiceForRefresh(this, "onPause from TabPagesActivity");
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag restores the finish-on-pause rule once the child activity has
        // returned.
        if (tabsState.isReviewPending()) {
            tabsState.setReviewPending(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the load started in onCreate once the activity is no longer visible.
        tabsState.getTabState().cancel();
    }
}
