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
 * network Provider, (typically lower accuracy)
 *
 */
public class LocationNetworkEventProducer implements LocationListener, ISensorEventProducer {

    private static final Tracer TRACER = new Tracer("LocationNetworkComponent");
    /**
     * The list allows duplicates. For example, after addCallback(c) twice, each fix reaches c
     * twice, and one removeCallback(c) still leaves one copy.
     */
    private final List<ISensorEventCallback> mCallbacks;
    private final QuinoaContext mQuinoaContext;
    private final AppContext mAppContext;
    /**
     * Both thresholds are unboxed in start when passed to requestLocationUpdates, so a null value
     * would throw there; the builder rejects missing settings first.
     */
    private final Long mMinTimeInterval;
    private final Float mMinDistanceInterval;
    /**
     * True while this object is registered as a listener. It is flipped only inside the guarded
     * branches of start and stop, which keep it in step with the registration.
     */
    private Boolean mStarted = false;

    /**
     * Creates a new instance of the Event Producer
     * @param quinoaContext a Quinoa Context with SDK injected dependencies, not null
     * @param appContext a context with application parameters, not null
     * @param minTimeInterval a long specifying the minimum time interval between events, in milliseconds, > 0
     * @param minDistanceInterval a float specifying the minimum distance interval between events, in metres, > 0
     */
    public LocationNetworkEventProducer(QuinoaContext quinoaContext, AppContext appContext, Long minTimeInterval, Float minDistanceInterval) {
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
        return "NetworkProvider";
    }

    @Override
    public SensorComponentStatus getStatus() {
        return mStarted ? SensorComponentStatus.STARTED : SensorComponentStatus.STOPPED;
    }

    @Override
    public SensorComponentType getType() {
        return SensorComponentType.LOCATION_NETWORK_PROVIDER;
    }

    /**
     * Creates an {@link ObfuscatedLocation} representation of the location passed in
     * @param location a {@link Location} object, not null
     * @return {@link ObfuscatedLocation}
     */
    protected ObfuscatedLocation obfuscateLocation(Location location) {
        // Uses the context stored at construction rather than the one passed to start. It is
        // protected so a subclass can replace the conversion.
        return PrivacyUtil.obfuscateLocation(mQuinoaContext, location);
    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            // A null location throws here on toString and ends in the catch block without any
            // event.
            TRACER.trace("Received location update from network provider=" + location.toString());

            ObfuscatedLocation obfuscatedLocation = obfuscateLocation(location);
            // The timestamp is taken when the update arrives, not from the Location itself. The
            // ids come from mAppContext at that moment for every fix.
            LocationEventItem eventItem = new LocationEventItem(new Date(),
                    SensorEventType.NETWORK_LOCATION_CHANGED,
                    obfuscatedLocation,
                    mAppContext.getCorrelationId(),
                    mAppContext.getParentCorrelationId(),
                    mAppContext.getVisitId());
            // Delivery is synchronous on the update thread. An exception from one callback skips
            // the remaining callbacks for this fix.
            for (ISensorEventCallback callback : mCallbacks) {
                callback.onEventOccured(this, eventItem);
            }
        } catch (Exception exception) {
            TRACER.traceError(exception);
        }
    }

    /**
     * Provider lifecycle and status notifications are deliberately empty; events come only from
     * new fixes.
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
        // A second start while already started is a no-op, so there is never a duplicate
        // registration.
        if (!mStarted) {
            TRACER.trace("Starting Location Network component with min time=" + mMinTimeInterval + ", min distance=" + mMinDistanceInterval);
            // Registers against the manager from the given context. Location permission is
            // required at run time, and a SecurityException is not caught here.
            quinoaContext.getLocationManager().requestLocationUpdates(LocationManager.NETWORK_PROVIDER, mMinTimeInterval, mMinDistanceInterval, this);
            // The flag is set only after the registration call returns, so a failed request leaves
            // the status STOPPED.
            mStarted = !mStarted;
        }
    }

    @Override
    public void stop(QuinoaContext quinoaContext) {
        // stop before start, or stop called twice, does nothing.
        if (mStarted) {
            TRACER.trace("Stopping Location Network component");
            // Unregisters this listener from all providers it was added to on this manager.
            quinoaContext.getLocationManager().removeUpdates(this);
            mStarted = !mStarted;
        }
    }

    @Override
    public String toString() {
        return "LocationNetworkEventProducer{" +
                "mCallbacks=" + mCallbacks +
                ", mQuinoaContext=" + mQuinoaContext +
                ", mAppContext=" + mAppContext +
                ", mMinTimeInterval=" + mMinTimeInterval +
                ", mMinDistanceInterval=" + mMinDistanceInterval +
                ", mStarted=" + mStarted +
                '}';
    }
}
