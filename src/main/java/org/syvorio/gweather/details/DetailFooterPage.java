/*
 * Footer tab page that inflates the UV layout, builds one Forecast3hView over the shared weather
 * data and installs that layout as its footer. A second call to init returns early through
 * assertNotInitialized, so the view is built once. Showing the page restores the default header
 * and refreshes it through DetailsMenuHelper with null arguments.
 */
package org.syvorio.gweather.details;

import android.app.Activity;
import android.view.View;

public class DetailFooterPage extends com.jalrevel.common.android.ui.tab.TabContentPage implements View.OnClickListener {
    private Forecast3hView forecastView;

    public static final String EVENT_TODAY_ANIMATION = "DoTodayAnimation";
    public static final String EVENT_TOMORROW_ANIMATION = "DoTomorrowAnimation";

    /**
     * Synchronized and null-checked so at most one forecast view exists even if called again; the
     * page is passed as the graphs' click listener, and its onClick does nothing.
     */
    private synchronized void initForecastView(final View layout) {
        if (forecastView != null) {
            return;
        }

        forecastView = new Forecast3hView(getContext(), layout, org.syvorio.gweather.detailtabsactivity.DetailTabsHelper.getWeatherData(this), this);
    }

    @Override
    public void init() {
        if (assertNotInitialized())
            return;

        final View layout = org.syvorio.gweather.detailtabsactivity.DetailTabsHelper.inflateUvPage(this);
        initForecastView(layout);
        setFooterView(layout);
    }

    @Override
    public void onCatchEvent(String id, Object information) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * The helper's result is returned as is, where DetailTabPage ignores it and returns false.
     */
    @Override
    public boolean onCreateOptionsMenu(Activity activity) {
        return DetailsMenuHelper.handleDefaultTab(activity, this);

    }

    @Override
    public void onPageHidden() {
    }

    @Override
    public void onPageShown() {
        setHeaderViewOfDefaultPage();
        DetailsMenuHelper.updateHeaderView(this, null, null);
    }

    @Override
    public boolean showAds() {
        return true;
    }
}
