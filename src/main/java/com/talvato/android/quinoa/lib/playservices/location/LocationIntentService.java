/*
 * Receives location updates delivered as intents and passes each one on to every registered
 * callback. The callbacks live in a static list guarded by the class lock, which addCallback,
 * removeCallback and the copy taken in handleIntent all hold while they touch it.
 */
package com.talvato.android.quinoa.lib.playservices.location;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.talvato.android.quinoa.lib.BaseIntentService;
import com.talvato.android.quinoa.lib.Tracer;

import java.util.ArrayList;
import java.util.List;

public class LocationIntentService extends BaseIntentService
{
    private final static Tracer TRACER = new Tracer("LocationIntentService");

    private static final List<ILocationIntentServiceCallback> sCallbacks = new ArrayList<ILocationIntentServiceCallback>();

    public LocationIntentService()
    {
        super(LocationIntentService.class.getSimpleName());
    }

    public static synchronized void addCallback(ILocationIntentServiceCallback senseLocationIntentServiceCallback)
    {
        // Removing first keeps a callback from appearing twice, so adding the same one again
        // leaves a single entry.
        removeCallback(senseLocationIntentServiceCallback);
        sCallbacks.add(senseLocationIntentServiceCallback);
    }

    public static synchronized void removeCallback(ILocationIntentServiceCallback senseLocationIntentServiceCallback)
    {
        sCallbacks.remove(senseLocationIntentServiceCallback);
    }

    @Override
    protected void handleIntent(Intent intent)
    {
        TRACER.trace("Got Update");

        // The location update is delivered in the intent extras under this key
        Bundle b = intent.getExtras();
        Location location = (Location) b.get("com.google.android.location.LOCATION");

        if (location != null) {
            List<ILocationIntentServiceCallback> callbacks;
            synchronized (LocationIntentService.class) {
                // Copying under the lock and calling back outside it lets a callback add or remove
                // callbacks during delivery without a ConcurrentModificationException, and keeps
                // the lock free while callbacks run.
                callbacks = new ArrayList<ILocationIntentServiceCallback>(sCallbacks);
            }
            for (ILocationIntentServiceCallback locationIntentServiceCallback : callbacks) {
                locationIntentServiceCallback.onLocationUpdate(location);
            }
        }
    }
}
