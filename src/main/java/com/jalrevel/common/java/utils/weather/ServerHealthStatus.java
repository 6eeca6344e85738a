/*
 * Keeps process-wide counters and a web query log for server mode. countQuery adds to the hourly
 * counters and getAndResetStatus reports them, folds them into the totals and clears them.
 * countWebQuery appends timestamped lines, which getAndResetWebQuery dumps and clears. All state
 * is static, and only the two report methods are synchronized.
 */
package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.config.Config;

import java.util.Date;

public class ServerHealthStatus {
    /**
     * hourlyStatus covers the counts since the last report, while totalStatus builds up every
     * hourly count folded in by getAndResetStatus.
     */
    private static QueryStatus hourlyStatus = new QueryStatus();
    private static QueryStatus totalStatus = new QueryStatus();
    private static WebQueryLog webQueryStatus = new WebQueryLog();

    /**
     * The rain flag selects the primary counters or the secondary ones, and alt selects the Alt
     * variant of either pair; outside server mode nothing is counted.
     */
    public static void countQuery(boolean rain, boolean alt) {
        if (!Config.isServerMode()) {
            return;
        }

        if (rain) {
            if (alt) {
                hourlyStatus.primaryAltCount++;
            } else {
                hourlyStatus.primaryCount++;
            }
        } else {
            if (alt) {
                hourlyStatus.secondaryAltCount++;
            } else {
                hourlyStatus.secondaryCount++;
            }
        }

    }

    public static void countWebQuery(String queryStr) {
        if (!Config.isServerMode()) {
            return;
        }
        if (!Config.isWebStatsEnabled()) {
            return;
        }

        StringBuilder sb = new StringBuilder();

        // The timestamp is Date.toString() followed directly by queryStr with no separator.
        sb.append(new Date()).append(queryStr);

        webQueryStatus.log(sb.toString());
    }

    /**
     * totalStatus must add the hourly counters before init() clears them, or the hour's counts
     * would be lost from the total.
     */
    public static synchronized String getAndResetStatus() {
        StringBuilder sb = new StringBuilder();
        sb.append("Hourly status:\n");
        hourlyStatus.appendTo(sb);
        totalStatus.add(hourlyStatus);
        hourlyStatus.init();
        sb.append("Total status:\n");
        totalStatus.appendTo(sb);

        return sb.toString();
    }

    /**
     * The log is dumped before reset, so lines logged between the two calls are cleared without
     * being reported.
     */
    public static synchronized String getAndResetWebQuery() {
        StringBuilder sb = new StringBuilder();
        webQueryStatus.dump(sb);
        webQueryStatus.reset();
        return sb.toString();
    }
}
