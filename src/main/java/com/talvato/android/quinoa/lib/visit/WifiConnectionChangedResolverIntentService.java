/*
 * Handles a Wi-Fi connect or disconnect forwarded in an intent and turns it into visit-detection
 * steps. When a Wi-Fi feature is on and the network is valid, it first records the connected
 * network as the last connected Wi-Fi. It then branches on the stage the configurator reports. In
 * "stationary", a disconnect starts a wait for reconnection and a reconnect cancels it. In
 * "travel", a connect starts a wait for disconnection and a disconnect during that wait cancels
 * it. Waits are alarms managed by WifiReconnectWaitScheduler, and the protected factory methods
 * build each collaborator anew on every call.
 */
package com.talvato.android.quinoa.lib.visit;

import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.text.TextUtils;

import com.talvato.android.quinoa.lib.BaseIntentService;
import com.talvato.android.quinoa.lib.DeviceServices;
import com.talvato.android.quinoa.lib.GlobalGson;
import com.talvato.android.quinoa.lib.PermissionChecker;
import com.talvato.android.quinoa.lib.PermissionUtils;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.ServiceController;
import com.talvato.android.quinoa.lib.UserDataManager;
import com.talvato.android.quinoa.lib.components.SensorEventType;
import com.talvato.android.quinoa.lib.helpers.TimeHelper;

/**
 * This service is started by WifiConnectionReceiver when a Wi-Fi connection change is received.
 * This service then processes the event depending on the VisitDetector stage.
 */
public class WifiConnectionChangedResolverIntentService extends BaseIntentService {

    private static final String TAG = "WifiConnectionChangedResolverIntentService";

    static final String EXTRA_WIFI_INFO = "extra_wifi_info";
    static final String EXTRA_CONNECTED = "extra_connected";

    public WifiConnectionChangedResolverIntentService() {
        super(TAG);
    }

    /**
     * WifiInfo is Parcelable, so it travels as a parcel extra. handleIntent reads both values back
     * under the same keys, and a missing flag reads as false, meaning disconnected.
     */
    static Intent buildIntent(QuinoaContext quinoaContext, WifiInfo wifiInfo, boolean connected) {
        Intent intent = quinoaContext.createIntent(WifiConnectionChangedResolverIntentService.class);
        intent.putExtra(EXTRA_WIFI_INFO, wifiInfo);
        intent.putExtra(EXTRA_CONNECTED, connected);

        return intent;
    }

    @Override
    protected void handleIntent(Intent intent) {
        WifiInfo wifiInfo = intent.getParcelableExtra(EXTRA_WIFI_INFO);
        boolean connected = intent.getBooleanExtra(EXTRA_CONNECTED, false);

        onWifiConnectionChanged(wifiInfo, connected);
    }

    void onWifiConnectionChanged(WifiInfo wifiInfo, boolean connected) {
        QuinoaContext quinoaContext = getQuinoaContext();

        // Everything below runs only when canStartService returns 0. Any other result drops the
        // event without saving or scheduling anything.
        if (isSdkAbleToRun(quinoaContext)) {
            mTracer.trace("Wifi " + (connected ? "connected to " + wifiInfo : "disconnected"));

            VisitDetectorConfigurator configurator = getVisitDetectorConfigurator(quinoaContext);

            // Saving runs before the stage branch, and that branch later reads
            // getLastConnectedWifiInfo from the same configurator.
            if (shouldSaveWifiInfo(configurator, wifiInfo, connected)) {
                saveWifiInfo(configurator, wifiInfo);
            }

            // Departure is checked first and needs the "stationary" stage, while arrival needs
            // "travel", so at most one branch runs. Any other stage, or a stage whose feature is
            // off, does nothing beyond the save.
            if (shouldProcessDeparture(configurator)) {
                processDepartureWifiConnectionChanged(quinoaContext, configurator, connected);
            } else if (shouldProcessArrival(configurator)) {
                processArrivalWifiConnectionChanged(quinoaContext, configurator, connected);
            }
        }
    }

