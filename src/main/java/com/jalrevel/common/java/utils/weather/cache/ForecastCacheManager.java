/*
 * Exposes four shared forecast caches (short, short with 3h, short with only 3h, and long), each
 * backed by its own RegionalCache keyed by locale and msid. getCacheFor picks one from the
 * forecast resolution and 3h mode. put stores ready text, and getCachedData returns it only when
 * ready. startRequest and isRequestInProgress track fetches that have not finished, and entries
 * older than five minutes stop counting. The static dump methods walk every region of a cache and
 * render its entries as text for diagnostics.
 */
package com.jalrevel.common.java.utils.weather.cache;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.weather.LocationIdProperties;
import com.jalrevel.common.java.utils.weather.WeatherForecastValues;
import com.jalrevel.common.java.utils.weather.owm.OwmForecastCache;
import com.jalrevel.common.proto.forecast.ForecastProto$D3H_TYPE;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public class ForecastCacheManager {
    private static final ForecastCacheManager LONG_CACHE;
    /**
     * 300,000 ms is five minutes; a not-ready entry older than this no longer counts as in
     * progress.
     */
    private static final long REQUEST_TIMEOUT_MILLIS = 300000;
    private static final ForecastCacheManager SHORT_3H_ONLY_CACHE;
    private static final ForecastCacheManager SHORT_CACHE;
    private static final ForecastCacheManager SHORT_WITH_3H_CACHE;
    private static final String TAG = ForecastCacheManager.class.getSimpleName();
    public static final boolean DBG = true;
    private final RegionalCache store;

    static {
        // Arguments are isLong, with3h, only3h, preloadJp, preloadUs, so only the short with-3h
        // cache preloads ids at class load, and only for the Japan locale.
        SHORT_CACHE = new ForecastCacheManager(false, false, false, false, false);
        SHORT_WITH_3H_CACHE = new ForecastCacheManager(false, true, false, true, false);
        SHORT_3H_ONLY_CACHE = new ForecastCacheManager(false, false, true, false, false);
        LONG_CACHE = new ForecastCacheManager(true, false, false, false, false);
    }

    private ForecastCacheManager(boolean isLong, boolean with3h, boolean only3h, boolean preloadJp, boolean preloadUs) {
        this.store = new RegionalCache(isLong, with3h, only3h, preloadJp, preloadUs);
    }

    public static ForecastCacheManager getShortCache() {
        return SHORT_CACHE;
    }

    public static ForecastCacheManager getShortOnly3hCache() {
        return SHORT_3H_ONLY_CACHE;
    }

    public static ForecastCacheManager getShortWith3hCache() {
        return SHORT_WITH_3H_CACHE;
    }

    public static ForecastCacheManager getLongCache() {
        return LONG_CACHE;
    }

    /**
     * d3hType must not be null because equals is called on it. With is1H true, only3h is tested
     * first. V2 for a non-Japanese msid sets only3h and gives the short only-3h cache. V2 for a
     * Japanese msid leaves only with3h set and gives the short with-3h cache. FALSE gives the
     * plain short cache.
     */
    public static ForecastCacheManager getCacheFor(boolean is1H, ForecastProto$D3H_TYPE d3hType, Locale locale, String msid) {
        boolean with3h = !d3hType.equals(ForecastProto$D3H_TYPE.FALSE);
        boolean only3h = d3hType.equals(ForecastProto$D3H_TYPE.V2) && !LocationIdProperties.isJpLocation(msid);
        // For is1H false the 3h type is ignored and the long cache is returned.
        if (is1H) {
            if (only3h) {
                return getShortOnly3hCache();
            }
            if (with3h) {
                return getShortWith3hCache();
            }
            return getShortCache();
        }
        return getLongCache();
    }

    /**
     * Lists only the "ja_JP" region of the short with-3h cache, the one constructed with Japan
     * preloading.
     */
    public static String dumpJapaneseCache() {
        StringBuilder sb = new StringBuilder();
        appendEntriesFor(sb, SHORT_WITH_3H_CACHE, "ja_JP");
        return sb.toString();
    }

    public static String dumpCacheStats() {
        // Whole minutes since BackendLog.startTimeMillis, truncated by integer division; 150,000
        // ms gives 2.
        int lifetimeMinutes = (int) ((System.currentTimeMillis() - BackendLog.startTimeMillis) / 60000);
        StringBuilder sb = new StringBuilder();
        sb.append(BackendLog.getLogDiagnostics());
        sb.append('\n');
        sb.append("========================\n");
        sb.append("=== Lifetime = " + lifetimeMinutes + "min");
        sb.append('\n');
        sb.append("========================\n");
        sb.append("=== Owm ===\n");
        sb.append("=== 3h = " + OwmForecastCache.getInstance().size());
        sb.append('\n');
        sb.append("========================\n");
        sb.append("=== Show short cache ===\n");
        // The false flag means firstOnly is true inside appendValueSummary, so each cache prints only its
        // first entry in detail.
        appendValueSummary(sb, SHORT_CACHE, false);
        sb.append("=== Show long cache ===\n");
        sb.append("=== Show short with 3h cache ===\n");
        appendValueSummary(sb, SHORT_WITH_3H_CACHE, false);
        sb.append("=== Show long cache ===\n");
        sb.append("=== Show short only 3h cache ===\n");
        appendValueSummary(sb, SHORT_3H_ONLY_CACHE, false);
        sb.append("========================\n");
        sb.append("=== Show long cache ===\n");
        appendValueSummary(sb, LONG_CACHE, false);
        return sb.toString();
    }

    /**
     * Prints the total over all regions, then, for each region passing regionFilter (null passes
     * all), a header and one HTML link line per present entry. Each line shows the entry's age,
     * its count of 3h values and the day of week of each value.
     */
    private static void appendEntriesFor(StringBuilder sb, ForecastCacheManager forecastCacheManager, String regionFilter) {
        int countEntries = forecastCacheManager.store.countEntries();
        long currentTimeMillis = System.currentTimeMillis();
        sb.append("=== Total = " + String.valueOf(countEntries));
        sb.append('\n');
        for (String region : forecastCacheManager.store.getRegionKeys()) {
            if (regionFilter == null || regionFilter.equals(region)) {
                Set<String> keySet = forecastCacheManager.store.getRegion(region).keySet();
                sb.append("=== cc = " + region + ", key size = " + keySet.size());
                sb.append('\n');
                for (String msid : keySet) {
                    // Entries the store returns as null are skipped without output, though they
                    // still count in the region's key size.
                    CacheEntry entryForRegion = forecastCacheManager.store.getEntryForRegion(region, msid, false);
                    if (entryForRegion != null) {
                        // If regionFilter is null the link gets "hl=null".
                        String url = Config.forecastUrl + String.format("wc=%s&f=false&hl=" + regionFilter + "&3h=v2&plain=true", msid);
                        sb.append("<a href = \"" + url + "\">msid = " + msid + (entryForRegion.ready ? "" : "(not ready)") + "</a>");
                        String dataAsString = entryForRegion.getDataAsString();
                        List<WeatherForecastValues> list = null;
                        try {
                            list = WeatherForecastValues.wfiToForecasts(dataAsString);
                        } catch (Exception unused) {
                            // On a parse failure list stays null, so the entry gets both this line
                            // and the "is null" line below.
                            sb.append("Broken data " + dataAsString + "\n");
                        }
                        // Integer division gives whole minutes; an entry stored 119,000 ms ago
                        // shows as 1min.
                        long ageMinutes = (currentTimeMillis - entryForRegion.mTime) / 60000;
                        if (list == null) {
                            sb.append("- " + msid + ", is null");
                        } else if (list.size() == 0) {
                            sb.append("- " + msid + ", is empty");
                        } else {
                            int count3h = 0;
                            for (WeatherForecastValues weatherForecastValues : list) {
                                if (weatherForecastValues.is3H()) {
                                    count3h++;
                                }
                            }
                            sb.append(" (" + ageMinutes + "min, 3h = " + count3h + ")[");
                            for (WeatherForecastValues values : list) {
                                sb.append(values.mDayOfWeek + "|");
                            }
                            sb.append("]");
                        }
                        sb.append('\n');
                    }
                }
            }
        }
    }

    /**
     * Builds a per-region summary without knowing the totals in advance: it records buffer
     * positions, appends entry lines, and later inserts the counts at those positions. Each
     * present entry adds to its region's value count and to byteTotal. With firstOnly set, only
     * the first entry across all regions gets a detail line.
     */
    private static void appendValueSummary(StringBuilder sb, ForecastCacheManager forecastCacheManager, boolean detailed) {
        boolean firstOnly;
        int countEntries = forecastCacheManager.store.countEntries();
        // firstOnly is true unless detailed is set and there are fewer than 1000 entries.
        if (!detailed || countEntries >= 1000) {
            firstOnly = true;
        } else {
            firstOnly = false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        sb.append("=== Total = " + String.valueOf(countEntries));
        sb.append('\n');
        // Position just after the total line. The overall totals are inserted here last, and since
        // every region insertion lies after it, the position stays valid.
        int totalsPos = sb.length();
        int byteTotal = 0;
        int valueTotal = 0;
        boolean printedOne = false;
        for (String region : forecastCacheManager.store.getRegionKeys()) {
            Set<String> keySet = forecastCacheManager.store.getRegion(region).keySet();
            sb.append("=== cc = " + region + ", key size = " + keySet.size());
            sb.append('\n');
            // Points at the newline ending the region header, so the region's value count is
            // inserted before the line break.
            int regionCountPos = sb.length() - 1;
            int regionValueCount = 0;
            for (String msid : keySet) {
                CacheEntry entryForRegion = forecastCacheManager.store.getEntryForRegion(region, msid, false);
                if (entryForRegion != null) {
                    regionValueCount++;
                    byteTotal += entryForRegion.length();
                    // When limited, only the first entry is printed in detail
                    if (!firstOnly || !printedOne) {
                        sb.append("- " + msid);
                        String dataAsString = entryForRegion.getDataAsString();
                        List<WeatherForecastValues> list = null;
                        try {
                            list = WeatherForecastValues.wfiToForecasts(dataAsString);
                        } catch (Exception unused) {
                            // Leaves list null, so the "is null" branch below also runs.
                            sb.append("Failed " + dataAsString);
                        }
                        long ageMinutes = (currentTimeMillis - entryForRegion.mTime) / 60000;
                        if (list == null) {
                            sb.append("- " + msid + ", is null");
                            sb.append('\n');
                        } else if (!list.isEmpty()) {
                            // Only the first forecast value's fields are shown, so an entry with
                            // several values prints one condition.
                            WeatherForecastValues weatherForecastValues = list.get(0);
                            sb.append(" (" + ageMinutes + "min)");
                            sb.append(", condition = " + weatherForecastValues.mCondition + ", rain = " + weatherForecastValues.mRain + ", wind = " + weatherForecastValues.mWind + ", hum = " + weatherForecastValues.mHumidity + ", icon = " + weatherForecastValues.mIconName + ", extra =" + weatherForecastValues.mExtraValues);
                            sb.append('\n');
                        } else {
                            sb.append("- " + msid + ", is empty");
                            sb.append('\n');
                        }
                        printedOne = true;
                    }
                }
            }
            sb.insert(regionCountPos, ", Values size = " + String.valueOf(regionValueCount));
            valueTotal += regionValueCount;
        }
        // Heap size in units of 1000 bytes, taken from the JVM's currently allocated total rather
        // than from the cache contents.
        int totalMemory = (int) (Runtime.getRuntime().totalMemory() / 1000);
        // The "average kb" is heap kilobytes divided by the total entry count, not byteTotal per
        // entry. For example, 512,000 kb of heap over 1,000 entries prints 512kb, and zero entries
        // prints 0 instead of dividing by zero.
        sb.insert(totalsPos, "Values size = " + valueTotal + " --> total byte size = " + byteTotal + ", average kb = " + ((countEntries > 0 ? totalMemory / countEntries : 0) + "kb, heap = " + totalMemory + "kb\n\n"));
    }

    /**
     * Stamps a new entry with the current time, so every store resets the entry's age.
     */
    private void putEntry(Locale locale, String msid, String data, boolean ready, boolean isLong) {
        CacheEntry cacheEntry = new CacheEntry(data, ready, isLong);
        this.store.setEntry(locale, msid, cacheEntry);
    }

    public String getCachedData(Locale locale, String msid, boolean isFahrenheit, boolean logMiss) {
        // logMiss only enables a debug log on a miss. Entries that are not ready (pending requests) are
        // treated as misses.
        CacheEntry entry = this.store.getEntry(locale, msid, logMiss);
        if (entry != null && entry.ready) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- cache found for " + msid + ", " + ((System.currentTimeMillis() - entry.getStartTime()) / 1000) + "sec.");
            }
            return entry.getDataAsString();
        }
        return null;
    }

    /**
     * The only caller of putEntry with ready set to true, and so the only path that makes
     * getCachedData return text.
     */
    public void put(Locale locale, String msid, String data, boolean isLong) {
        putEntry(locale, msid, data, true, isLong);
    }

    /**
     * Returns 0 when nothing is stored; a not-ready entry still reports its own creation time.
     */
    public long getCacheTime(Locale locale, String msid) {
        CacheEntry entry = this.store.getEntry(locale, msid, false);
        if (entry == null) {
            return 0;
        }
        return entry.mTime;
    }

    /**
     * Passes an empty, not-ready entry stamped with the current time to the store for this locale
     * and msid.
     */
    public void startRequest(Locale locale, String msid, boolean verbose, boolean isLong) {
        if (verbose) {
            BackendLog.debug(TAG, "Start to request: " + msid);
        }
        putEntry(locale, msid, "", false, isLong);
    }

    /**
     * Returns true only for a not-ready entry at most 300,000 ms old. An entry made 200,000 ms ago
     * returns true. One made 300,001 ms ago logs a warning in debug mode, is removed through
     * setEntry with null, and returns false.
     */
    public boolean isRequestInProgress(Locale locale, String msid, boolean z, boolean logMiss) {
        CacheEntry entry = this.store.getEntry(locale, msid, logMiss);
        if (entry == null) {
            return false;
        }
        if (entry.ready) {
            return false;
        }
        if (System.currentTimeMillis() - entry.mTime <= REQUEST_TIMEOUT_MILLIS) {
            return true;
        }
        if (Config.isDebugMode()) {
            BackendLog.warning(TAG, "--- too long request found. abort. " + locale + ", " + msid);
        }
        this.store.setEntry(locale, msid, null);
        return false;
    }
}
