package com.talvato.android.quinoa.lib.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.google.android.gms.gcm.TaskParams;
import com.talvato.android.quinoa.lib.ContinuousEventsService;
import com.talvato.android.quinoa.lib.PermissionMissingTest;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.QuinoaSettingsManager;
import com.talvato.android.quinoa.lib.Sense360;
import com.talvato.android.quinoa.lib.UserDataManager;
import com.talvato.android.quinoa.lib.components.ContinuousComponentType;
import com.talvato.android.quinoa.lib.components.SensorConfigSettings;
import com.talvato.stubs.QuinoaServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The config the collection runs on: downloaded from the server by ConfigDownloadService, stored
 * in files/sense360/sense-config.json and read back from there; the server's is_sdk_active switch;
 * and the continuous service, which stops itself when no config is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigLoadTest {

    private QuinoaServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = new QuinoaServer(0);
        System.setProperty(QuinoaSettingsManager.SERVER_URL_PROPERTY, mServer.getUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty(QuinoaSettingsManager.SERVER_URL_PROPERTY);
        mServer.stop();
    }

    /**
     * Id 12, the 90000 general value and the 30000 interval are the values read back in
     * downloadedConfigIsStoredAndReadBack; active sets is_sdk_active.
     */
    private static String config(boolean active) {
        return "{\"config\":{\"id\":12,\"name\":\"server\",\"settings\":{\"COMPONENTS\":{},"
                + "\"GENERAL\":{\"CONFIGURATION\":{\"visitCollectionDurationMs\":90000}},"
                + "\"CONTINUOUS\":{\"PASSIVE_LOCATION\":{\"interval\":30000}}}},\"is_sdk_active\":" + active + "}";
    }

    private static int runDownload() {
        ConfigDownloadService service = Robolectric.buildService(ConfigDownloadService.class).create().get();
        // onRunTask is called directly, without scheduling, using the download's tag and no
        // extras.
        return service.onRunTask(new TaskParams(ConfigDownloadService.TAG, null));
    }

    @Test
    public void downloadedConfigIsStoredAndReadBack() {
        Application app = RuntimeEnvironment.getApplication();
        QuinoaContext quinoaContext = new QuinoaContext(app);
        // Saved first, because the config request carries it as user_id.
        new UserDataManager(quinoaContext).saveUserId("user-1");
        mServer.setConfig(config(true));

        // 0 is GcmNetworkManager.RESULT_SUCCESS.
        assertEquals(0, runDownload());
        List<QuinoaServer.Request> requests = mServer.getRequests(QuinoaServer.CONFIG_PATH);
        assertEquals(1, requests.size());
        assertTrue(requests.get(0).query, requests.get(0).query.contains("user_id=user-1"));

        ConfigSettingsStatusResult stored = new ConfigFileReader().loadFromJson(ConfigDownloadService.getConfigFilePath(quinoaContext));
        SensorConfigSettings settings = stored.getSensorConfigSettings();
        assertEquals(12, settings.getConfigId());
        assertEquals(ContinuousComponentType.PASSIVE_LOCATION, settings.getContinuousSections().get(0).getSectionType());
        assertEquals(Long.valueOf(30000), settings.getContinuousSections().get(0).getLongValue("interval"));
        // The default of 1 means 90000 can only come from the stored config.
        assertEquals(90000L, new ConfigLoader(quinoaContext, new ConfigFileReader())
                .getGeneralConfigValue(GeneralConfigType.CONFIGURATION, "visitCollectionDurationMs", 1L));
        // The running continuous service is told to reload.
        assertEquals(ContinuousEventsService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void serverDeactivationRefusesStart() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new UserDataManager(new QuinoaContext(app)).saveUserId("user-1");
        mServer.setConfig(config(false));

        assertEquals(0, runDownload());
        // 4 is the code the start returns once the server has switched the SDK off, as opposed to
        // 3 for an opt-out.
        assertEquals(4, Sense360.start(app));
        Intent started;
        // The whole started-service queue is drained; none of the starts may be the collector.
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            assertTrue(started.toString(), !started.getComponent().getClassName().endsWith("CollectorService"));
        }
    }

    @Test
    public void continuousServiceWithoutConfigStopsItself() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ContinuousEventsService service = Robolectric.buildService(ContinuousEventsService.class,
                new Intent(app, ContinuousEventsService.class)).create().startCommand(0, 1).get();
        // Nothing is stored, so the service stops itself during its first command.
        assertTrue(shadowOf(service).isStoppedBySelf());
        PermissionMissingTest.awaitRecorderIdle();
    }
}
