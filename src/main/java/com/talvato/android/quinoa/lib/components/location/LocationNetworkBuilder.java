/*
 * Builds a LocationNetworkEventProducer from a configuration section once its settings and the
 * location permission check out. minTimeInterval and minDistanceInterval must both be present and
 * are checked in that order. A missing one throws InvalidConfigurationException before the
 * permission is looked at. Without location permission, the method throws
 * UnableToBuildSensorProducerException instead of returning a producer.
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

public class LocationNetworkBuilder implements ISensorComponentBuilder {

    @Override
    public ISensorEventProducer build(ConfigSection configSection,
                                      AppContext appContext,
                                      QuinoaContext quinoaContext) {
        // Only a null value is rejected here; zero or negative values are passed to the producer
        // unchanged.
        Long minTimeInterval = configSection.getLongValue("minTimeInterval");
        if (minTimeInterval == null) {
            throw new InvalidConfigurationException("minTimeInterval is required");
        }

        Float minDistanceInterval = configSection.getFloatValue("minDistanceInterval");
        if (minDistanceInterval == null) {
            throw new InvalidConfigurationException("minDistanceInterval is required");
        }

        // Permission is checked once, at build time, against the Android Context held by
        // quinoaContext; later changes to it are not seen here.
        if (!getPermissionChecker().isLocationGranted(quinoaContext.getContext())) {
            throw new UnableToBuildSensorProducerException("Location permission is required");
        } else {
            return new LocationNetworkEventProducer(quinoaContext, appContext, minTimeInterval, minDistanceInterval);
        }
    }

    /**
     * Package-private, so a subclass in this package can supply a different checker. A new checker
     * is created on each build call.
     */
    PermissionChecker getPermissionChecker() {
        return new PermissionChecker(new PermissionUtils(), false);
    }
}
