/*
 * Info provider that turns the shared WeatherForecastCache counters into two success-rate lines,
 * one for cache loads and one for downloads, under a section titled with WeatherForecastCache.TAG.
 * Each rate is formatted by the stats object from a success count and a requested count, which
 * LoadForecastInfoCacheHandler and DownloadForecastInfoCacheHandler increment.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.utils.InfoProvider;
import com.jalrevel.common.java.utils.InfoSection;
import com.jalrevel.common.java.utils.InfoSectionBuilder;

import java.util.List;

class ForecastCacheStats implements InfoProvider {
    final WeatherForecastCache cacheService;

    ForecastCacheStats(WeatherForecastCache cr) {
        cacheService = cr;
    }

    @Override
    public int getPriority() {
        return -10;
    }

    @Override
    public List<InfoSection> getSections() {
        // The key strings must match the ones the handlers increment exactly; a key that differs
        // would read a counter that never moves.
        String fetchRate = WeatherForecastCache.stats.formatPercent("[FI]load cache success count", "[FI]load cache requested count");
        InfoSectionBuilder
                builder = new InfoSectionBuilder(WeatherForecastCache.TAG);
        builder.addPair("[FI]load cache success rate", fetchRate);
        builder.addPair("[FI]download cache success rate", WeatherForecastCache.stats.formatPercent("[FI]download fi cache success count", "[FI]download fi requested count"));
        return builder.takeSections();
    }
}
