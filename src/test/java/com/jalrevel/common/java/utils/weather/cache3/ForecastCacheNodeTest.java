package com.jalrevel.common.java.utils.weather.cache3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.jalrevel.common.java.g.task.IoTask;
import com.jalrevel.common.java.g.task.MethodIds;
import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.utils.weather.MsXParser;
import com.jalrevel.common.java.utils.weather.cache2.CachedForecastInfo;
import com.jalrevel.common.java.utils.weather.cache2.ThreeHourForecastCache;
import com.jalrevel.common.java.utils.weather.owm.OwmFetcher;
import com.jalrevel.common.java.utils.weather.webservice.OwmIdMap;
import com.jalrevel.common.java.utils.weather.webservice.cache.WsForecastLoader;
import com.jalrevel.common.proto.basic.BasicProto$ResultProto;
import com.jalrevel.common.proto.basic.BasicProto$VoidProto;
import com.jalrevel.common.proto.cloudstorage.CloudStorageProto$FileProto;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoListDbProto;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceTypeProto;
import com.jalrevel.common.proto.forecast.ForecastProto$LoadForecastInfoCacheArgsProto;
import com.jalrevel.common.proto.forecast.ForecastProto$LoadWeatherForecastArgsProto;
import com.jalrevel.common.proto.forecast.ForecastProto$LoadWeatherForecastReturnProto;
import com.jalrevel.common.proto.forecast.ForecastProto$MultipleDisplayWeatherForecastsProto;
import com.jalrevel.common.proto.forecast.ForecastProto$MultipleWeatherForecastQueryProto;
import com.jalrevel.common.proto.forecast.ForecastProto$OneWeatherForecastProto;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastQueryProto;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastsProto;
import com.jalrevel.common.proto.jma.JmaProto$WsDataProto;
import com.jalrevel.stubs.cloud.ForecastCacheStandInNode;
import com.jalrevel.stubs.msn.MsnWeatherStandInServer;
import com.jalrevel.stubs.owm.OwmStandInServer;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The server-side forecast cache: the six cache3 services hosted on one TaskNode (the backend
 * stand-in), called through their routes as a client of the node calls them, with the
 * OpenWeatherMap, MSN weather and storage stand-ins behind them.
 */
public class ForecastCacheNodeTest {
    /**
     * Used both as the blocking-call timeout and as the polling deadline of await, in
     * milliseconds.
     */
    private static final long TIMEOUT = 20000;
    /** Cities of the city table (Andorra), each with its own OpenWeatherMap id. */
    private static final String SAVED_CITY = "8604636";
    private static final String PREFETCHED_CITY = "8604674";
    private static final int PREFETCHED_OWM_ID = 3041563;
    /** Cities of the city table (United Arab Emirates) whose MSX forecasts are downloaded. */
    private static final String DOWNLOADED_CITY = "9217877";
    /**
     * Six cities, more than one part of four, so the split yields a part of four and a part of
     * two.
     */
    private static final String[] FAN_OUT_CITIES = {"AEXX0001", "AEXX0003", "AEXX0004", "AEXX0005", "AEXX0006", "AEXX0007"};
    private static MsnWeatherStandInServer msn;

    private static ForecastCacheStandInNode host;
    private static OwmStandInServer owm;
    private static TaskNode node;

    @BeforeClass
    public static void startNode() throws Exception {
        // Each line maps a city to its OpenWeatherMap id as "msid,owmId"; loaded before the node
        // starts fetching.
        OwmIdMap.load(new StringReader(SAVED_CITY + ",3039163\n" + PREFETCHED_CITY + "," + PREFETCHED_OWM_ID + "\n"));
        owm = new OwmStandInServer();
        owm.start();
        System.setProperty(OwmFetcher.OWM_URL_PROPERTY, owm.getBaseUrl());
        msn = new MsnWeatherStandInServer();
        msn.start();
        System.setProperty(MsXParser.MSN_URL_PROPERTY, msn.getBaseUrl());
        final File folder = Files.createTempDirectory("forecast-cache").toFile();
        host = new ForecastCacheStandInNode(folder);
        host.start();
        node = host.getNode();
    }

    @AfterClass
    public static void stopNode() {
        host.stop();
        owm.stop();
        System.clearProperty(OwmFetcher.OWM_URL_PROPERTY);
        msn.stop();
        System.clearProperty(MsXParser.MSN_URL_PROPERTY);
    }

