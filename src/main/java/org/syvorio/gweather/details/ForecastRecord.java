/*
 * Reads one row of forecast metadata from a content URI into an immutable record. fromUri queries
 * with PROJECTION, uses only the first row, and splits the title column into a display title and a
 * location code. For a row titled "GPS", it replaces the name, position, time zone and code with
 * the device's current location. Flag settings, icon style and stored coordinates are read only
 * when ForecastProvider.debug is set, which is also when the wider projection is used; otherwise
 * the defaults stand.
 */
package org.syvorio.gweather.details;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.android.utils.vendor.Place;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;

import org.syvorio.gweather.ForecastProvider;
import org.syvorio.gweather.clock.WeatherFlags;

public class ForecastRecord {
    // Projection array.
    static final String[] PROJECTION = ForecastProvider.debug ? new String[] { "title", "units",
            "timeZone", "lastUpdated", "calender", "iconStyle", "lat",
            "lon" } : new String[] { "title", "units", "timeZone",
            "lastUpdated" };
    /**
     * Indexes into PROJECTION. COL_FLAGS to COL_LON exist only in the eight-column debug
     * projection, and fromUri reads them only under the same flag.
     */
    static final int COL_TITLE = 0;
    static final int COL_UNITS = 1;
    static final int COL_TIME_ZONE = 2;
    static final int COL_LAST_UPDATED = 3;
    static final int COL_FLAGS = 4;
    static final int COL_ICON_STYLE = 5;
    static final int COL_LAT = 6;
    static final int COL_LON = 7;


    /**
     * Every field is set once, in the private constructor; fromUri builds each record.
     */
    public final String locationCode;
    public final String mTitle;
    public final String mTimeZone;
    public final long lastUpdated;
    public final int iconStyle;
    public final int units;
    public final int showHumidity;
    public final boolean hasCalendar;
    public final boolean showRain;
    public final boolean showWind;
    public final boolean useMetric;
    public final int showSunTimes;

    public final double mLat;
    public final double mLon;

    private ForecastRecord(final String locationCode, final String title, final String timeZone, final long lastUpdated,
            final int units, final boolean calendar, final int iconStyle,
            final boolean rain, final int humidity, final double lat, final double lon, final boolean wind, final boolean metric, final int showSunTimes) {
        this.locationCode = locationCode;
        this.mTitle = title;
        this.mTimeZone = timeZone;
        this.lastUpdated = lastUpdated;
        this.units = units;
        this.hasCalendar = calendar;
        this.iconStyle = iconStyle;
        this.showRain = rain;
        this.showHumidity = humidity;
        this.mLat = lat;
        this.mLon = lon;
        this.showWind = wind;
        this.useMetric = metric;
        this.showSunTimes = showSunTimes;
    }

    /**
     * Returns a record even when the query yields null or no rows; in that case every field holds
     * the default values set below.
     */
    public static ForecastRecord fromUri(final Context context, final Uri uri) {
        ContentResolver cr;
        Cursor c;

        String locationCode;
        String title;
        String timeZone;
        long lastUpdated;
        int units;
        boolean hasCalendar;
        boolean showRain;
        boolean showWind;
        boolean metric;
        int showHumidity;
        int iconStyle;
        int showSunTimes;
        double lat;
        double lon;
        // GPS の位置情報を使った場合はカーソルの緯度経度を読まない
        boolean gpsLocated;

        cr = context.getContentResolver();
        c = null;
        title = "";
        locationCode = "";
        lat = 0.0;
        lon = 0.0;
        timeZone = "";
        lastUpdated = 0;
        // units and iconStyle default to 1; the other numbers default to 0, the strings to empty
        // and the booleans to false.
        units = 1;
        hasCalendar = false;
        showRain = false;
        showWind = false;
        metric = false;
        iconStyle = 1;
        showHumidity = 0;
        showSunTimes = 0;
        gpsLocated = false;

        try {
            c = cr.query(uri, PROJECTION, null, null, null);

            if (c != null && c.moveToFirst()) {
                // Copy the forecast metadata from the cursor to
                // local variables.
                final String[] part = c.getString(COL_TITLE).split("@@@@@", -1);
                // A limit of -1 keeps trailing empty parts: "A@@@@@" gives the title "A" and an
                // empty code, while a plain "A" leaves locationCode empty.
                if (part.length > 0) {
                    title = part[0];
                    if (part.length > 1) {
                        locationCode = part[1];
                    }
                    // Only an exact "GPS" title takes this path. If no current location is
                    // available, the title stays "GPS" and the cursor values are used.
                    if ("GPS".equals(title)) {
                        // 常にGPS固定の場合名称も変更
                        final Place info = AccountUtils.getCurrentLocation(context);
                        if (info != null) {
                            // For example, a place titled "Home" yields the title "GPS : Home".
                            title = title + " : " + info.mTitle;
                            lat = info.mLat;
                            lon = info.mLon;
                            // An empty place time zone leaves timeZone empty, so the cursor value
                            // below fills it.
                            if (!StringUtils.isEmpty(info.mTimeZone)) {
                                timeZone = info.mTimeZone;
                            }
                            locationCode = info.description;
                            // Marks that lat and lon came from the device, so the cursor
                            // coordinates read below do not replace them.
                            gpsLocated = true;
                        }
                    }
                }
                // The cursor's time zone is used only as a fallback.
                if (TextUtils.isEmpty(timeZone)) {
                    timeZone = c.getString(COL_TIME_ZONE);
                }
                if (Config.DBG) {
                    BackendLog.debug(DetailTabPage.TAG, "--- timezone:" + timeZone + ", corsor num=:" + c.getCount());
                }

                units = c.getInt(COL_UNITS);
                lastUpdated = c.getLong(COL_LAST_UPDATED);
                if (ForecastProvider.debug) {
                    // A single integer column holds several settings, and each is pulled out by a
                    // WeatherFlags helper.
                    final int calender = c.getInt(COL_FLAGS);
                    hasCalendar = WeatherFlags.isCalendarOn(calender);
                    showRain = WeatherFlags.isRainOn(calender);
                    iconStyle = c.getInt(COL_ICON_STYLE);
                    showHumidity = WeatherFlags.getHumidityMode(calender);
                    showWind = WeatherFlags.isWindOn(calender);
                    metric = WeatherFlags.isMetric(calender);
                    showSunTimes = WeatherFlags.getSunTimesMode(calender);

                    if (!gpsLocated) {
                        lat = c.getDouble(COL_LAT);
                        lon = c.getDouble(COL_LON);
                    }
                }
            } else {
                // Resets to the same values as the initial defaults.
                locationCode = "";
                title = "";
                timeZone = "";
                lat = 0.0;
                lon = 0.0;
                lastUpdated = 0;
                units = 1;
                hasCalendar = false;
                iconStyle = 1;
                showRain = false;
                showHumidity = 0;
                showWind = false;
                metric = false;
                showSunTimes = 0;
            }

        } finally {
            // Closed in a finally block, so an exception while reading still releases the cursor.
            if (c != null) {
                c.close();
            }
        }
        return new ForecastRecord(locationCode, title, timeZone, lastUpdated, units, hasCalendar, iconStyle, showRain, showHumidity, lat, lon, showWind, metric, showSunTimes);
    }

}
