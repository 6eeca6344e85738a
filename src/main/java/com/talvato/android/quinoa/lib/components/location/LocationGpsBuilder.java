/*
 * Builds a LocationGpsEventProducer from a required minTimeInterval (long) and minDistanceInterval
 * (float) once location permission is confirmed. Config errors throw InvalidConfigurationException
 * and are checked before permission, whose absence throws UnableToBuildSensorProducerException.
 */
package com.talvato.android.quinoa.lib.components.location;

import com.talvato.android.quinoa.lib.PermissionChecker;
import com.talvato.android.quinoa.lib.PermissionUtils;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.components.AppContext;
import com.talvato.android.quinoa.lib.components.ISensorComponentBuilder;
import com.talvato.android.quinoa.lib.components.ISensorEventProducer;
import com.talvato.android.quinoa.lib.components.InvalidConfigurationException;
import com.talvato.android.quinoa.lib.components.UnableToBuildSensorProducerException;
import com.talvato.android.quinoa.lib.configuration.ConfigSection;

public class LocationGpsBuilder implements ISensorComponentBuilder {

    @Override
    public ISensorEventProducer build(ConfigSection configSection, AppContext appContext, QuinoaContext quinoaContext) {
        Long minTimeInterval = configSection.getLongValue("minTimeInterval");
        if (minTimeInterval == null) {
            throw new InvalidConfigurationException("minTimeInterval is required");
        }
        // Read as a Float, unlike the time interval. An absent key gives null.
        Float minDistanceInterval = configSection.getFloatValue("minDistanceInterval");
        if (minDistanceInterval == null) {
            throw new InvalidConfigurationException("minDistanceInterval is required");
        }
        // Checked after the config, so an invalid section is reported even without permission.
        // FusedLocationEventBuilder uses the opposite order.
        if (!getPermissionChecker().isLocationGranted(quinoaContext.getContext())) {
            throw new UnableToBuildSensorProducerException("Location permission is required");
        }
        return new LocationGpsEventProducer(quinoaContext, appContext, minTimeInterval, minDistanceInterval);
    }

    /**
     * A new checker is created on each call. Being package-private, it can be overridden within
     * the package.
     */
    PermissionChecker getPermissionChecker() {
        return new PermissionChecker(new PermissionUtils(), false);
    }
}
