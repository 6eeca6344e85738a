/*
 * Turns a config section into a gravity event producer, checking the config before anything else.
 * build reads "intervalMs" and rejects a missing or non-positive value. It then refuses devices
 * without a gravity sensor. Only after that does it derive both the sensor rate and a
 * TimeIntervalHelper from the same interval, and it hands each producer its own new
 * SensorTimestampConverter.
 */
package com.talvato.android.quinoa.lib.components.gravity;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.TimeConstants;
import com.talvato.android.quinoa.lib.components.AppContext;
import com.talvato.android.quinoa.lib.components.ISensorComponentBuilder;
import com.talvato.android.quinoa.lib.components.ISensorEventProducer;
import com.talvato.android.quinoa.lib.components.SensorTimestampConverter;
import com.talvato.android.quinoa.lib.components.UnableToBuildSensorProducerException;
import com.talvato.android.quinoa.lib.configuration.ConfigSection;
import com.talvato.android.quinoa.lib.helpers.TimeIntervalHelper;

/**
 * Builder for creating instances of {@link GravityEventProducer}
 */
public class GravityEventBuilder implements ISensorComponentBuilder {

    @Override
    public ISensorEventProducer build(ConfigSection configSection, AppContext appContext,
                                      QuinoaContext quinoaContext) {
        // A null result means the key is absent; it is reported here, before any unboxing below
        // could fail.
        Long intervalMs = configSection.getLongValue("intervalMs");

        if (intervalMs == null) {
            throw new RuntimeException("The config key intervalMs must be present");
        } else if (intervalMs <= 0) {
            throw new RuntimeException("intervalMs must be greater than zero");
        }

        // Bad config surfaces as a plain RuntimeException, while an unsupported device raises
        // UnableToBuildSensorProducerException, so callers can tell the two cases apart by type.
        if (!quinoaContext.getSensorHelper().getGravity().isAvailable()) {
            throw new UnableToBuildSensorProducerException("Gravity sensor is not supported by the device");
        }

        // The one interval serves two roles: rateUs is the rate requested from the sensor, and the
        // helper thins the delivered events on the producer side.
        int rateUs = (int) TimeConstants.MICROSECOND.numMs(intervalMs.intValue());
        TimeIntervalHelper timeIntervalHelper = new TimeIntervalHelper(intervalMs.intValue());

        return new GravityEventProducer(appContext, rateUs, new SensorTimestampConverter(), timeIntervalHelper);
    }
}
