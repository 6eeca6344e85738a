package com.talvato.android.quinoa.lib.configuration;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The "config" part of the config download response: its id, name and settings (the COMPONENTS,
 * GENERAL and CONTINUOUS sections).
 */
class SensorConfigDownloadResponse {

    /**
     * Gson fills these fields from the JSON names; any field absent from the response stays null.
     */
    @SerializedName("id")
    private Integer mId;

    @SerializedName("name")
    private String mName;

    /**
     * Values are untyped. Gson gives nested objects as maps, arrays as lists and every number as a
     * Double.
     */
    @SerializedName("settings")
    private Map<String, Object> mSettings;

    public Integer getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public Map<String, Object> getSettings() {
        return mSettings;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than getClass, so an instance of a subclass can equal this one.
        if (!(o instanceof SensorConfigDownloadResponse)) return false;
        SensorConfigDownloadResponse that = (SensorConfigDownloadResponse) o;
        if (mId != null ? !mId.equals(that.mId) : that.mId != null) return false;
        if (mName != null ? !mName.equals(that.mName) : that.mName != null) return false;
        return mSettings != null ? mSettings.equals(that.mSettings) : that.mSettings == null;
    }

    @Override
    public int hashCode() {
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mSettings != null ? mSettings.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SensorConfigDownloadResponse{" +
                "mId=" + mId +
                ", mName='" + mName + '\'' +
                ", mSettings=" + mSettings +
                '}';
    }
}
