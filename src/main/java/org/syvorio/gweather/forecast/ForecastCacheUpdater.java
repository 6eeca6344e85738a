/*
 * Updates stored weather forecasts for saved cities and answers forecast requests for lists of
 * locations. updateForecasts reads a city row from a content provider and, for a title starting
 * with "GPS", swaps in the current place. It then tries the single-location cloud endpoint,
 * merging in the widget content saved by the last successful fetch. If that fails or the server
 * answers USE_OWM, fetchAndMergeForecasts loads through ForecastLoader and merges with the rows
 * already stored. The result replaces the city's "forecasts" rows and stamps lastUpdated.
 * fetchForecastsForLocations serves fresh entries from a per-msid-and-locale file cache, sends
 * misses in batches of up to four, names each location by geocoding and writes every answer back
 * to the file cache.
 */
package org.syvorio.gweather.forecast;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDiskIOException;
import android.location.Geocoder;
import android.net.Uri;

import com.google.protobuf.InvalidProtocolBufferException;
import com.jalrevel.common.android.utils.AndroidLocaleUtils;
import com.jalrevel.common.android.utils.GeoCodeUtils;
import com.jalrevel.common.android.utils.HardwareStateUtils;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.android.utils.vendor.NotifyState;
import com.jalrevel.common.android.utils.vendor.Place;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.rpc.RequestBuilder;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.utils.PlaceLocation;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.FileLogger;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.Status;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.Pair3;
import com.jalrevel.common.java.utils.ResponseTriple;
import com.jalrevel.common.java.utils.fileutils.FileUtils;
import com.jalrevel.common.java.utils.weather.cache2.CachedForecastInfo;
import com.jalrevel.common.java.utils.weather.CityEntry;
import com.jalrevel.common.java.utils.weather.Forecast;
import com.jalrevel.common.java.utils.weather.ForecastFormatUtils;
import com.jalrevel.common.java.utils.weather.ForecastUtils;
import com.jalrevel.common.java.utils.weather.MSDataArray;
import com.jalrevel.common.proto.forecast.ForecastProto;
import com.jalrevel.common.proto.servercommon.ServerArgumentsProto;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.syvorio.gweather.WeatherData;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheErrorCode;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$LocaleCacheForecastInfoWithNameProto;
import com.jalrevel.common.proto.forecast.ForecastProto$MultiCacheForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$WidgetContentProto;
import com.jalrevel.common.proto.servercommon.ServerArgumentsProto$WwcSourceHandlerArguments;
import com.jalrevel.common.proto.servercommon.ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments;

/*
 * Fetching (and merging) weather locale_forecast data from CF.
 *
 */
public class ForecastCacheUpdater {

    /**
     * Tag under which FileLogger.append records request and failure lines; BackendLog output uses
     * TAG instead.
     */
    public static final String LOG_TAG = "LocationDebug";

    private static final boolean DBG = false;
    private static final boolean ENABLE_TEST_MODE = false;
    private static final boolean ENABLE_VERBOSE_LOG = false;
    private static final boolean ENABLE_DUMP_FORECASTS = false;
    /**
     * Gates the step in fetchAndMergeForecasts that copies old 3-hour forecasts into a fresh
     * result that has none of its own.
     */
    private static final boolean ENABLE_MERGE_3H = true;
    /**
     * Gates the weekly merge, the trim to seven entries and the day-name renaming in
     * fetchAndMergeForecasts.
     */
    private static final boolean ENABLE_WEEKLY_MERGE = true;

    private static final String TAG = ForecastCacheUpdater.class.getSimpleName();
    /**
     * The column order must match the COL_ indices and the literal index 4 used in
     * updateForecasts.
     */
    private static final String[] QUERY_COLUMNS = {
            "lat", // 0
            "lon", // 1
            "iconStyle", // 2
            "title", // 3
            "timeZone", // 4
            "lastUpdated" // 5
    };
    private static final int COL_LAT = 0;
    private static final int COL_LON = 1;
    /**
     * iconStyle is read as a string and parsed with Integer.valueOf, so a non-numeric value throws
     * NumberFormatException out of the query block in updateForecasts.
     */
    private static final int COL_ICON_STYLE = 2;
    private static final int COL_TITLE = 3;
    /**
     * lastUpdated holds epoch milliseconds written from System.currentTimeMillis(); it stays 0
     * when no row is found, and fetchAndMergeForecasts then never rewrites it.
     */
    private static final int COL_LAST_UPDATED = 5;

    public static final String COUNTRY_CODE_US = "US";
    public static final String COUNTRY_CODE_JP = "JP";

