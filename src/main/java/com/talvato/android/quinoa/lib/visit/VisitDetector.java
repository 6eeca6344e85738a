package com.talvato.android.quinoa.lib.visit;

import android.content.Intent;
import android.location.Location;

import com.talvato.android.quinoa.lib.IEventItemSource;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.TimeConstants;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.UserDataManager;
import com.talvato.android.quinoa.lib.components.AppContext;
import com.talvato.android.quinoa.lib.components.BaseEventItem;
import com.talvato.android.quinoa.lib.components.SensorEventType;
import com.talvato.android.quinoa.lib.events.IEventDataRecorder;
import com.talvato.android.quinoa.lib.helpers.PrivacyUtil;
import com.talvato.android.quinoa.lib.helpers.TimeHelper;
import com.talvato.android.quinoa.lib.obfuscation.ObfuscatedLocation;

import java.util.Deque;
import java.util.UUID;

/**
 * Detects arrivals and departures with two stages, STATIONARY and TRAVEL. Stage, location history
 * and last arrival are read from and written to the configurator on each call. This class caches
 * only the configuration values.
 */
public class VisitDetector implements IEventItemSource {

    public static final String VISIT_EXTRA = "visit";
    public static final String TAG = "VisitDetector";

    static final String STATIONARY = "stationary";
    static final String TRAVEL = "travel";
    /**
     * Number of fixes kept in the location history. hasStoppedMoving needs at least this many
     * before it can report a stop.
     */
    static final int LOCATION_HISTORY_LOOKBACK = 2;

    static final long DEFAULT_INTERVAL_STATIONARY = TimeConstants.MINUTE.numMs(15);
    static final long DEFAULT_INTERVAL_MOVING = TimeConstants.MINUTE.numMs(10);
    /**
     * Metres. In STATIONARY, the distance from the last arrival through the history must exceed
     * this to count as a departure.
     */
    static final long DEFAULT_MOVING_THRESHOLD = 500;
    static final long DEFAULT_LOC_REQUEST_EXPIRATION_MS = TimeConstants.MINUTE.numMs(1);
    static final long DEFAULT_LOC_REQUEST_INTERVAL_MS = TimeConstants.SECOND.numMs(1);
    /**
     * Metres. In TRAVEL, the distance summed across the history must fall below this to count as
     * an arrival.
     */
    static final long DEFAULT_STOPPED_MOVING_THRESHOLD = 200;
    static final long DEFAULT_NO_LOCATION_RESET_TIME_MS = TimeConstants.MINUTE.numMs(30);
    static final long DEFAULT_MIN_LOC_UPDATE_INTERVAL_MS = TimeConstants.SECOND.numMs(30);
    static final long DEFAULT_MAX_ACCURACY_TRAVEL_M = 200;
    static final long DEFAULT_MAX_ACCURACY_STATIONARY_M = 200;
    static final long DEFAULT_MIN_DEPARTURE_RADIUS_FOR_BAD_ACCURACY_M = 3000;
    static final long DEFAULT_WIFI_RECONNECT_WAIT_TIME_MS = TimeConstants.MINUTE.numMs(5);
    static final long DEFAULT_WIFI_DISCONNECT_WAIT_TIME_MS = TimeConstants.MINUTE.numMs(2);
    static final long DEFAULT_ATTACH_LOCATION_TO_WIFI_WAIT_TIME_MS = TimeConstants.MINUTE.numMs(1);

    /**
     * Static, so location and Wifi callbacks on every instance run one at a time. start, stop, the
     * setters and setLocationUpdatesAlarm do not take it.
     */
    private static final Object LOCK = new Object();
    private static final Tracer TRACER = new Tracer(TAG);

    private int mConfigId;

    private long mIntervalStationary;
    private long mIntervalMoving;
    private long mMovingThreshold;
    private long mStoppedMovingThreshold;
    private long mLocRequestExpirationMs;
    private long mLocRequestIntervalMs;
    private long mNoLocationResetTimeMs;
    private long mMinLocUpdateIntervalMs;
    private long mMaxAccuracyTravelM;
    private long mMaxAccuracyStationaryM;
    private long mMinDepartureRadiusForBadAccuracyM;

    private long mWifiReconnectWaitTimeMs;
    private long mWifiDisconnectWaitTimeMs;
    private long mAttachLocationToWifiWaitTimeMs;

    private boolean mIsWifiDepartureEnabled;
    private boolean mIsWifiArrivalEnabled;
    private boolean mIsDebugLoggingEnabled;

    private VisitDetectorConfigurator mConfigurator;
    private final QuinoaContext mQuinoaContext;

    private LocationByAlarmIntervalPuller mIntervalPuller;
    private final IEventDataRecorder mEventDataRecorder;
    private final TimeHelper mTimeHelper;

    public VisitDetector(LocationByAlarmIntervalPuller intervalPuller,
                         QuinoaContext quinoaContext,
                         VisitDetectorConfigurator configurator,
                         IEventDataRecorder eventDataRecorder,
                         TimeHelper timeHelper) {

        mIntervalPuller = intervalPuller;
        this.mQuinoaContext = quinoaContext;
        this.mConfigurator = configurator;
        this.mEventDataRecorder = eventDataRecorder;
        this.mTimeHelper = timeHelper;

        loadConfigValuesFromConfigurator();
    }

