package com.talvato.android.quinoa.lib.configuration;

import com.talvato.android.quinoa.lib.components.SensorConfigSettings;

/**
 * A config download outcome with the settings it brought and the server's is-sdk-active flag
 * (null when the server sent none). The config file holds one of these as JSON.
 */
public class ConfigSettingsStatusResult {

    private final ConfigSettingsStatus mStatus;
    private final SensorConfigSettings mSensorConfigSettings;
    private final Boolean mIsSdkActive;

    /**
     * For outcomes that bring no settings, such as a failure; the is-sdk-active flag is then
     * absent.
     */
    public ConfigSettingsStatusResult(ConfigSettingsStatus status) {
        this(status, null, null);
    }

    public ConfigSettingsStatusResult(ConfigSettingsStatus status, SensorConfigSettings sensorConfigSettings, Boolean isSdkActive) {
        mStatus = status;
        mSensorConfigSettings = sensorConfigSettings;
        mIsSdkActive = isSdkActive;
    }

    public SensorConfigSettings getSensorConfigSettings() {
        return mSensorConfigSettings;
    }

    public ConfigSettingsStatus getStatus() {
        return mStatus;
    }

    /**
     * Tells an absent flag apart from false, which isSdkActive cannot do: it returns false for
     * both null and FALSE.
     */
    public boolean hasSdkActiveValue() {
        return mIsSdkActive != null;
    }

    public boolean isSdkActive() {
        return Boolean.TRUE.equals(mIsSdkActive);
    }

    @Override
    public String toString() {
        return "ConfigSettingsStatusResult{" +
                "mStatus=" + mStatus +
                ", mSensorConfigSettings=" + mSensorConfigSettings +
                ", mIsSdkActive=" + mIsSdkActive +
                '}';
    }
}
