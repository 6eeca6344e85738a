/*
 * Reports the router's cache success rates for the JP and non-JP cache-only paths as one info
 * section, built from the shared ForecastRequestRouter.stats counter.
 */
package com.jalrevel.common.java.utils.weather.webservice;

import com.jalrevel.common.java.utils.InfoProvider;
import com.jalrevel.common.java.utils.InfoSection;
import com.jalrevel.common.java.utils.InfoSectionBuilder;

import java.util.List;

class CacheStatsProvider implements InfoProvider {
    @Override
    public List<InfoSection> getSections() {
        // These label strings must match the ones ForecastRequestRouter increments exactly. A
        // mismatch would make the rate read from counters that are never updated.
        final String jpRate = ForecastRequestRouter.stats.formatPercent("[MWOS] Jp Cache Success", "[MWOS] Jp Cache Request");
        InfoSectionBuilder builder = new InfoSectionBuilder(ForecastRequestRouter.TAG);
        builder.addPair("[MWOS] Jp Cache Success Rate", jpRate);
        builder.addPair("[MWOS] NonJp Cache Success Rate",
                ForecastRequestRouter.stats.formatPercent("[MWOS] Non-Jp Cache Success", "[MWOS] Non-Jp Cache Request"));
        return builder.takeSections();
    }

    @Override
    public int getPriority() {
        // A fixed priority that this provider hands to the info framework.
        return -11;
    }
}
