package com.talvato.android.quinoa.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.talvato.android.quinoa.lib.configuration.ConfigDownloadService;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.syvorio.gweather.sense.DesignActivator;
import com.jalrevel.common.android.startup.ConnectionType;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Job 18, sensing: the app starts the library by reflection (sense/DesignActivator looks up
 * Sense360.start(Context) and Sense360Testing.verifyDataCollection(Activity, int)); the test goes
 * through DesignActivator after the app's own ConnectionType.initialize.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowProviderProcesses.class)
public class Sense360JobTest {

    /** The stored config: one CONTINUOUS section, passive location every minute. */
    static final String PASSIVE_LOCATION_CONFIG = "{\"mStatus\":\"DOWNLOAD_SUCCESS\",\"mIsSdkActive\":true,"
            + "\"mSensorConfigSettings\":{\"mConfigId\":7,\"mName\":\"test\",\"mSensorSections\":[],\"mGeneralSections\":{},"
            + "\"mContinuousSections\":[{\"mSectionType\":\"PASSIVE_LOCATION\",\"mValues\":{\"interval\":60000}}]}}";

    private Thread.UncaughtExceptionHandler mHandler;

    @Before
    public void setUp() throws Exception {
        mHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The location client is a process-wide singleton: make it bind to this test's application.
        Method reset = Class.forName("com.talvato.android.quinoa.lib.playservices.location.LocationClientHandlerV2")
                .getDeclaredMethod("reset");
        reset.setAccessible(true);
        reset.invoke(null);
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(mHandler);
    }

    static void writeConfig(Context context, String json) throws Exception {
        File file = new File(context.getFilesDir(), "sense360/sense-config.json");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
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
    public void startCollectsVerifiesAndOptOutStops() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        writeConfig(app, PASSIVE_LOCATION_CONFIG);

        // The app's own join: it initializes its settings, then DesignActivator finds the library's
        // start by reflection.
        ConnectionType.initialize(app, true);
        DesignActivator.startSense(app, false);

        // The collector is started; it starts the continuous events service, which registers the
        // passive location producer of the config.
        Intent collectorIntent = shadowOf(app).getNextStartedService();
        assertEquals(CollectorService.class.getName(), collectorIntent.getComponent().getClassName());
        ServiceController<CollectorService> collector = Robolectric.buildService(CollectorService.class, collectorIntent).create();
        Thread.setDefaultUncaughtExceptionHandler(mHandler);
        collector.startCommand(0, 1);
        Intent continuousIntent = shadowOf(app).getNextStartedService();
        assertEquals(ContinuousEventsService.class.getName(), continuousIntent.getComponent().getClassName());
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
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(ConfigDownloadService.class.getName(), download.getComponent().getClassName());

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
}
