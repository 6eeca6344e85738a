/*
 * Publishes a status section for the forecast cache: the load success rate, formatted by the
 * owner's stats from a success counter over a request counter, and the last-update text from the
 * owner's update log. Both values are read on each getSections call, so they reflect the moment of
 * the query.
 */
package com.jalrevel.common.java.utils.weather.cache;

import com.jalrevel.common.java.utils.InfoProvider;
import com.jalrevel.common.java.utils.InfoSection;
import com.jalrevel.common.java.utils.InfoSectionBuilder;

import java.util.List;

class CacheStatusProvider implements InfoProvider {
    final ForecastCacheOwner owner;

    CacheStatusProvider(ForecastCacheOwner owner) {
        this.owner = owner;
    }

    @Override
    public int getPriority() {
        return -8;
    }

    @Override
    public List<InfoSection> getSections() {
        String successRate = this.owner.stats.formatPercent("[DWFC] Load MSX Success cache", "[DWFC] Load MSX Request");
        InfoSectionBuilder infoSectionBuilder = new InfoSectionBuilder(ForecastCacheOwner.TAG);
        infoSectionBuilder.addPair("[DWFC]load cache success rate", successRate);
        infoSectionBuilder.addPair("[DWFC]last updated info", this.owner.updateLog.getLastUpdatedInfo());
        return infoSectionBuilder.takeSections();
    }
}
