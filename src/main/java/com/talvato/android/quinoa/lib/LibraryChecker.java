/*
 * Probes at runtime whether optional dependencies are present: Awareness, the GCM network manager,
 * Play location services, Gson, OkHttp and Okio. Each method touches a class literal from one
 * library. If that class cannot be loaded, the resulting NoClassDefFoundError is caught and the
 * method returns false; otherwise it returns true.
 */
package com.talvato.android.quinoa.lib;

import okio.Buffer;

import com.google.android.gms.awareness.Awareness;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

public class LibraryChecker {

    public boolean awarenessModuleExists() {
        boolean exists = true;
        // Only NoClassDefFoundError is caught here and in the other probes; other errors raised
        // while loading the class propagate to the caller.
        try {
            Awareness.class.getName();
        } catch (NoClassDefFoundError e) {
            exists = false;
        }
        return exists;
    }

    public boolean gpsGcmModuleExists() {
        boolean exists = true;
        try {
            GcmNetworkManager.class.getName();
        } catch (NoClassDefFoundError e) {
            exists = false;
        }
        return exists;
    }

    public boolean gpsLocationModuleExists() {
        boolean exists = true;
        try {
            LocationServices.class.getName();
        } catch (NoClassDefFoundError e) {
            exists = false;
        }
        return exists;
    }

    public boolean gsonExists() {
        boolean exists = true;
        try {
            Gson.class.getName();
        } catch (NoClassDefFoundError e) {
            exists = false;
        }
        return exists;
    }

    public boolean okHttpExists() {
        boolean exists = true;
        try {
            OkHttpClient.class.getName();
        } catch (NoClassDefFoundError e) {
            exists = false;
        }
        return exists;
    }

    public boolean okioExists() {
        boolean exists = true;
        try {
            Buffer.class.getName();
        } catch (NoClassDefFoundError e) {
            exists = false;
        }
        return exists;
    }
}
