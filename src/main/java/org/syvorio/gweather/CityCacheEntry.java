/*
 * Holds one city's cached weather, built either from a stored clock row or from a freshly
 * downloaded forecast list, and turns it into the BalloonUiParam shown for today. Entries built
 * from rows carry a ready summary in currentForecast and no forecast list. Entries built from
 * downloads carry the list and no summary. getTodayWeather picks whichever source applies, and
 * CityWeatherCache reads timestamp and locale to decide whether an entry is still usable.
 */
package org.syvorio.gweather;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.DateFormatter;
import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.weather.Forecast;
import org.syvorio.gweather.clock.UpdateInfo;
import org.syvorio.gweather.provider.ClockContract;

import java.util.List;
import java.util.Locale;

public class CityCacheEntry {
    public final String cityId;
    public final BalloonUiParam currentForecast;
    public final List<Forecast> forecasts;
    public final String mTimeZone;
    public final String mTitle;
    public final Locale locale;
    /**
     * Age reference for cache expiry: the stored weather's last update time for row-based entries,
     * and creation time for downloaded ones.
     */
    final long timestamp;
    private final boolean fahrenheit;
    private final int iconStyle;
    private final double mLat;
    private final double mLon;

    // called from alarm data set for applied cities
    public CityCacheEntry(final Context context, final int id, final String cityId, final String timeZone,
        final String updateInfoStr, final boolean fahrenheit, final int iconStyle, final double lat, final double lon) {
        this.cityId = cityId;
        final UpdateInfo updateInfo = new UpdateInfo(updateInfoStr);
        final Uri uri = ContentUris.withAppendedId(ClockContract.CONTENT_URI, id);
        // Weather is read back from the stored row addressed by the clock content URI plus id.
        final WeatherData request = new WeatherData(context, uri, true, 0, false, false, false, false, true);

        timestamp = request.lastUpdated;
        currentForecast = request.createSummary();
        mTitle = updateInfo.getTitle();
        // The locale comes from the country code kept in the update info.
        locale = LocaleUtils.parseLocale(updateInfo.getCountryCode());
        forecasts = null;
        mTimeZone = timeZone;
        this.fahrenheit = fahrenheit;
        this.iconStyle = iconStyle;
        mLat = lat;
        mLon = lon;
    }

    // called from cities data for prioritized cities
    public CityCacheEntry(final Context context, final String cityId, final Locale locale, final double lat,
        final double lon, final List<Forecast> forecasts, final boolean fahrenheit, final int iconStyle) {
        this.cityId = cityId;
        timestamp = System.currentTimeMillis();
        // currentForecast is null for prioritized cities.
        currentForecast = null;
        this.forecasts = forecasts;
        String title = "";
        String cc = "";
        // Takes the title and country code from the first forecast that has both. If none has
        // both, the last forecast's values remain, and an empty list leaves both as empty strings.
        // The list must not be null.
        for (final Forecast forecast : forecasts) {
            title = forecast.getTitle();
            cc = forecast.getCC();
            if (!StringUtils.isEmpty(title) && !StringUtils.isEmpty(cc)) {
                break;
            }
        }
        mTitle = title;
        // The time zone is derived from the coordinates plus the country code found above.
        mTimeZone = AccountLabels.getTimeZone(context.getResources(), lat, lon, cc);
        this.locale = locale;
        this.fahrenheit = fahrenheit;
        this.iconStyle = iconStyle;
        mLat = lat;
        mLon = lon;
        if (Config.isRpcEnabled()) {
            BackendLog.debug(CityWeatherCache.TAG, "--- new prioritized city: " + cityId + "," + mTitle + "," + mTimeZone);
        }
    }

    public Locale getLocale() {
        return locale;
    }

    public BalloonUiParam getTodayWeather(final Context context) {
        // Without a forecast list the stored summary is returned, which is null for entries built
        // from downloads.
        if ((forecasts == null) || (forecasts.size() == 0)) {
            if (Config.isRpcEnabled()) {
                BackendLog.error(CityWeatherCache.TAG, "Forecast is empty: " + cityId);
            }
            return currentForecast;
        }
        // Current time shifted into the city's time zone, so "today" follows the city's calendar
        // rather than the device's.
        final long tzTime = TimeUtils.getTimeMillisWithOffset(System.currentTimeMillis(), mTimeZone, 0, false);

        // The local currentForecast shadows the field; from here on it means a forecast flagged
        // current, not the stored summary.
        Forecast todayForecast = null, currentForecast = null;
        // Forecasts flagged current are remembered and skipped. The first other forecast becomes
        // the fallback, and the loop stops at one whose day matches today. For [current, Mon, Tue]
        // on Tuesday the result is Tue; on Wednesday, with no match, it is Mon.
        for (int i = 0, l = forecasts.size(); i < l; ++i) {
            final Forecast forecast = forecasts.get(i);
            if (forecast.isCurrent()) {
                currentForecast = forecast;
                continue;
            }
            if (DateFormatter.matchesDayAt(forecast.getDay(), tzTime, locale)) {
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(CityWeatherCache.TAG, "--- found today's forecast: " + forecast.getDay());
                }
                todayForecast = forecast;
                break;
            } else if (todayForecast == null) {
                todayForecast = forecast;
            }
        }
        // fall back to the current conditions when no daily forecast exists.
        currentForecast = (todayForecast != null) ? todayForecast : currentForecast;
        if (currentForecast == null) {
            return null;
        }
        // High and low come from the Fahrenheit fields and are passed with the unit flag, icon
        // style and coordinates kept at construction.
        final BalloonUiParam data =
            new BalloonUiParam(cityId, mTitle, currentForecast.tempFHigh, currentForecast.tempFLow,
                currentForecast.getRain(), "", currentForecast.getIconName(), true, this.iconStyle, mLat, mLon,
                fahrenheit);

        return data;
    }

    public String getTitle() {
        return mTitle;
    }
}