    /**
     * Change the state of the visit detector.
     * Updates the configurator.
     * Starts the alarm to collect the next location
     *
     * @return void
     */
    private void changeState(String newStage, long firstRunDate, long intervalMS) {

        // Maps the new stage to the event the puller should look for next. STATIONARY waits for a
        // DEPARTURE, and TRAVEL or an unknown stage waits for an ARRIVAL.
        VisitType visitType = VisitType.ARRIVAL;

        switch (newStage) {
            case STATIONARY:
                visitType = VisitType.DEPARTURE;
                logEvent(new VisitEventItem(SensorEventType.VD_STATIONARY), false);
                break;
            case TRAVEL:
                logEvent(new VisitEventItem(SensorEventType.VD_TRAVEL), false);
                break;
            default: {
                String msg = "Unknown state " + newStage;
                VisitEventItem visitEventItem = new VisitEventItem(SensorEventType.VD_DEBUG, msg);
                logEvent(visitEventItem, true);
                break;
            }
        }

        // An unknown stage is still persisted and the alarm still started. After that, both
        // isStationary and isTravelling report false, and locationUpdate takes the stationary
        // path.
        mConfigurator.updateStage(newStage);

        mIntervalPuller.start(mQuinoaContext, firstRunDate, intervalMS, mLocRequestExpirationMs, mLocRequestIntervalMs, DetectType.LOCATION, visitType);
    }

    /**
     * Clears the current location history
     *
     * @param locationHistory
     * @return void
     */
    private void clearHistory(Deque<LocationWrapper> locationHistory) {
        locationHistory.clear();
        logEvent(new VisitEventItem(SensorEventType.VD_CLEAR_HISTORY), false);
    }

    /**
     * Returns true if the device has begun to move between the last arrival and the locations in the location history
     *
     * @param locationHistory
     * @return boolean
     */
    private boolean hasStartedMoving(Deque<LocationWrapper> locationHistory) {

        float totalDistance = 0f;

        LocationWrapper lastArrivalValue = mConfigurator.getLastArrival();
        Location locationPrevious = null;

        // The stored arrival is the starting point, so the distance is arrival to oldest fix to
        // newest fix. Without it only the hops between fixes in the history are counted.
        if (lastArrivalValue != null && lastArrivalValue.isValid()) {
            locationPrevious = lastArrivalValue.toLocation();
        }

        for (LocationWrapper locationWrapper : locationHistory) {
            Location locationCurrent = locationWrapper.toLocation();

            if (locationPrevious != null) {
                String newMessage;
                float distance = locationCurrent.distanceTo(locationPrevious);

                newMessage = "(" + distance + "m)" + locationPrevious.getLatitude() + "," + locationPrevious.getLongitude();
                newMessage += " to " + locationCurrent.getLatitude() + "," + locationCurrent.getLongitude();

                logEvent(new VisitEventItem(SensorEventType.VD_DISTANCE_DIFF, newMessage), true);
                TRACER.trace(newMessage);
                totalDistance += distance;
            }

            locationPrevious = locationCurrent;
        }

        TRACER.trace("total distance = " + totalDistance);

        logEvent(new VisitEventItem(SensorEventType.VD_TOTAL_DISTANCE_TRAVELLED, totalDistance + "m"), true);

        // Strictly greater. With the default 500 m, hops of 300 m and 250 m from the last arrival
        // give 550 m and count as moving, but exactly 500 m does not. With no valid arrival and a
        // single fix in history, nothing is summed, so this is false.
        return totalDistance > mMovingThreshold;
    }

    /**
     * Returns true if the device has stopped moving between locations in the location history
     *
     * @param locationHistory
     * @return boolean
     */
    private boolean hasStoppedMoving(Deque<LocationWrapper> locationHistory) {
        boolean stopped = false;

        // don't call if there are no locations to compare
        if (locationHistory.size() < LOCATION_HISTORY_LOOKBACK) {
            return false;
        }

        float totalDistance = 0f;
        Location locationPrevious = null;

        for (LocationWrapper locationWrapper : locationHistory) {
            Location locationCurrent = locationWrapper.toLocation();

            if (locationPrevious != null) {
                String newMessage;
                float distance = locationCurrent.distanceTo(locationPrevious);

                newMessage = "(" + distance + "m)" + locationPrevious.getLatitude() + "," + locationPrevious.getLongitude();
                newMessage += " to " + locationCurrent.getLatitude() + "," + locationCurrent.getLongitude();

                logEvent(new VisitEventItem(SensorEventType.VD_DISTANCE_DIFF, newMessage), true);
                TRACER.trace(newMessage);
                totalDistance += distance;
            }

            locationPrevious = locationCurrent;
        }

        TRACER.trace("total distance = " + totalDistance);

        logEvent(new VisitEventItem(SensorEventType.VD_TOTAL_DISTANCE_TRAVELLED, totalDistance + "m"), true);

        // Strictly less. With the default 200 m, a 150 m hop between the last two fixes means
        // stopped, and exactly 200 m does not. Only hops within the history are summed; the last
        // arrival is not used here.
        stopped = totalDistance < mStoppedMovingThreshold;

        return stopped;
    }

