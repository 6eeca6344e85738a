package org.syvorio.gweather.detailtabsactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.jalrevel.common.java.utils.weather.UVUtils;
import com.jalrevel.common.java.utils.weather.cache2.CachedForecastInfo;
import com.jalrevel.common.java.utils.weather.cache2.ThreeHourForecastCache;
import com.jalrevel.common.java.utils.weather.cache2.ThreeHoursForecastCache;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheCurrentForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;
import com.jalrevel.stubs.forecast.ForecastStandInServer;
import org.syvorio.gweather.AccountLabels;
import org.syvorio.gweather.details.DetailFooterPage;
import org.syvorio.gweather.details.DetailsTabPage;
import org.syvorio.gweather.forecast.ForecastCacheUpdater;
import org.syvorio.gweather.provider.ClockContract;

/**
 * Detail tabs as a widget tap opens them: the widget's forecast is fetched from the forecast
 * endpoint (the stand-in) into the provider, the widget's click PendingIntent starts
 * DetailTabsActivity, and its pages (week, three-hour, UV) show that forecast.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailTabsTest {
    static final long DAY = 86400000L;

    static final String RIGA = "LGXX0004";

    /**
     * A configured widget whose forecast the app fetches from the forecast endpoint (the stand-in),
     * as UpdateService does: today's and tomorrow's three-hour slots with UV index 5, a week of days
     * with highs 60..66 °F and lows 30..36 °F, and the current weather.
     */
    public static Uri addWidget(int id) throws Exception {
        return addWidget(id, 0);
    }

    /** The same widget, its week of days beginning firstDay days from today. */
    public static Uri addWidget(int id, int firstDay) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Uri uri = ContentUris.withAppendedId(ClockContract.CONTENT_URI, id);
        ContentValues v = new ContentValues();
        v.put("title", "Riga@@@@@" + RIGA);
        v.put("units", 1);
        v.put("clock", 0);
        v.put("timeZone", "Europe/Riga");
        v.put("lat", 56.95);
        v.put("lon", 24.12);
        v.put("configured", 1);
        v.put("countryCode", "LV");
        app.getContentResolver().insert(uri, v);

        long now = System.currentTimeMillis();
        long today = (now + java.util.TimeZone.getTimeZone("Europe/Riga").getOffset(now)) / DAY * DAY;
        int n = ThreeHoursForecastCache.MIN_ENTRY_COUNT;
        long[] starts = new long[n];
        int[] icons = new int[n], conditions = new int[n], rains = new int[n], uv = new int[n];
        float[] highs = new float[n], yesterday = new float[n];
        for (int i = 0; i < n; i++) {
            starts[i] = today + i * 3 * 3600000L;
            icons[i] = 1;
            conditions[i] = 1;
            rains[i] = 10;
            highs[i] = 40 + i;
            yesterday[i] = Float.NaN;
            uv[i] = UVUtils.UV_OFFSET + 5 + 5 * 100 + 5 * 10000;
        }
        long[] days = new long[7];
        int[] dayIcons = new int[7], dayConditions = new int[7], dayRains = new int[7];
        float[] lows = new float[7], dayHighs = new float[7];
        for (int d = 0; d < 7; d++) {
            days[d] = today + (firstDay + d) * DAY;
            dayIcons[d] = 1;
            dayConditions[d] = 1;
            dayRains[d] = 10;
            dayHighs[d] = 60 + d;
            lows[d] = 30 + d;
        }
        ForecastStandInServer server = new ForecastStandInServer();
        server.start();
        server.putForecast(RIGA, new CachedForecastInfo(RIGA, null,
                new ThreeHoursForecastCache(ForecastProto$ForecastSourceType.TEST, n, today, starts, RIGA, icons,
                        conditions, rains, highs, yesterday, null, uv),
                new ThreeHourForecastCache(ForecastProto$ForecastSourceType.TEST, days, RIGA, dayIcons, dayConditions,
                        dayRains, lows, dayHighs, null),
                ForecastProto$ForecastSourceType.TEST).toProto().toBuilder()
                .setCurrentForecast(ForecastProto$CacheCurrentForecastInfoProto.newBuilder()
                        .setMsid(RIGA).setTemperatureF(50f).setIcon(1).setHumidity(40)
                        .setStartTimeMillisWithTimezoneOffset(now + java.util.TimeZone.getTimeZone("Europe/Riga").getOffset(now)))
                .build());
        System.setProperty(ForecastCacheUpdater.BASE_URL_PROPERTY, server.getUrl());
        try {
            ForecastCacheUpdater.updateForecasts(app, uri, 1, RIGA, true, false, "en");
        } finally {
            System.clearProperty(ForecastCacheUpdater.BASE_URL_PROPERTY);
            server.stop();
        }
        return uri;
    }

    public static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    public static boolean click(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            View c = v;
            while (c != null && !c.isClickable()) {
                c = c.getParent() instanceof View ? (View) c.getParent() : null;
            }
            assertNotNull(text + " is not clickable", c);
            return c.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (click(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Opens the detail tabs as a tap on widget id does, once its forecast has loaded. */
    public static DetailTabsActivity openFromWidget(Application app, int id) throws Exception {
        return openFromWidget(app, id, 0);
    }

    /** Opens the detail tabs of a widget whose week begins firstDay days from today. */
    public static DetailTabsActivity openFromWidget(Application app, int id, int firstDay) throws Exception {
        // The ad banner's slide-out (ViewUtils.startInOutAnimation) sleeps 17 s in an
        // AsyncTask on the serial executor, which every test of this JVM shares: the detail tabs'
        // loading, the map's and alarm's tasks of the tests that open the tabs here, and the tasks of
        // the tests after them would wait behind a banner, so here each task gets its own thread.
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR);
        Uri widget = addWidget(id, firstDay);
        PendingIntent tap = AccountLabels.createPendingIntent(app, widget, false, false, null);
        Intent intent = shadowOf(tap).getSavedIntent();
        assertEquals(DetailTabsActivity.class.getName(), intent.getComponent().getClassName());
        DetailTabsActivity activity = Robolectric.buildActivity(DetailTabsActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && activity.getState().getWeatherData() == null; i++) {
            nap(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    /** Waits on the wall clock for the app's own threads (an interrupt only ends the wait early). */
    public static void nap(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // go on
        }
    }

    /** The user has granted what the tab bar's permission check asks for. */
    public static void grantAll(Application app) throws Exception {
        String[] requested = app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(requested);
        shadowOf(app.getSystemService(android.os.PowerManager.class))
                .setIgnoringBatteryOptimizations(app.getPackageName(), true);
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true);
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        com.jalrevel.common.android.utils.vendor.AccountUtils.setNotificationLowImportance(app, true);
    }

    public static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Touches the tab bar item that shows the label (tabs select on touch down). */
    public static void touchTab(android.app.Activity activity, int label) throws Exception {
        View v = find(activity.getWindow().getDecorView(), activity.getString(label));
        assertNotNull(texts(activity.getWindow().getDecorView(), new ArrayList<String>()).toString(), v);
        while (!(v.getParent() instanceof ViewGroup) || ((View) v.getParent()).getId() != org.syvorio.gweather.R.id.tab_bar) {
            v = (View) v.getParent();
        }
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        for (int i = 0; i < 20; i++) {
            nap(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    @Test
    public void widgetTapOpensDetailTabsWithItsForecast() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        grantAll(app);
        DetailTabsActivity activity = openFromWidget(app, 7);

        // the week page: one line a day, with that day's high and low
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<String>());
        assertTrue(shown.toString(), shown.contains("61°") && shown.contains("31°"));

        touchTab(activity, org.syvorio.gweather.R.string.word_details_three_hours_tab);
        shown = texts(activity.getWindow().getDecorView(), new ArrayList<String>());
        assertTrue(activity.getCurrentTab() instanceof DetailsTabPage);
        // one slot per three-hour forecast of the day
        assertTrue(shown.toString(), shown.contains("03:00") && shown.contains("21:00"));

        // the UV page: today's and tomorrow's slots and the UV index of the hour with its risk
        touchTab(activity, org.syvorio.gweather.R.string.word_uv);
        assertTrue(activity.getCurrentTab() instanceof DetailFooterPage);
        shown = texts(activity.getWindow().getDecorView(), new ArrayList<String>());
        assertTrue(shown.toString(), shown.contains("5") && shown.contains(app.getString(org.syvorio.gweather.R.string.word_uv_moderate_risk)));

        // the menu's configure item opens the widget's setup
        View menu = activity.findViewById(org.syvorio.gweather.R.id.context_menu_image);
        ((View) menu.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        android.app.Dialog dlg = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(click(dlg.getWindow().getDecorView(), app.getString(org.syvorio.gweather.R.string.detail_menu_config)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(org.syvorio.gweather.ConfigureActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void weekBeginningTomorrowShowsTomorrowsDate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        grantAll(app);
        // the forecast has no day for today: its week begins tomorrow
        DetailTabsActivity activity = openFromWidget(app, 7, 1);

        long now = System.currentTimeMillis();
        long tomorrow = (now + java.util.TimeZone.getTimeZone("Europe/Riga").getOffset(now)) / DAY * DAY + DAY;
        java.util.Calendar date = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        date.setTimeInMillis(tomorrow);
        String label = "[" + app.getString(org.syvorio.gweather.R.string.detail_tomorrow) + "]";
        String row = null;
        for (String text : texts(activity.getWindow().getDecorView(), new ArrayList<String>())) {
            row = text.endsWith(label) ? text : row;
        }
        assertNotNull(row);
        assertTrue(row, row.startsWith(date.get(java.util.Calendar.DAY_OF_MONTH) + " ("));
    }
}