    void processArrivalWifiConnectionChanged(QuinoaContext quinoaContext,
                                             VisitDetectorConfigurator configurator,
                                             boolean connected) {
        mTracer.trace("Processing Arrival Wifi " + (connected ? "connection" : "disconnection"));

        WifiReconnectWaitScheduler scheduler = getWifiReconnectWaitScheduler(getTimeHelper());

        // A disconnect cancels an arrival wait only when it did not come from Wi-Fi being switched
        // off and a wait alarm exists. The natural-disconnect check runs first and blocks for
        // about half a second even when no wait is pending.
        if (!connected && isDisconnectedNaturally(quinoaContext) && scheduler.isWaiting(quinoaContext)) {
            getVisitDetector(quinoaContext).logEvent(new VisitEventItem(SensorEventType.VD_WIFI_REDISCONNECT), false);
            scheduler.stopWaiting(quinoaContext);
        } else if (connected) {
            // A connect in the travel stage logs a disconnect-wait event and schedules the alarm.
            // The delay comes from the configurator's disconnect wait time, with the detector
            // default passed to the getter.
            getVisitDetector(quinoaContext).logEvent(new VisitEventItem(SensorEventType.VD_WIFI_DISCONNECT_WAIT), false);

            long delayMs = configurator.getWifiDisconnectWaitTimeMs(VisitDetector.DEFAULT_WIFI_DISCONNECT_WAIT_TIME_MS);
            VisitWifiInfo lastConnectedWifiInfo = configurator.getLastConnectedWifiInfo();

            mTracer.trace("Using last connected wifi info: " + lastConnectedWifiInfo);

            scheduler.startWaiting(quinoaContext, delayMs, lastConnectedWifiInfo, VisitType.ARRIVAL);
        }
    }

    void processDepartureWifiConnectionChanged(QuinoaContext quinoaContext,
                                               VisitDetectorConfigurator configurator,
                                               boolean connected) {
        mTracer.trace("Processing Departure Wifi " + (connected ? "connection" : "disconnection"));

        WifiReconnectWaitScheduler scheduler = getWifiReconnectWaitScheduler(getTimeHelper());

        // In the stationary stage, a reconnect while the alarm is pending cancels it, so no
        // departure is registered. A connect with no pending alarm does nothing here.
        if (connected && scheduler.isWaiting(quinoaContext)) {
            getVisitDetector(quinoaContext).logEvent(new VisitEventItem(SensorEventType.VD_WIFI_RECONNECT), false);
            scheduler.stopWaiting(quinoaContext);
        } else if (!connected && isDisconnectedNaturally(quinoaContext)) {
            getVisitDetector(quinoaContext).logEvent(new VisitEventItem(SensorEventType.VD_WIFI_CONNECT_WAIT), false);

            long delayMs = configurator.getWifiReconnectWaitTimeMs(VisitDetector.DEFAULT_WIFI_RECONNECT_WAIT_TIME_MS);
            VisitWifiInfo lastConnectedWifiInfo = configurator.getLastConnectedWifiInfo();

            mTracer.trace("Using last connected wifi info: " + lastConnectedWifiInfo);

            scheduler.startWaiting(quinoaContext, delayMs, lastConnectedWifiInfo, VisitType.DEPARTURE);
        }
    }

    /**
     * A disconnect counts as natural unless WifiUtils, after its short sleep, finds the Wi-Fi
     * state permission granted and Wi-Fi switched off. Without that permission, every disconnect
     * counts as natural.
     */
    private boolean isDisconnectedNaturally(QuinoaContext quinoaContext) {
        DeviceServices deviceServices = getDeviceServices(quinoaContext);

        PermissionChecker permissionChecker = getPermissionChecker();

        boolean disconnectedFromSettingsAsync =
                getWifiUtils(quinoaContext, deviceServices, permissionChecker).isDisconnectedFromSettingsAsync();

        if (disconnectedFromSettingsAsync) {
            mTracer.trace("Disconnected from settings. Skipping...");
            return false;
        } else {
            return true;
        }
    }

