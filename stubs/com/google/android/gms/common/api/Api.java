/*
 * Stand-in for com.google.android.gms.common.api.Api (Google Play services), which can't run
 * here: names an API a GoogleApiClient stand-in is built for.
 */
package com.google.android.gms.common.api;

public final class Api {
    private final String mName;

    public Api(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    @Override
    public String toString() {
        return "Api{" + mName + "}";
    }
}