    private void loadConfigValuesFromConfigurator() {
        // Each getter is given the class default. Setters write through to the configurator, so a
        // new instance reloads what was last set.
        mIntervalStationary = mConfigurator.getIntervalStationary(DEFAULT_INTERVAL_STATIONARY);
        mIntervalMoving = mConfigurator.getIntervalMoving(DEFAULT_INTERVAL_MOVING);
        mMovingThreshold = mConfigurator.getMovingThreshold(DEFAULT_MOVING_THRESHOLD);
        mStoppedMovingThreshold = mConfigurator.getStoppedMovingThreshold(DEFAULT_STOPPED_MOVING_THRESHOLD);
        mLocRequestExpirationMs = mConfigurator.getLocRequestExpirationMs(DEFAULT_LOC_REQUEST_EXPIRATION_MS);
        mLocRequestIntervalMs = mConfigurator.getLocRequestIntervalMs(DEFAULT_LOC_REQUEST_INTERVAL_MS);
        mMaxAccuracyTravelM = mConfigurator.getMaxAccuracyTravelM(DEFAULT_MAX_ACCURACY_TRAVEL_M);
        mMaxAccuracyStationaryM = mConfigurator.getMaxAccuracyStationaryM(DEFAULT_MAX_ACCURACY_STATIONARY_M);
        mMinDepartureRadiusForBadAccuracyM = mConfigurator.getMinDepartureRadiusForBadAccuracyM(DEFAULT_MIN_DEPARTURE_RADIUS_FOR_BAD_ACCURACY_M);
        mNoLocationResetTimeMs = mConfigurator.getNoLocationResetTimeMs(DEFAULT_NO_LOCATION_RESET_TIME_MS);
        mMinLocUpdateIntervalMs = mConfigurator.getMinLocUpdateIntervalMs(DEFAULT_MIN_LOC_UPDATE_INTERVAL_MS);
        mIsWifiDepartureEnabled = mConfigurator.isWifiDepartureEnabled();
        mIsWifiArrivalEnabled = mConfigurator.isWifiArrivalEnabled();
        mWifiReconnectWaitTimeMs = mConfigurator.getWifiReconnectWaitTimeMs(DEFAULT_WIFI_RECONNECT_WAIT_TIME_MS);
        mWifiDisconnectWaitTimeMs = mConfigurator.getWifiDisconnectWaitTimeMs(DEFAULT_WIFI_DISCONNECT_WAIT_TIME_MS);
        mAttachLocationToWifiWaitTimeMs = mConfigurator.getAttachLocationToWifiWaitTimeMs(DEFAULT_ATTACH_LOCATION_TO_WIFI_WAIT_TIME_MS);
        mIsDebugLoggingEnabled = mConfigurator.isDebugLoggingEnabled();
        // Narrowed to int, so a stored id outside the int range wraps.
        mConfigId = (int) mConfigurator.getConfigId();
    }

    /**
     * Broadcasts the visit
     *
     * @param visit
     * @return void
     */
    private void notify(Visit visit) {
        TRACER.trace("Notify " + visit);
        Intent intent = new Intent();
        intent.setAction("com.talvato.intent.action.VISIT");
        intent.putExtra(VisitDetector.VISIT_EXTRA, visit);
        mQuinoaContext.sendBroadcast(intent);
    }

    /**
     * Takes an arrival location and sends out a visit notification, unless an arrival is already stored
     *
     */
    private void notifyOnArrival(long timestamp, LocationWrapper location, VisitWifiInfo wifiInfo, DetectType type) {

        // An arrival is broadcast only once until a departure clears it. Stores from here and from
        // Wifi paths share this guard, so a Wifi arrival and a location arrival cannot both be
        // sent.
        if (!mConfigurator.hasLastArrival()) {
            WifiLocationWrapper wifiLocationWrapper = new WifiLocationWrapper(location, wifiInfo, timestamp);

            Visit visit = new Visit(mConfigurator.getVisitId(),
                    wifiLocationWrapper.getLatitude(),
                    wifiLocationWrapper.getLongitude(),
                    wifiLocationWrapper.getAccuracy(),
                    wifiLocationWrapper.getWifiInfo(),
                    timestamp,
                    timestamp,
                    UUID.randomUUID().toString(),
                    mConfigurator.generateAndSaveParentCorrelationId(),
                    type);

            // The arrival is saved before the broadcast, so a later departure can pair with it
            // even if sending fails.
            mConfigurator.saveLastArrival(wifiLocationWrapper);
            notify(visit);
        }
    }

    /**
     * Notifies a departure from the last arrival location, if there is one, and clears the last arrival
     *
     * @param timestamp      the timestamp on which the user has departed
     * @param visitDetectType the detect type
     * @return void
     */
    private void notifyOnDeparture(long timestamp, VisitWifiInfo wifiInfo, DetectType visitDetectType) {

        LocationWrapper lastArrivalLocationWrapper = mConfigurator.getLastArrival();

        if (lastArrivalLocationWrapper != null) {

            // The Visit carries the arrival's position, accuracy and time, with this call's
            // timestamp as the departure. wifiInfo comes from the argument, not from the stored
            // arrival.
            Visit visit = new Visit(mConfigurator.getVisitId(),
                    lastArrivalLocationWrapper.getLatitude(),
                    lastArrivalLocationWrapper.getLongitude(),
                    lastArrivalLocationWrapper.getAccuracy(),
                    wifiInfo,
                    lastArrivalLocationWrapper.getTimestamp(),
                    timestamp,
                    timestamp,
                    UUID.randomUUID().toString(),
                    mConfigurator.loadParentCorrelationId(),
                    visitDetectType);

            notify(visit);
        }

        // This runs even when no arrival was stored, so a departure without an arrival just leaves
        // the arrival cleared and sends nothing.
        mConfigurator.clearLastArrival();
    }

