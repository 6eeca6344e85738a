package com.talvato.android.quinoa.lib.helpers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The one OkHttp client of the SDK; callers derive clients with their own interceptors from it, so
 * they share its connection pool and dispatcher.
 */
public class OkHttpSingleton {

    /**
     * Created when the class loads, so every caller gets the same client without locking.
     */
    private static final OkHttpSingleton INSTANCE = new OkHttpSingleton();

    /**
     * These timeouts carry over to derived clients unless those set their own.
     */
    private final OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    public static OkHttpSingleton getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }
}
