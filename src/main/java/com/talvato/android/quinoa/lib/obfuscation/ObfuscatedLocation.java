package com.talvato.android.quinoa.lib.obfuscation;

import android.location.Location;

/**
 * A location as it may be recorded, and whether its coordinates were coarsened for privacy.
 */
public class ObfuscatedLocation {

    private final Location mLocation;
    private final boolean mObfuscated;

    public ObfuscatedLocation(Location location, boolean obfuscated) {
        mLocation = location;
        mObfuscated = obfuscated;
    }

    public double getLatitude() {
        return mLocation.getLatitude();
    }

    public Location getLocation() {
        return mLocation;
    }

    public double getLongitude() {
        return mLocation.getLongitude();
    }

    public boolean isObfuscated() {
        return mObfuscated;
    }

    /**
     * Compares what is recorded of the location: provider, time, coordinates and accuracy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ObfuscatedLocation)) return false;
        ObfuscatedLocation that = (ObfuscatedLocation) o;
        if (mObfuscated != that.mObfuscated) return false;
        // Two null locations are equal only with the same flag, and null never equals a set
        // location.
        if (mLocation == null || that.mLocation == null) return mLocation == that.mLocation;
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, as doubleToLongBits
        // does in hashCode.
        return mLocation.getTime() == that.mLocation.getTime()
                && Double.compare(mLocation.getLatitude(), that.mLocation.getLatitude()) == 0
                && Double.compare(mLocation.getLongitude(), that.mLocation.getLongitude()) == 0
                && Float.compare(mLocation.getAccuracy(), that.mLocation.getAccuracy()) == 0
                && (mLocation.getProvider() != null ? mLocation.getProvider().equals(that.mLocation.getProvider()) : that.mLocation.getProvider() == null);
    }

    @Override
    public int hashCode() {
        // The hash uses only coordinates, time and the flag, which are a subset of what equals
        // compares, so equal objects still hash alike.
        if (mLocation == null) {
            return mObfuscated ? 1 : 0;
        }
        long latitude = Double.doubleToLongBits(mLocation.getLatitude());
        long longitude = Double.doubleToLongBits(mLocation.getLongitude());
        int result = (int) (latitude ^ (latitude >>> 32));
        result = 31 * result + (int) (longitude ^ (longitude >>> 32));
        result = 31 * result + (int) (mLocation.getTime() ^ (mLocation.getTime() >>> 32));
        return 31 * result + (mObfuscated ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ObfuscatedLocation{mLocation=" + mLocation + ", mObfuscated=" + mObfuscated + '}';
    }
}
