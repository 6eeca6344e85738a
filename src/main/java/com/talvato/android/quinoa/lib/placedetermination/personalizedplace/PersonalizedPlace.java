package com.talvato.android.quinoa.lib.placedetermination.personalizedplace;

import com.google.gson.annotations.SerializedName;

/**
 * A place the user keeps returning to (home or work): its centre and radius in metres.
 */
public class PersonalizedPlace {

    @SerializedName("latitude")
    private final double mLatitude;
    @SerializedName("longitude")
    private final double mLongitude;
    /**
     * In metres. When built from visits, it is never below MIN_RADIUS_M.
     */
    @SerializedName("radius")
    private final double mRadius;

    public PersonalizedPlace(double latitude, double longitude, double radius) {
        mLatitude = latitude;
        mLongitude = longitude;
        mRadius = radius;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public double getRadius() {
        return mRadius;
    }

    @Override
    public String toString() {
        return "PersonalizedPlace{" + mLatitude + "," + mLongitude + " r=" + mRadius + "m}";
    }
}