    private static <I extends GeneratedMessage, O extends GeneratedMessage> O call(IoTask<I, O> route, I request) {
        // Blocks until the route answers or TIMEOUT passes.
        return node.sendBlocking(route, request, TIMEOUT).get();
    }

    private static ForecastProto$LoadForecastInfoCacheArgsProto owmArgs(String msid) {
        return ForecastProto$LoadForecastInfoCacheArgsProto.newBuilder().setMsid(msid)
                .setSource(ForecastProto$ForecastSourceType.OWM).build();
    }

    /** A forecast info of two days, obtained now. */
    private static ForecastProto$CacheForecastInfoProto dailyInfo(String msid) {
        final long day = 24 * 3600 * 1000L;
        // Floors to midnight UTC: whole days since the epoch times the day's length.
        final long today = System.currentTimeMillis() / day * day;
        // One array entry per day, in parallel with the two timestamps.
        final ThreeHourForecastCache days = new ThreeHourForecastCache(ForecastProto$ForecastSourceType.OWM,
                new long[]{today, today + day}, msid, new int[]{21, 7}, new int[]{21, 7}, new int[]{10, 80},
                new float[]{50f, 48f}, new float[]{68f, 60f}, null);
        return new CachedForecastInfo(msid, null, null, days, ForecastProto$ForecastSourceType.OWM).toProto();
    }

    @Test
    public void forecastInfoIsSavedLoadedAndCleared() {
        final BasicProto$ResultProto saved = call(MethodIds.saveForecastInfoCache, dailyInfo(SAVED_CITY));
        assertTrue(saved.getFailureMessage(), saved.getSuccess());

        final ForecastProto$CacheForecastInfoProto loaded = call(MethodIds.loadForecastInfoCache, owmArgs(SAVED_CITY));
        assertEquals(SAVED_CITY, loaded.getMsid());
        assertEquals(2, loaded.getDayForecast().getParamsCount());

        assertTrue(call(MethodIds.clearForecastInfoCache, owmArgs(SAVED_CITY)).getValue());
        // After a clear, the load answers the empty proto, whose msid is "".
        assertEquals("", call(MethodIds.loadForecastInfoCache, owmArgs(SAVED_CITY)).getMsid());
        // Nothing left to clear, and an older info than the cached one is not taken.
        assertFalse(call(MethodIds.clearForecastInfoCache, owmArgs(SAVED_CITY)).getValue());
    }

    /** Waits for the one-way calls before it to have their effect. */
    private static <T> T await(Callable<T> read, java.util.function.Predicate<T> done) throws Exception {
        final long end = System.currentTimeMillis() + TIMEOUT;
        T value = read.call();
        // Polls every 50 ms. The last value is returned even when the deadline passes, so the
        // caller's assertion reports the timeout.
        while (!done.test(value) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            value = read.call();
        }
        return value;
    }

    @Test
    public void staleForecastInfosArePrefetchedFromOpenWeatherMap() throws Exception {
        final long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < 16; i++) {
            // 16 slots of 3 hours cover 48 hours; temperatures rise by 0.1 K per slot from 270.0
            // K.
            owm.addForecast(PREFETCHED_OWM_ID, now + i * 3 * 3600, 270.0 + i / 10.0, i < 8 ? 800 : 500, i < 8 ? 0 : 2.5);
        }
        // An unknown location loads empty, and its key is then tracked as stale.
        assertEquals("", call(MethodIds.loadForecastInfoCache, owmArgs(PREFETCHED_CITY)).getMsid());

        // deliver is one-way, so the result is polled for below.
        node.deliver(MethodIds.prefetchMultipleOldForecastInfo, BasicProto$VoidProto.getDefaultInstance());
        final ForecastProto$CacheForecastInfoProto loaded = await(
                () -> call(MethodIds.loadForecastInfoCache, owmArgs(PREFETCHED_CITY)), p -> !p.getMsid().isEmpty());
        assertEquals(PREFETCHED_CITY, loaded.getMsid());
        assertEquals(ForecastProto$ForecastSourceType.OWM, loaded.getSource());
        assertTrue(loaded.getThreeHoursForecast().getParamsCount() > 0);
        assertTrue(loaded.getDayForecast().getParamsCount() > 0);
        // The first day's slots are 270.0 to 270.8 K, read as 270 K: -3 C, 26.6 F, rounded to 27 F.
        assertEquals(27f, loaded.getDayForecast().getParams(0).getHighTemperatureF(), 0f);

