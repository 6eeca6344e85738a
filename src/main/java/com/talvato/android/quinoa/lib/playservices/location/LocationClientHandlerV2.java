/*
 * Starts and stops fused location updates through one shared instance that owns an
 * ISenseGoogleApiClient built for LocationServices.API. The public start and stop methods only
 * wrap their arguments in a LocationCallbackRequest tagged START or STOP and pass it to send. The
 * constructor registers connected on the client; connected receives such a request with a
 * GoogleApiClient and routes it to requestLocationUpdate or removeLocationUpdate. Both of those
 * choose the delivery target the same way, the Intent first and the listener otherwise, and build
 * a PendingIntent from the Intent with the stored QuinoaContext.
 */
package com.talvato.android.quinoa.lib.playservices.location;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.playservices.ISenseGoogleApiClient;
import com.talvato.android.quinoa.lib.playservices.ISenseGoogleApiClientCallback;
import com.talvato.android.quinoa.lib.playservices.SenseGoogleApiFactory;
import com.talvato.android.quinoa.lib.playservices.activity.ClientConnectType;

public class LocationClientHandlerV2 implements ISenseGoogleApiClientCallback<LocationCallbackRequest>, ILocationClientHandler
{
    private static final Tracer TRACER = new Tracer("LocationClientHandlerV2");

    private static LocationClientHandlerV2 sInstance = null;

    private final QuinoaContext mQuinoaContext;
    private final ISenseGoogleApiClient<LocationCallbackRequest> mSenseGoogleApiClient;

    private LocationClientHandlerV2(QuinoaContext context, SenseGoogleApiFactory senseGoogleApiFactory)
    {
        this.mQuinoaContext = context;
        // The stored context is what requestLocationUpdate and removeLocationUpdate use to build
        // PendingIntents, not the context later passed to connected.
        this.mSenseGoogleApiClient = senseGoogleApiFactory.getSenseGoogleApiClient(context, "SenseLocationClientV2", LocationServices.API);
        this.mSenseGoogleApiClient.addCallback(this);
    }

    /**
     * Creates the instance on the first call and ignores both arguments afterwards; callers see
     * only the ILocationClientHandler interface.
     */
    public static ILocationClientHandler getInstance(QuinoaContext context, SenseGoogleApiFactory senseGoogleApiFactory)
    {
        if (sInstance == null) {
            synchronized (LocationClientHandlerV2.class) {
                if (sInstance == null) {
                    sInstance = new LocationClientHandlerV2(context, senseGoogleApiFactory);
                }
            }
        }

        return sInstance;
    }

    /**
     * Lets package code drop the shared instance so the next getInstance creates a new one.
     */
    static void reset()
    {
        sInstance = null;
    }

    @Override
    public void connected(QuinoaContext context, GoogleApiClient googleApiClient, LocationCallbackRequest locationCallbackRequest)
    {
        TRACER.trace("Connected: " + locationCallbackRequest.getConnectType());

        switch (locationCallbackRequest.getConnectType()) {
            case START :
                requestLocationUpdate(googleApiClient, locationCallbackRequest);
                break;
            case STOP :
                removeLocationUpdate(googleApiClient, locationCallbackRequest);
                break;
            // Any other connect type is treated like STOP, so an unrecognised request removes
            // updates instead of leaving them running.
            default :
                TRACER.trace("ClientConnectType is unknown, shutting down just in case. ConnectType: " +
                        locationCallbackRequest.getConnectType());
                removeLocationUpdate(googleApiClient, locationCallbackRequest);
                break;
        }
    }

    @Override
    public QuinoaContext getContext()
    {
        return this.mQuinoaContext;
    }

    protected void removeLocationUpdate(GoogleApiClient googleApiClient, final LocationCallbackRequest locationCallbackRequest)
    {
        TRACER.trace("Remove location update: " + locationCallbackRequest);

        // The Intent takes precedence over the listener; if both are null nothing is removed and
        // no error is raised.
        if (locationCallbackRequest.getIntentServiceHandler() != null) {
            // The PendingIntent is built the same way as in requestLocationUpdate, from the same
            // Intent with 0 as the second argument, so removal can refer to the registration made
            // there.
            PendingIntent pendingIntent = this.mQuinoaContext.createPendingIntent(locationCallbackRequest.getIntentServiceHandler(), 0);
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, pendingIntent);
        } else if (locationCallbackRequest.getLocationListener() != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, locationCallbackRequest.getLocationListener());
        }
    }

    protected void requestLocationUpdate(GoogleApiClient googleApiClient, final LocationCallbackRequest locationCallbackRequest)
    {
        TRACER.trace("Request location update: " + locationCallbackRequest);

        // Same precedence as removal: a request with an Intent is delivered to the PendingIntent,
        // otherwise to the listener, and one with neither is only traced.
        if (locationCallbackRequest.getIntentServiceHandler() != null) {
            PendingIntent pendingIntent = this.mQuinoaContext.createPendingIntent(locationCallbackRequest.getIntentServiceHandler(), 0);
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient,
                    locationCallbackRequest.getLocationRequest(),
                    pendingIntent
            );
        } else if (locationCallbackRequest.getLocationListener() != null) {
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient,
                    locationCallbackRequest.getLocationRequest(),
                    locationCallbackRequest.getLocationListener()
            );
        }
    }

    @Override
    public void startMonitoringLocation(LocationRequest locationRequest, Intent intentServiceHandler)
    {
        TRACER.trace("START monitoring requested, location request: " + locationRequest);
        mSenseGoogleApiClient.send(new LocationCallbackRequest(ClientConnectType.START, locationRequest, intentServiceHandler));
    }

    @Override
    public void startMonitoringLocation(LocationRequest locationRequest, LocationListener locationListener)
    {
        TRACER.trace("START monitoring requested, location request: " + locationRequest);
        mSenseGoogleApiClient.send(new LocationCallbackRequest(ClientConnectType.START, locationRequest, locationListener));
    }

    @Override
    public void stopMonitoringLocation(Intent intentServiceHandler)
    {
        TRACER.trace("STOP monitoring requested: " + intentServiceHandler);
        // Stopping needs no LocationRequest, so null is passed; removeLocationUpdate reads only
        // the Intent.
        mSenseGoogleApiClient.send(new LocationCallbackRequest(ClientConnectType.STOP, null, intentServiceHandler));
    }

    @Override
    public void stopMonitoringLocation(LocationListener locationListener)
    {
        TRACER.trace("STOP monitoring requested: " + locationListener);
        // Listener variant of stop; the listener is matched in the else branch of
        // removeLocationUpdate because the Intent field is null.
        mSenseGoogleApiClient.send(new LocationCallbackRequest(ClientConnectType.STOP, null, locationListener));
    }
}
