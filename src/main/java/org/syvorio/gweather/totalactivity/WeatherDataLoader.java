/*
 * Fetches weather for map balloons that have none and writes it back into them. requestPoints
 * looks each msid up in the balloon map shared with MapLocations, sends those still lacking a
 * uiParam to CityWeatherCache in batches, and passes itself as the callback; onCityLoaded then
 * stores today's weather on the balloon and tells the MapPageCallback. The listener must be set
 * first, since requestPoints returns at once without it.
 */
package org.syvorio.gweather.totalactivity;

import android.content.Context;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.Priority;
import com.jalrevel.common.java.utils.TaskExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.syvorio.gweather.BalloonUiParam;
import org.syvorio.gweather.CityCacheEntry;
import org.syvorio.gweather.CityWeatherCache;
import org.syvorio.gweather.PrioritizedCityCallback;

public class WeatherDataLoader implements PrioritizedCityCallback {
    final public int updateInterval;
    final public boolean metricUnits;
    final private CityWeatherCache downloader;

    /**
     * Static, so every loader shares one line; it is drained at the start of each requestPoints
     * call.
     */
    private static final Priority requestQueue = TaskExecutor.backgroundLine;

    private MapPageCallback listener;
    /**
     * The same map as MapLocations' allPointsByMsid, so balloons created there are found here.
     */
    private final HashMap<String, LocationBalloon> pointsByMsid;
    private final Locale locale;
    private final Context mContext;
    private static final int BATCH_SIZE = 10;

    public WeatherDataLoader(final Context context, final HashMap<String, LocationBalloon> pointsByMsid,
            final BalloonUiParam testUiParam,
            final Locale locale) {
        downloader = CityWeatherCache.getInstance(context);
        this.pointsByMsid = pointsByMsid;
        this.locale = locale;
        this.mContext = context;

        // Defaults are icon style 1 and metric units. metricUnits is taken from the first param's
        // isPresent field.
        boolean unit = true;
        int interval = 1;
        if (testUiParam != null) {
            // Use the icon style and units of the first widget.
            interval = testUiParam.iconStyle;
            unit = testUiParam.isPresent;
        }
        this.metricUnits = unit;
        this.updateInterval = interval;
    }

    public void requestPoints(final List<String> msidList) {
        if (listener == null) {
            return;
        }
        TaskExecutor.drainLine(requestQueue);
        ArrayList<LocationBalloon> capturedPoints = new ArrayList<LocationBalloon>();

        for (final String msid : msidList) {
            // Msids with no balloon are logged and skipped.
            if (!pointsByMsid.containsKey(msid)) {
                if ((Config.isRpcEnabled())) {
                    BackendLog.error(MapLocations.TAG, "--- Error: " + msid + " is not in the cache.");
                }
                continue;
            }
            final LocationBalloon point = pointsByMsid.get(msid);
            // Only balloons without weather are requested; widget places built from params already
            // have a uiParam and are never fetched.
            if (point != null && point.uiParam == null) {
                capturedPoints.add(point);
                // Full batches of 10 go out at once; 23 waiting balloons are sent as 10, 10, then
                // 3 after the loop, and the last call runs even when its list is empty.
                if (capturedPoints.size() == BATCH_SIZE) {
                    downloader.getPrioritizedCityStates(mContext, locale, capturedPoints, updateInterval, metricUnits, this);
                    capturedPoints = new ArrayList<LocationBalloon>();
                }
            }
        }
        // Dispatch what's left.
        downloader.getPrioritizedCityStates(mContext, locale, capturedPoints, updateInterval, metricUnits, this);
    }

    @Override
    public void onCityLoaded(final String msid, final CityCacheEntry entry) {
        // An msid with no balloon is logged and ignored, without calling the listener.
        final LocationBalloon p = pointsByMsid.get(msid);
        if (p == null) {
            if ((Config.isRpcEnabled())) {
                BackendLog.error(MapLocations.TAG, "No msid found: " + msid);
            }
            return;
        }

        final BalloonUiParam b = entry.getTodayWeather(mContext);
        if (b == null) {
            if ((Config.isRpcEnabled())) {
                BackendLog.error(MapLocations.TAG, "Couldn't find today's ui param.: " + msid);
            }
        }
        // Stored even when null, so that balloon stays without weather and is requested again by
        // the next requestPoints.
        p.uiParam = b;
        listener.onDownloaded(msid);
    }

    public void setDownloadListener(MapPageCallback listener) {
        this.listener = listener;
    }

    /**
     * Stops the timer of the cache obtained in the constructor.
     */
    public void onDestroy() {
        downloader.stopTimer();
    }
}
