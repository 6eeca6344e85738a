/*
 * Receives the loaded weather for DetailTabsActivity. It hides the loading view and builds the
 * tabs from the data. It then starts price initialization, after which RefreshRunnable raises the
 * review-pending flag.
 */
package org.syvorio.gweather.detailtabsactivity;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import org.syvorio.gweather.WeatherData;
import org.syvorio.gweather.purchase.IconPurchaseManager;

class LoadCallback implements DetailDataListener {
    final DetailTabsActivity activity;

    LoadCallback(DetailTabsActivity A) {
        activity = A;
    }

    @Override
    public void onDataLoaded(WeatherData weather) {
        if (Config.isDebugMode()) {
            BackendLog.info(DetailTabsActivity.TAG, "--- On load finished.");
        }
        activity.showLoading(false);
        activity.state.setupTabs(activity, weather);
        IconPurchaseManager.initAllPricesThen(activity, new RefreshRunnable(this));
    }
}
