/*
 * Turns a config section into a step-counter event producer. An optional intervalMs value falls
 * back to DEFAULT_INTERVAL when absent and is rejected when zero or negative. The device must
 * report a step counter through SensorHelper before anything is built. The interval is then
 * wrapped in a TimeIntervalHelper and handed to the producer with a new SensorTimestampConverter.
 */
package com.talvato.android.quinoa.lib.components.stepcounter;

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

public class StepCounterEventBuilder implements ISensorComponentBuilder {

    /**
     * Used only when the config has no intervalMs key; it is package-visible rather than private.
     */
    static final long DEFAULT_INTERVAL = TimeConstants.SECOND.numMs(10);

    @Override
    public ISensorEventProducer build(ConfigSection config, AppContext appContext, QuinoaContext quinoaContext) {
        Long intervalMs = config.getLongValue("intervalMs");
        if (intervalMs == null) {
            intervalMs = DEFAULT_INTERVAL;
        } else if (intervalMs <= 0) {
            throw new RuntimeException("intervalMs must be greater than zero");
        }
        SensorHelper sensorHelper = quinoaContext.getSensorHelper();
        // An unsupported device is reported with UnableToBuildSensorProducerException, a different
        // type from the plain RuntimeException used for config errors.
        if (!sensorHelper.getStepCounter().isAvailable()) {
            throw new UnableToBuildSensorProducerException("Step Counter sensor is not supported by the device");
        }
        TimeIntervalHelper intervalHelper = new TimeIntervalHelper(intervalMs);
        return new StepCounterEventProducer(appContext, new SensorTimestampConverter(), intervalHelper);
    }
}
