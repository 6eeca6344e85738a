package com.jalrevel.common.java.utils.weather;

import java.util.List;
import java.util.Locale;

public class MsXSource extends ForecastSource {
    @Override
    public List<Forecast> getForecasts(double latitude, double longitude, int count, Locale locale, int eventType,
            String city, boolean celsius, boolean needTest, String oldGw) {

        // Only locale, city and celsius are used; coordinates, count and the other arguments are
        // ignored.
        return MsXParser.getForecasts(locale, city, celsius);
    }
}
