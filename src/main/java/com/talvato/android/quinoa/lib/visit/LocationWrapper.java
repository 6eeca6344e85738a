/*
 * Holds a location fix in nullable boxed fields that Gson maps to short JSON names, and converts
 * to and from android Location. isValid guards toLocation, because a wrapper built from a
 * timestamp alone has no coordinates or accuracy.
 */
package com.talvato.android.quinoa.lib.visit;

import android.location.Location;

import com.google.gson.annotations.SerializedName;

/**
 * Convenience class for storing/loading Location details from storage.
 */
class LocationWrapper {
    @SerializedName(value = "timestamp")
    long mTimestamp;
    @SerializedName(value = "latitude")
    Double mLatitude;
    @SerializedName(value = "longitude")
    Double mLongitude;
    @SerializedName(value = "accuracy")
    Float mAccuracy;

    /**
     * Leaves latitude, longitude and accuracy null, so isValid is false for such a wrapper.
     */
    LocationWrapper(long mTimestamp) {
        this.mTimestamp = mTimestamp;
    }

    LocationWrapper(Location location) {
        mLatitude = location.getLatitude();
        mLongitude = location.getLongitude();
        mTimestamp = location.getTime();
        mAccuracy = location.getAccuracy();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LocationWrapper that = (LocationWrapper) o;

        if (mTimestamp != that.mTimestamp) return false;
        // Null-safe comparison: two null latitudes count as equal, while one null and one set do
        // not.
        if (mLatitude != null ? !mLatitude.equals(that.mLatitude) : that.mLatitude != null)
            return false;
        if (mLongitude != null ? !mLongitude.equals(that.mLongitude) : that.mLongitude != null)
            return false;
        return mAccuracy != null ? mAccuracy.equals(that.mAccuracy) : that.mAccuracy == null;

    }

    public Float getAccuracy() {
        return mAccuracy;
    }

    public Double getLatitude() {
        return mLatitude;
    }

    public Double getLongitude() {
        return mLongitude;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    @Override
    public int hashCode() {
        int result = mLatitude != null ? mLatitude.hashCode() : 0;
        result = 31 * result + (mLongitude != null ? mLongitude.hashCode() : 0);
        // Folds the long timestamp into an int by XORing its high and low halves; for example,
        // 4294967301 (high 1, low 5) contributes 4.
        result = 31 * result + (int) (mTimestamp ^ (mTimestamp >>> 32));
        result = 31 * result + (mAccuracy != null ? mAccuracy.hashCode() : 0);
        return result;
    }

    public boolean isValid() {
        return mLatitude != null && mLongitude != null && mAccuracy != null;
    }

    /**
     * Requires isValid to be true, because the boxed getters are unboxed here and a null one
     * throws NullPointerException.
     */
    Location toLocation() {
        Location location = new Location("Test");
        location.setLatitude(getLatitude());
        location.setLongitude(getLongitude());
        location.setTime(getTimestamp());
        location.setAccuracy(getAccuracy());

        return location;
    }

    @Override
    public String toString() {
        // Prints in the form {40.5,-73.25 (12.0m) @ 1000}.
        return "{" + mLatitude + "," + mLongitude + " (" + mAccuracy + "m)" + " @ " + mTimestamp + "}";
    }
}
