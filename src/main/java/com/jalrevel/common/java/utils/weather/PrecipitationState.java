package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.utils.WeatherType;

/**
 * originalType and originalIndex stay fixed. type and intensity are the working copy that
 * adjustPrecipitation may rewrite.
 */
class PrecipitationState {
    public final WeatherType originalType;
    public final int originalIndex;
    public WeatherType type;
    public int intensity;

    /**
     * Convenient class to hold ephemeral mutable state of precipitation.
     */
    public PrecipitationState(WeatherType originalType, int originalIndex, WeatherType type, int intensity) {
        this.originalType = originalType;
        this.originalIndex = originalIndex;
        this.type = type;
        this.intensity = intensity;
    }

    /**
     * Normalizes the precipitation type to rain or snow and resets the intensity
     * when the original type has no precipitation.
     */
    public void adjustPrecipitation() {
        // Intensity as is for rain/snow
        if (originalType == WeatherType.THUNDER
                || originalType == WeatherType.RAIN
                || originalType == WeatherType.SNOW
                || originalType == WeatherType.SLEET) {
            // When the original type is itself precipitation, both type and intensity are left
            // unchanged.
            return;
        }

        // Thunder and rain become rain
        if (type == WeatherType.THUNDER || type == WeatherType.RAIN) {
            // Reached only when the original type has no precipitation. Intensity is reset to
            // originalIndex.
            intensity = originalIndex;
            type = WeatherType.RAIN;
            return;
        }

        // Sleet becomes snow. Any other type falls through with nothing changed.
        if (type == WeatherType.SNOW || type == WeatherType.SLEET) {
            intensity = originalIndex;
            type = WeatherType.SNOW;
            return;
        }
    }

}
