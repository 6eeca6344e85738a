package com.talvato.android.quinoa.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Looper;

import com.google.android.gms.gcm.TaskParams;
import com.talvato.android.quinoa.lib.configuration.ConfigDownloadService;
import com.talvato.android.quinoa.lib.visit.DetectType;
import com.talvato.android.quinoa.lib.visit.Visit;
import com.talvato.android.quinoa.lib.visit.VisitDetector;
import com.talvato.stubs.QuinoaServer;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.syvorio.gweather.TinyAppWidget;
import org.syvorio.gweather.UpdateService;
import org.syvorio.gweather.WidgetUpdateTest;
import org.syvorio.gweather.sense.DesignActivator;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Sensing: a widget update runs UpdateService, whose update pass calls
 * DesignActivator.syncSense; the app starts the library by reflection (Sense360.start(Context)),
 * the library fetches its config from the server (the QuinoaServer stand-in) in the task it
 * schedules, and collects what the config names. DesignActivator also verifies the collection
 * (Sense360Testing.verifyDataCollection(Activity, int)); opting out stops it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowProviderProcesses.class)
public class Sense360CollectionTest {

    /** The server's config: one CONTINUOUS section, passive location every minute. */
    static final String PASSIVE_LOCATION_CONFIG = "{\"config\":{\"id\":7,\"name\":\"server\",\"settings\":{\"COMPONENTS\":{},"
            + "\"GENERAL\":{},\"CONTINUOUS\":{\"PASSIVE_LOCATION\":{\"interval\":60000}}}},\"is_sdk_active\":true}";

    private Thread.UncaughtExceptionHandler mHandler;
    private QuinoaServer mServer;

    @Before
    public void setUp() throws Exception {
        mHandler = Thread.getDefaultUncaughtExceptionHandler();
        mServer = new QuinoaServer(0);
        System.setProperty(QuinoaSettingsManager.SERVER_URL_PROPERTY, mServer.getUrl());
        // Each test is a new app process, but the classes' static state outlives it here: the
        // location client singleton binds to this test's application, and DesignActivator has not
        // started the library yet.
        Method reset = Class.forName("com.talvato.android.quinoa.lib.playservices.location.LocationClientHandlerV2")
                .getDeclaredMethod("reset");
        reset.setAccessible(true);
        reset.invoke(null);
        Field senseRunning = DesignActivator.class.getDeclaredField("senseRunning");
        senseRunning.setAccessible(true);
        senseRunning.setBoolean(null, false);
    }

    @After
    public void tearDown() throws InterruptedException {
        WidgetUpdateTest.awaitUpdatesDone();
        Thread.setDefaultUncaughtExceptionHandler(mHandler);
        System.clearProperty(QuinoaSettingsManager.SERVER_URL_PROPERTY);
        mServer.stop();
    }

