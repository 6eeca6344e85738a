/*
 * Placeholder ForecastSource that returns canned forecasts for any request.
 */
package org.syvorio.gweather;

import android.content.Context;
import android.content.res.Resources;

import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.utils.weather.Forecast;
import com.jalrevel.common.java.utils.weather.MsXSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.syvorio.gweather.forecast.ForecastSource;

/**
 * ダミーの予報ソース
 */
public class DummyForecastSource implements ForecastSource {
    @SuppressWarnings("unused")
    private static final String TAG = DummyForecastSource.class.getSimpleName();
    public static final MsXSource weatherSource = new MsXSource();

    @Override
    public List<Forecast> getForecasts(Context context,
            double latitude, double longitude, int locationType,
            Locale sLocale, int metricType, String timeZone, Resources res,
            boolean updateTemperatureMax, boolean updateTemperatureMin, String tempUnit) {
        // Every argument is ignored. Each call builds a new list of 100 identical entries, each
        // with a Japan locale, the fixed condition text, icon name "21" and empty rain text, and
        // each setter is given Integer.MIN_VALUE as its second argument.
        int maxCount = 100;
        List<Forecast> list = new ArrayList<Forecast>();
        for (int i = 0; i < maxCount; i++) {
            Forecast forecast = new Forecast(LocaleUtils.JAPAN_LOCALE);
            forecast.setCondition("dummy晴れ", Integer.MIN_VALUE);
            forecast.setIconName("21", Integer.MIN_VALUE);
            forecast.setRain("", Integer.MIN_VALUE);
            list.add(forecast);
        }
        return list;
    }
}