    /**
     * System property naming another base for the forecast endpoint, e.g. a stand-in server's
     * "http://127.0.0.1:34567"; while it is unset, the endpoint stays at ENDPOINT_BASE.
     */
    public static final String BASE_URL_PROPERTY = "gweather.forecast.baseUrl";

    /**
     * endpointUrl strips this prefix by its length when an override base is set, so URL and
     * LONG_MULTIPLE_URL must both keep starting with it.
     */
    private static final String ENDPOINT_BASE = "https://endpoint.example";

    private static final String URL = ENDPOINT_BASE + "/CfWwcSource";

    /**
     * Serves as retryCount for the cloud-function loop and as the attempt count for the first
     * ForecastLoader fallback load.
     */
    private static final int MAX_FETCH_ATTEMPTS = 3;

    private static final String LONG_MULTIPLE_URL = ENDPOINT_BASE + "/CfWwcSourceLongMultiple";

    /**
     * Most msids per multi-location request; fetchForecastsForLocations sends a pending batch as
     * soon as it reaches this size.
     */
    private static final int LONG_MULTIPLE_BATCH_SIZE = 4;
    private static final int LONG_MULTIPLE_RETRY_COUNT = 4;
    private static final int MAX_CACHE_ENTRIES = 12;
    /**
     * Age beyond which a file cache entry is stale: 6 * 60 * 60 * 1000 = 21,600,000 ms, a product
     * that fits in int arithmetic.
     */
    private static final long CACHE_MAX_AGE_MILLIS = 6 * 60 * 60 * 1000; // 6h
    /**
     * Subdirectory of the app cache dir holding one file per location, named msid + "_" + language
     * tag, for example "123_en-US".
     */
    private static final String FORECAST_CACHE_DIR = "forecast_info_long_multiple";

    /**
     * Bound on every sendBlocking call in this class, 30,000 ms, so three single-location attempts
     * can block for about 90 seconds.
     */
    static final long REQUEST_TIMEOUT_MILLIS = 30 * 1000;

    /**
     * The endpoint URL, on the base that BASE_URL_PROPERTY names when it is set.
     */
    private static String endpointUrl(String url) {
        final String base = System.getProperty(BASE_URL_PROPERTY);
        // When the property is unset or empty, the URL is returned unchanged. When it holds a base
        // B, the substring removes ENDPOINT_BASE, so URL becomes B + "/CfWwcSource".
        return StringUtils.isEmpty(base) ? url : base + url.substring(ENDPOINT_BASE.length());
    }

