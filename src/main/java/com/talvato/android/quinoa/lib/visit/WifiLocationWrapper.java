/*
 * Extends LocationWrapper with the Wi-Fi network seen at a location, which Gson serializes under
 * "wifi_info". That network is folded into equality, hashing and the string form on top of the
 * parent's.
 */
package com.talvato.android.quinoa.lib.visit;

import android.location.Location;

import com.google.gson.annotations.SerializedName;

/**
 * Class wrapping a {@link VisitWifiInfo}
 */
public class WifiLocationWrapper extends LocationWrapper {

    @SerializedName("wifi_info")
    VisitWifiInfo mWifiInfo;

    WifiLocationWrapper(Location location) {
        super(location);
    }

    WifiLocationWrapper(LocationWrapper locationWrapper, VisitWifiInfo wifiInfo, long elapsedTimeInMs) {
        super(elapsedTimeInMs);

        // With a null wrapper, latitude, longitude and accuracy stay as the elapsed-time parent
        // constructor left them. Only the Wi-Fi info and the time are filled in.
        if(locationWrapper != null) {
            mLatitude = locationWrapper.getLatitude();
            mLongitude = locationWrapper.getLongitude();
            mAccuracy = locationWrapper.getAccuracy();
        }

        mWifiInfo = wifiInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        // Parent fields must match first. The Wi-Fi info is then compared, with two nulls counting
        // as equal.
        if (!super.equals(o))
            return false;

        WifiLocationWrapper wifiLocationWrapper = (WifiLocationWrapper) o;

        return mWifiInfo != null ?
                mWifiInfo.equals(wifiLocationWrapper.mWifiInfo) : wifiLocationWrapper.mWifiInfo == null;
    }

    public VisitWifiInfo getWifiInfo() {
        return mWifiInfo;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();

        // Hashes as 31 * parent + wifi, with a null network adding 0, which matches the fields
        // that equals compares.
        result = (31 * result) + (mWifiInfo != null ? mWifiInfo.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "WifiLocationWrapper{" +
                "mWifiInfo=" + mWifiInfo +
                '}' + super.toString();
    }

}
