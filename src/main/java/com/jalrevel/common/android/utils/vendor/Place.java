/*
 * Builds an immutable place from a string array of title, latitude, longitude, timestamp,
 * description and an optional time zone.
 */
package com.jalrevel.common.android.utils.vendor;

public class Place {
    public final String mTitle;
    public final double mLat;
    public final double mLon;
    public final String mTimeZone;
    public final long timestamp;
    public final String description;

    Place(final String[] params) {
        long time = 0;
        // Fewer than five elements leave every field null or zero. A non-numeric latitude or
        // longitude throws NumberFormatException, while a bad timestamp falls back to 0. A missing
        // sixth element gives an empty time zone.
        if (params.length > 4) {
            mTitle = params[0];
            mLat = Double.valueOf(params[1]);
            mLon = Double.valueOf(params[2]);
            try {
                time = Long.valueOf(params[3]);
            } catch (final NumberFormatException e) {
            }
            timestamp = time;
            description = params[4];
            if (params.length > 5) {
                mTimeZone = params[5];
            } else {
                mTimeZone = "";
            }
        } else {
            mTitle = null;
            mLat = 0;
            mLon = 0;
            timestamp = 0;
            description = null;
            mTimeZone = null;
        }
    }
}
