/*
 * Hands out the Play services handlers and builds generic clients. The activity, awareness and
 * location handlers are also given this factory, while the places handler gets only the context.
 */
package com.talvato.android.quinoa.lib.playservices;

import com.google.android.gms.common.api.Api;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.playservices.activity.ActivityClientHandlerV2;
import com.talvato.android.quinoa.lib.playservices.activity.IActivityClientHandler;
import com.talvato.android.quinoa.lib.playservices.awareness.AwarenessApiHandler;
import com.talvato.android.quinoa.lib.playservices.location.ILocationClientHandler;
import com.talvato.android.quinoa.lib.playservices.location.LocationClientHandlerV2;
import com.talvato.android.quinoa.lib.playservices.places.IPlacesClientHandler;
import com.talvato.android.quinoa.lib.playservices.places.PlacesApiClient;

public class SenseGoogleApiFactory {

    /**
     * Singleton getter: the factory passed here is used only when the activity handler is first
     * created.
     */
    public IActivityClientHandler getActivityClientHandler(QuinoaContext quinoaContext) {
        return ActivityClientHandlerV2.getInstance(quinoaContext, this);
    }

    public AwarenessApiHandler getAwarenessApiHandler(QuinoaContext quinoaContext) {
        return AwarenessApiHandler.getInstance(quinoaContext, this);
    }

    public ILocationClientHandler getLocationClientHandler(QuinoaContext quinoaContext) {
        return LocationClientHandlerV2.getInstance(quinoaContext, this);
    }

    public IPlacesClientHandler getPlacesClientHandler(QuinoaContext quinoaContext) {
        return PlacesApiClient.getInstance(quinoaContext);
    }

    /**
     * Each call starts a new handler thread and client, since create builds a fresh instance every
     * time.
     */
    public <Request> ISenseGoogleApiClient<Request> getSenseGoogleApiClient(QuinoaContext quinoaContext, String name, Api... apis) {
        return SenseGoogleApiClient.create(quinoaContext, name, apis);
    }
}