    /**
     * Processes the behaviour when stationary. If it starts moving, notify the departure, reset the location
     * history to the current location and change to a travel stage with the moving interval
     *
     * @param locationHistory
     * @return void
     */
    private void processStationary(Deque<LocationWrapper> locationHistory, LocationWrapper locationWrapper) {
        TRACER.trace("In Stationary");

        if (hasStartedMoving(locationHistory)) {
            TRACER.trace("Started Moving changing to travel");

            // The departure is sent before the history is cleared, timed by the fix that proved
            // movement. notifyOnDeparture also drops the stored arrival, which lets the next
            // arrival through.
            notifyOnDeparture(locationWrapper.getTimestamp(), null,DetectType.LOCATION);

            clearHistory(locationHistory);
            // The travel leg starts from the current fix only. The fixes that showed movement are
            // not carried into hasStoppedMoving.
            locationHistory.addFirst(locationWrapper);

            changeState(TRAVEL, mTimeHelper.getCurrentTimeInMills() + mIntervalMoving, mIntervalMoving);
        }
    }

    /**
     * Processes the behaviour when travelling.
     * If it has stopped moving, reset the location history to the current location,
     * change to the stationary stage with the stationary interval and notify the arrival.
     * @param locationHistory
     * @param locationWrapper
     */
    private void processTravelling(Deque<LocationWrapper> locationHistory, LocationWrapper locationWrapper) {
        TRACER.trace("In travelling mode");

        if (hasStoppedMoving(locationHistory)) {

            // reset the location history to only have one
            clearHistory(locationHistory);
            locationHistory.addFirst(locationWrapper);

            // The stage switches before the arrival is sent, so the stage is already STATIONARY
            // when the Visit goes out.
            changeState(STATIONARY, mTimeHelper.getCurrentTimeInMills() + mIntervalStationary, mIntervalStationary);

            // This only broadcasts if no arrival is stored. A second stop without a departure in
            // between is dropped without any event.
            notifyOnArrival(locationWrapper.getTimestamp(), locationWrapper, null, DetectType.LOCATION );
        }
    }

    private void recordLocationEventItem(Location location) {
        ObfuscatedLocation obfuscatedLocation = PrivacyUtil.obfuscateLocation(mQuinoaContext, location);
        LocationWrapper sanitizedLocationWrapper = new LocationWrapper(obfuscatedLocation.getLocation());

        VisitEventItem visitEventItem = new VisitEventItem(sanitizedLocationWrapper, obfuscatedLocation.isObfuscated());
        logEvent(visitEventItem, true);
    }

    /**
     * Checks if the last location is too old and resets the stage to STATIONARY with an empty location history
     *
     * @param locationHistory     the location history to be cleared
     * @return boolean TRUE if the stage has been reset, FALSE if not
     */
    private boolean resetStageIfLastLocationTooOld(Deque<LocationWrapper> locationHistory) {
        boolean hasReset = false;
        LocationWrapper lastLocationWrapper = locationHistory.peekLast();

        // peekLast is the newest fix because locationUpdate appends with addLast. An empty history
        // never resets. With the default 30 minutes, a fix exactly 30 minutes old resets, and one
        // 29 minutes old does not.
        if (lastLocationWrapper != null && mTimeHelper.getCurrentTimeInMills() - lastLocationWrapper.getTimestamp() >= mNoLocationResetTimeMs) {
            TRACER.trace(new StringBuilder("Resetting stage to STATIONARY and clearing location history as last location is older than ").append(mNoLocationResetTimeMs).append(" ms").toString());
            logEvent(new VisitEventItem(SensorEventType.VD_RESET_STAGE), false);
            hasReset = true;
            mConfigurator.updateStage(STATIONARY);
            locationHistory.clear();
            mConfigurator.saveLocationHistory(locationHistory);
        }

        return hasReset;
    }

