/*
 * Builds a FusedLocationEventProducer once location permission is granted and a LocationRequest
 * can be filled from the config section. The request needs a priority name plus fastestInterval,
 * interval and smallestDisplacement values. Each value is applied by its own setter helper, and
 * these are chained with && in getLocationRequest. A missing value makes missingKey throw
 * InvalidConfigurationException, and an unknown priority name throws the same type. build returns
 * null when getLocationRequest returns null, for example from an override.
 */
package com.talvato.android.quinoa.lib.components.location;

import android.text.TextUtils;

import com.google.android.gms.location.LocationRequest;
import com.talvato.android.quinoa.lib.PermissionChecker;
import com.talvato.android.quinoa.lib.PermissionUtils;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.components.AppContext;
import com.talvato.android.quinoa.lib.components.ISensorComponentBuilder;
import com.talvato.android.quinoa.lib.components.ISensorEventProducer;
import com.talvato.android.quinoa.lib.components.InvalidConfigurationException;
import com.talvato.android.quinoa.lib.components.UnableToBuildSensorProducerException;
import com.talvato.android.quinoa.lib.configuration.ConfigSection;

public class FusedLocationEventBuilder implements ISensorComponentBuilder {

    /**
     * Config keys read from the section. The four PRIORITY_* names below are the accepted priority
     * values.
     */
    public static final String INTERVAL_KEY = "interval";
    public static final String FASTEST_INTERVAL_KEY = "fastestInterval";
    public static final String SMALLEST_DISPLACEMENT_KEY = "smallestDisplacement";
    public static final String PRIORITY_KEY = "priority";
    public static final String PRIORITY_HIGH_ACCURACY = "PRIORITY_HIGH_ACCURACY";
    public static final String PRIORITY_BALANCED_POWER_ACCURACY = "PRIORITY_BALANCED_POWER_ACCURACY";
    public static final String PRIORITY_LOW_POWER = "PRIORITY_LOW_POWER";
    public static final String PRIORITY_NO_POWER = "PRIORITY_NO_POWER";

    /**
     * Always throws. The "return false" lines after its calls keep the boolean contract of the
     * setters.
     */
    private void missingKey(String key) {
        throw new InvalidConfigurationException("Missing required setting " + key);
    }

    private Integer priorityToInt(String priorityName) {
        // Matching ignores case, so "priority_low_power" maps to
        // LocationRequest.PRIORITY_LOW_POWER. A name matching none of the four gives null, which
        // setPriority turns into an exception naming the bad value.
        if (priorityName.equalsIgnoreCase(PRIORITY_HIGH_ACCURACY)) {
            return LocationRequest.PRIORITY_HIGH_ACCURACY;
        } else if (priorityName.equalsIgnoreCase(PRIORITY_BALANCED_POWER_ACCURACY)) {
            return LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
        } else if (priorityName.equalsIgnoreCase(PRIORITY_LOW_POWER)) {
            return LocationRequest.PRIORITY_LOW_POWER;
        } else if (priorityName.equalsIgnoreCase(PRIORITY_NO_POWER)) {
            return LocationRequest.PRIORITY_NO_POWER;
        }
        return null;
    }

    private boolean setFastestInterval(LocationRequest locationRequest, ConfigSection configSection) {
        // Read as a Long in milliseconds. An absent key gives null and is reported by key name.
        Long fastestIntervalMillis = configSection.getLongValue(FASTEST_INTERVAL_KEY);
        if (fastestIntervalMillis == null) {
            missingKey(FASTEST_INTERVAL_KEY);
            return false;
        } else {
            locationRequest.setFastestInterval(fastestIntervalMillis.longValue());
            return true;
        }
    }

    private boolean setInterval(LocationRequest locationRequest, ConfigSection configSection) {
        Long intervalMillis = configSection.getLongValue(INTERVAL_KEY);
        if (intervalMillis == null) {
            missingKey(INTERVAL_KEY);
            return false;
        } else {
            locationRequest.setInterval(intervalMillis.longValue());
            return true;
        }
    }

    private boolean setPriority(LocationRequest locationRequest, String priorityName) {
        // TextUtils.isEmpty treats both an absent value (null) and "" as missing.
        if (TextUtils.isEmpty(priorityName)) {
            missingKey(PRIORITY_KEY);
            return false;
        } else {
            Integer priority = priorityToInt(priorityName);
            // A non-empty but unrecognised name is a different error from a missing one and quotes
            // the given text.
            if (priority == null) {
                throw new InvalidConfigurationException("Could not resolve priority with name: '" + priorityName + "'");
            }
            locationRequest.setPriority(priority.intValue());
            return true;
        }
    }

    private boolean setSmallestDisplacement(LocationRequest locationRequest, ConfigSection configSection) {
        Long displacement = configSection.getLongValue(SMALLEST_DISPLACEMENT_KEY);
        if (displacement == null) {
            missingKey(SMALLEST_DISPLACEMENT_KEY);
            return false;
        } else {
            // The value is read as a whole number and converted to float, the type
            // setSmallestDisplacement takes.
            locationRequest.setSmallestDisplacement(displacement.floatValue());
            return true;
        }
    }

    @Override
    public ISensorEventProducer build(ConfigSection configSection, AppContext appContext, QuinoaContext quinoaContext) {
        // Permission is checked before any config parsing, so a missing permission is reported
        // even when the config is also invalid.
        if (!getPermissionChecker().isLocationGranted(quinoaContext.getContext())) {
            throw new UnableToBuildSensorProducerException("Location permission is required");
        }
        LocationRequest locationRequest = getLocationRequest(configSection);
        // A null request yields a null producer rather than an exception.
        return locationRequest == null ? null : new FusedLocationEventProducer(quinoaContext, appContext, locationRequest);
    }

    protected LocationRequest getLocationRequest(ConfigSection configSection) {
        LocationRequest locationRequest = new LocationRequest();

        // Settings are applied in the order priority, fastest interval, interval, displacement.
        // The first missing one in that order is the key named in the exception.
        return (setPriority(locationRequest, configSection.getStringValue(PRIORITY_KEY)) &&
                setFastestInterval(locationRequest, configSection) &&
                setInterval(locationRequest, configSection) &&
                setSmallestDisplacement(locationRequest, configSection)) ? locationRequest : null;
    }

    /**
     * A new checker is created on each call. Being package-private, it can be overridden within
     * the package.
     */
    PermissionChecker getPermissionChecker() {
        return new PermissionChecker(new PermissionUtils(), false);
    }
}
