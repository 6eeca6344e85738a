/*
 * Turns a config section into an accelerometer producer. It checks that the interval key is
 * present and positive, refuses devices without an accelerometer, then converts the interval and
 * passes it with a fresh timestamp converter to the producer.
 */
package com.talvato.android.quinoa.lib.components.accelerometer;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.TimeConstants;
import com.talvato.android.quinoa.lib.components.AppContext;
import com.talvato.android.quinoa.lib.components.ISensorComponentBuilder;
import com.talvato.android.quinoa.lib.components.ISensorEventProducer;
import com.talvato.android.quinoa.lib.components.SensorTimestampConverter;
import com.talvato.android.quinoa.lib.components.UnableToBuildSensorProducerException;
import com.talvato.android.quinoa.lib.configuration.ConfigSection;

public class AccelerometerEventBuilder implements ISensorComponentBuilder {
    @Override
    public ISensorEventProducer build(ConfigSection config, AppContext appContext, QuinoaContext quinoaContext) {
        Long interval = config.getLongValue("interval");
        if (interval == null) {
            throw new RuntimeException("The config key interval must be present");
        } else if (interval <= 0) {
            throw new RuntimeException("interval must be greater than zero");
        }

        // Config faults raise a plain RuntimeException, while a missing sensor raises
        // UnableToBuildSensorProducerException, so callers can tell the two apart.
        if (!quinoaContext.getSensorHelper().getAccelerometer().isAvailable()) {
            throw new UnableToBuildSensorProducerException("Accelerometer is not supported by the device");
        }

        // intValue keeps only the low 32 bits of the long interval before the conversion.
        int rateUs = (int) TimeConstants.MICROSECOND.numMs(interval.intValue());
        return new AccelerometerEventProducer(appContext, rateUs, new SensorTimestampConverter());
    }
}
