package com.talvato.android.quinoa.lib.components.continuous;

import android.location.Location;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationListener;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.components.AppContext;
import com.talvato.android.quinoa.lib.components.ContinuousEventProducer;
import com.talvato.android.quinoa.lib.components.ISensorEventCallback;
import com.talvato.android.quinoa.lib.configuration.ConfigSection;
import com.talvato.android.quinoa.lib.helpers.PrivacyUtil;
import com.talvato.android.quinoa.lib.obfuscation.ObfuscatedLocation;
import com.talvato.android.quinoa.lib.playservices.location.ILocationClientHandler;

import java.util.Date;

public class PassiveLocationEventProducer implements ContinuousEventProducer, LocationListener {

    /**
     * Only one callback is held, so addCallback replaces any earlier one.
     */
    private ISensorEventCallback mCallback;
    private AppContext mAppContext;
    private ILocationClientHandler mLocationClientHandler;
    private long mIntervalInMillis;
    private QuinoaContext mQuinoaContext;

    public PassiveLocationEventProducer(QuinoaContext quinoaContext, AppContext appContext, ILocationClientHandler locationClientHandler, long intervalInMillis) {
        mQuinoaContext = quinoaContext;
        mAppContext = appContext;
        mLocationClientHandler = locationClientHandler;
        mIntervalInMillis = intervalInMillis;
    }

    public void addCallback(ISensorEventCallback callback) {
        mCallback = callback;
    }

    public AppContext getAppContext() {
        return mAppContext;
    }

    long getInterval() {
        return mIntervalInMillis;
    }

    @Override
    public String getName() {
        return "Passive Location Provider";
    }

    @Override
    public boolean haveConfigValuesChanged(ConfigSection component) {
        Long newInterval = component.getLongValue("interval");
        // Returns true only for a present, positive value that differs from the stored one. For
        // example, a stored 60000 and a new 30000 gives true, while a new 0 or a missing key gives
        // false.
        if (newInterval != null && newInterval > 0) {
            if (newInterval != mIntervalInMillis) {
                return true;
            }
        }
        return false;
    }

    public void onLocationChanged(Location location) {
        if (mCallback != null) {
            ObfuscatedLocation obfuscatedLocation = obfuscateLocation(location);
            // new Date() records when the update arrived, while the item takes its event time from
            // the fix itself.
            PassiveLocationEventItem eventItem = new PassiveLocationEventItem(new Date(), obfuscatedLocation);
            mCallback.onEventOccured(this, eventItem);
        }
    }

    @Override
    public void removeCallback(ISensorEventCallback callback) {
        mCallback = null;
    }

    public void setAppContext(AppContext appContext) {
        mAppContext = appContext;
    }

    @Override
    public void start(QuinoaContext quinoaContext) {
        // The request is built now from mIntervalInMillis, so updateConfigValues has no effect on
        // a running subscription until start is called again.
        LocationRequest locationRequest = createLocationRequest();
        mLocationClientHandler.startMonitoringLocation(locationRequest, this);
    }

    @Override
    public void stop(QuinoaContext quinoaContext) {
        mLocationClientHandler.stopMonitoringLocation(this);
    }

    @Override
    public String toString() {
        return "PassiveLocationEventProducer{" +
                "mQuinoaContext=" + mQuinoaContext + ", " +
                "mAppContext=" + mAppContext + ", " +
                "mLocationClientHandler=" + mLocationClientHandler + ", " +
                "mCallback=" + mCallback + ", " +
                "mIntervalInMillis=" + mIntervalInMillis + "" +
                '}';
    }

    @Override
    public void updateConfigValues(ConfigSection component) {
        Long interval = component.getLongValue("interval");
        // A missing key keeps the old interval.
        if (interval != null) {
            mIntervalInMillis = interval;
        }
    }

    private LocationRequest createLocationRequest() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(mIntervalInMillis);
        // This uses integer division: an interval of 60000 gives a fastest interval of 30000, and
        // an interval of 1 gives 0.
        locationRequest.setFastestInterval(mIntervalInMillis / 2);
        // 105 is the no-power priority: only locations requested by other apps are delivered
        locationRequest.setPriority(LocationRequest.PRIORITY_NO_POWER);
        return locationRequest;
    }

    protected ObfuscatedLocation obfuscateLocation(Location location)
    {
        return PrivacyUtil.obfuscateLocation(mQuinoaContext, location);
    }
}
