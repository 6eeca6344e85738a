/*
 * Exposes the forecast cache's counters as one info section tagged with ForecastCacheManager.TAG,
 * made of two percentages and the running pendingCount.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.utils.InfoProvider;
import com.jalrevel.common.java.utils.InfoSection;
import com.jalrevel.common.java.utils.InfoSectionBuilder;

import java.util.List;

class ForecastStatsReporter implements InfoProvider {
    final ForecastCacheManager owner;

    ForecastStatsReporter(ForecastCacheManager forecastCacheManager) {
        this.owner = forecastCacheManager;
    }

    @Override
    public List<InfoSection> getSections() {
        // Divides the download-cache-hit counter by the download-request counter, both bumped by
        // DownloadForecastHandler; for example, 30 hits out of 120 requests is a quarter.
        String cacheSuccessRate = ForecastCacheManager.metrics.formatPercent("[DWF] Download cache success", "[DWF] Download request");
        InfoSectionBuilder infoSectionBuilder = new InfoSectionBuilder(ForecastCacheManager.TAG);
        infoSectionBuilder.addPair("[DWFCT]Download cache success rate", cacheSuccessRate);
        infoSectionBuilder.addPair("[DWFCT]Prefetch success rate", ForecastCacheManager.metrics.formatPercent("[DWF] Prefetch success", "[DWF] Prefetch request"));
        // pendingCount is raised by UploadCompletedHandler and, in localhost mode, by
        // SaveDisplayToStorageHandler.
        infoSectionBuilder.addPair("[DWFCT]Upload DWF completed", ForecastCacheManager.pendingCount);
        return infoSectionBuilder.takeSections();
    }

    @Override
    public int getPriority() {
        return -9;
    }
}
