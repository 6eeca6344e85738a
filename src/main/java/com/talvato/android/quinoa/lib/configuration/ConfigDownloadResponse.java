/*
 * Gson-populated model of the configuration endpoint's JSON body. The "config",
 * "algorithm_settings", "notification" and "is_sdk_active" keys map onto the four fields, and any
 * field stays null when its key is absent. ConfigDownloader reads the SDK flag, the notification
 * and the sensor config from it. equals, hashCode and toString cover only three fields;
 * mIsSdkActive is left out of all three.
 */
package com.talvato.android.quinoa.lib.configuration;

import com.google.gson.annotations.SerializedName;
import com.talvato.android.quinoa.lib.notifications.QuinoaNotification;

import java.util.Map;

/**
 * Model for the configuration download API response, also containing the Quinoa notification
 */
class ConfigDownloadResponse
{
    @SerializedName("config")
    private SensorConfigDownloadResponse mSensorConfigDownloadResponse;

    /**
     * Holds the raw settings object as the nested maps and values Gson builds for Object targets,
     * with no typed conversion.
     */
    @SerializedName("algorithm_settings")
    private Map<String, Object> mAlgorithmConfigDownloadResponse;

    @SerializedName("notification")
    private QuinoaNotification mNotification;

    /**
     * Boxed so that a missing key (null) can be told apart from an explicit false; the downloader
     * passes the value unchanged to SdkManager.setSdkActive.
     */
    @SerializedName("is_sdk_active")
    private Boolean mIsSdkActive;

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // Uses instanceof rather than a class comparison, so an instance of a subclass can compare
        // equal to this one.
        if (!(o instanceof ConfigDownloadResponse)) return false;

        ConfigDownloadResponse that = (ConfigDownloadResponse) o;

        if (mAlgorithmConfigDownloadResponse != null ? !mAlgorithmConfigDownloadResponse.equals(that.mAlgorithmConfigDownloadResponse) : that.mAlgorithmConfigDownloadResponse != null)
        {
            return false;
        }
        if (mSensorConfigDownloadResponse != null ? !mSensorConfigDownloadResponse.equals(that.mSensorConfigDownloadResponse) : that.mSensorConfigDownloadResponse != null)
        {
            return false;
        }
        if (mNotification != null ? !mNotification.equals(that.mNotification) : that.mNotification != null)
        {
            return false;
        }

        return true;
    }

    /**
     * @return map with algorithm settings
     */
    public Map<String, Object> getAlgorithmConfigDownloadResponse()
    {
        return mAlgorithmConfigDownloadResponse;
    }

    /**
     * @return isSdkActive flag from JSON or null if it was missing
     */
    public Boolean getIsSdkActive()
    {
        return mIsSdkActive;
    }

    /**
     * @return notification model or null
     */
    public QuinoaNotification getNotification()
    {
        return mNotification;
    }

    /**
     * @return configuration download response or null
     */
    public SensorConfigDownloadResponse getSensorConfigDownloadResponse()
    {
        return mSensorConfigDownloadResponse;
    }

    @Override
    public int hashCode()
    {
        // Combines the same three fields that equals compares, using 0 for null and the usual 31
        // multiplier, which keeps hashCode consistent with equals.
        int result = mSensorConfigDownloadResponse != null ? mSensorConfigDownloadResponse.hashCode() : 0;
        result = 31 * result + (mAlgorithmConfigDownloadResponse != null ? mAlgorithmConfigDownloadResponse.hashCode() : 0);
        result = 31 * result + (mNotification != null ? mNotification.hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        return "ConfigDownloadResponse{" +
                "mSensorConfigDownloadResponse=" + mSensorConfigDownloadResponse +
                ", mAlgorithmConfigDownloadResponse=" + mAlgorithmConfigDownloadResponse +
                ", mNotification=" + mNotification +
                '}';
    }
}
