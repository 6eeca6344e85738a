/*
 * Holds the BSSID and SSID of one Wi-Fi network as a value that can be carried both as JSON, under
 * the Gson serialized names, and across Android parcels. Equality and the hash code compare both
 * strings, and two nulls count as equal, so two records of the same network match.
 */
package com.talvato.android.quinoa.lib.visit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VisitWifiInfo implements Parcelable {

    @SerializedName("bssid")
    private String mBssid;

    @SerializedName("ssid")
    private String mSsid;

    public VisitWifiInfo(String bssid, String ssid) {
        mBssid = bssid;
        mSsid = ssid;
    }

    /**
     * Reads the two strings in the same order that writeToParcel writes them, BSSID then SSID.
     * Reordering either side would swap the fields when the object is unparcelled.
     */
    VisitWifiInfo(Parcel in) {
        mBssid = in.readString();
        mSsid = in.readString();
    }

    public static final Creator<VisitWifiInfo> CREATOR = new Creator<VisitWifiInfo>() {
        @Override
        public VisitWifiInfo createFromParcel(Parcel in) {
            return new VisitWifiInfo(in);
        }

        @Override
        public VisitWifiInfo[] newArray(int size) {
            return new VisitWifiInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        VisitWifiInfo that = (VisitWifiInfo) o;

        if (mBssid != null ? !mBssid.equals(that.mBssid) : that.mBssid != null) {
            return false;
        }

        return mSsid != null ? mSsid.equals(that.mSsid) : that.mSsid == null;
    }

    public String getBssid() {
        return mBssid;
    }

    public String getSsid() {
        return mSsid;
    }

    @Override
    public int hashCode() {
        int result;

        // Combines the hashes as 31 * hash(bssid) + hash(ssid), with null counting as 0, which
        // keeps equal objects hashing alike. For example, both fields null gives 0.
        result = mBssid != null ? mBssid.hashCode() : 0;

        result = (31 * result) + (mSsid != null ? mSsid.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "VisitWifiInfo{" +
                "mBssid='" + mBssid + '\'' +
                ", mSsid='" + mSsid + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mBssid);
        dest.writeString(mSsid);
    }

}
