/*
 * Turns a config section into a gyroscope event producer, checking the config first. build reads
 * the "interval" key, rejects a missing or non-positive value, and refuses devices without a
 * gyroscope. It then derives the sensor rate from the interval and pairs it with a new
 * SensorTimestampConverter. Unlike the gravity builder it makes no TimeIntervalHelper, so this
 * producer does no event thinning of its own.
 */
package com.talvato.android.quinoa.lib.components.gyroscope;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.TimeConstants;
import com.talvato.android.quinoa.lib.components.AppContext;
import com.talvato.android.quinoa.lib.components.ISensorComponentBuilder;
import com.talvato.android.quinoa.lib.components.ISensorEventProducer;
import com.talvato.android.quinoa.lib.components.SensorTimestampConverter;
import com.talvato.android.quinoa.lib.components.UnableToBuildSensorProducerException;
import com.talvato.android.quinoa.lib.configuration.ConfigSection;

/**
 * Builder for creating instances of {@link GyroscopeEventProducer}
 */
public class GyroscopeEventBuilder implements ISensorComponentBuilder {

    @Override
    public ISensorEventProducer build(ConfigSection configSection, AppContext appContext,
                                      QuinoaContext quinoaContext) {
        // The key here is "interval", not "intervalMs"; a null result means the key is absent and
        // is rejected before unboxing.
        Long interval = configSection.getLongValue("interval");

        if (interval == null) {
            throw new RuntimeException("The config key interval must be present");
        } else if (interval <= 0) {
            throw new RuntimeException("interval must be greater than zero");
        }

        // Bad config is a plain RuntimeException; only an unsupported device raises
        // UnableToBuildSensorProducerException.
        if (!quinoaContext.getSensorHelper().getGyroscope().isAvailable()) {
            throw new UnableToBuildSensorProducerException("Gyroscope is not supported by the device");
        }

        // The narrowed interval is the only input to the rate requested from the sensor.
        int rateUs = (int) TimeConstants.MICROSECOND.numMs(interval.intValue());

        return new GyroscopeEventProducer(appContext, rateUs, new SensorTimestampConverter());
    }
}
