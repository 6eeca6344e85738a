/*
 * Contract for starting and stopping location monitoring, with updates going either to an Intent
 * for a service or to a LocationListener; stop takes only that target, not the LocationRequest.
 */
package com.talvato.android.quinoa.lib.playservices.location;

import android.content.Intent;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationListener;
import com.talvato.android.quinoa.lib.QuinoaContext;

public interface ILocationClientHandler
{
    QuinoaContext getContext();

    void startMonitoringLocation(LocationRequest locationRequest, Intent intentServiceHandler);

    void startMonitoringLocation(LocationRequest locationRequest, LocationListener locationListener);

    void stopMonitoringLocation(Intent intentServiceHandler);

    void stopMonitoringLocation(LocationListener locationListener);
}
