/*
 * Checks the passive location config and the location permission, then builds a
 * PassiveLocationEventProducer bound to a Play Services location client handler. The interval is
 * checked before the permission, so a bad config is reported as InvalidConfigurationException even
 * when the permission is also missing.
 */
package com.talvato.android.quinoa.lib.components.continuous;

import com.talvato.android.quinoa.lib.PermissionChecker;
import com.talvato.android.quinoa.lib.PermissionUtils;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.components.AppContext;
import com.talvato.android.quinoa.lib.components.ContinuousComponentBuilder;
import com.talvato.android.quinoa.lib.components.ContinuousEventProducer;
import com.talvato.android.quinoa.lib.components.InvalidConfigurationException;
import com.talvato.android.quinoa.lib.components.UnableToBuildSensorProducerException;
import com.talvato.android.quinoa.lib.configuration.ConfigSection;
import com.talvato.android.quinoa.lib.playservices.SenseGoogleApiFactory;
import com.talvato.android.quinoa.lib.playservices.location.ILocationClientHandler;

public class PassiveLocationEventBuilder implements ContinuousComponentBuilder {
    @Override
    public ContinuousEventProducer build(QuinoaContext quinoaContext, AppContext appContext, ConfigSection config) {
        Long interval = config.getLongValue("interval");
        if (interval == null) {
            throw new InvalidConfigurationException("The config key interval must be present.");
        }
        // Zero is rejected as well as negative values, because the producer uses this value as the
        // request interval and halves it for the fastest interval.
        if (interval <= 0) {
            throw new InvalidConfigurationException("Interval must be greater than zero.");
        }
        PermissionChecker permissionChecker = getPermissionChecker();
        if (!permissionChecker.isLocationGranted(quinoaContext.getContext())) {
            throw new UnableToBuildSensorProducerException("Location permission is required");
        }

        ILocationClientHandler googleApiClientHandler = new SenseGoogleApiFactory().getLocationClientHandler(quinoaContext);
        return new PassiveLocationEventProducer(quinoaContext, appContext, googleApiClientHandler, interval);
    }

    /**
     * This method is package-private and non-final, so a subclass in the same package can supply a
     * different checker. Each build call creates a new checker.
     */
    PermissionChecker getPermissionChecker() {
        return new PermissionChecker(new PermissionUtils(), false);
    }
}
