/*
 * Main detail tab page that lists the current and weekly forecast for the widget whose URI comes
 * in the launching intent. onCreate reads the URI, loads WeatherData through DetailTabsHelper and
 * binds the header and list adapter; with no URI it shows an empty layout, and with no data it
 * stops after applying the background. Tapping the today or tomorrow row sends an animation event
 * to DetailsTabPage and switches to it. Menu actions look up the widget row in AppWidgetDb with
 * the same URI, then open background selection or configuration, confirm a clock restart, or
 * refresh and close the page from a background thread.
 */
package org.syvorio.gweather.details;

import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.jalrevel.common.android.ui.DialogUtils;
import com.jalrevel.common.android.utils.ProgressDialogUtils;
import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.SqSerializerUtils;

import org.syvorio.gweather.BackgroundSelectDialog;
import org.syvorio.gweather.BaseWidget;
import org.syvorio.gweather.ConfigureActivity;
import org.syvorio.gweather.ConfigureLargeActivity;
import org.syvorio.gweather.R;
import org.syvorio.gweather.UpdateService;
import org.syvorio.gweather.WeatherData;
import org.syvorio.gweather.WeatherEntryListActivity;
import org.syvorio.gweather.clock.UpdateInfo;

public class DetailTabPage extends com.jalrevel.common.android.ui.tab.TabContentPage implements View.OnClickListener,
        View.OnLongClickListener, AdapterView.OnItemClickListener, DayClickCallback, DetailTabCallbacks {
    static final String TAG = DetailTabPage.class.getSimpleName();
    /**
     * Set in onCreate; stays null when there is no URI or no data, which the state getters below
     * check.
     */
    public WeatherData weatherInfo;
    private volatile BaseAdapter listAdapter;
    Long selectedId;
    /**
     * Only openConfigure reads this: true opens ConfigureLargeActivity, false ConfigureActivity.
     */
    protected boolean largeLayout = false;

    public static final String eventWeatherInfoReady = "EventWeatherInfoReady";
    /**
     * Width in dip reported to the tab framework through getXlargeWidthDip.
     */
    private static final int xlargeWidthDip = 450;
    /**
     * Data URI of the launching intent, set in onCreate; openBackgroundSettings and openConfigure
     * query AppWidgetDb with it to find the widget row.
     */
    private Uri uri;

    @Override
    public Uri getUri() {
        return uri;
    }

    private org.syvorio.gweather.totalactivity.MapLocations mMapPageLocations = null;

    @Override
    public org.syvorio.gweather.totalactivity.MapLocations getMapPageLocations() {
        if (mMapPageLocations != null) {
            return mMapPageLocations;
        }
        // Returns null until onCreate has loaded weather data.
        if (weatherInfo == null)
            return null;
        // The context is cast to Activity, so the page must be hosted by one; the display metrics
        // and dip scale give a screen-based density for the map, which gets a single balloon
        // holding this location's summary plus the host's locale.
        final DisplayMetrics dm = UIUtils.getDisplayMetrics((Activity) getContext());
        final double dpScale = UIUtils.getDipScale(getContext());
        final double dipDensity = UIUtils.displaySizeDipBasedScale(dm, dpScale);
        final org.syvorio.gweather.totalactivity.MapLocations locations = new org.syvorio.gweather.totalactivity.MapLocations(getContext(), dipDensity, weatherInfo.mLat, weatherInfo.mLon,
                new org.syvorio.gweather.BalloonUiParam[] { weatherInfo.createSummary() }, getJalrevelTabActivity()
                        .getLocale());
        return locations;
    }

    private void bindWeatherInfo() {
        org.syvorio.gweather.detailtabsactivity.DetailTabsHelper.bindHeader(this, weatherInfo);
    }

    @SuppressWarnings("unchecked")
    private void initAdapter(WeatherData widgetEntry) {
        bindWeatherInfo();
        // The rows are the current entry and the weekly entries, in the item layout of the host's
        // layout variant.
        listAdapter = new DayCellHolder(getContext(), getLayoutInflater(), widgetEntry.conditionWeekly,
                weatherInfo, this, org.syvorio.gweather.detailtabsactivity.DetailTabsHelper.getDetailItemLayout(this));
        // The page is its own item-click listener; see onItemClick.
        setListAdapter(listAdapter);
        setOnItemClickListener(this);
    }

    /**
     * Refresh choices live in the options menu, so the refresh button only opens it.
     */
    private void showRefreshDialog() {
        openOptionsMenu();
    }

    @Override
    public void init() {
    }

    @Override
    public void onCatchEvent(String id, Object information) {
    }

    @Override
    public void onClick(View v) {
        // Only the refresh and close buttons react; clicks on any other view are ignored.
        final int id = v.getId();
        if (id == R.id.refresh_button) {
            showRefreshDialog();
        } else if (id == R.id.details_close_buton) {
            finish();
        }
    }

    @Override
    public void onCreate() {
        uri = getIntent().getData();
        if (uri == null) {
            // Without a URI the page shows only the empty header layout and builds no list.
            final View layout = inflate(R.layout.details_empty, null);
            setHeaderView(layout);
            return;
        }

        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- Details for data=" + uri);
        }

        org.syvorio.gweather.detailtabsactivity.DetailTabsHelper.applyListBackground(this);

        // Loaded after the background is applied, so a missing entry still leaves the list
        // background in place.
        final WeatherData widgetEntry = org.syvorio.gweather.detailtabsactivity.DetailTabsHelper.getWeatherData(this);
        this.weatherInfo = widgetEntry;
        if (widgetEntry == null) {
            if (Config.isDebugMode()) {
                BackendLog.error(TAG, "--- error! widget info must not be null.");
            }
            return;
        }
        initAdapter(widgetEntry);
    }

    @Override
    public boolean onCreateOptionsMenu(Activity activity) {
        // The default menu is set up, but the helper's result is dropped and false is returned.
        DetailsMenuHelper.handleDefaultTab(activity, this);
        return false;
    }

    @Override
    public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
        // Cursor-backed items abort in debug builds; otherwise item clicks do nothing, as day taps
        // reach the page through onDayClicked.
        final Object item = parent.getItemAtPosition(position);
        if (item instanceof Cursor) {
            if (Config.isDebugMode()) {
                throw new AlreadyInitializedException("Cursor version is not supported.");
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Long-press on refresh opens the entry list in debug builds and the options menu
        // otherwise, and is always consumed; long-press on close starts account setup and is
        // consumed only in debug builds.
        final int id = v.getId();
        if (id == R.id.refresh_button) {
            if (Config.isDebugMode()) {
                Intent intent = new Intent(getContext(), WeatherEntryListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                openOptionsMenu();
            }
            return true;
        } else if (id == R.id.details_close_buton) {
            if (Config.isDebugMode()) {
                org.syvorio.gweather.account.AccountHelper.startAccountSetup(this);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPageHidden() {
    }

    @Override
    public void onPageShown() {
        // The header is refreshed with an empty string where the footer page passes null.
        DetailsMenuHelper.updateHeaderView(this, "", null);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean showPadding() {
        return true;
    }

    @Override
    public boolean showAds() {
        // Ads show only when the host uses the tabs layout.
        return org.syvorio.gweather.detailtabsactivity.DetailTabsHelper.isTabsLayout(this);
    }

    public void onTodayItemClick() {
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- ontodayitemclick ");
        }
        // The event reaches DetailsTabPage before it becomes the current page; the id matches
        // DetailFooterPage.EVENT_TODAY_ANIMATION.
        sendEvent(DetailsTabPage.class, "DoTodayAnimation", null);
        setCurrentTabContentPageClass(DetailsTabPage.class);
    }

    public void onTomorrowItemClick() {
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- ontomorrowitemclick ");
        }
        // Same order as the today case; the id matches DetailFooterPage.EVENT_TOMORROW_ANIMATION.
        sendEvent(DetailsTabPage.class, "DoTomorrowAnimation", null);
        setCurrentTabContentPageClass(DetailsTabPage.class);
    }

    @Override
    public void openBackgroundSettings() {
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "Open background settings.: " + weatherInfo.backgroundStyle);
        }
        org.syvorio.gweather.AppWidgetDb.AppWidgetInfo widgetEntry;
        try {
            // A serialization failure while reading the widget row ends the method without
            // feedback.
            widgetEntry = new org.syvorio.gweather.AppWidgetDb(getContext(), uri, org.syvorio.gweather.AppWidgetDb.ALL_APP_WIDGET_PROJECTION).getWidgetInfo();
        } catch (SqSerializerUtils.SqSException e) {
            return;
        }
        if (Config.isDebugMode()) {
            // In debug builds a host context other than the tabs activity is treated as a
            // programming error.
            if (!org.syvorio.gweather.detailtabsactivity.DetailTabsHelper.isTabsActivity(getContext())) {
                throw new AlreadyInitializedException("invalid context");
            }
        }

        org.syvorio.gweather.detailtabsactivity.DetailTabsHelper.updateReviewPending(this, true);

        // The cast requires the page's context to be an Activity, which the dialog is shown over.
        Activity activity = (Activity) getContext();

        // The chosen background index comes back to WidgetActionListener.onItemSelected, which
        // applies it to this widget id.
        BackgroundSelectDialog.show(activity,
                weatherInfo.backgroundStyle, widgetEntry.mId, new WidgetActionListener(this, activity, widgetEntry));
    }

    @Override
    public void openConfigure() {
        if (Config.DBG) {
            BackendLog.debug(TAG, "Menu Config");
        }
        org.syvorio.gweather.AppWidgetDb.AppWidgetInfo widgetEntry;
        try {
            // Same row lookup as openBackgroundSettings; a failure or a missing row ends the
            // method before any activity starts.
            widgetEntry = new org.syvorio.gweather.AppWidgetDb(getContext(), uri, org.syvorio.gweather.AppWidgetDb.ALL_APP_WIDGET_PROJECTION).getWidgetInfo();
        } catch (SqSerializerUtils.SqSException e) {
            return;
        }
        if (widgetEntry == null) {
            return;
        }

        if (Config.DBG) {
            BackendLog.debug(TAG, "Configure: " + widgetEntry.toString());
        }
        Intent intent;
        if (largeLayout == true) {
            intent = new Intent(getContext(), ConfigureLargeActivity.class);
        } else {
            intent = new Intent(getContext(), ConfigureActivity.class);
        }
        // CLEAR_TOP removes activities above an existing configure instance in the task instead of
        // stacking a new one on them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        // The widget title fills both title arguments, an empty string the second, and the country
        // code is wrapped in an UpdateInfo.
        ConfigureActivity.putConfigToBundle(bundle, widgetEntry.mTitle,
                "", widgetEntry.mRainZoneId,
                widgetEntry.mTitle,
                widgetEntry.mLat,
                widgetEntry.mLon,
                widgetEntry.mUnits,
                widgetEntry.mClock,
                new UpdateInfo(widgetEntry.mCountryCode),
                widgetEntry.mTimeZone,
                widgetEntry.mFlags,
                widgetEntry.mIconStyle,
                widgetEntry.mWidgetStyle);
        intent.putExtras(bundle);
        // The widget id travels under the standard AppWidgetManager extra key.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetEntry.mId);
        startActivity(intent);

        // The detail page closes right after the configure screen is started.
        finish();
    }

    @Override
    public void showRestartClockDialog() {
        // A positive answer goes to RestartClockListener, which shows progress and starts
        // KillLauncherThread.
        DialogUtils.showConfirmDialog((Activity) getContext(),
                R.string.word_restart_clock,
                R.string.word_restart_clock_warning,
                new RestartClockListener(this));
    }

    @Override
    public void refreshAndFinish() {
        // Steps in order: flag an immediate update, ask the update service to refresh, drop cached
        // widget state, then show progress while ClearNewsThread clears news and finishes this
        // page.
        AccountUtils.setUpdateNow(getContext(), true);
        UpdateService.requestStartServiceForRefresh(getContext(), "Refresh from DetailTabMenu");
        BaseWidget.clearStateCache();
        Dialog progress = ProgressDialogUtils.showProgressDialog((Activity) getContext());
        new ClearNewsThread(this, progress).start();
    }

    @Override
    public int getXlargeWidthDip() {
        return xlargeWidthDip;
    }

    @Override
    public boolean isDataFlagSet() {
        // Both state getters fall back to false or null while weatherInfo is unset.
        if (weatherInfo != null)
            return weatherInfo.isDataPresent;
        else
            return false;
    }

    @Override
    public String getTimeZone() {
        if (weatherInfo != null)
            return weatherInfo.mTimeZone;
        else
            return null;
    }

    @Override
    public void onDayClicked(final View txtview, final int id, final boolean todayFlag, final boolean tomorrowFlag) {
        // Today wins when both flags are set; with neither flag set nothing happens.
        if (todayFlag) {
            onTodayItemClick();
        } else if (tomorrowFlag) {
            onTomorrowItemClick();
        }
    }
}
