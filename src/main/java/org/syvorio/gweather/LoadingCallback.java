/*
 * Receives loaded weather data and hands it, together with the activity, to the activity's
 * tabsState so the tabs are built from that data.
 */
package org.syvorio.gweather;

import org.syvorio.gweather.detailtabsactivity.DetailDataListener;

class LoadingCallback implements DetailDataListener {
    final TabPagesActivity activity;

    LoadingCallback(TabPagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataLoaded(WeatherData data) {
        activity.tabsState.setupTabs(activity, data);
    }
}
