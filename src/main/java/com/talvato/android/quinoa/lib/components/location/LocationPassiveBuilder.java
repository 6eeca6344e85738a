/*
 * Builds a LocationPassiveEventProducer from a configuration section after checking its settings
 * and the location permission. minTimeInterval is checked first, then minDistanceInterval, and
 * either one missing throws InvalidConfigurationException before permission is checked. If
 * location permission has not been granted, it throws UnableToBuildSensorProducerException;
 * otherwise it returns a new producer built from the two values and both contexts.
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

public class LocationPassiveBuilder implements ISensorComponentBuilder {

    @Override
    public ISensorEventProducer build(ConfigSection configSection,
                                      AppContext appContext,
                                      QuinoaContext quinoaContext) {
        // Only absence, shown by a null value, is rejected; a value of zero or below is accepted
        // and passed on as is.
        Long minTimeInterval = configSection.getLongValue("minTimeInterval");
        if (minTimeInterval == null) {
            throw new InvalidConfigurationException("minTimeInterval is required");
        }

        Float minDistanceInterval = configSection.getFloatValue("minDistanceInterval");
        if (minDistanceInterval == null) {
            throw new InvalidConfigurationException("minDistanceInterval is required");
        }

        // The permission result is taken once, here, from the Android Context inside
        // quinoaContext; the producer does not check it again.
        if (!getPermissionChecker().isLocationGranted(quinoaContext.getContext())) {
            throw new UnableToBuildSensorProducerException("Location permission is required");
        } else {
            return new LocationPassiveEventProducer(quinoaContext, appContext, minTimeInterval, minDistanceInterval);
        }
    }

    /**
     * Package-private, so a subclass in this package can supply another checker. Each build call
     * creates a fresh one.
     */
    PermissionChecker getPermissionChecker() {
        return new PermissionChecker(new PermissionUtils(), false);
    }
}
