package org.syvorio.gweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.RemoteViews;
import com.jalrevel.common.android.utils.SharedPreferencesUtils;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheCurrentForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$TranslationMapProto;
import com.jalrevel.common.proto.forecast.ForecastProto$TranslationProto;
import com.jalrevel.stubs.forecast.ForecastStandInServer;
import java.time.Duration;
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
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.syvorio.gweather.clock.UpdateInfo;
import org.syvorio.gweather.forecast.ForecastCacheUpdater;
import org.syvorio.gweather.provider.ClockContract;

/**
 * The home screen asks a widget provider to update, its onUpdate starts UpdateService, and
 * the service asks the forecast endpoint (the stand-in) for the widget's location and draws the
 * clock, weather icon and the served temperature, condition and place into RemoteViews handed to
 * AppWidgetManager, and sets the alarm for the next minute's run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {WidgetUpdateTest.HomeScreenWidgets.class, WidgetUpdateTest.TextInBitmaps.class})
public class WidgetUpdateTest {
    /** A home screen merges a partial update into the widget it shows, as the system does. */
    @Implements(AppWidgetManager.class)
    public static class HomeScreenWidgets extends ShadowAppWidgetManager {
        @Implementation
        protected void partiallyUpdateAppWidget(int appWidgetId, RemoteViews views) {
            View view = getViewFor(appWidgetId);
            if (view != null) {
                views.reapply(RuntimeEnvironment.getApplication(), view);
            }
        }
    }

    /** The widget draws its texts into bitmaps: each bitmap's description keeps the texts drawn. */
    @Implements(Canvas.class)
    public static class TextInBitmaps extends ShadowLegacyCanvas {
        @Implementation
        @Override
        protected void drawText(String text, float x, float y, Paint paint) {
            super.drawText(text, x, y, paint);
            appendDescription("[" + text + "]");
        }
    }

    private static final String RIGA = "LGXX0004";
    private final ForecastStandInServer server = new ForecastStandInServer();

    /**
     * Lets UpdateService's update threads end before the test does: a preferences commit that one
     * of them queues while Robolectric resets between tests never completes, and the thread then
     * holds the update lock that a later widget update waits on.
     */
    public static void awaitUpdatesDone() throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            for (int i = 0; i < 200 && thread instanceof UpdateTaskThread && thread.isAlive(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                thread.join(50);
            }
        }
    }

    @After
    public void tearDown() throws InterruptedException {
        awaitUpdatesDone();
        System.clearProperty(ForecastCacheUpdater.BASE_URL_PROPERTY);
        server.stop();
    }

    /**
     * The preferences SharedPreferencesUtils holds live as long as the process; here every test is
     * a new install of the app, so an earlier test's preferences would take the widget ids that
     * onUpdate stores and leave UpdateService seeing no active widget.
     */
    @Before
    public void setUp() throws Exception {
        SharedPreferencesUtils.reloadPrefs(RuntimeEnvironment.getApplication());
        server.start();
        System.setProperty(ForecastCacheUpdater.BASE_URL_PROPERTY, server.getUrl());
    }

    @Test
    public void onUpdateDrawsForecastThroughUpdateService() throws Exception {
        final int id = 7;
        server.putForecast(RIGA, ForecastProto$CacheForecastInfoProto.newBuilder()
                .setCurrentForecast(ForecastProto$CacheCurrentForecastInfoProto.newBuilder()
                        .setMsid(RIGA).setTemperatureF(71.9f).setIcon(3).setHumidity(40).setConditionNameId(1)
                        .setTranslation(ForecastProto$TranslationMapProto.newBuilder()
                                .addTranslation(ForecastProto$TranslationProto.newBuilder().setLocale("lv").setStr("Saulains"))
                                .addTranslation(ForecastProto$TranslationProto.newBuilder().setLocale("en").setStr("Sunny")))
                        .setStartTimeMillisWithTimezoneOffset(System.currentTimeMillis()))
                .build());
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = placeWidget(app, id, MedAppWidget.class);
        saveRigaSetup(app, id);

        update(app, id);
        // The next run is due at the start of the next minute.
        boolean nextMinute = false;
        for (ShadowAlarmManager.ScheduledAlarm alarm
                : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            Intent next = shadowOf(alarm.operation).getSavedIntent();
            nextMinute |= "org.syvorio.gweather.UPDATE_ALL".equals(next.getAction())
                    && next.getComponent().getClassName().equals(UpdateService.class.getName())
                    && alarm.getTriggerAtMs() % 60000 == 1
                    && alarm.getTriggerAtMs() - System.currentTimeMillis() <= 60000;
        }
        assertTrue("no update scheduled for the next minute", nextMinute);
        for (int i = 0; i < 200 && !drawnText(widgets.getViewFor(id), R.id.conditions_text_image).contains("["); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(RIGA, server.getRequestedMsids().get(0));
        View view = widgets.getViewFor(id);
        assertNotNull("no RemoteViews reached AppWidgetManager", view);
        assertTrue("clock not drawn", drawnText(view, R.id.largetime_view_image).contains(":"));
        assertNotNull("no weather icon", ((ImageView) view.findViewById(R.id.icon)).getDrawable());
        // 71.9 F shown in Celsius, the condition in the device's language, the setup's place name.
        assertTrue(drawnText(view, R.id.tempImage), drawnText(view, R.id.tempImage).contains("[22°]"));
        assertTrue(drawnText(view, R.id.conditions_text_image), drawnText(view, R.id.conditions_text_image).contains("[Sunny]"));
        assertTrue(drawnText(view, R.id.location_text_image), drawnText(view, R.id.location_text_image).contains("[Riga]"));
        // Shown only for an unconfigured widget or a bad place.
        assertEquals(View.GONE, view.findViewById(R.id.widget_message).getVisibility());
    }

    @Test
    public void widgetWithoutSettingsShowsItsMessage() throws Exception {
        // Setup was left without saving: no row for the widget.
        final int id = 8;
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = placeWidget(app, id, MedAppWidget.class);
        update(app, id);
        for (int i = 0; i < 200 && (widgets.getViewFor(id) == null
                || widgets.getViewFor(id).findViewById(R.id.widget_message).getVisibility() != View.VISIBLE); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        TextView message = widgets.getViewFor(id).findViewById(R.id.widget_message);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(app.getString(R.string.word_widget_deleted), message.getText().toString());
        assertTrue(server.getRequestedMsids().isEmpty());
    }

    @Test
    public void screenOffRedrawsTheClockWhenEveryElementIsUpdatedEachTime() throws Exception {
        final int id = 9;
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = placeWidget(app, id, MedAppWidget.class);
        saveRigaSetup(app, id);
        update(app, id);
        for (int i = 0; i < 200 && !drawnText(widgets.getViewFor(id), R.id.largetime_view_image).contains(":"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        Drawable drawn = ((ImageView) widgets.getViewFor(id).findViewById(R.id.largetime_view_image)).getDrawable();
        assertTrue("clock not drawn", drawnText(widgets.getViewFor(id), R.id.largetime_view_image).contains(":"));

        // The settings tab's "update all widget elements each time", then the screen goes off:
        // UpdateService redraws the clocks only, grayed out.
        AccountUtils.setUpdateAllWidgetElementsEachTime(app, true);
        try {
            Robolectric.buildService(UpdateService.class, new Intent(app, UpdateService.class)
                    .setAction(AppWidgetUpdater.ACTION_GRAYOUT_ALL)).create().startCommand(0, 1);
            for (int i = 0; i < 200 && ((ImageView) widgets.getViewFor(id).findViewById(R.id.largetime_view_image))
                    .getDrawable() == drawn; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
        } finally {
            AccountUtils.setUpdateAllWidgetElementsEachTime(app, false);
        }
        View view = widgets.getViewFor(id);
        assertNotSame("clock not redrawn", drawn, ((ImageView) view.findViewById(R.id.largetime_view_image)).getDrawable());
        assertTrue("clock not drawn", drawnText(view, R.id.largetime_view_image).contains(":"));
    }

    /**
     * The row that widget setup stores for Riga: "city@@@@@msid", the place's country code among the
     * extras and no display language picked, so texts follow the device (English), not the place.
     */
    private static void saveRigaSetup(Application app, int id) {
        UpdateInfo extras = new UpdateInfo("");
        extras.setCode("LV");
        ContentValues row = new ContentValues();
        row.put("title", "Riga@@@@@" + RIGA);
        row.put("lat", 56.95);
        row.put("lon", 24.12);
        row.put("countryCode", extras.toString());
        row.put("configured", 1);
        row.put("clock", 1);
        row.put("timeZone", "Europe/Riga");
        app.getContentResolver().insert(ContentUris.withAppendedId(ClockContract.CONTENT_URI, id), row);
    }

    /** A home screen with the provider's widget placed on it. */
    public static ShadowAppWidgetManager placeWidget(Application app, int id, Class<?> provider) {
        // The home screen that holds the widget.
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "com.example.launcher";
        home.activityInfo.name = "com.example.launcher.Home";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
        // Exact alarms allowed, as the app's setup asks the user.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, provider);
        widgets.addInstalledProvider(info);
        widgets.bindAppWidgetId(id, info.provider);
        return widgets;
    }

    /** The home screen asks the provider to update; its onUpdate starts UpdateService, run here. */
    private static void update(Application app, int id) {
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(app, MedAppWidget.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(app).getNextStartedService();
        assertNotNull("onUpdate started no service", start);
        assertEquals(UpdateService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1);
    }

    private static String drawnText(View widget, int viewId) {
        Drawable drawn = widget == null ? null : ((ImageView) widget.findViewById(viewId)).getDrawable();
        return drawn instanceof BitmapDrawable ? shadowOf(((BitmapDrawable) drawn).getBitmap()).getDescription() : "";
    }
}
