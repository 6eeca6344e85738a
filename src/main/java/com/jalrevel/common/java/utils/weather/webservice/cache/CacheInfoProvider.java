/*
 * Reports the current-weather cache's last refresh time as a single info section;
 * WeatherServiceCache's static initializer registers it.
 */
package com.jalrevel.common.java.utils.weather.webservice.cache;

import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.InfoProvider;
import com.jalrevel.common.java.utils.InfoSection;
import com.jalrevel.common.java.utils.InfoSectionBuilder;

import java.util.List;

class CacheInfoProvider implements InfoProvider {

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public List<InfoSection> getSections() {
        InfoSectionBuilder builder = new InfoSectionBuilder(WeatherServiceCache.TAG);
        // Reads the shared lastUpdateTime, which stays 0 until the first successful refresh, and
        // formats it in UTC.
        builder.addPair("Last updated time", TimeUtils.formatDateTimeHyphenated(TimeUtils.utcZone,
                WeatherServiceCache.lastUpdateTime));
        return builder.takeSections();
    }
}