    /**
     * Called when there is a Wifi connection / disconnection.
     * Based on the current stage and type, it will forcefully start or stop a visit
     *
     * @param wifiInfo the information about the Wifi connection
     * @param type the type of change (arrival or departure)
     * @return void
     */
    public void changeStageByWifi(VisitWifiInfo wifiInfo, VisitType type) {
        synchronized (LOCK) {
            String typeText = type == VisitType.DEPARTURE ? "disconnection" : "connection";
            TRACER.trace(new StringBuilder("Received change stage from wifi ").append(typeText).toString());

            try {
                // Any stage other than TRAVEL takes this path, including an unknown one.
                if (type == VisitType.DEPARTURE && !isTravelling()) {
                    TRACER.trace("WiFi disconnect: Clearing location history, changing to travel and forcing departure");

                    Deque<LocationWrapper> locationHistory = mConfigurator.getLocationHistory();
                    clearHistory(locationHistory);
                    mConfigurator.saveLocationHistory(locationHistory);

                    // stop the loc alarm to clean up
                    mIntervalPuller.stop(mQuinoaContext);

                    changeState(TRAVEL, mTimeHelper.getCurrentTimeInMills() + mIntervalMoving, mIntervalMoving);

                    // try and notify on the wifi, if we can
                    notifyOnDeparture(mTimeHelper.getCurrentTimeInMills() - mWifiReconnectWaitTimeMs, wifiInfo, DetectType.WIFI);
                } else if (type == VisitType.ARRIVAL && isTravelling()) {
                    TRACER.trace("WiFi connect: Clearing location history and changing to stationary");

                    Deque<LocationWrapper> locationHistory = mConfigurator.getLocationHistory();
                    clearHistory(locationHistory);
                    mConfigurator.saveLocationHistory(locationHistory);

                    // stop the loc alarm to clean up
                    mIntervalPuller.stop(mQuinoaContext);

                    // No arrival is broadcast in this branch. It only makes the stage STATIONARY,
                    // which is the condition locationUpdateForcedByWifi and noLocationForcedByWifi
                    // need before they force an arrival.
                    changeState(STATIONARY, mTimeHelper.getCurrentTimeInMills() + mIntervalStationary, mIntervalStationary);

                    // we now try to get a new location in the next ATTACH_LOCATION_TO_WIFI_WAIT_TIME_MS time
                    mIntervalPuller.startImmediately(mQuinoaContext,
                                                     mAttachLocationToWifiWaitTimeMs,
                                                     mLocRequestIntervalMs,
                                                     DetectType.WIFI,
                                                     type,
                                                     wifiInfo);
                }
            } catch (Exception e) {
                VisitEventItem visitEventItem = new VisitEventItem(SensorEventType.ERROR, "changeStageByWifi:" + e.getMessage());
                logEvent(visitEventItem, false);
                TRACER.traceError(e);
            }
        }
    }

    @Override
    public AppContext getAppContext() {
        // A new UserDataManager is built on every call, so user and ad identifiers reflect their
        // current stored values.
        UserDataManager userDataManager = new UserDataManager(mQuinoaContext);
        String userId = userDataManager.getUserId();

        return new AppContext.Builder(mConfigId, mQuinoaContext.getAppId(), mQuinoaContext.getAppVersion(), userId)
                .setThirdPartyUserId(userDataManager.getThirdPartyUserId())
                .setAdInfo(userDataManager.getAdUserId(), userDataManager.isLimitAdTrackingEnabled())
                .build();
    }

    public long getAttachLocationToWifiWaitTimeMs() {
        return mAttachLocationToWifiWaitTimeMs;
    }

    public int getConfigId() {
        return mConfigId;
    }

    public String getCurrentStage() {
        return mConfigurator.getCurrentStage();
    }

    public long getIntervalMoving() {
        return mIntervalMoving;
    }

    public long getIntervalStationary() {
        return mIntervalStationary;
    }

    public LocationWrapper getLastArrivalLocation() {
        return mConfigurator.getLastArrival();
    }

    public long getLocRequestExpirationMs() {
        return mLocRequestExpirationMs;
    }

    public long getLocRequestIntervalMs() {
        return mLocRequestIntervalMs;
    }

    public Deque<LocationWrapper> getLocationHistory() {
        return mConfigurator.getLocationHistory();
    }

    public long getMaxAccuracyStationaryM() {
        return mMaxAccuracyStationaryM;
    }

    public long getMaxAccuracyTravelM() {
        return mMaxAccuracyTravelM;
    }

    public long getMinDepartureRadiusForBadAccuracyM() {
        return mMinDepartureRadiusForBadAccuracyM;
    }

    public long getMinLocUpdateIntervalMs() {
        return mMinLocUpdateIntervalMs;
    }

    public long getMovingThreshold() {
        return mMovingThreshold;
    }

    @Override
    public String getName() {
        return TAG;
    }

    public long getNoLocationResetTimeMs() {
        return mNoLocationResetTimeMs;
    }

    public long getStoppedMovingThreshold() {
        return mStoppedMovingThreshold;
    }

    public long getWifiDisconnectWaitTimeMs() {
        return mWifiDisconnectWaitTimeMs;
    }

    public long getWifiReconnectWaitTimeMs() {
        return mWifiReconnectWaitTimeMs;
    }

    public boolean isDebugLoggingEnabled() {
        return mIsDebugLoggingEnabled;
    }

    public boolean isStarted() {
        return mIntervalPuller.isSet(mQuinoaContext);
    }

    public boolean isStationary() {
        return mConfigurator.getCurrentStage().equals(STATIONARY);
    }

    public boolean isTravelling() {
        return mConfigurator.getCurrentStage().equals(TRAVEL);
    }

    public boolean isWifiArrivalEnabled() {
        return mIsWifiArrivalEnabled;
    }

    public boolean isWifiDepartureEnabled() {
        return mIsWifiDepartureEnabled;
    }

