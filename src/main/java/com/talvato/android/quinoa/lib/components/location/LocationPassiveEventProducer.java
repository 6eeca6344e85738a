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
 * Class for receiving location changed events from
 * Passive Provider, this will receive updates based on the best available location
 * provided by any other application requesting location updates.
 */
public class LocationPassiveEventProducer implements LocationListener, ISensorEventProducer {

    private static final Tracer TRACER = new Tracer("LocationPassiveComponent");
    /**
     * Callbacks are notified in insertion order. A callback added twice is called twice, and each
     * removeCallback call removes one occurrence.
     */
    private final List<ISensorEventCallback> mCallbacks;
    private final QuinoaContext mQuinoaContext;
    private final AppContext mAppContext;
    private final Long mMinTimeInterval;
    private final Float mMinDistanceInterval;
    /**
     * This flag is true only while this listener is registered for passive updates. getStatus and
     * the start/stop guards read it.
     */
    private Boolean mStarted = false;

    /**
     * Creates a new instance of the Location Event Producer
     *
     * @param quinoaContext a Quinoa context with SDK dependencies, not null
     * @param appContext a Context to provide parameters from the Application running the component
     * @param minTimeInterval a long specifying the minimum time interval between events in millis
     * @param minDistanceInterval a float specifying the minimum distance interval between events, in metres, > 0
     */
    public LocationPassiveEventProducer(QuinoaContext quinoaContext, AppContext appContext,
                                        Long minTimeInterval, Float minDistanceInterval) {
        mCallbacks = new ArrayList<>();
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
        return "PassiveProvider";
    }

    @Override
    public SensorComponentStatus getStatus() {
        return mStarted ? SensorComponentStatus.STARTED : SensorComponentStatus.STOPPED;
    }

    @Override
    public SensorComponentType getType() {
        return SensorComponentType.LOCATION_PASSIVE_PROVIDER;
    }

    /**
     * Creates an {@link ObfuscatedLocation} representation of the location passed in
     * @param location a {@link Location} object, not null
     * @return {@link ObfuscatedLocation}
     */
    protected ObfuscatedLocation obfuscateLocation(Location location) {
        // This uses the constructor's context, not the one passed to start or stop.
        return PrivacyUtil.obfuscateLocation(mQuinoaContext, location);
    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            TRACER.trace("Received location update from passive provider=" + location.toString());
            ObfuscatedLocation obfuscatedLocation = obfuscateLocation(location);
            // The event time is when the update arrived, not the fix time. The correlation and
            // visit ids are read fresh for each update.
            LocationEventItem eventItem = new LocationEventItem(new Date(),
                    SensorEventType.PASSIVE_LOCATION_CHANGED,
                    obfuscatedLocation,
                    mAppContext.getCorrelationId(),
                    mAppContext.getParentCorrelationId(),
                    mAppContext.getVisitId());
            // Adding or removing a callback during onEventOccured can throw
            // ConcurrentModificationException. It is caught below and ends delivery of this
            // update.
            for (ISensorEventCallback callback : mCallbacks) {
                callback.onEventOccured(this, eventItem);
            }
        } catch (Exception exception) {
            TRACER.traceError(exception);
        }
    }

    /**
     * Provider state changes are ignored; only location updates produce events.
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
        // This guard prevents double registration. The passive provider produces no fixes of its
        // own, but the minimum time and distance still limit how often this listener is called.
        // The calling thread needs a Looper, since updates are delivered on it.
        if (!mStarted) {
            TRACER.trace("Starting Location Passive component with min time=" + mMinTimeInterval + ", min distance=" + mMinDistanceInterval);
            quinoaContext.getLocationManager().requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, mMinTimeInterval, mMinDistanceInterval, this);
            // The flag is set only after registration succeeds, so a throw leaves the producer
            // STOPPED and start can be called again.
            mStarted = !mStarted;
        }
    }

    @Override
    public void stop(QuinoaContext quinoaContext) {
        if (mStarted) {
            TRACER.trace("Stopping");
            // The LocationManager here must be the one used in start. One call removes every
            // request registered with this listener.
            quinoaContext.getLocationManager().removeUpdates(this);
            mStarted = !mStarted;
        }
    }

    @Override
    public String toString() {
        return "LocationPassiveEventProducer{" +
                "mAppContext=" + mAppContext +
                ", mCallbacks=" + mCallbacks +
                ", mMinTimeInterval=" + mMinTimeInterval +
                ", mMinDistanceInterval=" + mMinDistanceInterval +
                ", mStarted=" + mStarted +
                '}';
    }
}
