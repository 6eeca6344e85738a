package com.talvato.android.quinoa.lib.components.location;

import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.LocationRequest;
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
import com.talvato.android.quinoa.lib.playservices.SenseGoogleApiFactory;
import com.talvato.android.quinoa.lib.playservices.location.ILocationClientHandler;
import com.talvato.android.quinoa.lib.playservices.location.ILocationIntentServiceCallback;
import com.talvato.android.quinoa.lib.playservices.location.LocationIntentService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FusedLocationEventProducer implements ISensorEventProducer, ILocationIntentServiceCallback {

    private static final Tracer TRACER = new Tracer("FusedLocationEventProducer");
    private final QuinoaContext mQuinoaContext;
    private final AppContext mAppContext;
    /**
     * Callbacks are kept in registration order. A callback added twice receives each update twice,
     * and remove drops only one occurrence.
     */
    private final List<ISensorEventCallback> mEventCallbacks = new ArrayList<>();
    private final LocationRequest mLocationRequest;
    private boolean mIsStarted = false;

    public FusedLocationEventProducer(QuinoaContext quinoaContext, AppContext appContext, LocationRequest locationRequest) {
        mQuinoaContext = quinoaContext;
        mAppContext = appContext;
        mLocationRequest = locationRequest;
    }

    /**
     * start and stop both build the intent this same way from the given context.
     */
    private Intent buildLocationIntent(QuinoaContext quinoaContext) {
        return quinoaContext.createIntent(LocationIntentService.class);
    }

    @Override
    public void addCallback(ISensorEventCallback interestedParty) {
        mEventCallbacks.add(interestedParty);
    }

    @Override
    public AppContext getAppContext() {
        return mAppContext;
    }

    @Override
    public String getName() {
        return "Fused Location Provider";
    }

    @Override
    public SensorComponentStatus getStatus() {
        return mIsStarted ? SensorComponentStatus.STARTED : SensorComponentStatus.STOPPED;
    }

    @Override
    public SensorComponentType getType() {
        return SensorComponentType.FUSED_LOCATION;
    }

    /**
     * Protected so a subclass can replace the privacy step. By default it delegates to PrivacyUtil
     * with the stored QuinoaContext.
     */
    protected ObfuscatedLocation obfuscateLocation(Location rawLocation) {
        return PrivacyUtil.obfuscateLocation(mQuinoaContext, rawLocation);
    }

    @Override
    public void onLocationUpdate(Location rawLocation) {
        // Any exception, including one thrown by a callback, is traced and swallowed. A failing
        // callback therefore ends delivery of that update to the callbacks after it, without
        // reaching the caller.
        try {
            TRACER.trace("Got Location Update");
            ObfuscatedLocation location = obfuscateLocation(rawLocation);

            for (ISensorEventCallback eventCallback : mEventCallbacks) {
                // The event time is the moment the update is handled, not the time carried inside
                // the Location.
                LocationEventItem item = new LocationEventItem(
                        new Date(),
                        SensorEventType.FUSED_LOCATION,
                        location,
                        mAppContext.getCorrelationId(),
                        mAppContext.getParentCorrelationId(),
                        mAppContext.getVisitId());
                eventCallback.onEventOccured(this, item);
            }
        } catch (Exception e) {
            TRACER.traceError(e);
        }
    }

    @Override
    public void removeCallback(ISensorEventCallback disinterestedParty) {
        mEventCallbacks.remove(disinterestedParty);
    }

    @Override
    public void start(QuinoaContext quinoaContext) {
        start(quinoaContext, new SenseGoogleApiFactory().getLocationClientHandler(quinoaContext));
    }

    protected void start(QuinoaContext quinoaContext, ILocationClientHandler clientHandler) {
        // Set before registering, so a repeated start while started does nothing.
        if (!mIsStarted) {
            mIsStarted = true;
            TRACER.trace("start");
            // Registered with the service before monitoring is requested for the service's intent.
            LocationIntentService.addCallback(this);
            clientHandler.startMonitoringLocation(mLocationRequest, buildLocationIntent(quinoaContext));
        }
    }

    @Override
    public void stop(QuinoaContext quinoaContext) {
        stop(quinoaContext, new SenseGoogleApiFactory().getLocationClientHandler(quinoaContext));
    }

    protected void stop(QuinoaContext quinoaContext, ILocationClientHandler clientHandler) {
        if (mIsStarted) {
            mIsStarted = false;
            // Undoes start in reverse order: the callback is removed from the service before
            // monitoring is stopped.
            LocationIntentService.removeCallback(this);
            clientHandler.stopMonitoringLocation(buildLocationIntent(quinoaContext));
            TRACER.trace("stop");
        }
    }
@Override
public String toString() {
	return "FusedLocationEventProducer{" +
			"mQuinoaContext=" + mQuinoaContext +
			", mAppContext=" + mAppContext +
			", mEventCallbacks=" + mEventCallbacks +
			", mLocationRequest=" + mLocationRequest +
			", mIsStarted=" + mIsStarted +
			'}';
}
}