    /**
     * Called when there is a location update.
     * @param location
     */
    public void locationUpdate(Location location) {
        synchronized (LOCK) {
            String msg = "Visit Location Update " + location;
            TRACER.trace(msg);

            try {
                Deque<LocationWrapper> locationHistory = mConfigurator.getLocationHistory();
                // This must run before the new fix is added. Otherwise the staleness test would
                // look at the fresh fix and never trigger. After a reset the history is empty, the
                // stage is STATIONARY, and the new fix is processed by processStationary.
                if (resetStageIfLastLocationTooOld(locationHistory)) {
                    // Restart the location checking alarm, as we have to start getting locations from afresh
                    mIntervalPuller.start(mQuinoaContext, mTimeHelper.getCurrentTimeInMills() + mIntervalStationary, mIntervalStationary, mLocRequestExpirationMs, mLocRequestIntervalMs, DetectType.LOCATION, VisitType.DEPARTURE);
                }

                // Keeps at most LOCATION_HISTORY_LOOKBACK fixes. With the default of 2, a full
                // history drops its oldest entry before the new fix is appended, so the stages
                // compare only the previous fix and the current one. The new fix is always at the
                // tail, which is what peekLast relies on.
                if (locationHistory.size() == LOCATION_HISTORY_LOOKBACK) {
                    locationHistory.removeFirst();
                }

                LocationWrapper locationWrapper = new LocationWrapper(location);

                locationHistory.addLast(locationWrapper);
                recordLocationEventItem(location);

                if (isTravelling()) {
                    processTravelling(locationHistory, locationWrapper);
                } else {
                    processStationary(locationHistory, locationWrapper);
                }

                mConfigurator.saveLocationHistory(locationHistory);
            } catch (Exception e) {
                VisitEventItem visitEventItem = new VisitEventItem(SensorEventType.ERROR, "locationUpdate:" + e.getMessage());
                logEvent(visitEventItem, true);
                TRACER.traceError(e);
            }
        }
    }

    /**
     * Called when there is a location update caused by a Wifi connection / disconnection.
     * On a connection while not travelling, it clears the location history and forcefully adds an arrival
     * @param location the current location
     * @param wifiInfo the wifi info
     * @param type the type of change when it happened
     */
    public void locationUpdateForcedByWifi(Location location, VisitWifiInfo wifiInfo, VisitType type) {
        synchronized (LOCK) {
            String typeText = type == VisitType.ARRIVAL ? "connection " : "disconnection ";
            String msg = new StringBuilder("Visit Location Update forced by Wifi ").append(typeText).append(location).toString();
            TRACER.trace(msg);

            try {
                // An arrival is forced only when not travelling. A disconnection, or a connection
                // while travelling, is traced and otherwise ignored.
                if (type == VisitType.ARRIVAL && !isTravelling()) {
                    // we got some connectivity, remove all previous locations and force an arrival
                    mConfigurator.clearLocationHistory();

                    TRACER.trace("Wifi disconnect: Forcing arrival");
                    // Backdated by the disconnect wait. With the default of 2 minutes, the arrival
                    // is stamped 2 minutes before now.
                    notifyOnArrival(mTimeHelper.getCurrentTimeInMills() - mWifiDisconnectWaitTimeMs, new LocationWrapper(location), wifiInfo, DetectType.WIFI);
                }
            } catch (Exception e) {
                VisitEventItem visitEventItem = new VisitEventItem(SensorEventType.ERROR, "locationUpdateForcedByWifi:" + e.getMessage());
                logEvent(visitEventItem, true);
                TRACER.traceError(e);
            }
        }
    }

    /**
     * Alternative method for logging the event, allows you to choose whether or not to record the
     * event if not in debug mode.
     *
     * @param eventItem the event item to log
     * @param debugOnly true if you only want to log the event if debug mode is enabled. false if you want to log the event if debug mode is enabled or disabled.
     * @return void
     */
    public void logEvent(BaseEventItem eventItem, boolean debugOnly) {
        // Events with debugOnly false are always recorded. Debug-only ones are recorded only while
        // debug logging is on.
        boolean shouldLog = isDebugLoggingEnabled() || !debugOnly;
        if (shouldLog) {
            TRACER.trace(new StringBuilder("Recording event type ").append(eventItem.getEventType()).toString());
            mEventDataRecorder.onEventOccured(this, eventItem);
        }
    }

    /**
     * Called when there is an arrival / departure caused by a Wifi connection / disconnection,
     * but where there is no location data.
     * On a connection while not travelling, it clears the location history and forcefully adds an arrival
     *
     * @param type the type of change when it happened
     * @return void
     */
    public void noLocationForcedByWifi(VisitWifiInfo wifiInfo, VisitType type) {
        synchronized (LOCK) {
            String typeText = type == VisitType.ARRIVAL ? "connection" : "disconnection";
            TRACER.trace(new StringBuilder("No location forced by Wifi ").append(typeText).toString());

            try {
                if (type == VisitType.ARRIVAL && !isTravelling()) {
                    // we got some connectivity, remove all previous locations and force an arrival

                    mConfigurator.clearLocationHistory();
                    TRACER.trace("Wifi disconnect: Forcing arrival");

                    // Without a fix, the arrival is backdated by both waits, covering the time
                    // spent waiting for a fix. With the defaults, that is 2 + 1 = 3 minutes before
                    // now.
                    notifyOnArrival(mTimeHelper.getCurrentTimeInMills() - mWifiDisconnectWaitTimeMs - mAttachLocationToWifiWaitTimeMs, null, wifiInfo, DetectType.WIFI);
                }
            } catch (Exception e) {
                VisitEventItem visitEventItem = new VisitEventItem(SensorEventType.ERROR, "noLocationForcedByWifi:" + e.getMessage());
                logEvent(visitEventItem, true);
                TRACER.traceError(e);
            }
        }
    }

