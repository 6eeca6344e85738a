package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.utils.WeatherType;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts between forecast forms.
 */
public class WeatherConverter {
    /**
     * Sums up the conditions of a day's 3-hour forecasts into one daily condition.
     */
    public static class D3HToWeeklyConverter {
        private static final int RAINY_PERCENT = 50;
        private final List<WeatherType> conditions = new ArrayList<WeatherType>();

        public void put(WeatherType condition) {
            // A null is dropped, so it never counts or wins.
            if (condition != null) {
                conditions.add(condition);
            }
        }

        /**
         * The most frequent condition put (the earliest on a tie); when the day's highest rain
         * percent is at least 50, the most frequent rain or snow condition, if there is one. SUNNY
         * when nothing was put.
         */
        public WeatherType getWeather(int maxRainPercent) {
            // A wet condition wins at 50% or more even when a dry one is more frequent. For
            // example, three wet slots beat five dry ones.
            WeatherType wet = maxRainPercent >= RAINY_PERCENT ? mostFrequent(true) : null;
            if (wet != null) {
                return wet;
            }
            final WeatherType any = mostFrequent(false);
            return any != null ? any : WeatherType.SUNNY;
        }

        private WeatherType mostFrequent(boolean wetOnly) {
            WeatherType best = null;
            int bestCount = 0;
            for (WeatherType c : conditions) {
                if (wetOnly && !isWet(c)) {
                    continue;
                }
                int count = 0;
                for (WeatherType other : conditions) {
                    if (other == c) {
                        count++;
                    }
                }
                // Strictly greater, so a later condition with an equal count never replaces the
                // earlier one.
                if (count > bestCount) {
                    best = c;
                    bestCount = count;
                }
            }
            return best;
        }

        private static boolean isWet(WeatherType c) {
            final String name = c.name();
            // Matching is by substring of the name, so any constant whose name holds one of these
            // words counts as wet.
            return name.contains("RAIN") || name.contains("SNOW") || name.contains("SLEET") || name.contains("SHOWERS")
                    || name.contains("STORM") || name.contains("THUNDER") || name.contains("FLURRIES");
        }
    }
}
