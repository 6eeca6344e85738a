package com.talvato.android.quinoa.lib.visit;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvato.android.quinoa.lib.QuinoaContext;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.UUID;

/**
 * The visit detector's state and settings, kept in the multi-process "VisitDetector" store so
 * that every component sees the same detector: its stage, the last arrival and the visit it
 * belongs to, the recent locations, the last connected wifi, and the tunables.
 */
public class VisitDetectorConfigurator {

    static final String STORE = "VisitDetector";
    static final String STAGE_KEY = "stage";
    static final String CONFIG_ID_KEY = "config_id";
    static final String LAST_ARRIVAL_KEY = "last_arrival";
    static final String PARENT_CORRELATION_ID_KEY = "parent_correlation_id";
    static final String VISIT_ID_KEY = "visit_id";
    static final String LOCATION_HISTORY_KEY = "location_history";
    static final String LAST_CONNECTED_WIFI_INFO_KEY = "last_connected_wifi_info";
    static final String WIFI_ARRIVAL_ENABLED_KEY = "wifi_arrival_enabled";
    static final String WIFI_DEPARTURE_ENABLED_KEY = "wifi_departure_enabled";
    static final String DEBUG_LOGGING_ENABLED_KEY = "debug_logging_enabled";

    private final SharedPreferences mPreferences;
    private final Gson mGson;

    public VisitDetectorConfigurator(QuinoaContext quinoaContext, Gson gson) {
        mPreferences = quinoaContext.getMultiProcessSharedPreferences(STORE);
        mGson = gson;
    }

    /**
     * The stage starts as stationary.
     */
    public String getCurrentStage() {
        return mPreferences.getString(STAGE_KEY, VisitDetector.STATIONARY);
    }

    public void updateStage(String stage) {
        mPreferences.edit().putString(STAGE_KEY, stage).commit();
    }

    public long getConfigId() {
        return mPreferences.getLong(CONFIG_ID_KEY, -1L);
    }

    public void saveConfigId(long configId) {
        mPreferences.edit().putLong(CONFIG_ID_KEY, configId).commit();
    }

    public boolean hasLastArrival() {
        return mPreferences.contains(LAST_ARRIVAL_KEY);
    }

    public LocationWrapper getLastArrival() {
        String json = mPreferences.getString(LAST_ARRIVAL_KEY, null);
        return json != null ? mGson.fromJson(json, WifiLocationWrapper.class) : null;
    }

    public void saveLastArrival(WifiLocationWrapper lastArrival) {
        mPreferences.edit().putString(LAST_ARRIVAL_KEY, mGson.toJson(lastArrival)).commit();
    }

    /**
     * Ends the current visit: the arrival is forgotten and the next arrival gets a new visit id.
     */
    public void clearLastArrival() {
        mPreferences.edit().remove(LAST_ARRIVAL_KEY).putLong(VISIT_ID_KEY, getVisitId() + 1).commit();
    }

    /**
     * Id of the current visit, shared by its arrival and its departure.
     */
    public long getVisitId() {
        return mPreferences.getLong(VISIT_ID_KEY, 1L);
    }

    public String generateAndSaveParentCorrelationId() {
        String parentCorrelationId = UUID.randomUUID().toString();
        mPreferences.edit().putString(PARENT_CORRELATION_ID_KEY, parentCorrelationId).commit();
        return parentCorrelationId;
    }

    public String loadParentCorrelationId() {
        return mPreferences.getString(PARENT_CORRELATION_ID_KEY, "");
    }

    public Deque<LocationWrapper> getLocationHistory() {
        String json = mPreferences.getString(LOCATION_HISTORY_KEY, null);
        Deque<LocationWrapper> history = json != null
                ? mGson.<Deque<LocationWrapper>>fromJson(json, new TypeToken<ArrayDeque<LocationWrapper>>() {
        }.getType())
                : null;
        return history != null ? history : new ArrayDeque<LocationWrapper>();
    }

    public void saveLocationHistory(Deque<LocationWrapper> locationHistory) {
        mPreferences.edit().putString(LOCATION_HISTORY_KEY, mGson.toJson(locationHistory)).commit();
    }

    public void clearLocationHistory() {
        mPreferences.edit().remove(LOCATION_HISTORY_KEY).commit();
    }

    public VisitWifiInfo getLastConnectedWifiInfo() {
        String json = mPreferences.getString(LAST_CONNECTED_WIFI_INFO_KEY, null);
        return json != null ? mGson.fromJson(json, VisitWifiInfo.class) : null;
    }

    public void saveLastConnectedWifiInfo(VisitWifiInfo wifiInfo) {
        mPreferences.edit().putString(LAST_CONNECTED_WIFI_INFO_KEY, mGson.toJson(wifiInfo)).commit();
    }

    /**
     * Wifi arrivals and departures are used unless turned off.
     */
    public boolean isWifiArrivalEnabled() {
        return mPreferences.getBoolean(WIFI_ARRIVAL_ENABLED_KEY, true);
    }

    public void saveWifiArrivalEnabled(boolean enabled) {
        mPreferences.edit().putBoolean(WIFI_ARRIVAL_ENABLED_KEY, enabled).commit();
    }

    public boolean isWifiDepartureEnabled() {
        return mPreferences.getBoolean(WIFI_DEPARTURE_ENABLED_KEY, true);
    }

