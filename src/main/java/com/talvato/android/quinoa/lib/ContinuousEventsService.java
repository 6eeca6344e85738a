/*
 * Runs continuous event collection as a sticky Android service. On create, it wires a controller
 * to an asynchronous recorder that writes JSON events into a continuous event file in the regular
 * events directory. Each start command loads the downloaded sensor config, builds the app context
 * from user data and starts collection. It stops the service again when the controller reports
 * nothing started. A start with a null intent first checks permissions and stops if they were
 * revoked. Low-memory and trim-memory callbacks log events through a visit detector, and
 * destruction stops collection.
 */
package com.talvato.android.quinoa.lib;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.talvato.android.quinoa.lib.components.AppContext;
import com.talvato.android.quinoa.lib.components.BuilderFactory;
import com.talvato.android.quinoa.lib.components.GenericEventItem;
import com.talvato.android.quinoa.lib.components.SensorConfigSettings;
import com.talvato.android.quinoa.lib.components.SensorEventType;
import com.talvato.android.quinoa.lib.configuration.ConfigDownloadService;
import com.talvato.android.quinoa.lib.configuration.ConfigFileReader;
import com.talvato.android.quinoa.lib.configuration.ConfigSettingsStatusResult;
import com.talvato.android.quinoa.lib.events.ContinuousEventsController;
import com.talvato.android.quinoa.lib.events.EventDataDirectory;
import com.talvato.android.quinoa.lib.events.EventDataFile;
import com.talvato.android.quinoa.lib.events.EventDataFileRecorder;
import com.talvato.android.quinoa.lib.events.EventDataRecorderAsync;
import com.talvato.android.quinoa.lib.events.EventFileType;
import com.talvato.android.quinoa.lib.events.EventIdGenerator;
import com.talvato.android.quinoa.lib.events.EventItemJsonWriter;
import com.talvato.android.quinoa.lib.events.EventType;
import com.talvato.android.quinoa.lib.events.PersistentEventDataFileKeeper;
import com.talvato.android.quinoa.lib.helpers.TimeHelper;
import com.talvato.android.quinoa.lib.visit.VisitDetector;
import com.talvato.android.quinoa.lib.visit.VisitDetectorBuilder;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ContinuousEventsService extends BaseService {

    /**
     * This intent action makes startCommand pass forceRestart as true to the controller; any other
     * action, or a null intent, passes false.
     */
    static final String ACTION_FORCE_RESTART = "com.talvato.android.quinoa.lib.action.FORCE_RESTART";

    /**
     * A single controller is shared by every start command, the stop path and destroyService for
     * the life of the service.
     */
    private ContinuousEventsController mContinuousEventsController = null;

    // Result codes of ServiceController.canStartService() that mean a runtime permission was revoked
    private boolean isPermissionRevoked(int res) {
        boolean isLocationPermissionRevoked = (res == 6)
                || (res == 7);
        return isLocationPermissionRevoked;
    }

    /**
     * Adds the component name, the runtime's maximum heap in bytes and the device memory class to
     * the caller's map, changing it in place. It then logs a generic event stamped with the
     * current date through a newly built visit detector.
     */
    private void logLowMemoryEvent(SensorEventType sensorEventType, Map<String, String> params) {
        VisitDetector visitDetector = buildVisitDetector();

        params.put("component", "ContinuousEventsService");
        params.put("max_memory", String.valueOf(Runtime.getRuntime().maxMemory()));
        params.put("memory_class", String.valueOf(((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass()));

        GenericEventItem eventItem = new GenericEventItem(new Date(), sensorEventType, params);
        visitDetector.logEvent(eventItem, false);
    }

    private void startContinuousEventsDataCollection(UserDataManager userDataManager, boolean forceRestart) {
        // A missing or unreadable config gives null settings here; the config id then falls back
        // to -1, and the null settings are still handed to the controller.
        SensorConfigSettings sensorConfigSettings = loadConfig();
        int configId = sensorConfigSettings != null ? sensorConfigSettings.getConfigId() : -1;
        AppContext appContext = createAppContext(configId, userDataManager);

        mContinuousEventsController.startDataCollection(sensorConfigSettings, appContext, forceRestart);
    }

    /**
     * This is the shared early exit for startCommand: it stops collection first, then asks Android
     * to stop the service.
     */
    private void stopDataCollectionAndService() {
        mContinuousEventsController.stopDataCollection();
        stopSelf();
    }

    /**
     * A new visit detector is built on every call, so each memory event logs through a fresh one.
     */
    protected VisitDetector buildVisitDetector() {
        return VisitDetectorBuilder.build(mQuinoaContext);
    }

    @Override
    public void create() {
        // The controller must exist before any start command, because startCommand and
        // destroyService use it unguarded.
        mContinuousEventsController = createContinuousEventsController();
    }

    /**
     * Combines the config id with the app id and version from the context, and with the user id,
     * third-party user id, advertising id and limit-ad-tracking flag from the user data manager.
     */
    protected AppContext createAppContext(int configId, UserDataManager userDataManager) {
        return new AppContext.Builder(configId, mQuinoaContext.getAppId(), mQuinoaContext.getAppVersion(), userDataManager.getUserId())
                .setThirdPartyUserId(userDataManager.getThirdPartyUserId())
                .setAdInfo(userDataManager.getAdUserId(), userDataManager.isLimitAdTrackingEnabled()).build();
    }

    /**
     * Builds the recording chain from the inside out: directory, file with its persistent keeper,
     * file recorder with a JSON writer, async wrapper, then the controller that receives it. The
     * file uses the continuous type, and its keeper is keyed by the controller name string given
     * here.
     */
    protected ContinuousEventsController createContinuousEventsController() {
        EventDataDirectory eventDataDirectory = new EventDataDirectory(mQuinoaContext.getEventDirectory(EventType.REGULAR));
        PersistentEventDataFileKeeper persistentFileKeeper = new PersistentEventDataFileKeeper(mQuinoaContext, "ContinuousEventsController");
        EventDataFile eventDataFile = new EventDataFile(eventDataDirectory, EventFileType.CONTINUOUS,
                persistentFileKeeper, 3145728, 0);
        EventDataFileRecorder eventDataFileRecorder = new EventDataFileRecorder(eventDataFile,
                new EventItemJsonWriter(new TimeHelper(), new EventIdGenerator()));
        EventDataRecorderAsync eventDataRecorderAsync = new EventDataRecorderAsync(eventDataFileRecorder);
        BuilderFactory builderFactory = new BuilderFactory();
        return new ContinuousEventsController(mQuinoaContext, builderFactory, eventDataRecorderAsync);
    }

    /**
     * The resulting controller is only consulted on a restart with a null intent; its result code
     * decides whether collection may resume.
     */
    protected ServiceController createServiceController(UserDataManager userDataManager) {
        DeviceServices deviceServices = new DeviceServices(mQuinoaContext);
        PermissionChecker permissionChecker = new PermissionChecker(new PermissionUtils(), false);
        return new ServiceController(mQuinoaContext, userDataManager, deviceServices, permissionChecker);
    }

    @Override
    protected void destroyService() {
        mContinuousEventsController.stopDataCollection();
    }

    protected UserDataManager getUserDataManager() {
        return new UserDataManager(mQuinoaContext);
    }

    /**
     * Reads the JSON config from the same path the download service reports; a null status result
     * gives null settings.
     */
    protected SensorConfigSettings loadConfig() {
        ConfigFileReader configFileReader = new ConfigFileReader();
        ConfigSettingsStatusResult configStatus = configFileReader.loadFromJson(ConfigDownloadService.getConfigFilePath(mQuinoaContext));
        return configStatus != null ? configStatus.getSensorConfigSettings() : null;
    }

    @Override
    public void lowMemory() {
        Map<String, String> params = new HashMap<>();
        logLowMemoryEvent(SensorEventType.LOW_MEMORY, params);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks Android to recreate the service after its process is killed, which
        // leads to the null-intent restart handled in startCommand.
        return Service.START_STICKY;
    }

    @Override
    public void startCommand(Intent intent, int flags, int startId) {
        // One user data manager is built per command and shared by the permission check and the
        // app context.
        UserDataManager userDataManager = getUserDataManager();

        // When the service is restarted by the system, the intent is null.
        boolean isRestartAfterKill = (intent == null);
        if (isRestartAfterKill) {
            mTracer.trace("Restarting...");
            ServiceController serviceController = createServiceController(userDataManager);
            int svcStartPermissionsCheckResult = serviceController.canStartService();
            // Only restarts are re-checked; a start that carries an intent skips this and goes
            // straight to collection.
            if (isPermissionRevoked(svcStartPermissionsCheckResult)) {
                mTracer.trace("Runtime permission was revoked. Stopping and notifying...");

                // Notifies PermissionRevokedReceiver by broadcast, then stops collection and the
                // service and returns without loading any config.
                Intent notificationIntent = mQuinoaContext.createIntent(PermissionRevokedReceiver.class);
                mQuinoaContext.getContext().sendBroadcast(notificationIntent);

                stopDataCollectionAndService();
                return;
            }
        }

        boolean forceRestart = intent != null && ACTION_FORCE_RESTART.equals(intent.getAction());
        startContinuousEventsDataCollection(userDataManager, forceRestart);

        // When the controller reports it did not start (the trace calls this having no continuous
        // events loaded), the service is stopped instead of staying alive as a sticky service.
        if (!mContinuousEventsController.isStarted()) {
            mTracer.trace("No continuous events loaded. Stopping...");
            stopDataCollectionAndService();
        }
    }

    @Override
    public void trimMemory(int level) {
        Map<String, String> params = new HashMap<>();
        // Trim callbacks add the platform memory level to the same parameters that low-memory
        // events log.
        params.put("memory_level", String.valueOf(level));
        logLowMemoryEvent(SensorEventType.TRIM_MEMORY, params);
    }

}
