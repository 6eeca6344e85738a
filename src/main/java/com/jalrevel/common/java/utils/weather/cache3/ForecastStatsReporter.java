package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.utils.InfoProvider;
import com.jalrevel.common.java.utils.InfoSection;
import com.jalrevel.common.java.utils.InfoSectionBuilder;

import java.util.List;

/**
 * Publishes cache hit rate, prefetch success rate and the pending upload counter for status pages.
 */
class ForecastStatsReporter implements InfoProvider {
    final ForecastCacheManager owner;

    ForecastStatsReporter(ForecastCacheManager forecastCacheManager) {
        this.owner = forecastCacheManager;
    }

    @Override
    public List<InfoSection> getInfoSections() {
        // Hits over requests, using the counters incremented in DownloadForecastHandler.
        String cacheSuccessRate = ForecastCacheManager.metrics.getRate("[DWF] Download cache success", "[DWF] Download request");
        InfoSectionBuilder infoSectionBuilder = new InfoSectionBuilder(ForecastCacheManager.TAG);
        infoSectionBuilder.add("[DWFCT]Download cache success rate", cacheSuccessRate);
        infoSectionBuilder.add("[DWFCT]Prefetch success rate", ForecastCacheManager.metrics.getRate("[DWF] Prefetch success", "[DWF] Prefetch request"));
        // Reported under the "completed" label, though it is the counter both upload paths
        // increment.
        infoSectionBuilder.add("[DWFCT]Upload DWF completed", ForecastCacheManager.pendingCount);
        return infoSectionBuilder.build();
    }

    @Override
    public int getPriority() {
        return -9;
    }
}
