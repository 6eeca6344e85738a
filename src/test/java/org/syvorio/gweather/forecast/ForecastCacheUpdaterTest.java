package org.syvorio.gweather.forecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheCurrentForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoProto;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.weather.Forecast;
import com.jalrevel.stubs.forecast.ForecastStandInServer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.syvorio.gweather.provider.ClockContract;

/**
 * ForecastCacheUpdater asks the forecast endpoint (the stand-in on 127.0.0.1) for a widget's
 * location and stores what comes back as forecast rows that ForecastProvider serves by content URI.
 */
@RunWith(RobolectricTestRunner.class)
public class ForecastCacheUpdaterTest {
    private static final String RIGA = "LGXX0004";
    private final ForecastStandInServer server = new ForecastStandInServer();
    private Context context;
    private ContentResolver cr;
    private Uri widget;

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty(ForecastCacheUpdater.BASE_URL_PROPERTY, server.getUrl());
        context = RuntimeEnvironment.getApplication();
        cr = context.getContentResolver();
        ContentValues row = new ContentValues();
        row.put("title", "Riga");
        row.put("lat", 56.95);
        row.put("lon", 24.12);
        row.put("configured", 1);
        row.put("timeZone", "Europe/Riga");
        widget = cr.insert(ContentUris.withAppendedId(ClockContract.CONTENT_URI, 42), row);
    }

    @After
    public void tearDown() {
        System.clearProperty(ForecastCacheUpdater.BASE_URL_PROPERTY);
        server.stop();
    }

    @Test
    public void fetchedForecastIsServedByContentUri() throws Exception {
        serve(3);
        ForecastCacheUpdater.updateForecasts(context, widget, 7, RIGA, true, false, "en");

        assertEquals(Arrays.asList(RIGA), server.getRequestedMsids());
        assertEquals("3", storedIcon());
        try (Cursor c = cr.query(widget, new String[] {"lastUpdated"}, null, null, null)) {
            c.moveToFirst();
            assertTrue(c.getLong(0) > 0);
        }

        // A later fetch replaces the stored forecast instead of adding to it.
        serve(11);
        ForecastCacheUpdater.updateForecasts(context, widget, 7, RIGA, true, false, "en");
        assertEquals("11", storedIcon());
    }

    @Test
    public void batchFetchKeepsForecastOfPlaceTheGeocoderCannotName() throws Exception {
        // The map's and the nightly refresh's batched call; the device's geocoder finds no address.
        serve(3);
        StatusOr<HashMap<String, List<Forecast>>> result =
                ForecastCacheUpdater.fetchForecastsForLocations(context, Arrays.asList(RIGA), Locale.ENGLISH);

        assertTrue(result.isOk());
        assertEquals(Arrays.asList(RIGA), server.getRequestedMsids());
        assertEquals(1, result.get().get(RIGA).size());
    }

    private void serve(int icon) {
        server.putForecast(RIGA, ForecastProto$CacheForecastInfoProto.newBuilder()
                .setCurrentForecast(ForecastProto$CacheCurrentForecastInfoProto.newBuilder()
                        .setMsid(RIGA).setTemperatureF(71.9f).setIcon(icon).setHumidity(40)
                        .setStartTimeMillisWithTimezoneOffset(System.currentTimeMillis()))
                .build());
    }

    /** The icon of the one forecast row the provider serves for the widget. */
    private String storedIcon() {
        try (Cursor c = cr.query(Uri.withAppendedPath(widget, "forecasts"), new String[] {"iconName"}, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            return c.getString(0);
        }
    }
}
