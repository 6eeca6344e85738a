/*
 * Holds the SDK's start, restart and stop logic behind the public API and the restart receiver, as
 * static methods that rebuild their collaborators from a fresh context wrapper on each call.
 * Starting checks the stored active and permanent-stop flags, makes sure a user id exists, enables
 * keep-alive and, when the service controller allows it, marks the SDK started and enables
 * collection. Stopping disables services, schedules, waits and visit detection, then clears the
 * started flag and the stored application context. Device-info logging is a one-off network task
 * gated by a seven-day interval check.
 */
package com.talvato.android.quinoa.lib;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.talvato.android.quinoa.lib.configuration.ConfigDownloadService;
import com.talvato.android.quinoa.lib.configuration.ConfigFileReader;
import com.talvato.android.quinoa.lib.configuration.ConfigLoader;
import com.talvato.android.quinoa.lib.errors.TopLevelExceptionHandlerHelper;
import com.talvato.android.quinoa.lib.helpers.GcmNetworkManagerHelper;
import com.talvato.android.quinoa.lib.helpers.TimeHelper;
import com.talvato.android.quinoa.lib.notifications.NotificationRefresherController;
import com.talvato.android.quinoa.lib.visit.VisitDetectorBuilder;
import com.talvato.android.quinoa.lib.visit.WifiReconnectWaitScheduler;

class Sense360Internal {

