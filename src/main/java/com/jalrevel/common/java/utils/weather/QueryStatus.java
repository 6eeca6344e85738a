/*
 * Accumulates counters of short and long queries, cached hits, and primary, secondary and
 * alternate counts, and renders them as text. init zeroes every counter and stamps the start time.
 * The constructor calls init, so the reported time runs from creation or from the latest init.
 */
package com.jalrevel.common.java.utils.weather;

class QueryStatus {
    public int totalLongQueries = 0;
    public int cachedLongQueries = 0;
    public int totalShortQueries = 0;
    public int cachedShortQueries = 0;
    public int primaryCount = 0;
    public int primaryAltCount = 0;
    public int secondaryCount = 0;
    public int secondaryAltCount = 0;

    public long startTimeMillis = 0L;

    public QueryStatus() {
        init();
    }

    /**
     * Add other to this.
     *
     * @param other Status to add.
     */
    public void add(QueryStatus other) {
        // startTimeMillis is not summed, so a merged status keeps its own start time.
        totalLongQueries += other.totalLongQueries;
        cachedLongQueries += other.cachedLongQueries;
        totalShortQueries += other.totalShortQueries;
        cachedShortQueries += other.cachedShortQueries;
        primaryCount += other.primaryCount;
        primaryAltCount += other.primaryAltCount;
        secondaryCount += other.secondaryCount;
        secondaryAltCount += other.secondaryAltCount;
    }

    public void appendTo(StringBuilder sb) {
        // Elapsed time is shown in whole minutes by integer division, so 150000 ms since the start
        // prints 2.
        final long diff = System.currentTimeMillis() - startTimeMillis;
        sb.append("Time = ").append(diff / 60000L).append('\n');
        sb.append("Total short query:  ").append(totalShortQueries).append('\n');
        sb.append("Cached short query: ").append(cachedShortQueries).append('\n');
        sb.append("Total long query:   ").append(totalLongQueries).append('\n');
        sb.append("Cached long query:  ").append(cachedLongQueries).append('\n');
        sb.append("Primary:            ").append(primaryCount).append('\n');
        sb.append("Primary alt:        ").append(primaryAltCount).append('\n');
        sb.append("Secondary:          ").append(secondaryCount).append('\n');
        sb.append("Secondary alt:      ").append(secondaryAltCount).append('\n');
    }

    public void init() {
        // Resetting the start time together with the counters keeps the printed minutes matching
        // the period being counted.
        startTimeMillis = System.currentTimeMillis();
        totalLongQueries = 0;
        cachedLongQueries = 0;
        totalShortQueries = 0;
        cachedShortQueries = 0;
        primaryCount = 0;
        primaryAltCount = 0;
        secondaryCount = 0;
        secondaryAltCount = 0;
    }
}