    /**
     * Sets the time in ms for how long to wait for a new location to check arrival notifs after
     * a connection has been made.
     *
     * @param attachLocationToWifiWaitTimeMs the time in MS to wait for a new location
     * @return void
     */
    public void setAttachLocationToWifiWaitTimeMs(long attachLocationToWifiWaitTimeMs) {
        this.mAttachLocationToWifiWaitTimeMs = attachLocationToWifiWaitTimeMs;
        mConfigurator.saveAttachLocationToWifiWaitTimeMs(mAttachLocationToWifiWaitTimeMs);
    }

    /**
     * Overrides the current configuration id for this visit detector
     *
     * @param configId the id of the new configuration
     * @return void
     */
    public void setConfigId(int configId) {
        this.mConfigId = configId;
        mConfigurator.saveConfigId(mConfigId);
    }

    /**
     * This method is used to turn debugging on and off
     * Debugging enables logging of debug events into the eventdatarecorder, otherwise
     * they are not recorded.
     *
     * @param debugLoggingEnabled
     */
    public void setDebugLoggingEnabled(boolean debugLoggingEnabled) {
        this.mIsDebugLoggingEnabled = debugLoggingEnabled;
        mConfigurator.saveDebugLoggingEnabled(mIsDebugLoggingEnabled);
    }

    /**
     * Sets the time in ms for how long to wait between collecting locations when in MOVING mode
     * @param intervalMoving
     */
    public void setIntervalMoving(long intervalMoving) {
        // Only the stored value changes. A running alarm keeps its old interval until the puller
        // is started again.
        this.mIntervalMoving = intervalMoving;
        mConfigurator.saveIntervalMoving(mIntervalMoving);
    }

    /**
     * Sets the time in ms for how long to wait between collecting locations when in STATIONARY mode
     * @param intervalStationary
     */
    public void setIntervalStationary(long intervalStationary) {
        // Only the stored value changes. A running alarm keeps its old interval until the puller
        // is started again.
        this.mIntervalStationary = intervalStationary;
        mConfigurator.saveIntervalStationary(mIntervalStationary);
    }

    /**
     * Sets the Location interval expiration duration
     * @param expirationMS the interval expiration in ms
     * @return void
     */
    public void setLocRequestExpirationMs(long expirationMS) {
        this.mLocRequestExpirationMs = expirationMS;
        mConfigurator.saveLocRequestExpirationMs(mLocRequestExpirationMs);
    }

    /**
     * Sets the Location interval update interval
     * @param updateIntervalMS
     * @return void
     */
    public void setLocRequestIntervalMs(long updateIntervalMS) {
        this.mLocRequestIntervalMs = updateIntervalMS;
        mConfigurator.saveLocRequestIntervalMs(mLocRequestIntervalMs);
    }

    /**
     * Starts the location updates alarm.
     * The first alarm is starting immediately - if it is currently travelling, uses the moving interval as a reference
     * otherwise uses the stationary interval
     *
     * @return void
     */
    public void setLocationUpdatesAlarm() {
        // Same stage-to-event mapping as changeState. Unlike changeState, the first run is now
        // rather than one interval ahead.
        long interval = isTravelling() ? mIntervalMoving : mIntervalStationary;
        VisitType visitType = isTravelling() ? VisitType.ARRIVAL : VisitType.DEPARTURE;

        mIntervalPuller.start(mQuinoaContext,
                mTimeHelper.getCurrentTimeInMills(),
                interval,
                mLocRequestExpirationMs,
                mLocRequestIntervalMs,
                DetectType.LOCATION,
                visitType);
    }

    /**
     * Sets the maximum allowed accuracy for the stationary stage
     * @param maximumDistanceM
     */
    public void setMaxAccuracyStationaryM(long maximumDistanceM) {
        this.mMaxAccuracyStationaryM = maximumDistanceM;
        mConfigurator.saveMaxAccuracyStationaryM(mMaxAccuracyStationaryM);
    }

    /**
     * Sets the maximum allowed accuracy for the travel stage
     *
     * @param maximumDistanceM the maximum accuracy value in M
     */
    public void setMaxAccuracyTravelM(long maximumDistanceM) {
        this.mMaxAccuracyTravelM = maximumDistanceM;
        mConfigurator.saveMaxAccuracyTravelM(mMaxAccuracyTravelM);
    }

    /**
     * Sets the minimum radius in M that the stationary location with bad accuracy should stretch when trying to detect
     * a departure.
     *
     * @param minimumDepartureRadius the minimum radius a location with bad accuracy should stretch when checking for departure
     * @return void
     */
    public void setMinDepartureRadiusForBadAccuracyM(long minimumDepartureRadius) {
        this.mMinDepartureRadiusForBadAccuracyM = minimumDepartureRadius;
        mConfigurator.saveMinDepartureRadiusForBadAccuracyM(mMinDepartureRadiusForBadAccuracyM);
    }

    /**
     * Sets a minimum interval in which to process locations.
     *
     * @param interval time in MS.
     */
    public void setMinLocUpdateIntervalMs(long interval) {
        this.mMinLocUpdateIntervalMs = interval;
        mConfigurator.saveMinLocUpdateIntervalMs(mMinLocUpdateIntervalMs);
    }