    public void saveWifiDepartureEnabled(boolean enabled) {
        mPreferences.edit().putBoolean(WIFI_DEPARTURE_ENABLED_KEY, enabled).commit();
    }

    public boolean isDebugLoggingEnabled() {
        return mPreferences.getBoolean(DEBUG_LOGGING_ENABLED_KEY, false);
    }

    public void saveDebugLoggingEnabled(boolean enabled) {
        mPreferences.edit().putBoolean(DEBUG_LOGGING_ENABLED_KEY, enabled).commit();
    }

    public long getIntervalStationary(long defaultValue) {
        return mPreferences.getLong("interval_stationary", defaultValue);
    }

    public void saveIntervalStationary(long intervalStationary) {
        mPreferences.edit().putLong("interval_stationary", intervalStationary).commit();
    }

    public long getIntervalMoving(long defaultValue) {
        return mPreferences.getLong("interval_moving", defaultValue);
    }

    public void saveIntervalMoving(long intervalMoving) {
        mPreferences.edit().putLong("interval_moving", intervalMoving).commit();
    }

    public long getMovingThreshold(long defaultValue) {
        return mPreferences.getLong("moving_threshold", defaultValue);
    }

    public void saveMovingThreshold(long movingThreshold) {
        mPreferences.edit().putLong("moving_threshold", movingThreshold).commit();
    }

    public long getStoppedMovingThreshold(long defaultValue) {
        return mPreferences.getLong("stopped_moving_threshold", defaultValue);
    }

    public void saveStoppedMovingThreshold(long stoppedMovingThreshold) {
        mPreferences.edit().putLong("stopped_moving_threshold", stoppedMovingThreshold).commit();
    }

    public long getLocRequestExpirationMs(long defaultValue) {
        return mPreferences.getLong("loc_request_expiration_ms", defaultValue);
    }

    public void saveLocRequestExpirationMs(long locRequestExpirationMs) {
        mPreferences.edit().putLong("loc_request_expiration_ms", locRequestExpirationMs).commit();
    }

    public long getLocRequestIntervalMs(long defaultValue) {
        return mPreferences.getLong("loc_request_interval_ms", defaultValue);
    }

    public void saveLocRequestIntervalMs(long locRequestIntervalMs) {
        mPreferences.edit().putLong("loc_request_interval_ms", locRequestIntervalMs).commit();
    }

    public long getMaxAccuracyTravelM(long defaultValue) {
        return mPreferences.getLong("max_accuracy_travel_m", defaultValue);
    }

    public void saveMaxAccuracyTravelM(long maxAccuracyTravelM) {
        mPreferences.edit().putLong("max_accuracy_travel_m", maxAccuracyTravelM).commit();
    }

    public long getMaxAccuracyStationaryM(long defaultValue) {
        return mPreferences.getLong("max_accuracy_stationary_m", defaultValue);
    }

    public void saveMaxAccuracyStationaryM(long maxAccuracyStationaryM) {
        mPreferences.edit().putLong("max_accuracy_stationary_m", maxAccuracyStationaryM).commit();
    }

    public long getMinDepartureRadiusForBadAccuracyM(long defaultValue) {
        return mPreferences.getLong("min_departure_radius_for_bad_accuracy_m", defaultValue);
    }

    public void saveMinDepartureRadiusForBadAccuracyM(long minDepartureRadiusForBadAccuracyM) {
        mPreferences.edit().putLong("min_departure_radius_for_bad_accuracy_m", minDepartureRadiusForBadAccuracyM).commit();
    }

    public long getNoLocationResetTimeMs(long defaultValue) {
        return mPreferences.getLong("no_location_reset_time_ms", defaultValue);
    }

    public void saveNoLocationResetTimeMs(long noLocationResetTimeMs) {
        mPreferences.edit().putLong("no_location_reset_time_ms", noLocationResetTimeMs).commit();
    }

    public long getMinLocUpdateIntervalMs(long defaultValue) {
        return mPreferences.getLong("min_loc_update_interval_ms", defaultValue);
    }

    public void saveMinLocUpdateIntervalMs(long minLocUpdateIntervalMs) {
        mPreferences.edit().putLong("min_loc_update_interval_ms", minLocUpdateIntervalMs).commit();
    }

    public long getWifiReconnectWaitTimeMs(long defaultValue) {
        return mPreferences.getLong("wifi_reconnect_wait_time_ms", defaultValue);
    }

    public void saveWifiReconnectWaitTimeMs(long wifiReconnectWaitTimeMs) {
        mPreferences.edit().putLong("wifi_reconnect_wait_time_ms", wifiReconnectWaitTimeMs).commit();
    }

    public long getWifiDisconnectWaitTimeMs(long defaultValue) {
        return mPreferences.getLong("wifi_disconnect_wait_time_ms", defaultValue);
    }

    public void saveWifiDisconnectWaitTimeMs(long wifiDisconnectWaitTimeMs) {
        mPreferences.edit().putLong("wifi_disconnect_wait_time_ms", wifiDisconnectWaitTimeMs).commit();
    }

    public long getAttachLocationToWifiWaitTimeMs(long defaultValue) {
        return mPreferences.getLong("attach_location_to_wifi_wait_time_ms", defaultValue);
    }

    public void saveAttachLocationToWifiWaitTimeMs(long attachLocationToWifiWaitTimeMs) {
        mPreferences.edit().putLong("attach_location_to_wifi_wait_time_ms", attachLocationToWifiWaitTimeMs).commit();
    }
}