    /**
     * Seven days in milliseconds, the spacing the interval controller is asked to enforce between
     * device-info tasks.
     */
    private static final long LOG_DEVICE_INFO_AND_CHECK_SDK_STATE_TRIGGER_INTERVAL_MS = TimeConstants.DAY.numMs(7);
    private static final Tracer TRACER = new Tracer("Sense360");
    /**
     * Application context captured by init; stop clears it again.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context sContext;

    static Context getApplicationContext() {
        return sContext;
    }

    static void init(Context context) {
        storeContextStatically(context);
        TopLevelExceptionHandlerHelper.createTopLevelExceptionHandler();
    }

    private static void logDeviceInfoAndCheckSdkState(QuinoaContext quinoaContext) {
        // When the interval check declines, nothing is scheduled; the task tag is also the trigger
        // key used in that check.
        if (shouldLogDeviceInfo(quinoaContext)) {
            OneoffTask task = GcmNetworkManagerHelper.buildOneoffTask(
                    ConfigDownloadService.class, "LogDeviceInfoAndCheckSdkState");
            quinoaContext.getGcmNetworkManager().schedule(task);
        } else {
            TRACER.trace("Skipping Log Device Info and Check Sdk State request");
        }
    }

    private static void resetContext() {
        Sense360Internal.sContext = null;
    }

    static int restart(Context context) {
        // Stays 1 unless a start is actually attempted, so a stopped SDK or an exception reports
        // 1.
        int result = 1;
        try {
            TRACER.traceProductionDebugLog("Restarting Quinoa SDK");
            QuinoaContext quinoaContext = new QuinoaContext(context);
            SdkManager sdkManager = new SdkManager(quinoaContext);
            if (sdkManager.isSdkStarted()) {
                result = start(context, true);
            } else {
                // Even a stopped SDK still schedules the interval-gated device-info task on
                // restart.
                logDeviceInfoAndCheckSdkState(quinoaContext);
                TRACER.trace("Could not restart since Quinoa SDK is in stopped state");
            }
        } catch (Exception ex) {
            TRACER.traceWarning("restart", ex);
        }
        return result;
    }

    private static boolean shouldLogDeviceInfo(QuinoaContext quinoaContext) {
        EventTriggerByIntervalController eventTriggerByIntervalController =
                new EventTriggerByIntervalController(quinoaContext, new TimeHelper());
        return eventTriggerByIntervalController.canTrigger(
                "LogDeviceInfoAndCheckSdkState", LOG_DEVICE_INFO_AND_CHECK_SDK_STATE_TRIGGER_INTERVAL_MS);
    }

    private static boolean shouldStart(String appId, String userId) {
        // Blocks starting only inside the library's own package app when no user id is stored; any
        // other app starts with or without one, since startService then generates an id.
        return !("com.talvato.android.quinoa".equals(appId) && TextUtils.isEmpty(userId));
    }

    static int start(Context context, boolean sendDeviceInfo) {
        try {
            QuinoaContext quinoaContext = new QuinoaContext(context);

            // The restart receiver's start path passes false, so only public starts and restarts
            // schedule device-info logging.
            if (sendDeviceInfo) {
                logDeviceInfoAndCheckSdkState(quinoaContext);
            }

            SdkManager sdkManager = new SdkManager(quinoaContext);
            // Remote deactivation is checked before permanent stop, so a device that is both
            // returns 4, not 3.
            if (!sdkManager.isSdkActive()) {
                TRACER.traceProductionDebugLog("Could not start since Quinoa SDK was deactivated remotely");
                return 4;
            }

            if (sdkManager.isPermanentlyStopped()) {
                TRACER.traceProductionDebugLog("Could not start since Quinoa SDK is in permanently stopped state");
                return 3;
            }

            TRACER.traceProductionDebugLog("Starting Quinoa SDK");

            UserDataManager userDataManager = new UserDataManager(quinoaContext);
            String userId = userDataManager.getUserId();

            if (shouldStart(quinoaContext.getAppId(), userId)) {
                return startService(quinoaContext, userId);
            } else {
                TRACER.trace("Not starting since app is Quinoa and no email");
            }
        } catch (Exception ex) {
            TRACER.traceWarning("start", ex);
        }
        // Reached when shouldStart blocks the app or any step threw; 1 is the generic failure
        // code.
        return 1;
    }

    private static int startService(QuinoaContext quinoaContext, String userId) {
        UserDataManager userDataManager = new UserDataManager(quinoaContext);
        DeviceServices deviceServices = new DeviceServices(quinoaContext);
        PermissionChecker permissionChecker = new PermissionChecker(new PermissionUtils(), false);
        ServiceController serviceController = new ServiceController(quinoaContext, userDataManager, deviceServices, permissionChecker);

        // A missing user id is replaced by the device's sense id and persisted, so later starts
        // reuse it.
        if (TextUtils.isEmpty(userId)) {
            DeviceServices services = new DeviceServices(quinoaContext);
            userId = services.getSenseId();
            userDataManager.saveUserId(userId);
        }

        // Keep-alive is enabled before the start check, so it is turned on even when the check
        // then fails.
        serviceController.enableKeepAlive();

        TRACER.traceProductionDebugLog("Attempting to enable collector service for Quinoa SDK for user " + userId);
        int result = serviceController.canStartService();
        // Only a zero result marks the SDK started; non-zero codes are returned unchanged and
        // leave the stored flag as it was.
        if (result == 0) {
            SdkManager sdkManager = new SdkManager(quinoaContext);
            sdkManager.setSdkStarted(true);
            serviceController.enableCollectorService();
        } else {
            TRACER.traceProductionDebugLog("Failed to enable collector service with result code: " + result);
        }

        return result;
    }

    static void stop(Context context) {
        try {
            QuinoaContext quinoaContext = new QuinoaContext(context);
            UserDataManager userDataManager = new UserDataManager(quinoaContext);
            DeviceServices deviceServices = new DeviceServices(quinoaContext);
            PermissionChecker permissionChecker = new PermissionChecker(new PermissionUtils(), false);

            ServiceController serviceController = new ServiceController(quinoaContext, userDataManager, deviceServices, permissionChecker);
            serviceController.disableCollectorService();
            serviceController.disableContinuousEventsService();

            AlarmManager alarmManager = quinoaContext.getAlarmManager();
            GcmNetworkManager gcmNetworkManager = quinoaContext.getGcmNetworkManager();
            ConfigFileReader configFileReader = new ConfigFileReader();
            ConfigLoader configLoader = new ConfigLoader(quinoaContext, configFileReader);
            TimeHelper timeHelper = new TimeHelper();
            ScheduledServiceManager schedulerManager = new ScheduledServiceManager(quinoaContext, timeHelper);
            PeriodicServiceScheduler periodicServiceScheduler = new PeriodicServiceScheduler(quinoaContext, alarmManager, gcmNetworkManager, configLoader, schedulerManager);
            periodicServiceScheduler.cancelAll();

            // Stop waiting for a wifi reconnect
            WifiReconnectWaitScheduler reconnectWaitScheduler = new WifiReconnectWaitScheduler(timeHelper);
            reconnectWaitScheduler.stopWaiting(quinoaContext);

            // Stop notification refresher
            NotificationRefresherController notificationRefresherController = new NotificationRefresherController(quinoaContext, configLoader, timeHelper);
            notificationRefresherController.stopRefreshing();

            // stop any latent visit detection subscriptions
            VisitDetectorBuilder.build(quinoaContext).stop();

            SdkManager sdkManager = new SdkManager(quinoaContext);
            // The started flag is cleared last, so if any earlier step throws it keeps its
            // previous value and restart still treats the SDK as started.
            sdkManager.setSdkStarted(false);
        } catch (Exception ex) {
            TRACER.traceWarning("stop", ex);
        } finally {
            // The stored context is cleared whether or not teardown succeeded, letting the next
            // init capture a context again.
            resetContext();
        }
    }

    private static void storeContextStatically(Context context) {
        // Keeps the first context only; later calls are ignored until stop clears it.
        if (Sense360Internal.sContext == null) {
            Sense360Internal.sContext = context.getApplicationContext();
        }
    }
}
