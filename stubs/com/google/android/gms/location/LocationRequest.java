/*
 * Stand-in for com.google.android.gms.location.LocationRequest (Google Play services), which
 * can't run here: the parameters of a location request served by the FusedLocationProviderApi
 * stand-in from Android's LocationManager.
 */
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;
    public static final int PRIORITY_NO_POWER = 105;

    private int mPriority = PRIORITY_BALANCED_POWER_ACCURACY;
    private long mInterval = 3600000L;
    private long mFastestInterval = 600000L;
    private float mSmallestDisplacement = 0f;
    private long mExpirationDuration = Long.MAX_VALUE;
    private int mNumUpdates = Integer.MAX_VALUE;

    public LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        mPriority = priority;
        return this;
    }

    /**
     * Negative intervals are stored unchecked in this stub; Play services throws
     * IllegalArgumentException for them.
     */
    public LocationRequest setInterval(long millis) {
        mInterval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        mFastestInterval = millis;
        return this;
    }

    public LocationRequest setSmallestDisplacement(float meters) {
        mSmallestDisplacement = meters;
        return this;
    }

    public LocationRequest setExpirationDuration(long millis) {
        mExpirationDuration = millis;
        return this;
    }

    /**
     * Zero or negative counts are kept here; Play services throws IllegalArgumentException for
     * them.
     */
    public LocationRequest setNumUpdates(int numUpdates) {
        mNumUpdates = numUpdates;
        return this;
    }

    public int getPriority() {
        return mPriority;
    }

    public long getInterval() {
        return mInterval;
    }

    public long getFastestInterval() {
        return mFastestInterval;
    }

    public float getSmallestDisplacement() {
        return mSmallestDisplacement;
    }

    public long getExpirationDuration() {
        return mExpirationDuration;
    }

    public int getNumUpdates() {
        return mNumUpdates;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocationRequest)) return false;
        LocationRequest that = (LocationRequest) o;
        return mPriority == that.mPriority && mInterval == that.mInterval
                && mFastestInterval == that.mFastestInterval
                && Float.compare(mSmallestDisplacement, that.mSmallestDisplacement) == 0
                && mExpirationDuration == that.mExpirationDuration && mNumUpdates == that.mNumUpdates;
    }

    @Override
    public int hashCode() {
        int result = mPriority;
        result = 31 * result + (int) (mInterval ^ (mInterval >>> 32));
        result = 31 * result + (int) (mFastestInterval ^ (mFastestInterval >>> 32));
        result = 31 * result + Float.floatToIntBits(mSmallestDisplacement);
        result = 31 * result + (int) (mExpirationDuration ^ (mExpirationDuration >>> 32));
        return 31 * result + mNumUpdates;
    }

    @Override
    public String toString() {
        return "LocationRequest{priority=" + mPriority + ", interval=" + mInterval + ", fastest=" + mFastestInterval
                + ", displacement=" + mSmallestDisplacement + ", expiration=" + mExpirationDuration
                + ", numUpdates=" + mNumUpdates + "}";
    }
}
