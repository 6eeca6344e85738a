package com.talvato.android.quinoa.lib;

import a.q;

import com.google.android.gms.awareness.a_2;
import com.google.android.gms.gcm.c;
import com.google.android.gms.location.j;
import com.google.gson.k;

import okhttp3.OkHttpClient;

/**
 * Each check resolves a class literal. If that class is absent at runtime, resolution throws
 * NoClassDefFoundError and the check returns false.
 */
public class LibraryChecker {

    public boolean awarenessModuleExists() {
        boolean exists = true;
        try {
            // getName() only forces the class to load. Its result is unused.
            a_2.class.getName();
        } catch (NoClassDefFoundError e) {
            exists = false;
        }
        return exists;
    }

    public boolean gpsGcmModuleExists() {
        boolean exists = true;
        try {
            c.class.getName();
        } catch (NoClassDefFoundError e) {
            exists = false;
        }
        return exists;
    }

    public boolean gpsLocationModuleExists() {
        boolean exists = true;
        try {
            j.class.getName();
        } catch (NoClassDefFoundError e) {
            exists = false;
        }
        return exists;
    }

    public boolean gsonExists() {
        boolean exists = true;
        try {
            k.class.getName();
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
            q.class.getName();
        } catch (NoClassDefFoundError e) {
            exists = false;
        }
        return exists;
    }
}
