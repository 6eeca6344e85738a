/*
 * Validates the interval config entry and the device's barometer support, then builds a
 * BarometerEventProducer whose sampling rate and event gate both come from that one millisecond
 * interval. The checks run in order: a missing key, then a non-positive value, then an unavailable
 * barometer. Each one throws before any object is created.
 */
package com.talvato.android.quinoa.lib.components.barometer;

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

public class BarometerEventBuilder implements ISensorComponentBuilder {

   @Override
   public ISensorEventProducer build(ConfigSection configSection, AppContext appContext, QuinoaContext quinoaContext) {

      Long milliseconds = configSection.getLongValue("interval");

      if (milliseconds == null) {
         throw new RuntimeException("The config key interval must be present");
      }

      if (milliseconds <= 0) {
         throw new RuntimeException("interval must be greater than zero");
      }

      final SensorHelper sensorHelper = quinoaContext.getSensorHelper();
      if (!sensorHelper.getBarometer().isAvailable()) {
         throw new UnableToBuildSensorProducerException("Barometer is not supported by the device");
      }

      // Narrowing the Long wraps values above Integer.MAX_VALUE. The int is the millisecond period
      // given to TimeIntervalHelper, and its TimeConstants.MICROSECOND conversion becomes the rate
      // the producer registers with.
      int sensorIntervalMs = milliseconds.intValue();
      int sensorIntervalUs = (int) TimeConstants.MICROSECOND.numMs(sensorIntervalMs);

      final TimeIntervalHelper timeIntervalHelper = new TimeIntervalHelper(sensorIntervalMs);
      final SensorTimestampConverter timestampConverter = new SensorTimestampConverter();

      // A fresh converter and helper are made on each build, so producers share no timing state.
      return new BarometerEventProducer(appContext, sensorIntervalUs, timestampConverter, timeIntervalHelper);
   }
}
