/*
 * Checks an ambient temperature config section and the device's sensor, then creates an
 * AmbientTemperatureEventProducer. The producer gets a sensor rate derived from intervalMs, a
 * timestamp converter and a TimeIntervalHelper holding the same interval. Bad config throws
 * RuntimeException; a missing sensor throws UnableToBuildSensorProducerException.
 */
package com.talvato.android.quinoa.lib.components.ambienttemperature;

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
 * Builds the AmbientTemperature event producer from its config section
 */
public class AmbientTemperatureEventBuilder implements ISensorComponentBuilder {

    @Override
    public ISensorEventProducer build(final ConfigSection config,
                                      final AppContext appContext,
                                      final QuinoaContext quinoaContext) {
        Long interval = config.getLongValue("intervalMs");
        if (interval == null) {
            throw new RuntimeException("The config key intervalMs must be present");
        }

        if (interval <= 0) {
            throw new RuntimeException("intervalMs must be greater than zero");
        }

        // Checked after the config, so a bad config is reported even on devices without the
        // sensor.
        if (!quinoaContext.getSensorHelper().getAmbientTemperature().isAvailable()) {
            throw new UnableToBuildSensorProducerException("Ambient Temperature sensor is not supported by the device");
        }

        // intervalMs is narrowed with intValue, so it must fit in an int. The
        // TimeConstants.MICROSECOND.numMs result becomes the rate used for sensor registration.
        final int rateUs = (int) TimeConstants.MICROSECOND.numMs(interval.intValue());

        return new AmbientTemperatureEventProducer(appContext,
                                                   rateUs,
                                                   new SensorTimestampConverter(),
                                                   new TimeIntervalHelper(interval.intValue()));
    }
}
