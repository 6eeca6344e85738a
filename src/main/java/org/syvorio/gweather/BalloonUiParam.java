/*
 * Holds the text, temperatures, icon, style and coordinates that describe one forecast for
 * display, all fixed at construction. The full constructor takes each value directly. The second
 * constructor pulls titles, style and coordinates from a WeatherData and the weather values from
 * one WeatherForecastValues. formatTemperature then turns the stored high and low into a formatted
 * pair.
 */
package org.syvorio.gweather;

import android.content.Context;

import com.jalrevel.common.java.utils.Pair2;
import com.jalrevel.common.java.utils.weather.TemperatureUtils;
import com.jalrevel.common.java.utils.weather.WeatherForecastValues;

/**
 * A cache for summary values.
 */
public class BalloonUiParam {
    public final String subtitle;
    public final String mTitle;
    private final int tempHigh;
    private final int tempLow;
    public final String mRain;
    public final String condition;
    public final String mIconName;
    public final boolean isDayForecast;
    public final int iconStyle;
    public final double mLat;
    public final double mLon;
    public final boolean isPresent;

    public BalloonUiParam(final String sub, final String title, final int h, final int l, String rain, final String cond, final String iconPath, final boolean isDay, final int cellStyle, final double lat, final double lon, final boolean isInternetPresent) {
        subtitle = sub;
        mTitle = title;
        tempHigh = h;
        tempLow = l;
        mRain = rain;

        condition = cond;
        mIconName = iconPath;
        isDayForecast = isDay;
        iconStyle = cellStyle;

        mLat = lat;
        mLon = lon;

        isPresent = isInternetPresent;
    }

    /**
     * Always marks the entry as a day forecast and sets isPresent to the negation of
     * data.isDataPresent, so a widget row whose units column is 1 yields isPresent false.
     */
    public BalloonUiParam(final WeatherData data, final WeatherForecastValues forecastValues) {
        this(data.subtitle, data.mTitle, forecastValues.mTempFHigh, forecastValues.mTempFLow, forecastValues.mRain, forecastValues.mCondition, forecastValues.mIconName, true, data.iconStyle, data.mLat, data.mLon, !data.isDataPresent);
    }

    /**
     * Passes the stored high and low to TemperatureUtils.formatTempHL, with the inverse of
     * showCelsius as the third argument and false as the fourth; the pair comes straight from that
     * call.
     */
    public Pair2<String, String> formatTemperature(final Context context, final boolean showCelsius) {
        return TemperatureUtils.formatTempHL(tempHigh, tempLow, !showCelsius, false);
    }
}
