/*
 * Value object passed to the location client: whether to start or stop updates, the
 * LocationRequest and one delivery target, an Intent or a LocationListener. Each constructor sets
 * its own target and nulls the other, which is how the handler later chooses between the
 * PendingIntent and listener variants of the fused location calls.
 */
package com.talvato.android.quinoa.lib.playservices.location;

import android.content.Intent;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationListener;
import com.talvato.android.quinoa.lib.playservices.activity.ClientConnectType;

class LocationCallbackRequest
{
    private final ClientConnectType mConnectType;
    private final LocationRequest mLocationRequest;
    private final Intent mIntentServiceHandler;
    private final LocationListener mLocationListener;

    /**
     * Intent variant; the listener field is left null so consumers take the Intent branch. Stop
     * requests pass a null LocationRequest here.
     */
    public LocationCallbackRequest(ClientConnectType connectType, LocationRequest locationRequest, Intent intentServiceHandler)
    {
        this.mConnectType = connectType;
        this.mLocationRequest = locationRequest;
        this.mIntentServiceHandler = intentServiceHandler;
        this.mLocationListener = null;
    }

    public LocationCallbackRequest(ClientConnectType connectType, LocationRequest locationRequest, LocationListener locationListener)
    {
        this.mConnectType = connectType;
        this.mLocationRequest = locationRequest;
        this.mIntentServiceHandler = null;
        this.mLocationListener = locationListener;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof LocationCallbackRequest)) return false;

        LocationCallbackRequest that = (LocationCallbackRequest) o;

        // Equality covers all four fields with null-safe checks, since stop requests carry no
        // LocationRequest; the instanceof test instead of a class check lets subclass instances
        // compare equal.
        if (!(mLocationRequest != null ? mLocationRequest.equals(that.mLocationRequest) : that.mLocationRequest == null))
        {
            return false;
        }
        if (mConnectType != that.mConnectType) return false;
        if (!(mIntentServiceHandler != null ? mIntentServiceHandler.equals(that.mIntentServiceHandler) : that.mIntentServiceHandler == null))
        {
            return false;
        }
        return !(mLocationListener != null ? !mLocationListener.equals(that.mLocationListener) : that.mLocationListener != null);

    }

    public ClientConnectType getConnectType()
    {
        return mConnectType;
    }

    public Intent getIntentServiceHandler()
    {
        return mIntentServiceHandler;
    }

    public LocationListener getLocationListener()
    {
        return mLocationListener;
    }

    public LocationRequest getLocationRequest()
    {
        return mLocationRequest;
    }

    @Override
    public int hashCode()
    {
        // Combines the same four fields as equals, in the order location request, connect type,
        // intent, listener, with each null counting as 0, so requests that are equal hash alike.
        int result = mLocationRequest != null ? mLocationRequest.hashCode() : 0;
        result = 31 * result + (mConnectType != null ? mConnectType.hashCode() : 0);
        result = 31 * result + (mIntentServiceHandler != null ? mIntentServiceHandler.hashCode() : 0);
        result = 31 * result + (mLocationListener != null ? mLocationListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        return "LocationCallbackRequest{" +
                "mConnectType=" + mConnectType +
                ", mLocationRequest=" + mLocationRequest +
                ", mIntentServiceHandler=" + mIntentServiceHandler +
                ", mLocationListener=" + mLocationListener +
                '}';
    }
}