    /** The next service started of the given class, skipping others, waiting for the update thread. */
    static Intent nextStarted(final Application app, Class<?> service) throws Exception {
        final Intent[] found = new Intent[1];
        await(service.getSimpleName() + " started", () -> {
            Intent next;
            while (found[0] == null && (next = shadowOf(app).getNextStartedService()) != null) {
                if (next.getComponent().getClassName().equals(service.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    static void await(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static String readEvents(File directory, String prefix) throws Exception {
        StringBuilder text = new StringBuilder();
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().startsWith(prefix)) {
                    text.append(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                }
            }
        }
        return text.toString();
    }

    @Test
    public void widgetUpdateStartsCollectionOnTheServersConfig() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mServer.setConfig(PASSIVE_LOCATION_CONFIG);

        // A widget on the home screen is updated: its onUpdate starts UpdateService, whose update
        // pass syncs the sensing library.
        WidgetUpdateTest.placeWidget(app, 3, TinyAppWidget.class);
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(app, TinyAppWidget.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {3}));
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildService(UpdateService.class, nextStarted(app, UpdateService.class)).create().startCommand(0, 1);

        // The library starts its collector, which schedules the periodic config download.
        Intent collectorIntent = nextStarted(app, CollectorService.class);
        ServiceController<CollectorService> collector = Robolectric.buildService(CollectorService.class, collectorIntent).create();
        Thread.setDefaultUncaughtExceptionHandler(mHandler);
        collector.startCommand(0, 1);
        nextStarted(app, ContinuousEventsService.class);
        Intent task = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm
                : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (ConfigDownloadService.TAG.equals(intent.getStringExtra("tag"))) {
                task = intent;
            }
        }
        assertNotNull("no config download scheduled", task);
        // The task runs when its alarm fires: the config comes from the server, and the
        // continuous events service is started again on it and registers the passive location
        // producer that the config names.
        Robolectric.buildService(ConfigDownloadService.class, task).create().startCommand(0, 1);
        await("config downloaded", () -> new File(app.getFilesDir(), "sense360/sense-config.json").exists());
        assertEquals(1, mServer.getRequests(QuinoaServer.CONFIG_PATH).size());
        Intent continuousIntent = nextStarted(app, ContinuousEventsService.class);
        ServiceController<ContinuousEventsService> continuous =
                Robolectric.buildService(ContinuousEventsService.class, continuousIntent).create().startCommand(0, 1);
        final LocationManager locationManager = app.getSystemService(LocationManager.class);
        await("passive location listener", () ->
                !shadowOf(locationManager).getLocationUpdateListeners(LocationManager.PASSIVE_PROVIDER).isEmpty());

        // A location is recorded as an event line, coarsened outside North America.
        Location paris = new Location(LocationManager.PASSIVE_PROVIDER);
        paris.setLatitude(48.85837);
        paris.setLongitude(2.29448);
        paris.setAccuracy(20f);
        paris.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(LocationManager.PASSIVE_PROVIDER, paris);
        final File events = new File(app.getFilesDir(), "sense360/regular");
        await("a recorded location event", () -> readEvents(events, "continuous").contains("\"event_name\":\"FUSED_LOCATION\""));
        String line = readEvents(events, "continuous");
        assertTrue(line, line.contains("\"latitude\":48.86") && line.contains("\"longitude\":2.29") && line.contains("\"obfuscated\":true"));
        assertTrue(line, line.contains("\"config_id\":7"));

        // verifyDataCollection's answer: every check passes, so it downloads the config and says so.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(locationManager).setLocationEnabled(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DesignActivator.verifyDataCollection(activity);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertNull(error == null ? null : String.valueOf(shadowOf(error).getMessage()), error);
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(888);
        assertNotNull(notification);
        assertEquals("Configuration downloading...", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        nextStarted(app, ConfigDownloadService.class);

        // Opting out stops both services and collection; a new start is refused.
        Sense360.userOptOut(app);
        assertEquals(CollectorService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(ContinuousEventsService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        continuous.destroy();
        collector.destroy();
        await("passive location listener removed", () ->
                shadowOf(locationManager).getLocationUpdateListeners(LocationManager.PASSIVE_PROVIDER).isEmpty());
        PermissionMissingTest.awaitRecorderIdle();
        assertTrue(Sense360.isUserOptedOut(app));
        assertFalse(new SdkManager(new QuinoaContext(app)).isSdkStarted());
        assertEquals(3, Sense360.start(app));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void visitRecordsWirelessCharging() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new UserDataManager(new QuinoaContext(app)).saveUserId("user-1");
        // The server's config: battery events are collected for each visit.
        mServer.setConfig("{\"config\":{\"id\":8,\"name\":\"server\",\"settings\":{\"COMPONENTS\":{\"BATTERY_EVENT\":{}},"
                + "\"GENERAL\":{},\"CONTINUOUS\":{}}},\"is_sdk_active\":true}");
        Robolectric.buildService(ConfigDownloadService.class).create().get()
                .onRunTask(new TaskParams(ConfigDownloadService.TAG, null));
        ServiceController<CollectorService> collector = Robolectric.buildService(CollectorService.class).create();

        // The visit detector reports an arrival; the phone lies on a wireless charger.
        long now = System.currentTimeMillis();
        app.sendBroadcast(new Intent(CollectorService.ACTION_VISIT).setPackage(app.getPackageName())
                .putExtra(VisitDetector.VISIT_EXTRA, new Visit(1L, 48.85837, 2.29448, 20f, null,
                        now - 600000L, now, "correlation-1", "parent-1", DetectType.LOCATION)));
        shadowOf(Looper.getMainLooper()).idle();
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_WIRELESS));
        shadowOf(Looper.getMainLooper()).idle();
        collector.destroy();
        PermissionMissingTest.awaitRecorderIdle();

        String events = readEvents(new File(app.getFilesDir(), "sense360/regular"), "visit");
        assertTrue(events, events.contains("\"battery_status_charging\""));
        assertTrue(events, events.contains("\"pluged_wireless\""));
    }
}