    private boolean shouldProcessDeparture(VisitDetectorConfigurator configurator) {
        return configurator.isWifiDepartureEnabled()
                && "stationary".equals(configurator.getCurrentStage());
    }

    private boolean shouldProcessArrival(VisitDetectorConfigurator configurator) {
        return configurator.isWifiArrivalEnabled()
                && "travel".equals(configurator.getCurrentStage());
    }

    /**
     * A WifiInfo is usable only with a non-empty BSSID and an SSID that is neither empty nor
     * starts with the "<unknown ssid>" placeholder.
     */
    private boolean hasValidWifiInfo(WifiInfo wifiInfo) {
        return wifiInfo != null
                && !TextUtils.isEmpty(wifiInfo.getBSSID())
                && !TextUtils.isEmpty(wifiInfo.getSSID())
                && !isSsidEmpty(wifiInfo.getSSID());
    }

    private boolean isSsidEmpty(String ssid) {
        return ssid != null && ssid.startsWith("<unknown ssid>");
    }

    private boolean shouldSaveWifiInfo(VisitDetectorConfigurator configurator, WifiInfo wifiInfo,
                                       boolean connected) {
        // Only connect events are saved, and only while Wi-Fi departure or arrival is enabled, so
        // a disconnect never overwrites the last connected network.
        return connected && hasValidWifiInfo(wifiInfo)
                && (configurator.isWifiDepartureEnabled() || configurator.isWifiArrivalEnabled());
    }

    private void saveWifiInfo(VisitDetectorConfigurator configurator, WifiInfo wifiInfo) {
        VisitWifiInfo visitWifiInfo = new VisitWifiInfo(wifiInfo.getBSSID(), wifiInfo.getSSID());

        configurator.saveLastConnectedWifiInfo(visitWifiInfo);

        mTracer.trace("Saving last connected wifi info: " + visitWifiInfo);
    }

    /**
     * Builds a new ServiceController with its own UserDataManager, DeviceServices and
     * PermissionChecker for every check.
     */
    private boolean isSdkAbleToRun(QuinoaContext quinoaContext) {
        return getServiceController(quinoaContext, getUserDataManager(quinoaContext),
                getDeviceServices(quinoaContext), getPermissionChecker()).canStartService()
                == 0;
    }

    /**
     * Each factory hook like this one creates a new object per call, and it is protected so a
     * subclass can supply a replacement.
     */
    protected UserDataManager getUserDataManager(QuinoaContext context) {
        return new UserDataManager(context);
    }

    protected ServiceController getServiceController(QuinoaContext context,
                                                     UserDataManager userDataManager,
                                                     DeviceServices deviceServices,
                                                     PermissionChecker permissionChecker) {
        return new ServiceController(context, userDataManager,
                deviceServices, permissionChecker);
    }

    protected DeviceServices getDeviceServices(QuinoaContext quinoaContext) {
        return new DeviceServices(quinoaContext);
    }

    protected PermissionChecker getPermissionChecker() {
        return new PermissionChecker(new PermissionUtils(), false);
    }

    protected WifiUtils getWifiUtils(QuinoaContext quinoaContext,
                                     DeviceServices deviceServices,
                                     PermissionChecker permissionChecker) {
        return new WifiUtils(quinoaContext, deviceServices, permissionChecker);
    }

    protected VisitDetectorConfigurator getVisitDetectorConfigurator(QuinoaContext context) {
        return new VisitDetectorConfigurator(context, GlobalGson.INSTANCE);
    }

    protected WifiReconnectWaitScheduler getWifiReconnectWaitScheduler(TimeHelper timeHelper) {
        return new WifiReconnectWaitScheduler(timeHelper);
    }

    protected TimeHelper getTimeHelper() {
        return new TimeHelper();
    }

    protected VisitDetector getVisitDetector(QuinoaContext context) {
        return VisitDetectorBuilder.build(context);
    }
}
