/*
 * Holder that pairs a queried latitude, longitude and locale with its geocoding result. No equals
 * or hashCode is defined, so keys compare by identity.
 */
package com.jalrevel.common.android.utils;

import com.jalrevel.common.java.utils.PlaceLocation;

class GeocodeCacheKey {
    public final double mLat;
    public final double mLon;
    public final PlaceLocation result;
    public final String locale;

    public GeocodeCacheKey(double lat, double lon, String locale, PlaceLocation result) {
        this.mLat = lat;
        this.mLon = lon;
        this.result = result;
        this.locale = locale;
    }
}