    /**
     * Sets the distance threshold in meters that the total distance travelled since the last arrival
     * has to exceed when the stage is stationary - used when ascertaining
     * if the user has started moving.
     * @param movingThreshold
     */
    public void setMovingThreshold(long movingThreshold) {
        this.mMovingThreshold = movingThreshold;
        mConfigurator.saveMovingThreshold(mMovingThreshold);
    }

    /**
     * Sets the amount of time before we reset the VD if the last location is too old
     * The VD stage is reset to stationary and the locationhistory is cleared
     * @param noLocationResetTimeMs the value to reset to
     */
    public void setNoLocationResetTimeMs(long noLocationResetTimeMs) {
        this.mNoLocationResetTimeMs = noLocationResetTimeMs;
        mConfigurator.saveNoLocationResetTimeMs(mNoLocationResetTimeMs);
    }

    /**
     * Sets the threshold distance between consecutive locations under which we consider
     * that we have stopped moving.
     * This is used in the TRAVEL stage
     *
     * @param stoppedMovingThreshold
     */
    public void setStoppedMovingThreshold(long stoppedMovingThreshold) {
        this.mStoppedMovingThreshold = stoppedMovingThreshold;
        mConfigurator.saveStoppedMovingThreshold(mStoppedMovingThreshold);
    }

    /**
     * Sets if the Wifi detection should be used to detect arrivals
     *
     * @param wifiArrivalEnabled true if Wifi should be used to detect arrivals, false if Wifi should not be used
     * @return void
     */
    public void setWifiArrivalEnabled(boolean wifiArrivalEnabled) {
        this.mIsWifiArrivalEnabled = wifiArrivalEnabled;
        mConfigurator.saveWifiArrivalEnabled(mIsWifiArrivalEnabled);
    }

    /**
     * Sets if the Wifi detection should be used to detect departures
     *
     * @param wifiDepartureEnabled true if Wifi should be used to detect departures, false if Wifi should not be used
     * @return void
     */
    public void setWifiDepartureEnabled(boolean wifiDepartureEnabled) {
        this.mIsWifiDepartureEnabled = wifiDepartureEnabled;
        mConfigurator.saveWifiDepartureEnabled(mIsWifiDepartureEnabled);
    }

    /**
     * Sets the waiting time subtracted from the time of arrivals determined by Wifi connections
     * This is so we can time the notification to the actual arrival
     *
     * @param wifiDisconnectWaitTimeMs the waiting time in MS used for arrivals after a wifi connection
     * @return void
     */
    public void setWifiDisconnectWaitTimeMs(long wifiDisconnectWaitTimeMs) {
        this.mWifiDisconnectWaitTimeMs = wifiDisconnectWaitTimeMs;
        mConfigurator.saveWifiDisconnectWaitTimeMs(mWifiDisconnectWaitTimeMs);
    }

    /**
     * Sets the waiting time subtracted from the time of departures determined by Wifi disconnects
     * This is so we can time the notification to the actual departure
     *
     * @param wifiReconnectWaitTimeMs the waiting time in MS used for departures after a wifi disconnect
     * @return void
     */
    public void setWifiReconnectWaitTimeMs(long wifiReconnectWaitTimeMs) {
        this.mWifiReconnectWaitTimeMs = wifiReconnectWaitTimeMs;
        mConfigurator.saveWifiReconnectWaitTimeMs(mWifiReconnectWaitTimeMs);
    }

    /**
     * Starts the visit detector collecting locations, unless it is already started.
     * Resets the stage to stationary if the last location is too old
     *
     * @return void
     */
    public void start() {

        try {
            // The check relies on the puller's alarm, so calling start twice schedules only once.
            // start is not guarded by LOCK.
            if (!isStarted()) {
                TRACER.trace("Start");

                VisitEventItem visitEventItem = new VisitEventItem(SensorEventType.VD_START);
                logEvent(visitEventItem, false);

                // Resets stage to stationary if the last location is too old
                resetStageIfLastLocationTooOld(mConfigurator.getLocationHistory());

                setLocationUpdatesAlarm();
            } else {
                TRACER.trace("Start: Already started");
            }
        } catch (Exception e) {
            VisitEventItem visitEventItem = new VisitEventItem(SensorEventType.ERROR, "start:" + e.getMessage());
            logEvent(visitEventItem, false);
            TRACER.traceError(e);
        }
    }

    /**
     * Stops the visit detector from trying to collect further locations.
     * Resets the stage to stationary and clears the location history
     * Executes a last flush of the data recorder
     *
     * @return void
     */
    public void stop() {
        try {
            TRACER.trace("Stop");

            VisitEventItem visitEventItem = new VisitEventItem(SensorEventType.VD_DEBUG, "STOP");
            // Logged before the flush so the STOP event is included in it.
            logEvent(visitEventItem, false);

            mEventDataRecorder.flush();

            // The stage and history are reset so the next start begins STATIONARY. The stored last
            // arrival is kept, so a later departure can still pair with it.
            mConfigurator.updateStage(STATIONARY);
            mConfigurator.clearLocationHistory();
            mIntervalPuller.stop(mQuinoaContext);
        } catch (Exception e) {
            VisitEventItem visitEventItem = new VisitEventItem(SensorEventType.ERROR, "stop:" + e.getMessage());
            logEvent(visitEventItem, false);
            TRACER.traceError(e);
        }
    }
}