        // The key the node hands out is the one its fetches were made with.
        final String key = call(MethodIds.getOwmApiKey, BasicProto$VoidProto.getDefaultInstance()).getValue();
        assertFalse(key.isEmpty());
        assertTrue(owm.getRequests().toString(), owm.getRequests().get(0).contains("id=" + PREFETCHED_OWM_ID + "&APPID=" + key));
    }

    /** Display forecasts of a city (MSX, English, Fahrenheit) obtained at the given time. */
    private static ForecastProto$WeatherForecastsProto display(String msid, long obtainedMillis) {
        return ForecastProto$WeatherForecastsProto.newBuilder().setSource(ForecastProto$ForecastSourceType.MSX)
                .setMsid(msid).setLocale("en_US").setIsFahrenheit(true).setObtainedTimeMillis(obtainedMillis)
                .setCurrentForecast(ForecastProto$OneWeatherForecastProto.newBuilder().setDayOfWeek("CUR")
                        .setTempFHigh(61).setCondition("Sunny").setIsFahrenheit(true))
                .build();
    }

    private static ForecastProto$WeatherForecastQueryProto query(String msid) {
        return query(msid, ForecastProto$ForecastSourceType.MSX);
    }

    private static ForecastProto$WeatherForecastQueryProto query(String msid, ForecastProto$ForecastSourceType source) {
        return ForecastProto$WeatherForecastQueryProto.newBuilder().setSourceId(source.getNumber())
                .setMsid(msid).setLocale("en_US").setIsFahrenheit(true).setQueryTimeMillis(System.currentTimeMillis()).build();
    }

    @Test
    public void displayForecastsAreSavedToCacheAndStorageAndLoadedBack() throws Exception {
        final ForecastProto$WeatherForecastsProto forecasts = display("8604636", System.currentTimeMillis());
        node.deliver(MethodIds.saveDisplayForecastToCloudStorageAndCache, forecasts);

        // The save is one-way, so each load is polled until the city appears.
        assertEquals(forecasts, await(() -> call(MethodIds.loadDisplayForecastFromCacle, query("8604636")),
                p -> !p.getMsid().isEmpty()));
        assertEquals(forecasts, await(() -> call(MethodIds.loadDisplayForecastFromCloudStorage, query("8604636")),
                p -> !p.getMsid().isEmpty()));
        // The download route answers a cached city from the cache.
        assertEquals(forecasts, call(MethodIds.downloadAndSaveDisplayWeatherForecast, query("8604636")));
        // A newer save within 20 minutes of the stored one is skipped.
        node.deliver(MethodIds.saveDisplayForecastToCloudStorageAndCache, display("8604636", System.currentTimeMillis() + 60000));
        // Waiting for this later save to land gives the skipped one above time to be handled
        // before 8604636 is checked again.
        node.deliver(MethodIds.saveDisplayForecastToCache, display("8604674", System.currentTimeMillis()));
        await(() -> call(MethodIds.loadDisplayForecastFromCacle, query("8604674")), p -> !p.getMsid().isEmpty());
        assertEquals(forecasts, call(MethodIds.loadDisplayForecastFromCacle, query("8604636")));

        // A city not in the cache is downloaded, then saved to the cache.
        setMsnWeather(DOWNLOADED_CITY);
        final ForecastProto$WeatherForecastsProto downloaded = call(MethodIds.downloadAndSaveDisplayWeatherForecast, query(DOWNLOADED_CITY));
        assertEquals(DOWNLOADED_CITY, downloaded.getMsid());
        // 24 C = 75.2 F, rounded to 75.
        assertEquals(75, downloaded.getCurrentForecast().getTempFHigh());
        // One day for each addDay in setMsnWeather.
        assertEquals(2, downloaded.getDayForecastCount());
        assertEquals(downloaded, await(() -> call(MethodIds.loadDisplayForecastFromCacle, query(DOWNLOADED_CITY)),
                p -> !p.getMsid().isEmpty()));

        // An empty query and an unknown city load the empty forecasts.
        assertEquals("", call(MethodIds.loadDisplayForecastFromCacle, query("")).getMsid());
        assertEquals("", call(MethodIds.loadDisplayForecastFromCacle, query("9999999")).getMsid());
        assertEquals("", call(MethodIds.downloadAndSaveDisplayWeatherForecast, query("")).getMsid());
    }

    /** Weather of city in the MSN stand-in: 24 C now, today 18 to 26 C and tomorrow 17 to 22 C with showers. */
    private static void setMsnWeather(String city) {
        final SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        final long now = System.currentTimeMillis();
        msn.setCurrent(city, iso.format(new Date(now)), "Sun", 24, 32, "Sunny");
        msn.addDay(city, iso.format(new Date(now)), "Sun", 18, 26, 32, "Sunny", 0);
        msn.addDay(city, iso.format(new Date(now + 24 * 3600 * 1000L)), "Mon", 17, 22, 11, "Showers", 60);
    }

    @Test
    public void multipleQueryIsSplitAndFannedOut() throws Exception {
        final ForecastProto$MultipleWeatherForecastQueryProto.Builder queries = ForecastProto$MultipleWeatherForecastQueryProto.newBuilder();
        for (String city : FAN_OUT_CITIES) {
            setMsnWeather(city);
            queries.addQuery(query(city, ForecastProto$ForecastSourceType.TEST));
        }
        assertTrue(call(MethodIds.downloadAndSaveDisplayWeatherForecastMultiple, queries.build()).getSuccess());
        // Six queries are split into parts of at most four; each city is downloaded and cached.
        for (String city : FAN_OUT_CITIES) {
            assertEquals(city, await(() -> call(MethodIds.loadDisplayForecastFromCacle, query(city, ForecastProto$ForecastSourceType.TEST)),
                    p -> !p.getMsid().isEmpty()).getMsid());
        }
        assertTrue(msn.getRequestedCities().containsAll(java.util.Arrays.asList(FAN_OUT_CITIES)));
        // A query already cached is not downloaded again, and an empty multiple query reaches none.
        final int requests = msn.getRequestedCities().size();
        assertTrue(call(MethodIds.downloadAndSaveDisplayWeatherForecastMultiple, queries.build()).getSuccess());
        assertTrue(call(MethodIds.downloadAndSaveDisplayWeatherForecastMultiple,
                ForecastProto$MultipleWeatherForecastQueryProto.getDefaultInstance()).getSuccess());
        // There is no event to wait for when nothing should happen, so a fixed pause gives stray
        // downloads time to show.
        Thread.sleep(300);
        assertEquals(requests, msn.getRequestedCities().size());
    }

    private static void uploadPublicFile(String name, ByteString bytes) {
        final BasicProto$ResultProto stored = call(MethodIds.uploadPublicSharedFileUnsafe,
                CloudStorageProto$FileProto.newBuilder().setFileName(name).setBytes(bytes).build());
        assertTrue(stored.getFailureMessage(), stored.getSuccess());
    }

    @Test
    public void displayForecastsAreImportedAndPrefetchedInBulk() throws Exception {
        final ForecastProto$ForecastSourceTypeProto msx = ForecastProto$ForecastSourceTypeProto.newBuilder()
                .setSource(ForecastProto$ForecastSourceType.MSX).build();
        final ForecastProto$WeatherForecastsProto imported = display("8605101", System.currentTimeMillis());
        // The MSX import reads its forecasts from this file.
        uploadPublicFile("dwf_MSX/LATEST", ForecastProto$MultipleDisplayWeatherForecastsProto.newBuilder()
                .addWeatherForecasts(imported).build().toByteString());
        // Taken before the delivery, so a later time shows that the import ran.
        final long before = call(MethodIds.getLastImportLatestDisplayWeatherForecastsTime, msx).getValue();

        node.deliver(MethodIds.importLatestDisplayWeatherForecasts, msx);
        assertTrue(await(() -> call(MethodIds.getLastImportLatestDisplayWeatherForecastsTime, msx).getValue(), t -> t > before) > before);
        assertEquals(imported, call(MethodIds.loadDisplayForecastFromCacle, query("8605101")));

        // The recent stored forecasts (here of another source) are prefetched once until the
        // prefetch is reset.
        final ForecastProto$ForecastSourceTypeProto other = ForecastProto$ForecastSourceTypeProto.newBuilder()
                .setSource(ForecastProto$ForecastSourceType.OWM).build();
        final ForecastProto$WeatherForecastsProto stored = display("8605102", System.currentTimeMillis()).toBuilder()
                .setSource(ForecastProto$ForecastSourceType.OWM).build();
        final ForecastProto$WeatherForecastQueryProto storedQuery = query("8605102", ForecastProto$ForecastSourceType.OWM);
        node.deliver(MethodIds.saveDisplayForecastToCloudStorage, stored);
        assertEquals(stored, await(() -> call(MethodIds.loadDisplayForecastFromCloudStorage, storedQuery), p -> !p.getMsid().isEmpty()));
        node.deliver(MethodIds.prefetchRecentDisplayForecastToCache, other);
        // Reads the manager's static fields directly, polling until the one-way prefetch is done.
        assertTrue(await(() -> ForecastCacheManager.prefetchFinished, f -> f));
        // Only one stored city is recent for this source.
        assertEquals(1, (int) await(() -> ForecastCacheManager.uniqueRecentMsidCount, n -> n > 0));
        assertEquals(stored, await(() -> call(MethodIds.loadDisplayForecastFromCacle, storedQuery), p -> !p.getMsid().isEmpty()));
        call(MethodIds.deleteAllDisplayForecastFromCacle, BasicProto$VoidProto.getDefaultInstance());
        // Deleting everything from the cache resets the prefetch, so it would run again.
        assertFalse(ForecastCacheManager.prefetchFinished);
    }

    @Test
    public void forecastInfosAreUploadedAndLoadedBackByIdListEntryAndRecentList() throws Exception {
        final String city = "9217877";
        final ForecastProto$CacheForecastInfoProto info = dailyInfo(city);
        node.deliver(MethodIds.saveForecastInfoToCloudStorage, info);
        // Returns null while the uploaded city is not yet listed, so await keeps polling.
        final ForecastProto$CacheForecastInfoListDbProto entry = await(() -> {
            for (ForecastProto$CacheForecastInfoListDbProto e : call(MethodIds.getWeatherForecastListFromCloudStorage,
                    BasicProto$VoidProto.getDefaultInstance()).getEntryList()) {
                if (city.equals(e.getMsid())) {
                    return e;
                }
            }
            return null;
        }, e -> e != null);
        // The list entry holds the source as its enum name.
        assertEquals(ForecastProto$ForecastSourceType.OWM.name(), entry.getSourceStr());

        final ForecastProto$LoadWeatherForecastReturnProto byEntry = call(MethodIds.loadForecastByListEntryFromCloudStorage, entry);
        assertTrue(byEntry.getSuccess());
        assertEquals(info, byEntry.getWeatherForecasts());

        final ForecastProto$LoadWeatherForecastReturnProto byId = call(MethodIds.loadForecastInfoFromCloudStorage,
                ForecastProto$LoadWeatherForecastArgsProto.newBuilder().setMsid(city).setSource(ForecastProto$ForecastSourceType.OWM)
                        .setRequestedTimeMillis(System.currentTimeMillis()).build());
        assertTrue(byId.getSuccess());
        assertEquals(info, byId.getWeatherForecasts());

        // An unknown city is not found.
        assertFalse(call(MethodIds.loadForecastInfoFromCloudStorage, ForecastProto$LoadWeatherForecastArgsProto.newBuilder()
                .setMsid("9999999").setSource(ForecastProto$ForecastSourceType.OWM).build()).getSuccess());
    }

    @Test
    public void weatherServiceDataIsFetchedFromStorageAndRefreshed() throws Exception {
        final JmaProto$WsDataProto data = JmaProto$WsDataProto.newBuilder().setSynop("SYNOP,20261213,0900")
                .setPoint("").setSyukan("").setYohou("").build();
        uploadPublicFile("ws_data/ws_data", data.toByteString());
        // Taken before the refresh, so a later time shows that the update ran.
        final long before = call(MethodIds.getWeatherServiceDataUpdatedTime, BasicProto$VoidProto.getDefaultInstance()).getValue();

        node.deliver(MethodIds.updateAllWeatherServiceData, BasicProto$VoidProto.getDefaultInstance());
        final long updated = await(() -> call(MethodIds.getWeatherServiceDataUpdatedTime,
                BasicProto$VoidProto.getDefaultInstance()).getValue(), t -> t > before);
        assertTrue(updated > before);
        // After the refresh the loader serves the uploaded synop.
        assertEquals(data.getSynop(), WsForecastLoader.getSynopData());
    }
}
