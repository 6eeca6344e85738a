/*
 * Alarm tab built on AbstractSwitchPage: the foreground part is the AlarmsView list and the
 * background part is an AlarmEditor, both made by the factory methods here. setupPage picks the
 * tab's WeatherData, falling back to a landing instance, and onInitViews creates the AlarmTicker
 * once. Switching to the editor hides the ticking clock, hiding the editor brings it back, and
 * ringtone picks return through onActivityResult.
 */
package org.syvorio.gweather.alarm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalrevel.common.android.ui.tab.AbstractSwitchPage;
import com.jalrevel.common.android.ui.tab.BackgroundPart;
import com.jalrevel.common.android.ui.tab.ForegroundPart;
import com.jalrevel.common.android.ui.tab.TabContentPage;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.profiling.Profiler;

import org.syvorio.gweather.HomeScreenActivity;
import org.syvorio.gweather.WeatherData;
import org.syvorio.gweather.detailtabsactivity.DetailTabsHelper;
import org.syvorio.gweather.details.DetailsMenuHelper;

public class ClockAlarmPage extends AbstractSwitchPage implements AlarmHost {

    private static final String TAG = ClockAlarmPage.class.getSimpleName();

    private AlarmTicker ticker;

    private WeatherData tabInfo = null;
    private boolean fromHomeScreen = false;

    public ClockAlarmPage() {
        super(70, HomeScreenActivity.class);
    }

    @Override
    public void refreshAlarms() {
        // Leaving the editor: the clock is shown again and the list rebuilt.
        returnToForeground();
    }

    @Override
    public TabContentPage getTabView() {
        return this;
    }

    @Override
    protected boolean isTimeWindowValid(final long tickMillis, final long latest,
            final long prevTime, final long nextTime) {
        // Only refreshes the ticking clock; every time window is accepted.
        ticker.updateTicking();
        return true;
    }

    protected AlarmsView createAlarmsView(final View rootView) {
        return new AlarmsView(this, tabInfo, rootView, fromHomeScreen);
    }

    protected AlarmEditor createConfigView(final View rootView) {
        // GPS tabs pass the fixed name GPS instead of the tab title, the same name AlarmsView uses
        // when it decides locks.
        final String cityName = tabInfo.isGps ? "GPS" : tabInfo.getTitle();
        return new AlarmEditor(this, rootView, cityName, tabInfo.mTimeZone, tabInfo.getUriString());
    }

    @Override
    protected BackgroundPart createBackgroundPart(final View rootView) {
        return createConfigView(rootView);
    }

    @Override
    protected ForegroundPart createForegroundPart(final View rootView) {
        return createAlarmsView(rootView);
    }

    @Override
    protected void onInitViews(final View rootView) {
        final WeatherData info = tabInfo;
        Profiler.connect(70);
        // Created only on the first call; later calls keep the existing ticker.
        if (ticker == null) {
            ticker = new AlarmTicker(this, info, rootView);
        }
    }

    @Override
    public void showAlarmEditor(final int index) {
        // The slot index is handed to showBackgroundPart unchanged.
        showBackgroundPart(index);
    }

    @Override
    public boolean isBeta() {
        return false;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
            final Intent data) {
        switch (requestCode) {
            // Request code 10 carries a ringtone pick; it is dropped with an error log when the
            // editor part has not been created.
            case 10: {
                if (getBackgroundPart() == null) {
                    if (Config.isRpcEnabled()) {
                        BackendLog.error(TAG, "-- config alarm view is not ready.");
                    }
                    break;
                }
                ((AlarmEditor) getBackgroundPart()).onRingtonePicked(data);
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
    public boolean showAds() {
        return true;
    }

    @Override
    protected View createFooterView() {
        return DetailTabsHelper.inflateClockPage(this);
    }

    @Override
    public void setupPage() {
        // Both factory methods and onInitViews read tabInfo, so it must be set before they run.
        this.tabInfo = DetailTabsHelper.getWeatherData(this);
        if (tabInfo == null) {
            tabInfo = WeatherData.createLanding();
        }
    }

    @Override
    protected void prepareBackground() {
        // Hidden while the editor is shown; onBeforeHide shows it again.
        ticker.setTickingVisible(false);
    }

    @Override
    protected void onBeforeHide() {
        ticker.setTickingVisible(true);
    }
}
