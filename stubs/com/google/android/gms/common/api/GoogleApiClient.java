/*
 * Stand-in for com.google.android.gms.common.api.GoogleApiClient (Google Play services), which
 * can't run here. The stand-in APIs work on Android's own services in this process, so
 * connecting succeeds at once when the device has a location service and fails otherwise.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final Context mContext;
        private final List<Api> mApis = new ArrayList<Api>();

        public Builder(Context context) {
            mContext = context;
        }

        public Builder addApi(Api api) {
            mApis.add(api);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(mContext, mApis);
        }
    }

    private final Context mContext;
    private final List<Api> mApis;
    private final List<ConnectionCallbacks> mConnectionCallbacks = new CopyOnWriteArrayList<ConnectionCallbacks>();
    private final List<OnConnectionFailedListener> mFailedListeners = new CopyOnWriteArrayList<OnConnectionFailedListener>();
    private volatile boolean mConnected;

    GoogleApiClient(Context context, List<Api> apis) {
        mContext = context;
        mApis = apis;
    }

    public Context getContext() {
        return mContext;
    }

    public void registerConnectionCallbacks(ConnectionCallbacks callbacks) {
        mConnectionCallbacks.add(callbacks);
    }

    public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
        mFailedListeners.add(listener);
    }

    public void unregisterConnectionCallbacks(ConnectionCallbacks callbacks) {
        mConnectionCallbacks.remove(callbacks);
    }

    public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
        mFailedListeners.remove(listener);
    }

    /**
     * Callbacks run inside this call, before connect returns; the real client returns at once and
     * reports later.
     */
    public void connect() {
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mContext);
        if (code == ConnectionResult.SUCCESS) {
            mConnected = true;
            for (ConnectionCallbacks callbacks : mConnectionCallbacks) {
                callbacks.onConnected(null);
            }
        } else {
            ConnectionResult result = new ConnectionResult(code, "No location service for " + mApis);
            for (OnConnectionFailedListener listener : mFailedListeners) {
                listener.onConnectionFailed(result);
            }
        }
    }

    public void disconnect() {
        mConnected = false;
    }

    public void reconnect() {
        disconnect();
        connect();
    }

    public boolean isConnected() {
        return mConnected;
    }

    public boolean isConnecting() {
        return false;
    }
}