    /**
     * Returns the forecasts for the locale, the parsed info and the server's cache error code. A
     * USE_OWM code yields an empty list and null info, which sends updateForecasts to its
     * fallback. Any previous info is supplied into the new info before forecasts are extracted, so
     * the returned list already carries the merged data.
     */
    private static StatusOr<ResponseTriple<List<Forecast>, CachedForecastInfo,
            ForecastProto$CacheErrorCode>> fetchForecastFromCloudFunction(
            Context context, String msid, Locale locale, CachedForecastInfo prevResult,
            int retryCount) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- update using CloudFunction WwcSource: " + msid + ", " +
                    locale);
        }

        // The single-location endpoint honours the same base override as the batch endpoint.
        final String url = endpointUrl(URL);
        final TaskNode taskNode = RequestBuilder
                .createCloudRequest(url)
                .addProtoHandler(MethodIds.wwcSourceEndpoint)
                .send();

        // The node is started before the first send and stopped after the retry loop, whether or
        // not any attempt succeeded.
        taskNode.start();

        final ServerArgumentsProto$WwcSourceHandlerArguments arguments =
                ServerArgumentsProto$WwcSourceHandlerArguments.newBuilder()
                        .setMsid(msid)
                        .setVer(9041)
                        .build();

        StatusOr<ForecastProto$CacheForecastInfoProto> statusOr = null;

        // The loop stops at the first OK result. Otherwise statusOr keeps the status of the last
        // attempt, and that status is what the failure branch returns.
        for (int i = 0; i < retryCount; i++) {
            statusOr = taskNode.sendBlocking(
                    MethodIds.wwcSourceEndpoint, arguments, REQUEST_TIMEOUT_MILLIS);

            if (statusOr != null && statusOr.isOk()) {
                break;
            }
        }

        taskNode.stop();

        if (statusOr != null && statusOr.isOk()) {
            final ForecastProto$CacheErrorCode errCode = statusOr.get().getCacheErrorCode();
            // USE_OWM returns before any parsing: the caller sees an OK status carrying this code
            // and switches to fetchAndMergeForecasts.
            if (errCode == ForecastProto$CacheErrorCode.USE_OWM) {
                return StatusOr.success(new ResponseTriple<>(
                        new ArrayList<>(), (CachedForecastInfo)null, errCode));
            }
            final CachedForecastInfo result = new CachedForecastInfo(statusOr.get());
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "=== New Downloaded Forecast ===");
                Forecast.dumpAllForecastsSummary(result.getAllForecasts(locale));
            }

            // Supplies existing forecasts into the newly-downloaded forecasts.
            if (prevResult != null) {
                result.supply(prevResult);
            }
            return StatusOr.success(new ResponseTriple<>(
                    result.getAllForecasts(locale), result, errCode));
        } else {
            if (Config.isRpcEnabled()) {
                // With RPC enabled, a failed fetch throws here instead of returning the error
                // status.
                throw new AlreadyInitializedException("Failed to get fi proto.");
            }
            return StatusOr.fromStatus(statusOr.getStatus());
        }
    }

    /**
     * Fetch the weather information from webservice.
     * */
    public static StatusOr<HashMap<String, List<Forecast>>> fetchForecastsForLocations(
            Context context, List<String> ids, Locale locale) {
        // The map goes from msid to forecasts. Ids whose batch request fails are missing from the
        // map, yet the returned status is still success. A null or empty id list returns an empty
        // map without starting a request.
        HashMap<String, List<Forecast>> resultMap = new HashMap<>();
        // Keyed like the cache files (msid_languageTag). It holds the name and country code of
        // stale entries so that re-fetched locations reuse them instead of geocoding again.
        HashMap<String, Pair3<String, String>> nameCacheMap = new HashMap<>();
        if (ids == null || ids.isEmpty()) {
            return StatusOr.success(resultMap);
        }
        if (locale == null) {
            // The locale must be settled before any key is built, because every cache file name
            // and name-cache key includes its language tag.
            locale = context.getResources().getConfiguration().locale;
        }

        final String url = endpointUrl(LONG_MULTIPLE_URL);
        final TaskNode taskNode = RequestBuilder
                .createCloudRequest(url)
                .addProtoHandler(MethodIds.wwcSourceLongMultipleEndpoint)
                .send();

        taskNode.start();

        // One geocoder bound to the request locale serves every location in this call.
        Geocoder gc = new Geocoder(context, locale);

        List<String> batch = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            String msid = ids.get(i);
            // loadCachedLongMultiple returns a triple in every case. Its forecast list is null on
            // a miss, a corrupt file or a stale entry, and such ids join the pending batch; fresh
            // hits go straight into the result map.
            ResponseTriple<List<Forecast>, String, String> cached =
                    loadCachedLongMultiple(context, locale, msid);

            // Obtained cache value more than 6h old is treated as empty.
            if (cached == null || cached.get0() == null || cached.get0().isEmpty()) {
                // A stale entry still carries the name it resolved earlier, and keeping it here
                // lets resolveLocationName skip the geocoder for that msid.
                if (cached != null && !StringUtils.isEmpty(cached.get1())) {
                    nameCacheMap.put(msid + "_" + locale.toLanguageTag(),
                            new Pair3<>(cached.get1(), cached.get2()));
                }
                batch.add(msid);
            } else {
                resultMap.put(ids.get(i), cached.get0());
            }
            // A pending batch is sent when it is full or when the last id is reached.
            // If ten ids all miss the cache, the requests carry 4, 4 and 2 msids.
            if (!batch.isEmpty()
                    && (batch.size() == LONG_MULTIPLE_BATCH_SIZE || i == (ids.size() - 1))) {
                List<String> msids = batch;

                if (Config.isRpcEnabled()) {
                    BackendLog.debug(
                            TAG, "Requesting long multiple: " + StringUtils.joinWithComma(msids));
                }

                ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.Builder argBuilder =
                        ServerArgumentsProto$WwcSourceLongMultipleHandlerArguments.newBuilder();
                for (String batchMsid : msids) {
                    // Each msid in the batch gets its own argument entry, all with the same
                    // version value.
                    argBuilder.addArgBuilder()
                            .setMsid(batchMsid)
                            .setVer(9041);
                }

                StatusOr<ForecastProto$MultiCacheForecastInfoProto> statusOr = taskNode
                        .sendBlocking(MethodIds.wwcSourceLongMultipleEndpoint,
                                argBuilder.build(), REQUEST_TIMEOUT_MILLIS);
                // msids is the same list as batch, so both are emptied right after sending. A
                // failed batch is therefore not retried, and the next missed id starts a new
                // batch.
                batch.clear();

                if (statusOr != null && statusOr.isOk()) {
                    ForecastProto$MultiCacheForecastInfoProto multiForecastProto =
                            statusOr.get();

                    for (ForecastProto$CacheForecastInfoProto forecastProto :
                            multiForecastProto.getInfoList()) {
                        // Each returned info gets a resolved name and is written to the file
                        // cache. The map key is the msid the server returned, not the id that was
                        // requested.
                        List<Forecast> forecasts = cacheLongMultipleForecast(
                                context, gc, locale, forecastProto, nameCacheMap);
                        resultMap.put(forecastProto.getMsid(), forecasts);
                    }
                } else {
                    if (Config.isRpcEnabled()) {
                        BackendLog.error(TAG, "--- failed to get long multiple: " +
                                statusOr.getStatus());
                    }
                }
            }
        }

        // One started node serves all batches and is stopped once at the end.
        taskNode.stop();

        return StatusOr.success(resultMap);
    }

    /**
     * Fallback path: loads forecasts through ForecastLoader, then fills gaps from oldForecasts, by
     * weekly day matching, leftover 3h entries and the weekly merge. It returns the result with
     * null info and NO_ERROR. When too few forecasts arrive, it may stamp lastUpdated and then
     * throws SqException, so the caller writes nothing.
     */
    private static ResponseTriple<List<Forecast>, CachedForecastInfo,
            ForecastProto$CacheErrorCode> fetchAndMergeForecasts(
            Context context, double lat, double lon, String timeZone, String msid,
            boolean forceRefresh, Locale locale, int tempType, int iconStyle,
            List<Forecast> oldForecasts, Uri pathUri, ContentResolver cr, long lastUpdated)
            throws SqException {

        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== Old Forecasts ===");
            Forecast.dumpAllForecastsSummary(oldForecasts);
        }

        // Computed before loading; it decides whether a second, broader load is attempted.
        boolean hasOldForecasts = (oldForecasts != null && !oldForecasts.isEmpty());
        // Fallback old way download forecasts
        List<Forecast> newForecasts = ForecastLoader.loadForecasts(
                context, lat, lon, tempType, locale, iconStyle, msid,
                context.getResources(), forceRefresh,
                true,
                timeZone, true, MAX_FETCH_ATTEMPTS);

        // The second load changes the boolean before the attempt count to false and uses 10
        // attempts. It runs only when there is nothing old to keep and the first load returned
        // nothing.
        if (!hasOldForecasts && (newForecasts == null || newForecasts.isEmpty())) {
            newForecasts = ForecastLoader.loadForecasts(
                    context, lat, lon, tempType, locale, iconStyle, msid,
                    context.getResources(), forceRefresh,
                    true,
                    timeZone, false, 10);
        }

        if (ForecastUtils.isInsufficientForecasts(newForecasts)) {
            if (Config.isRpcEnabled()) {
                BackendLog.error(TAG, "Failed to fetch forecasts.");
            }

            // Only update the last updated value if it isn't first run,
            // and update it if it is more than 12 minutes old.
            long curTime = System.currentTimeMillis();
            // 720000 ms is 12 minutes, so a lastUpdated 5 minutes old is left alone and one 15
            // minutes old is rewritten to now.
            if (lastUpdated > 0 && lastUpdated + 720000L < curTime) {
                ContentValues values = new ContentValues();
                values.put("lastUpdated", Long.valueOf(System.currentTimeMillis()));
                cr.update(pathUri, values, null, null);
            }

            if (Config.isRpcEnabled()) {
                StringBuilder sb = new StringBuilder();
                sb.append("Failed to obtain!! ").append(msid).append(',').append(lat).append(',')
                  .append(lon).append(',').append(locale)
                    .append(',').append(9041).append('\n');
                FileLogger.append(LOG_TAG, sb.toString());
            }

            // The second argument records whether the device had a network connection when the
            // fetch failed.
            throw new SqException("No forecasts found from webservice query: "
                    + lat + "," + lon + "," + locale + "," + msid,
                    HardwareStateUtils.isNetworkConnected(context));
        }

        // Each new weekly forecast is supplied from the first old forecast whose getDay() string
        // equals its own; later old entries with the same day are ignored.
        if (oldForecasts != null) {
            for (Forecast forecast : newForecasts) {
                if (forecast.isWeekly()) {
                    for (Forecast oldForecast : oldForecasts) {
                        if (forecast.getDay().equals(oldForecast.getDay())) {
                            forecast.supplyWeatherRainAndTemp(oldForecast);
                            break;
                        }
                    }
                }
            }
        }

        // The remaining merges need a non-empty new list and an old list to take from.
        if (newForecasts != null && newForecasts.size() > 0 && oldForecasts != null) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- Try Merging remaining 3h forecasts." +
                        newForecasts.size());
            }

            if (ENABLE_MERGE_3H) {
                List<Forecast> new3hForecasts = ForecastUtils.filter3hForecasts(newForecasts);
                List<Forecast> old3hForecasts = ForecastUtils.filter3hForecasts(oldForecasts);
                // Old 3h forecasts are merged in only when the new result has no 3h entries of its
                // own, for example a new list of only weekly entries. If the new data has any 3h
                // entry, the old 3h entries are not used.
                if (new3hForecasts.size() == 0 && old3hForecasts.size() > 0) {
                    ForecastUtils.merge3hForecasts(newForecasts, oldForecasts, false);
                    // When the first merged entry is a current forecast, it is updated by
                    // setRainPpToCurrentBy3H from the old 3h list, starting at index 0.
                    if (newForecasts.get(0).isCurrent()) {
                        ForecastUtils.setRainPpToCurrentBy3H(
                                newForecasts.get(0), old3hForecasts, 0);
                    }
                    if (Config.isRpcEnabled()) {
                        BackendLog.debug(TAG,
                                "--- Marged remaining 3h forecasts to msx weather. " +
                                        newForecasts.size());
                    }
                }
            }

            // Merge the forecasts with new 7-day forecasts.
            if (ENABLE_WEEKLY_MERGE) {
                ForecastUtils.mergeWeeklyForecast(newForecasts, oldForecasts, locale);

                // Trimming to 7 and removing duplicates and old entries runs after the merge. The
                // valid times and day names are then recomputed on the trimmed list for the
                // locale.
                ForecastUtils.trimAndRemoveDuplicatedAndOldWeeklyForecast(
                        newForecasts, 7);

                ForecastFormatUtils.setValidTimeAndRenameDayOfTheWeek(newForecasts, locale);
            }

            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "\n--- new forecasts size: " + newForecasts.size());
                Forecast.dumpAllForecastsSummary(newForecasts);

                BackendLog.debug(TAG, "\n--- old forecasts size: " + oldForecasts.size());
                Forecast.dumpAllForecastsSummary(oldForecasts);
            }
        }

        if (Config.DBG) {
            for (Forecast forecast : newForecasts) {
                Forecast.showForecastDetails(forecast);
            }
        }
        // The info slot is null, so on this path updateForecasts hands null to saveWidgetContent,
        // which then writes nothing.
        return new ResponseTriple<>(newForecasts,
                (CachedForecastInfo)null, ForecastProto$CacheErrorCode.NO_ERROR);
    }

    /**
     * Reads the file cache entry for msid and locale, creating the cache directory if it is
     * absent. A missing or corrupt file gives three nulls. A stale entry gives null forecasts but
     * keeps the name and country code. A fresh entry gives forecasts, with the name attached to
     * the first forecast.
     */
    private static ResponseTriple<List<Forecast>, String, String> loadCachedLongMultiple(
            Context context, Locale locale, String msid) {
        final String cacheKey = msid + "_" + locale.toLanguageTag();

        File cacheDir = new File(context.getCacheDir(), FORECAST_CACHE_DIR);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        StatusOr<byte[]> statusOr = FileUtils.readBytesOrError(new File(cacheDir, cacheKey));
        if (!statusOr.isOk()) {
            return new ResponseTriple<>(null, null, null);
        }

        try {
            ForecastProto$LocaleCacheForecastInfoWithNameProto proto =
                    ForecastProto$LocaleCacheForecastInfoWithNameProto
                            .newBuilder()
                            .mergeFrom(statusOr.get())
                            .build();

            // Age is measured from the obtained time stored inside the proto, not from the file.
            // Obtained 7 hours ago gives 25,200,000 ms, which exceeds 21,600,000, so the entry is
            // stale.
            long timeDiffMillis = System.currentTimeMillis()
                    - proto.getForecastInfo().getObtainedTimeMillis();

            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "Long multiple cache found for " + msid +
                        "! time diff = " + timeDiffMillis / 1000 / 60 + "minutes.");
            }

            if (timeDiffMillis > CACHE_MAX_AGE_MILLIS) {
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "Cache is too old. return null");
                }
                return new ResponseTriple<>(null, proto.getName(), proto.getCountryCode());
            }

            CachedForecastInfo cachedInfo = new CachedForecastInfo();
            cachedInfo.mergeFromProto(proto.getForecastInfo());

            List<Forecast> forecasts = cachedInfo.getAllForecasts(locale);
            // The name is attached only when non-empty, whereas resolveLocationName falls back to
            // "." for display.
            if (!forecasts.isEmpty() && !StringUtils.isEmpty(proto.getName())) {
                forecasts.get(0).setExtraValue(proto.getName(), proto.getCountryCode());
            }
            return new ResponseTriple<>(forecasts, proto.getName(), proto.getCountryCode());
        } catch (InvalidProtocolBufferException e) {
            return new ResponseTriple<>(null, null, null);
        }
    }

    /**
     * Returns the forecasts together with the name and country code it settled on. With no
     * forecasts, or an msid that MSDataArray does not know, it returns empty strings and labels
     * nothing. Otherwise a cached name wins. Failing that, it geocodes the city's coordinates and
     * refines the name; the refined place is preferred, then the raw query result, then empty
     * strings.
     */
    private static ResponseTriple<List<Forecast>, String, String> resolveLocationName(
            Geocoder geocoder, List<Forecast> forecasts, Locale locale, String msid,
            Pair3<String, String> nameCache) {
        String name = "";
        String countryCode = "";
        if (forecasts != null && forecasts.size() > 0) {
            CityEntry city = MSDataArray.getCityEntryFromId(msid);
            if (city == null) {
                return new ResponseTriple<>(forecasts, name, countryCode);
            }

            if (nameCache != null && !StringUtils.isEmpty(nameCache.get0())) {
                // Name cache found. Use it instead of fetching geocode info.
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "Name cache found for " + msid + ", " +
                            nameCache.get0() + ", " + nameCache.get1());
                }
                name = nameCache.get0();
                countryCode = nameCache.get1();
            } else {
                // Only the geocoding branch needs a locale, for its language tag.
                if (locale == null) {
                    locale = Locale.getDefault();
                }

                final PlaceLocation queryResult = GeoCodeUtils.getGeocodeQueryByLocation(
                        geocoder, (double) city.mLat, (double) city.mLon, locale.toLanguageTag(),
                        true);

                PlaceLocation result = queryResult == null ? null
                        : GeoCodeUtils.refineNameByNameAndLatLon(
                        geocoder, queryResult.mName, city.mLat, city.mLon, queryResult);
                if (result != null) {
                    name = result.mName;
                    countryCode = result.mCountryCode;
                } else if (queryResult != null) {
                    name = queryResult.mName;
                    countryCode = queryResult.mCountryCode;
                }
            }
            // The displayed name falls back to "." while the resolved name is returned as is.
            String displayName = StringUtils.isEmpty(name) ? "." : name;
            forecasts.get(0).setExtraValue(displayName, countryCode);
        }
        return new ResponseTriple<>(forecasts, name, countryCode);

    }

    /**
     * Converts one server proto into forecasts for the locale and resolves its name. It then
     * writes the raw proto, locale tag, name and optional country code to the msid_languageTag
     * file, replacing any earlier entry. Storing the raw proto lets loadCachedLongMultiple
     * re-parse it and judge age by its obtained time.
     */
    private static List<Forecast> cacheLongMultipleForecast(
            Context context, Geocoder geocoder, Locale locale,
            ForecastProto$CacheForecastInfoProto forecastProto,
            HashMap<String, Pair3<String, String>> nameCacheMap) {
        CachedForecastInfo forecastInfo = new CachedForecastInfo();
        forecastInfo.mergeFromProto(forecastProto);

        String key = forecastProto.getMsid() + "_" + locale.toLanguageTag();
        ResponseTriple<List<Forecast>, String, String> resolvedResult =
                resolveLocationName(geocoder, forecastInfo.getAllForecasts(locale),
                        locale, forecastProto.getMsid(), nameCacheMap.get(key));

        ForecastProto$LocaleCacheForecastInfoWithNameProto.Builder builder =
                ForecastProto$LocaleCacheForecastInfoWithNameProto.newBuilder();
        builder.setForecastInfo(forecastProto);
        builder.setLocaleTag(locale.toLanguageTag());
        // The name is stored even when empty; a stale read then yields an empty name, and the next
        // fetch geocodes again.
        builder.setName(resolvedResult.get1());
        // The country code is set only when non-empty, so an unresolved location stores no country
        // code field.
        if (!StringUtils.isEmpty(resolvedResult.get2())) {
            builder.setCountryCode(resolvedResult.get2());
        }

        File cacheDir = new File(context.getCacheDir(), FORECAST_CACHE_DIR);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        FileUtils.writeBytes(
                new File(cacheDir, key), builder.build().toByteArray());

        return resolvedResult.get0();
    }

    /**
     * Updates the forecasts for the given city by fetching the data from the web service.
     *
     * @param context The application context
     * @param cityWeatherUri The location uri of the city
     * @param tempType Either Fahrenheit or Celsius
     * @param defaultMsid The msid of the city, used unless a GPS location provides one
     * @param requestForecast Whether the user requests for a new forecast
     * @param locale The locale string to fetch the forecasts for
     */
    public static synchronized void updateForecasts(Context context, Uri cityWeatherUri,
            int tempType, String defaultMsid, boolean requestForecast, boolean isCityPage, String locale)
            throws SqException {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- updateForecasts:" + cityWeatherUri.toString());
        }

        // Defaults used when no row is found: NaN coordinates, icon style 0, empty title and time
        // zone, lastUpdated 0 and the caller's msid.
        long lastUpdated = 0;
        int weatherIconStyle = 0;
        double latitude = Double.NaN;
        double longitude = Double.NaN;
        String msid = defaultMsid;
        String city = "";
        String timeZone = "";
        boolean isGPS = false;
        final ContentResolver cr = context.getContentResolver();
        Cursor c = null;
        try {
            // Only the first row of the query result is read.
            c = cr.query(cityWeatherUri, QUERY_COLUMNS, null, null, null);
            if (c != null && c.moveToFirst()) {
                latitude = c.getDouble(COL_LAT);
                longitude = c.getDouble(COL_LON);
                String iconStyle = c.getString(COL_ICON_STYLE);
                weatherIconStyle = iconStyle != null ? Integer.valueOf(iconStyle) : 0;
                city = c.getString(COL_TITLE);
                // A title starting with "GPS" marks the current-location entry. Its coordinates,
                // msid, title and time zone are then replaced by the place from
                // AccountUtils.getCurrentLocation; if that place is null, the row values stay.
                isGPS = city != null && city.startsWith("GPS");
                timeZone = c.getString(4);
                lastUpdated = c.getLong(COL_LAST_UPDATED);
            }
            if (isGPS) {
                if (Config.DBG) {
                    BackendLog.debug(TAG, "--- Title is GPS: ");
                }

                Place gpsInfo = AccountUtils.getCurrentLocation(context);
                if (gpsInfo != null) {
                    if (Config.DBG) {
                        BackendLog.debug(TAG,
                                "--- updateForecasts of GPS: " +
                                        gpsInfo.mTitle + "," + gpsInfo.mLat +
                                        "," + gpsInfo.mLon + "," + gpsInfo.timestamp +
                                        "," + gpsInfo.description);
                    }
                    try {
                        city = gpsInfo.mTitle;
                        latitude = gpsInfo.mLat;
                        longitude = gpsInfo.mLon;
                        // The place's description becomes the msid for every later fetch and
                        // stored-forecast lookup in this call.
                        msid = gpsInfo.description;
                        timeZone = gpsInfo.mTimeZone;
                        if (Config.DBG) {
                            BackendLog.debug(TAG, "--- GPS properties are " +
                                    latitude + "," + longitude + "," + msid);
                        }
                    } catch (NumberFormatException e) {
                        if (Config.DBG) {
                            BackendLog.error(TAG, "--- number of the format is broken.");
                        }
                    }
                } else {
                    if (Config.DBG) {
                        BackendLog.error(TAG, "--- currentLocation is broken!!!!");
                    }
                }
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }

        // The locale string is converted once here and used for every fetch, merge and log line
        // below.
        final Locale resolvedLocale = AndroidLocaleUtils.toLocale(context, locale);

        if (Config.isRpcEnabled() || Config.isSslEnabled()) {
            // Minutes since the last GPS fix, used only in the log line; 150,000 ms gives 2
            // through integer division.
            long tm = (System.currentTimeMillis() - AccountUtils.getLastGpsFixedTime(context))
                    / 60000;
            String gpsMode = AccountUtils.getLocationMode(context);
            String gpsString = isGPS ? "time = " + tm + " min, mode = " + gpsMode : ", ";
            StringBuilder sBuilder = new StringBuilder();
            if (isGPS) {
                sBuilder.append("GPS-");
            }
            sBuilder.append(city).append(',').append(msid).append(',').append(latitude)
                    .append(',').append(longitude).append(',').append(resolvedLocale)
                    .append(',').append(' ')
                    .append(gpsString)
                    .append(9041)
                    .append('\n');
            FileLogger.append(LOG_TAG, sBuilder.toString());
        }

        // The rows already stored for the city become oldForecasts on the fallback path, so they
        // must be read before the delete below.
        List<Forecast> existingForecasts =
                WeatherData.loadForecasts(context, cityWeatherUri, timeZone, msid);

        // The widget content saved by the last successful cloud fetch. A non-OK status means no
        // previous info is supplied into the new download.
        StatusOr<CachedForecastInfo> prevForecastInfo =
                loadWidgetContent(context, cityWeatherUri);
        if (Config.isRpcEnabled() && prevForecastInfo.isOk()) {
            BackendLog.debug(TAG, "=== Old ForecastInfo ===");
            Forecast.dumpAllForecastsSummary(prevForecastInfo.get().getAllForecasts(resolvedLocale));
        }

        StatusOr<ResponseTriple<List<Forecast>, CachedForecastInfo,
                ForecastProto$CacheErrorCode>> statusOr =
                fetchForecastFromCloudFunction(context, msid, resolvedLocale,
                        prevForecastInfo.isOk() ? prevForecastInfo.get() : null,
                        MAX_FETCH_ATTEMPTS);
        List<Forecast> newForecasts;
        CachedForecastInfo forecastInfo = null;
        // The cloud result is used unless the call failed or the server answered USE_OWM.
        // UPDATE_REQUIRED still uses the data but also flags a notification dialog.
        if (statusOr.isOk() &&
                statusOr.get().get2() != ForecastProto$CacheErrorCode.USE_OWM) {
            newForecasts = statusOr.get().get0();
            forecastInfo = statusOr.get().get1();
            if (statusOr.get().get2() == ForecastProto$CacheErrorCode.UPDATE_REQUIRED) {
                AccountUtils.setNeedToNotifyVe(
                        context, NotifyState.NEED_TO_SHOW_NOTIFY_DIALOG);
            }
        } else {
            // An SqException from the fallback propagates before anything is saved, deleted or
            // stamped here, so the stored rows stay as they were.
            ResponseTriple<List<Forecast>, CachedForecastInfo,
                    ForecastProto$CacheErrorCode> triple = fetchAndMergeForecasts(
                    context, latitude, longitude, timeZone, msid, requestForecast,
                    resolvedLocale, tempType, weatherIconStyle, existingForecasts, cityWeatherUri,
                    cr, lastUpdated);

            newForecasts = triple.get0();
        }

        // Only the cloud path sets forecastInfo; on the fallback path it is null and the saved
        // widget content stays as it was.
        saveWidgetContent(context, cityWeatherUri, forecastInfo);

        final Uri weatherUri = Uri.withAppendedPath(cityWeatherUri, "forecasts");
        try {
            // Every row whose validStart is not -1000 is removed before inserting. A disk I/O
            // error on delete is swallowed, and the inserts then go ahead on top of the old rows.
            cr.delete(weatherUri, "validStart != -1000", null);
        } catch (final SQLiteDiskIOException e) {
            if (Config.DBG) {
                BackendLog.error(TAG, "--- Exception: " + e);
            }
        }
        // One ContentValues is reused, and clearing it on each pass keeps an alert flag set for
        // one forecast from carrying into the next, since alert is only written when true.
        final ContentValues values = new ContentValues();
        for (Forecast forecast : newForecasts) {
            if (Config.DBG) {
                BackendLog.debug(TAG, "inserting forecast with validStart="
                        + forecast.getValidStartWithTimeZoneOffset());
            }
            values.clear();
            values.put("validStart",
                    Long.valueOf(forecast.getValidStartWithTimeZoneOffset()));
            values.put("tempHigh", Integer.valueOf(forecast.tempFHigh));
            values.put("tempLow", Integer.valueOf(forecast.tempFLow));
            values.put("conditions", forecast.getConditionsWithSrcToSaveSql());
            values.put("url", "");
            values.put("dayOfWeek", forecast.getDay());
            values.put("iconName", forecast.getIconName());
            if (forecast.isAlert()) {
                values.put("alert", Integer.valueOf(1));
            }
            cr.insert(weatherUri, values);
        }
        values.clear();
        // lastUpdated is stamped only after the rows are written; on the failure path
        // fetchAndMergeForecasts may stamp it itself before throwing.
        values.put("lastUpdated", Long.valueOf(System.currentTimeMillis()));
        cr.update(cityWeatherUri, values, null, null);
    }

    /**
     * Wraps the info in a widget-content proto stored under the city uri. A failed save is
     * reported through Assertions rather than returned to updateForecasts.
     */
    private static void saveWidgetContent(
            Context context, Uri cityWeatherUri, CachedForecastInfo forecastInfo) {
        if (forecastInfo == null) {
            return;
        }

        ForecastProto$WidgetContentProto.Builder widgetProtoBuilder =
                ForecastProto$WidgetContentProto.newBuilder();
        widgetProtoBuilder.setForecastInfo(forecastInfo.toProto());
        Status s = AccountUtils.saveWidgetContent(
                context, cityWeatherUri, widgetProtoBuilder.build());
        Assertions.assertCondition(s.isOk(), s.toString());
    }

    /**
     * Counterpart of saveWidgetContent. It passes any load error through unchanged and asserts
     * that the forecast info field is present before wrapping it for the next cloud fetch.
     */
    private static StatusOr<CachedForecastInfo> loadWidgetContent(
            Context context, Uri cityWeatherUri) {
        StatusOr<ForecastProto$WidgetContentProto> statusOr =
                AccountUtils.loadWidgetContent(context, cityWeatherUri);
        if (!statusOr.isOk()) {
            return StatusOr.copyOf(statusOr);
        }

        Assertions.assertCondition(statusOr.get().hasForecastInfo(),
                "ForecastInfo is not in the content proto");

        return StatusOr.success(new CachedForecastInfo(statusOr.get().getForecastInfo()));
    }
}
