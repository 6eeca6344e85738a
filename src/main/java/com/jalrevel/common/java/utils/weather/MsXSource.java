package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.weather.webservice.ForecastSource;

import java.util.List;
import java.util.Locale;

public class MsXSource extends ForecastSource {
    @Override
    public List<Forecast> getForecast(double latitude, double longitude, int count, Locale locale, int eventType,
            String city, boolean celsius, String oldGw, boolean needTest, boolean t) {

        // Only locale, city and celsius are used; coordinates, count and the other arguments are
        // ignored. A failed fetch gives null, which getForecastWithRetries retries.
        try {
            return MsXParser.getForecasts(locale, city, celsius);
        } catch (SqException e) {
            return null;
        }
    }
}
