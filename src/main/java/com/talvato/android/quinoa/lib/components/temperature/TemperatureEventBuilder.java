/*
 * Turns a config section into a temperature event producer. Unlike the step counter, intervalMs
 * has no default: it must be present and greater than zero. The device must report a temperature
 * sensor through SensorHelper. The millisecond interval then drives two things, a microsecond rate
 * computed here and passed to the producer, and a TimeIntervalHelper that throttles delivered
 * events.
 */
package com.talvato.android.quinoa.lib.components.temperature;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.TimeConstants;
import com.talvato.android.quinoa.lib.components.AppContext;
import com.talvato.android.quinoa.lib.components.ISensorComponentBuilder;
import com.talvato.android.quinoa.lib.components.ISensorEventProducer;
import com.talvato.android.quinoa.lib.components.SensorHelper;
import com.talvato.android.quinoa.lib.components.SensorTimestampConverter;
import com.talvato.android.quinoa.lib.components.UnableToBuildSensorProducerException;
import com.talvato.android.quinoa.lib.configuration.ConfigSection;
import com.talvato.android.quinoa.lib.helpers.TimeIntervalHelper;

public class TemperatureEventBuilder implements ISensorComponentBuilder {

    @Override
    public ISensorEventProducer build(ConfigSection config, AppContext appContext, QuinoaContext quinoaContext) {
        Long intervalMs = config.getLongValue("intervalMs");
        if (intervalMs == null) {
            // A missing key is a hard error rather than a fallback.
            throw new RuntimeException("The config key intervalMs must be present");
        } else if (intervalMs <= 0) {
            throw new RuntimeException("intervalMs must be greater than zero");
        }
        SensorHelper sensorHelper = quinoaContext.getSensorHelper();
        if (!sensorHelper.getTemperature().isAvailable()) {
            // Thrown only after the config checks pass, and with a different exception type from
            // them.
            throw new UnableToBuildSensorProducerException("Temperature sensor is not supported by the device");
        }
        // intervalMs is narrowed to int here, so both the rate and the throttle interval assume it
        // fits in an int.
        int sensorIntervalInMs = intervalMs.intValue();
        // The rate is fixed at build time and stored in the producer, whereas the step counter
        // derives its rate each time it starts.
        int sensorInterval = (int) TimeConstants.MICROSECOND.numMs(sensorIntervalInMs);
        TimeIntervalHelper intervalHelper = new TimeIntervalHelper(sensorIntervalInMs);
        return new TemperatureEventProducer(appContext, sensorInterval, new SensorTimestampConverter(), intervalHelper);
    }
}
