/*
 * Stand-in for com.google.android.gms.location.FusedLocationProviderApi (Google Play services),
 * which can't run here. Requests are served by Android's LocationManager: the priority picks the
 * provider (high accuracy: gps, balanced and low power: network, no power: passive), and the
 * interval and smallest displacement become its minimum time and distance. Updates go to a
 * listener, or to a PendingIntent as the KEY_LOCATION_CHANGED extra. Expiration and the number of
 * updates end a request as they do in Play services.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderApi {
    public static final String KEY_LOCATION_CHANGED = "com.google.android.location.LOCATION";

    private final Map<Object, Registration> mRegistrations = new HashMap<Object, Registration>();
    private Handler mHandler;

    FusedLocationProviderApi() {
    }

    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, final LocationListener listener) {
        register(client.getContext(), request, listener, new Sink() {
            @Override
            public boolean deliver(Context context, Location location) {
                // The listener runs on this stub's own thread; Play services calls it on the
                // requesting thread's looper.
                listener.onLocationChanged(location);
                return true;
            }
        });
    }

    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, final PendingIntent pendingIntent) {
        register(client.getContext(), request, pendingIntent, new Sink() {
            @Override
            public boolean deliver(Context context, Location location) {
                try {
                    // Only the single Location goes along; Play services also adds a
                    // LocationResult extra.
                    pendingIntent.send(context, 0, new Intent().putExtra(KEY_LOCATION_CHANGED, location));
                    return true;
                } catch (PendingIntent.CanceledException e) {
                    return false;
                }
            }
        });
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        remove(listener);
    }

    public void removeLocationUpdates(GoogleApiClient client, PendingIntent pendingIntent) {
        remove(pendingIntent);
    }

    private interface Sink {
        boolean deliver(Context context, Location location);
    }

    private synchronized Handler getHandler() {
        if (mHandler == null) {
            HandlerThread thread = new HandlerThread("FusedLocationProviderApi");
            thread.start();
            mHandler = new Handler(thread.getLooper());
        }
        return mHandler;
    }

    private static String providerFor(LocationManager locationManager, int priority) {
        String provider;
        switch (priority) {
            case LocationRequest.PRIORITY_HIGH_ACCURACY:
                provider = LocationManager.GPS_PROVIDER;
                break;
            case LocationRequest.PRIORITY_NO_POWER:
                provider = LocationManager.PASSIVE_PROVIDER;
                break;
            default:
                provider = LocationManager.NETWORK_PROVIDER;
                break;
        }
        return locationManager.getAllProviders().contains(provider) ? provider : LocationManager.PASSIVE_PROVIDER;
    }

    private void register(Context context, LocationRequest request, Object key, Sink sink) {
        remove(key);
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        final Registration registration = new Registration(context.getApplicationContext(), locationManager, key, request, sink);
        synchronized (this) {
            mRegistrations.put(key, registration);
        }
        locationManager.requestLocationUpdates(providerFor(locationManager, request.getPriority()),
                request.getInterval(), request.getSmallestDisplacement(), registration, getHandler().getLooper());
        if (request.getExpirationDuration() != Long.MAX_VALUE) {
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    remove(registration);
                }
            }, request.getExpirationDuration());
        }
    }

    private void remove(Object key) {
        Registration registration;
        synchronized (this) {
            registration = mRegistrations.remove(key);
        }
        if (registration != null) {
            registration.mLocationManager.removeUpdates(registration);
        }
    }

    private void remove(Registration registration) {
        synchronized (this) {
            if (mRegistrations.get(registration.mKey) != registration) {
                return;
            }
            mRegistrations.remove(registration.mKey);
        }
        registration.mLocationManager.removeUpdates(registration);
    }

    private final class Registration implements android.location.LocationListener {
        final Context mContext;
        final LocationManager mLocationManager;
        final Object mKey;
        final LocationRequest mRequest;
        final Sink mSink;
        int mUpdates;

        Registration(Context context, LocationManager locationManager, Object key, LocationRequest request, Sink sink) {
            mContext = context;
            mLocationManager = locationManager;
            mKey = key;
            mRequest = request;
            mSink = sink;
        }

        @Override
        public void onLocationChanged(Location location) {
            mUpdates++;
            if (!mSink.deliver(mContext, location) || mUpdates >= mRequest.getNumUpdates()) {
                remove(this);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
