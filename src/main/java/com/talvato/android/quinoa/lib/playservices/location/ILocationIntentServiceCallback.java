package com.talvato.android.quinoa.lib.playservices.location;

import android.location.Location;

/**
 * Receives the locations delivered to LocationIntentService.
 */
public interface ILocationIntentServiceCallback {

    void onLocationUpdate(Location location);
}
