/*
 * Validates an activity config section and the activity recognition permission, then creates an
 * ActivityEventProducer that polls at the configured interval. Checks run in order (missing
 * interval, non-positive interval, then permission), and the first failure is thrown.
 */
package com.talvato.android.quinoa.lib.components.activity;

import com.talvato.android.quinoa.lib.PermissionChecker;
import com.talvato.android.quinoa.lib.PermissionUtils;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.components.AppContext;
import com.talvato.android.quinoa.lib.components.ISensorComponentBuilder;
import com.talvato.android.quinoa.lib.components.ISensorEventProducer;
import com.talvato.android.quinoa.lib.components.UnableToBuildSensorProducerException;
import com.talvato.android.quinoa.lib.configuration.ConfigSection;

/**
 * Builds the Activity event producer from its config section
 */
public class ActivityEventBuilder implements ISensorComponentBuilder {

    @Override
    public ISensorEventProducer build(final ConfigSection config,
                                      final AppContext appContext,
                                      final QuinoaContext quinoaContext) {
        // The value under the key interval has no unit suffix and goes to the producer unchanged
        // as its detection interval.
        Long interval = config.getLongValue("interval");
        if (interval == null) {
            throw new RuntimeException("interval must be present");
        }

        if (interval <= 0) {
            throw new RuntimeException("interval must be greater than zero");
        }

        PermissionChecker permissionChecker = getPermissionChecker();
        if (!permissionChecker.isActivityRecognitionGranted(quinoaContext.getContext())) {
            // This throws UnableToBuildSensorProducerException instead of a plain
            // RuntimeException, so callers can tell a device state apart from a bad config.
            throw new UnableToBuildSensorProducerException("Activity Recognition permission is required");
        }

        return new ActivityEventProducer(appContext, interval);
    }

    /**
     * Package-private, so a subclass can supply a different checker; each call builds a new one.
     */
    PermissionChecker getPermissionChecker() {
        return new PermissionChecker(new PermissionUtils(), false);
    }
}
