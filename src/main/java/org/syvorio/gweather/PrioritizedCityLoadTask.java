/*
 * Downloads forecasts for the city ids that CityWeatherCache could not serve, stores a new
 * CityCacheEntry for each city that came back, and reports each one through the callback. It runs
 * on the cache's background line and writes the map under the same lock the cache uses for reads.
 * Cities missing from the download, or all cities when it fails, get no callback.
 */
package org.syvorio.gweather;

import android.content.Context;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.weather.Forecast;
import org.syvorio.gweather.forecast.ForecastCacheUpdater;
import org.syvorio.gweather.totalactivity.LocationBalloon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

class PrioritizedCityLoadTask implements Runnable {
    final CityWeatherCache owner;
    final Context context;
    final ArrayList cityIds;
    final Locale locale;
    final List cities;
    final boolean refresh;
    final int widgetStyle;
    final PrioritizedCityCallback callback;

    PrioritizedCityLoadTask(final CityWeatherCache owner, final Context context, final ArrayList cityIds,
        final Locale locale, final List cities, final boolean refresh, final int widgetStyle,
        final PrioritizedCityCallback callback) {
        this.owner = owner;
        this.context = context;
        this.cityIds = cityIds;
        this.locale = locale;
        this.cities = cities;
        this.refresh = refresh;
        this.widgetStyle = widgetStyle;
        this.callback = callback;
    }

    @Override
    public void run() {
		try {
		    if (Config.isRpcEnabled()) {
		        BackendLog.debug(CityWeatherCache.TAG, "--- initiate download for prioritized cities.");
		    }
		    final StatusOr<HashMap<String, List<Forecast>>> result =
		        ForecastCacheUpdater.fetchForecastsForLocations(context, cityIds, locale);
		    final HashMap<String, List<Forecast>> multiLongData;
		    if (result.isOk()) {
		        multiLongData = result.get();
		    } else {
		        if (Config.isRpcEnabled()) {
		            BackendLog.error(CityWeatherCache.TAG, "--- Failed to get long multiple forecasts: " + result.getStatus());
		        }
		        // continue processing as empty list.
		        multiLongData = new HashMap<>();
		    }
		    // without any downloaded data nothing to do.
		    if (multiLongData.isEmpty()) {
		        return;
		    }
		    // Obtain new data, successful case.
		    synchronized (owner.cache) {
		        for (final Object tmpCityId : multiLongData.keySet()) {
		            if (Config.isRpcEnabled()) {
		                BackendLog.debug(CityWeatherCache.TAG, "--- Succeeded to download long cache: " + tmpCityId);
		            }
		            // Each downloaded id is matched against the full city list to get its
		            // coordinates. Ids with no matching city are skipped, and a city listed twice
		            // is stored and reported twice, with the later entry replacing the earlier
		            // one.
		            for (Object cityBalloon : cities) {
		            	final LocationBalloon city = (LocationBalloon)cityBalloon;
		                final String cityId = city.getId();
		                final List<Forecast> longData = multiLongData.get(cityId);
		                if (tmpCityId.equals(cityId)) {
		                    final CityCacheEntry entry =
		                        new CityCacheEntry(context, cityId, locale, city.getLat(), city.getLon(), longData,
		                            refresh, widgetStyle);
		                    owner.cache.put(cityId, entry);
		                    // -- call back the cache saved city state.
		                    callback.onCityLoaded(cityId, entry);
		                }
		            }
		        }
		    }
		} catch (NullPointerException abandonedThread) {
			// A null dereference anywhere above is rethrown wrapped in
			// AlreadyInitializedException.
			throw new AlreadyInitializedException("Failed to get prioritized city", abandonedThread);
		}
    }
}
