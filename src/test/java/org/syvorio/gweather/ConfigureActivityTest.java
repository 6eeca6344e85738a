package org.syvorio.gweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheCurrentForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$TranslationMapProto;
import com.jalrevel.common.proto.forecast.ForecastProto$TranslationProto;
import com.jalrevel.stubs.forecast.ForecastStandInServer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.syvorio.gweather.forecast.ForecastCacheUpdater;
import org.syvorio.gweather.provider.ClockContract;

/**
 * The launcher opens ConfigureActivity with the new widget's id; the user takes the current
 * place, or types a place's name into the find-location dialog, and saves; the widget's row is
 * stored with that place, its forecast prefetched, and the launcher gets RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigureActivityTest {
    private final ForecastStandInServer server = new ForecastStandInServer();
    private Application app;
    private LocationManager lm;

    @After
    public void tearDown() {
        PlaceNames.PLACES.clear();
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

    /** Idles the main looper 50 ms at a time, at most tries times, while waiting holds. */
    private static void idleWhile(int tries, java.util.function.BooleanSupplier waiting) throws InterruptedException {
        for (int i = 0; i < tries && waiting.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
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
        idleWhile(200, () -> shadowOf(activity).getResultCode() != Activity.RESULT_OK);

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

    /** The platform geocoder's name search, over the places a test gives it. */
    @Implements(Geocoder.class)
    public static class PlaceNames {
        static final List<Address> PLACES = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            List<Address> found = new ArrayList<>();
            for (Address place : PLACES) {
                if (found.size() < maxResults && place.getLocality().equalsIgnoreCase(name.trim())) {
                    found.add(place);
                }
            }
            return found;
        }
    }

    @Test
    @Config(shadows = PlaceNames.class)
    public void searchesTypedPlaceAndSavesIt() throws Exception {
        server.putForecast("NOXX0029", ForecastProto$CacheForecastInfoProto.newBuilder()
                .setCurrentForecast(ForecastProto$CacheCurrentForecastInfoProto.newBuilder()
                        .setMsid("NOXX0029").setTemperatureF(30f).setIcon(3).setConditionNameId(1)
                        .setTranslation(ForecastProto$TranslationMapProto.newBuilder()
                                .addTranslation(ForecastProto$TranslationProto.newBuilder().setLocale("no").setStr("Sol"))
                                .addTranslation(ForecastProto$TranslationProto.newBuilder().setLocale("en").setStr("Sunny")))
                        .setStartTimeMillisWithTimezoneOffset(System.currentTimeMillis()))
                .build());
        Address oslo = new Address(Locale.ENGLISH);
        oslo.setLocality("Oslo");
        oslo.setCountryCode("NO");
        oslo.setCountryName("Norway");
        oslo.setLatitude(59.91);
        oslo.setLongitude(10.75);
        PlaceNames.PLACES.add(oslo);
        ConfigureActivity activity = open(4);

        // A name the geocoder does not know: the user is told, and there is nothing to save.
        search(activity, "Atlantis");
        idleWhile(100, () -> ShadowToast.getTextOfLatestToast() == null);
        assertEquals(app.getString(R.string.word_conf_geocode_fail), ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.mRainZoneId);

        search(activity, "Oslo");
        idleWhile(100, () -> activity.mRainZoneId.length() == 0);
        activity.findViewById(R.id.conf_save).performClick();
        idleWhile(200, () -> shadowOf(activity).getResultCode() != Activity.RESULT_OK);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Arrays.asList("NOXX0029"), server.getRequestedMsids());
        Uri widget = ContentUris.withAppendedId(ClockContract.CONTENT_URI, 4);
        try (Cursor c = app.getContentResolver().query(widget, new String[] {"title", "lat", "lon"}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Oslo@@@@@NOXX0029", c.getString(0));
            assertEquals(59.91, c.getDouble(1), 0.01);
            assertEquals(10.75, c.getDouble(2), 0.01);
        }
        // The prefetched forecast reads in the device's language (no display language was picked),
        // not in the place's.
        try (Cursor c = app.getContentResolver().query(Uri.withAppendedPath(widget, "forecasts"),
                new String[] {"conditions"}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertTrue(c.getString(0), c.getString(0).startsWith("Sunny@"));
        }
    }

    /** Opens the find-location dialog, types the name and taps the dialog's Search row. */
    private void search(ConfigureActivity activity, String name) {
        activity.findViewById(R.id.conf_location_setup_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text_list_item_text)).setText(name);
        View row = withText(dialog.getWindow().getDecorView(), app.getString(R.string.word_search));
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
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
