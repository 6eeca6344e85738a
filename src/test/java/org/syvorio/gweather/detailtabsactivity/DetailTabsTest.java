package org.syvorio.gweather.detailtabsactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ContentResolver;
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
import org.syvorio.gweather.AccountLabels;
import org.syvorio.gweather.details.DetailsTabPage;
import org.syvorio.gweather.provider.ClockContract;

/**
 * Detail tabs as a widget tap opens them: the widget row and its forecasts are in the provider, the
 * widget's click PendingIntent starts DetailTabsActivity, and its pages show that forecast.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailTabsTest {
    static final long DAY = 86400000L;

    public static Uri addWidget(int id) {
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = ContentUris.withAppendedId(ClockContract.CONTENT_URI, id);
        ContentValues v = new ContentValues();
        v.put("title", "Sapporo@@@@@Hokkaido");
        v.put("units", 1);
        v.put("clock", 0);
        v.put("timeZone", "UTC");
        v.put("lat", 43.06);
        v.put("lon", 141.35);
        v.put("configured", 1);
        v.put("countryCode", "JP");
        cr.insert(uri, v);
        long today = System.currentTimeMillis() / DAY * DAY;
        Uri forecasts = Uri.withAppendedPath(uri, "forecasts");
        cr.insert(forecasts, row(System.currentTimeMillis(), "CUR", 50, Integer.MIN_VALUE));
        for (int h = 0; h < 8; h++) {
            cr.insert(forecasts, row(today + h * 3 * 3600000L, "Mon#3h" + h, 40 + h, Integer.MIN_VALUE));
        }
        String[] days = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};
        for (int d = 0; d < 7; d++) {
            cr.insert(forecasts, row(today + d * DAY, days[d], 60 + d, 30 + d));
        }
        return uri;
    }

    public static ContentValues row(long start, String dow, int high, int low) {
        ContentValues v = new ContentValues();
        v.put("validStart", start);
        v.put("tempHigh", high);
        v.put("tempLow", low);
        v.put("conditions", "Sunny@50%@N 3m/s@10%@");
        v.put("url", "");
        v.put("dayOfWeek", dow);
        v.put("iconName", "sunny");
        return v;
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
        // AsyncTasks run side by side here: an earlier screen's ad slide sleeps 17 s on the serial line
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR);
        Uri widget = addWidget(id);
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
}
