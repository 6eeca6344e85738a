/*
 * Checks that the config section gives a positive "intervalMs" and that the device reports a
 * linear acceleration sensor, then builds a LinearAccelerationEventProducer. The same millisecond
 * interval feeds two places: a converted value that becomes the producer's sensor rate, and a
 * TimeIntervalHelper that the producer asks on each sensor event whether to deliver it. Bad config
 * throws RuntimeException, and a missing sensor throws UnableToBuildSensorProducerException.
 */
package com.talvato.android.quinoa.lib.components.linearacceleration;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.TimeConstants;
import com.talvato.android.quinoa.lib.components.AppContext;
import com.talvato.android.quinoa.lib.components.ISensorComponentBuilder;
import com.talvato.android.quinoa.lib.components.ISensorEventProducer;
import com.talvato.android.quinoa.lib.components.SensorTimestampConverter;
import com.talvato.android.quinoa.lib.components.UnableToBuildSensorProducerException;
import com.talvato.android.quinoa.lib.configuration.ConfigSection;
import com.talvato.android.quinoa.lib.helpers.TimeIntervalHelper;

public class LinearAccelerationEventBuilder implements ISensorComponentBuilder {
    @Override
    public ISensorEventProducer build(ConfigSection section, AppContext appContext, QuinoaContext quinoaContext) {
        // The value is read as a Long, so an absent key gives null. The null case and the
        // zero-or-negative case are rejected separately, each with its own message.
        Long intervalMilliseconds = section.getLongValue("intervalMs");
        if (intervalMilliseconds == null) {
            throw new RuntimeException("The config key intervalMs must be present.");
        } else if (intervalMilliseconds <= 0) {
            throw new RuntimeException("intervalMs must be greater than zero.");
        }

        // Runs only after the config has passed, so a malformed section is reported even on a
        // device without the sensor.
        if (!quinoaContext.getSensorHelper().getLinearAcceleration().isAvailable()) {
            throw new UnableToBuildSensorProducerException("Linear Acceleration sensor is not supported by the device");
        }

        // This result becomes the producer's mRateUs, which start hands to registerListener as the
        // sampling rate.
        int lengthInMicroseconds = (int) TimeConstants.MICROSECOND.numMs(intervalMilliseconds.intValue());

        // Built from the millisecond interval. The producer consults it on every raw event to
        // throttle delivery to callbacks.
        TimeIntervalHelper timeIntervalHelper = new TimeIntervalHelper(intervalMilliseconds.intValue());
        return new LinearAccelerationEventProducer(
                appContext,
                lengthInMicroseconds,
                new SensorTimestampConverter(),
                timeIntervalHelper);
    }
}
