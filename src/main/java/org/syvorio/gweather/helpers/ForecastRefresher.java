package org.syvorio.gweather.helpers;

import android.content.Context;

import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import org.syvorio.gweather.forecast.ForecastCacheUpdater;

import java.util.ArrayList;
import java.util.List;

/**
 * The nightly refresh of UpdateService: refills the multi-location forecast cache for the msids
 * of all widgets (GPS widgets have none of their own), then records the time of this run.
 */
public class ForecastRefresher {
    private static final String TAG = ForecastRefresher.class.getSimpleName();

    public static void refresh(final Context context, final long start, final List<WidgetInfo> infos) {
        final List<String> ids = new ArrayList<String>();
        for (final WidgetInfo info : infos) {
            // GPS widgets, empty titles and repeated titles are skipped. Each msid is fetched once
            // however many widgets share it.
            if (!info.gpsCity && info.rainTitle != null && info.rainTitle.length() > 0
                    && !ids.contains(info.rainTitle)) {
                ids.add(info.rainTitle);
            }
        }
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- nightly refresh of " + ids.size() + " locations.");
        }
        ForecastCacheUpdater.fetchForecastsForLocations(context, ids, null);
        // The time recorded is start, as passed in by the caller, not the time this call ends.
        AccountUtils.setLastLTime(context, start);
    }
}
