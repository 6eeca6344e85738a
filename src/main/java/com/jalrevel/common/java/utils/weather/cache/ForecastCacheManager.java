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
    private static final long REQUEST_TIMEOUT_MILLIS = 300000;
    private static final ForecastCacheManager SHORT_3H_ONLY_CACHE;
    private static final ForecastCacheManager SHORT_CACHE;
    private static final ForecastCacheManager SHORT_WITH_3H_CACHE;
    private static final String TAG = ForecastCacheManager.class.getSimpleName();
    public static final boolean DBG = true;
    private final RegionalCache store;

    static {
        // Flags are (long, with3h, only3h, preload JP, preload US). Only the with-3h cache
        // preloads Japanese keys, and none preload US.
        SHORT_CACHE = new ForecastCacheManager(false, false, false, false, false);
        SHORT_WITH_3H_CACHE = new ForecastCacheManager(false, true, false, true, false);
        SHORT_3H_ONLY_CACHE = new ForecastCacheManager(false, false, true, false, false);
        LONG_CACHE = new ForecastCacheManager(true, false, false, false, false);
    }

    private ForecastCacheManager(boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        this.store = new RegionalCache(z, z2, z3, z4, z5);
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

    public static ForecastCacheManager getCacheFor(boolean z, ForecastProto$D3H_TYPE d3h_type, Locale locale, String str) {
        // Any 3h type other than FALSE includes 3h data. V2 outside Japan uses the 3h-only cache,
        // so one location id can map to different caches.
        boolean z2 = !d3h_type.equals(ForecastProto$D3H_TYPE.FALSE);
        boolean z3 = d3h_type.equals(ForecastProto$D3H_TYPE.V2) && !LocationIdProperties.isJpLocation(str);
        // For z false the 3h type is ignored and the long cache is returned.
        if (z) {
            if (z3) {
                return getShortOnly3hCache();
            }
            if (z2) {
                return getShortWith3hCache();
            }
            return getShortCache();
        }
        return getLongCache();
    }

    public static String dumpJapaneseCache() {
        StringBuilder sb = new StringBuilder();
        // Passing "ja_JP" restricts the dump to that region key; the same value is put into the
        // links' hl parameter.
        appendEntriesFor(sb, SHORT_WITH_3H_CACHE, "ja_JP");
        return sb.toString();
    }

    public static String dumpCacheStats() {
        // Minutes since backend start. The int cast holds for about 4,000 years of uptime.
        int currentTimeMillis = (int) ((System.currentTimeMillis() - BackendLog.startTimeMillis) / 60000);
        StringBuilder sb = new StringBuilder();
        sb.append(BackendLog.getLogDiagnostics());
        sb.append('\n');
        sb.append("========================\n");
        sb.append("=== Lifetime = " + currentTimeMillis + "min");
        sb.append('\n');
        sb.append("========================\n");
        sb.append("=== Owm ===\n");
        sb.append("=== 3h = " + OwmForecastCache.getInstance().size());
        sb.append('\n');
        sb.append("========================\n");
        sb.append("=== Show short cache ===\n");
        // The false flag means z2 is true inside appendValueSummary, so each cache prints only its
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

    private static void appendEntriesFor(StringBuilder sb, ForecastCacheManager forecastCacheManager, String str) {
        int countEntries = forecastCacheManager.store.countEntries();
        long currentTimeMillis = System.currentTimeMillis();
        sb.append("=== Total = " + String.valueOf(countEntries));
        sb.append('\n');
        for (String str2 : forecastCacheManager.store.getRegionKeys()) {
            // A null region filter dumps every region.
            if (str == null || str.equals(str2)) {
                Set<String> keySet = forecastCacheManager.store.getRegion(str2).keySet();
                sb.append("=== cc = " + str2 + ", key size = " + keySet.size());
                sb.append('\n');
                for (String str3 : keySet) {
                    CacheEntry entryForRegion = forecastCacheManager.store.getEntryForRegion(str2, str3, false);
                    if (entryForRegion != null) {
                        // If str is null the link gets "hl=null".
                        String url = Config.forecastUrl + String.format("wc=%s&f=false&hl=" + str + "&3h=v2&plain=true", str3);
                        sb.append("<a href = \"" + url + "\">msid = " + str3 + (entryForRegion.ready ? "" : "(not ready)") + "</a>");
                        String dataAsString = entryForRegion.getDataAsString();
                        List<WeatherForecastValues> list = null;
                        // A parse failure logs the raw data and leaves list null, so the entry is
                        // still reported as null below.
                        try {
                            list = WeatherForecastValues.wfiToForecasts(dataAsString);
                        } catch (Exception unused) {
                            sb.append("Broken data " + dataAsString + "\n");
                        }
                        // Age in whole minutes; for example, 150,000 ms old shows as 2 min.
                        long j = (currentTimeMillis - entryForRegion.mTime) / 60000;
                        if (list == null) {
                            sb.append("- " + str3 + ", is null");
                        } else if (list.size() == 0) {
                            sb.append("- " + str3 + ", is empty");
                        } else {
                            int i = 0;
                            for (WeatherForecastValues weatherForecastValues : list) {
                                if (weatherForecastValues.is3H()) {
                                    i++;
                                }
                            }
                            sb.append(" (" + j + "min, 3h = " + i + ")[");
                            for (WeatherForecastValues weatherForecastValues2 : list) {
                                sb.append(weatherForecastValues2.mDayOfWeek + "|");
                            }
                            sb.append("]");
                        }
                        sb.append('\n');
                    }
                }
            }
        }
    }

    private static void appendValueSummary(StringBuilder sb, ForecastCacheManager forecastCacheManager, boolean z) {
        boolean z2;
        int countEntries = forecastCacheManager.store.countEntries();
        // z2 is true unless z is set and there are fewer than 1000 entries.
        if (!z || countEntries >= 1000) {
            z2 = true;
        } else {
            z2 = false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        sb.append("=== Total = " + String.valueOf(countEntries));
        sb.append('\n');
        // Position where the totals line is inserted after the loop, once byte and value counts
        // are known.
        int length = sb.length();
        int i = 0;
        int i2 = 0;
        boolean z3 = false;
        for (String str : forecastCacheManager.store.getRegionKeys()) {
            Set<String> keySet = forecastCacheManager.store.getRegion(str).keySet();
            sb.append("=== cc = " + str + ", key size = " + keySet.size());
            sb.append('\n');
            // Index of the region header's trailing newline; the per-region value count is
            // inserted before it.
            int length2 = sb.length() - 1;
            int i3 = 0;
            for (String str2 : keySet) {
                CacheEntry entryForRegion = forecastCacheManager.store.getEntryForRegion(str, str2, false);
                if (entryForRegion != null) {
                    i3++;
                    // Byte total sums the ASCII payload lengths across all printed and skipped
                    // entries.
                    i += entryForRegion.length();
                    // When limited, only the first entry is printed in detail
                    if (!z2 || !z3) {
                        sb.append("- " + str2);
                        String dataAsString = entryForRegion.getDataAsString();
                        List<WeatherForecastValues> list = null;
                        try {
                            list = WeatherForecastValues.wfiToForecasts(dataAsString);
                        } catch (Exception unused) {
                            sb.append("Failed " + dataAsString);
                        }
                        long j = (currentTimeMillis - entryForRegion.mTime) / 60000;
                        if (list == null) {
                            sb.append("- " + str2 + ", is null");
                            sb.append('\n');
                        } else if (!list.isEmpty()) {
                            WeatherForecastValues weatherForecastValues = list.get(0);
                            sb.append(" (" + j + "min)");
                            sb.append(", condition = " + weatherForecastValues.mCondition + ", rain = " + weatherForecastValues.mRain + ", wind = " + weatherForecastValues.mWind + ", hum = " + weatherForecastValues.mHumidity + ", icon = " + weatherForecastValues.mIconName + ", extra =" + weatherForecastValues.mExtraValues);
                            sb.append('\n');
                        } else {
                            sb.append("- " + str2 + ", is empty");
                            sb.append('\n');
                        }
                        z3 = true;
                    }
                }
            }
            sb.insert(length2, ", Values size = " + String.valueOf(i3));
            i2 += i3;
        }
        // Heap is in units of 1000 bytes. The "average kb" figure divides total heap by entry
        // count, not payload bytes; for example, 500,000 kb over 1000 entries shows 500kb.
        int totalMemory = (int) (Runtime.getRuntime().totalMemory() / 1000);
        sb.insert(length, "Values size = " + i2 + " --> total byte size = " + i + ", average kb = " + ((countEntries > 0 ? totalMemory / countEntries : 0) + "kb, heap = " + totalMemory + "kb\n\n"));
    }

    private void putEntry(Locale locale, String str, String str2, boolean z, boolean z2) {
        CacheEntry cacheEntry = new CacheEntry(str2, z, z2);
        this.store.setEntry(locale, str, cacheEntry);
    }

    public String getCachedData(Locale locale, String str, boolean z, boolean z2) {
        // z2 only enables a debug log on a miss. Entries that are not ready (pending requests) are
        // treated as misses.
        CacheEntry entry = this.store.getEntry(locale, str, z2);
        if (entry != null && entry.ready) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- cache found for " + str + ", " + ((System.currentTimeMillis() - entry.getStartTime()) / 1000) + "sec.");
            }
            return entry.getDataAsString();
        }
        return null;
    }

    public void put(Locale locale, String str, String str2, boolean z) {
        putEntry(locale, str, str2, true, z);
    }

    public long getCacheTime(Locale locale, String str) {
        CacheEntry entry = this.store.getEntry(locale, str, false);
        if (entry == null) {
            // 0 means no entry, whether it is pending or ready.
            return 0;
        }
        return entry.mTime;
    }

    public void startRequest(Locale locale, String str, boolean z, boolean z2) {
        if (z) {
            BackendLog.debug(TAG, "Start to request: " + str);
        }
        // The placeholder has empty data, so setEntry removes the key rather than storing it. As a
        // result, isRequestInProgress only sees non-ready entries that hold data.
        putEntry(locale, str, "", false, z2);
    }

    public boolean isRequestInProgress(Locale locale, String str, boolean z, boolean z2) {
        CacheEntry entry = this.store.getEntry(locale, str, z2);
        if (entry == null) {
            return false;
        }
        if (entry.ready) {
            return false;
        }
        // A pending request younger than 300,000 ms (5 min) blocks new requests. After that the
        // entry is dropped and a new request may start.
        if (System.currentTimeMillis() - entry.mTime <= REQUEST_TIMEOUT_MILLIS) {
            return true;
        }
        if (Config.isDebugMode()) {
            BackendLog.warning(TAG, "--- too long request found. abort. " + locale + ", " + str);
        }
        // Null removes the entry from the region.
        this.store.setEntry(locale, str, null);
        return false;
    }
}
