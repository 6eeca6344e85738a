package com.talvato.android.quinoa.lib.components.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.components.AppContext;
import com.talvato.android.quinoa.lib.components.ISensorEventCallback;
import com.talvato.android.quinoa.lib.components.ISensorEventProducer;
import com.talvato.android.quinoa.lib.components.SensorComponentStatus;
import com.talvato.android.quinoa.lib.components.SensorComponentType;
import com.talvato.android.quinoa.lib.components.SensorEventType;
import com.talvato.android.quinoa.lib.helpers.PrivacyUtil;
import com.talvato.android.quinoa.lib.obfuscation.ObfuscatedLocation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Class for receiving Location Changed events from
 * GPS Provider
 */
public class LocationGpsEventProducer implements LocationListener, ISensorEventProducer {

    private static final Tracer TRACER = new Tracer("LocationGpsComponent");

    /**
     * Callbacks are kept in insertion order and duplicates are allowed. A callback added twice
     * gets each event twice, and removeCallback drops one occurrence per call.
     */
    private final List<ISensorEventCallback> mCallbacks;
    private final QuinoaContext mQuinoaContext;
    private final AppContext mAppContext;
    /**
     * Both thresholds are unboxed when passed to requestLocationUpdates in start, so a null here
     * would fail there with a NullPointerException.
     */
    private final Long mMinTimeInterval;
    private final Float mMinDistanceInterval;
    /**
     * True only while this object is registered with the LocationManager. getStatus reads it, and
     * it changes only inside the guarded branches of start and stop.
     */
    private Boolean mStarted = false;

    /**
     * Creates a new instance of the Event Producer
     * @param quinoaContext a Quinoa context with SDK dependencies, not null
     * @param appContext a context with application parameters, not null
     * @param minTimeInterval a long specifying the minimum time interval between events, in milliseconds, > 0
     * @param minDistanceInterval a float specifying the minimum distance interval between events, in metres, > 0
     */
    public LocationGpsEventProducer(QuinoaContext quinoaContext, AppContext appContext,
                                    Long minTimeInterval, Float minDistanceInterval) {
        mCallbacks = new ArrayList<>();
        mStarted = false;
        mQuinoaContext = quinoaContext;
        mAppContext = appContext;
        mMinTimeInterval = minTimeInterval;
        mMinDistanceInterval = minDistanceInterval;
    }

    @Override
    public void addCallback(ISensorEventCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public AppContext getAppContext() {
        return mAppContext;
    }

    @Override
    public String getName() {
        return "GpsProvider";
    }

    @Override
    public SensorComponentStatus getStatus() {
        return mStarted ? SensorComponentStatus.STARTED : SensorComponentStatus.STOPPED;
    }

    @Override
    public SensorComponentType getType() {
        return SensorComponentType.LOCATION_GPS_PROVIDER;
    }

    /**
     * Creates an {@link ObfuscatedLocation} representation of the location passed in
     * @param location a {@link Location} object, not null
     * @return {@link ObfuscatedLocation}
     */
    protected ObfuscatedLocation obfuscateLocation(Location location) {
        return PrivacyUtil.obfuscateLocation(mQuinoaContext, location);
    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            // A null location fails here on toString and lands in the catch block, so no event is
            // sent.
            TRACER.trace("Received location update from gps provider=" + location.toString());
            ObfuscatedLocation obfuscatedLocation = obfuscateLocation(location);
            // The event time is when this callback runs, not the fix's own timestamp. The three
            // ids are read from mAppContext again for each fix.
            LocationEventItem eventItem = new LocationEventItem(new Date(),
                    SensorEventType.GPS_LOCATION_CHANGED,
                    obfuscatedLocation,
                    mAppContext.getCorrelationId(),
                    mAppContext.getParentCorrelationId(),
                    mAppContext.getVisitId());
            // Callbacks run one after another on the thread that delivers location updates. If one
            // throws, the callbacks after it do not get this event.
            for (ISensorEventCallback callback : mCallbacks) {
                callback.onEventOccured(this, eventItem);
            }
        } catch (Exception exception) {
            TRACER.traceError(exception);
        }
    }

    /**
     * Provider enable, disable and status changes are ignored; only new fixes produce events.
     */
    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void removeCallback(ISensorEventCallback callback) {
        mCallbacks.remove(callback);
    }

    @Override
    public void start(QuinoaContext quinoaContext) {
        // Calling start a second time while started does nothing, so the listener is registered
        // only once.
        if (!mStarted) {
            TRACER.trace("Starting Location Network component with min time=" + mMinTimeInterval + ", min distance=" + mMinDistanceInterval);
            // Uses the LocationManager from the argument rather than mQuinoaContext. This call
            // needs location permission at run time, and a SecurityException from it is not caught
            // here.
            quinoaContext.getLocationManager().requestLocationUpdates(LocationManager.GPS_PROVIDER, mMinTimeInterval, mMinDistanceInterval, this);
            // The flag flips only after registration returns, so if requestLocationUpdates throws,
            // the producer stays STOPPED.
            mStarted = !mStarted;
        }
    }

    @Override
    public void stop(QuinoaContext quinoaContext) {
        // Stopping a producer that was never started, or stopping it twice, does nothing.
        if (mStarted) {
            TRACER.trace("Stopping");
            // removeUpdates takes this listener off every provider it was registered with on that
            // manager.
            quinoaContext.getLocationManager().removeUpdates(this);
            mStarted = !mStarted;
        }
    }

    @Override
    public String toString() {
        // The output embeds the callback list and both contexts, so it depends on their own
        // toString results.
        return "LocationGpsEventProducer{" +
                "mCallbacks=" + mCallbacks +
                ", mQuinoaContext=" + mQuinoaContext +
                ", mAppContext=" + mAppContext +
                ", mMinTimeInterval=" + mMinTimeInterval +
                ", mMinDistanceInterval=" + mMinDistanceInterval +
                ", mStarted=" + mStarted +
                '}';
    }
}
