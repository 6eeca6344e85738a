package org.syvorio.gweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.PowerManager;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheCurrentForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoProto;
import com.jalrevel.stubs.forecast.ForecastStandInServer;
import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;
import org.syvorio.gweather.forecast.ForecastCacheUpdater;
import org.syvorio.gweather.provider.ClockContract;

/**
 * Job 3: the launcher opens ConfigureActivity with the new widget's id; the user takes the current
 * place and saves, and the widget's row is stored with that place and the launcher gets RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigureActivityTest {
    private final ForecastStandInServer server = new ForecastStandInServer();
    private Application app;
    private LocationManager lm;

    @After
    public void tearDown() {
        System.clearProperty(ForecastCacheUpdater.BASE_URL_PROPERTY);
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        // Saving prefetches the place's forecast from the forecast endpoint.
        server.start();
        System.setProperty(ForecastCacheUpdater.BASE_URL_PROPERTY, server.getUrl());
        server.putForecast("LGXX0004", ForecastProto$CacheForecastInfoProto.newBuilder()
                .setCurrentForecast(ForecastProto$CacheCurrentForecastInfoProto.newBuilder()
                        .setMsid("LGXX0004").setTemperatureF(71.9f).setIcon(3)
                        .setStartTimeMillisWithTimezoneOffset(System.currentTimeMillis()))
                .build());
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // The device settings the permission dialogs ask for, already given, and a chosen account.
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(app.getPackageName(), true);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        AccountUtils.setAccountName(app, "user@example.com");
        lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    @Test
    public void savesCurrentPlaceForTheWidget() throws Exception {
        ConfigureActivity activity = open(5);
        Address riga = new Address(Locale.ENGLISH);
        riga.setLocality("Riga");
        riga.setCountryCode("LV");
        riga.setCountryName("Latvia");
        riga.setLatitude(56.95);
        riga.setLongitude(24.12);
        shadowOf(activity.getGeocoder(activity, activity.getCountryCode())).setFromLocation(Arrays.asList(riga));

        activity.findViewById(R.id.conf_location_setup_current).performClick();
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(56.95);
        here.setLongitude(24.12);
        here.setTime(System.currentTimeMillis());
        here.setAccuracy(20);
        // The fix arrives once the GPS thread has asked the LocationManager for updates.
        for (int i = 0; i < 100 && !(activity.mRainZoneId.length() > 0 && activity.findViewById(R.id.conf_save).isEnabled()); i++) {
            shadowOf(lm).simulateLocation(here);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        activity.findViewById(R.id.conf_save).performClick();
        // Saving prefetches the forecast in the background, then sets the result.
        for (int i = 0; i < 200 && shadowOf(activity).getResultCode() != Activity.RESULT_OK; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(5, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        assertEquals(Arrays.asList("LGXX0004"), server.getRequestedMsids());
        try (Cursor c = app.getContentResolver().query(ContentUris.withAppendedId(ClockContract.CONTENT_URI, 5),
                new String[] {"title", "configured", "lat", "lon"}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertTrue(c.getString(0), c.getString(0).endsWith("@@@@@LGXX0004"));
            assertEquals(1, c.getInt(1));
            assertEquals(56.95, c.getDouble(2), 0.01);
            assertEquals(24.12, c.getDouble(3), 0.01);
        }
        assertEquals(UpdateService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void saveWithoutPlaceIsRefused() throws Exception {
        ConfigureActivity activity = open(6);
        activity.findViewById(R.id.conf_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.word_conf_save_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        try (Cursor c = app.getContentResolver().query(ContentUris.withAppendedId(ClockContract.CONTENT_URI, 6),
                null, null, null, null)) {
            assertEquals(0, c.getCount());
        }
        assertTrue(server.getRequestedMsids().isEmpty());
    }

    /** The launcher starts setup for a new widget; the result stays cancelled until a save. */
    private ConfigureActivity open(int widgetId) {
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        ConfigureActivity activity = Robolectric.buildActivity(ConfigureActivity.class, intent).setup().get();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        return activity;
    }
}
