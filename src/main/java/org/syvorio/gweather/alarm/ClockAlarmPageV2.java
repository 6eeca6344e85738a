/*
 * Alarm tab that manages its list and editor itself on a plain TabContentPage. init inflates the
 * page, picks the WeatherData (or a landing fallback), and notes whether it runs inside
 * HomeScreenActivity. It then creates the ticker and the AlarmsView, while the AlarmEditor is
 * created on the first showAlarmEditor. configShown tracks whether the editor is open: it blocks
 * closing the page and list refreshes, and refreshAlarms clears it when editing ends.
 */
package org.syvorio.gweather.alarm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalrevel.common.android.ui.tab.TabButtonType;
import com.jalrevel.common.android.ui.tab.TabContentPage;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.profiling.Profiler;

import org.syvorio.gweather.HomeScreenActivity;
import org.syvorio.gweather.WeatherData;
import org.syvorio.gweather.detailtabsactivity.DetailTabsHelper;
import org.syvorio.gweather.details.DetailsMenuHelper;

public class ClockAlarmPageV2 extends TabContentPage implements AlarmHost {

    private static final String TAG = ClockAlarmPageV2.class.getSimpleName();

    private AlarmTicker ticker;
    private AlarmsView alarmsView;
    private AlarmEditor configView;
    private boolean configShown;

    private WeatherData tabInfo = null;
    private boolean fromHomeScreen = false;
    private boolean mNeedToRefresh = false;
    /**
     * Empty array used only as the monitor guarding the lazy creation of the views.
     */
    private final Object[] lock = new Object[0];

    private void initViews(final WeatherData cd, final View rootView) {
        synchronized (lock) {
            Profiler.connect(70);
            if (ticker == null) {
                ticker = new AlarmTicker(this, cd, rootView);
            }
            Profiler.connect(70);
            if (alarmsView == null) {
                alarmsView = new AlarmsView(this, cd, rootView, fromHomeScreen);
            }
        }
        // Set outside the lock; a fresh init always starts on the list.
        configShown = false;
    }

    /**
     * Created once; later calls, even with other WeatherData, reuse the first editor.
     */
    private void initConfigView(final WeatherData info, final View rootView) {
        synchronized (lock) {
            if (configView == null) {
                final String cityName = info.isGps ? "GPS" : info.getTitle();
                configView = new AlarmEditor(this, rootView, cityName, info.mTimeZone, info.getUriString());
            }
        }
    }

    @Override
    public void refreshAlarms() {
        // Showing the ticking clock again also refreshes it before the list is rebuilt.
        ticker.setTickingVisible(true);

        alarmsView.startAlarmsView(); // Restore the list always.
        configShown = false;
    }

    @Override
    public TabContentPage getTabView() {
        return this;
    }

    @Override
    protected boolean isTimeWindowValid(final long tickMillis, final long latest,
            final long prevTime, final long nextTime) {
        ticker.updateTicking();
        return true;
    }

    @Override
    public void showAlarmEditor(final int index) {
        ticker.setTickingVisible(false);
        // Uses the footer view as root, so init must have called setFooterView before any editor
        // is opened.
        initConfigView(tabInfo, getFooterView());
        configView.showAlarm(index);
        configShown = true;
    }

    @Override
    public void init() {
        final String callerName = "aclock";
        Profiler.openGlobal(70, callerName);
        final View inflated = DetailTabsHelper.inflateClockPage(this);
        Profiler.connect(70);
        this.tabInfo = DetailTabsHelper.getWeatherData(this);
        if (tabInfo == null) {
            tabInfo = WeatherData.createLanding();
        }
        // Must be set before initViews, because AlarmsView copies fromHomeScreen when it is
        // constructed.
        fromHomeScreen = getContext() instanceof HomeScreenActivity;
        Profiler.connect(70);
        initViews(tabInfo, inflated);
        setFooterView(inflated);
        Profiler.startGlobal(70);

    }

    @Override
    public boolean isBeta() {
        return false;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
            final Intent data) {
        switch (requestCode) {
            case 10: {
                // Request code 10 delivers a ringtone pick; without an editor it is only logged.
                if (configView == null) {
                    if (Config.isRpcEnabled()) {
                        BackendLog.error(TAG, "-- config alarm view is not ready.");
                    }
                    break;
                }
                configView.onRingtonePicked(data);
            }
        }
    }

    @Override
    public void onCatchEvent(final String eventName, final Object eventArg) {
    }

    @Override
    public boolean onCreateOptionsMenu(final Activity activity) {
        return DetailsMenuHelper.handleDefaultTab(activity, this);
    }

    @Override
    public boolean onFinishCalled(final TabButtonType viewType) {
        // Returning false keeps the page from finishing while the editor is open; true lets it
        // finish when only the list is shown.
        if (configShown) {
            // Require the edit to close itself.
            configView.onClose(viewType);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onPageHidden() {
        // To refresh list in onPageShown.
        mNeedToRefresh = true;
    }

    @Override
    public void onPageShown() {
        setHeaderViewOfDefaultPage();
        // Refreshes only if the page was hidden in between and the editor is closed. The flag is
        // cleared either way, so a refresh skipped while editing is not retried here, though
        // refreshAlarms rebuilds the list when editing ends.
        if (!configShown && mNeedToRefresh) {
            // Page becomes visible.
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- need to refresh alarm items.");
            }
            alarmsView.onRefresh();
        }
        mNeedToRefresh = false;
    }

    @Override
    public boolean showAds() {
        return true;
    }
}
