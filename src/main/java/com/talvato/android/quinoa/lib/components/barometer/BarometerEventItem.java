/*
 * Holds one barometer reading taken from a SensorEventWrapper and writes it as a JSON object. The
 * base class gets the same Date as both of its times, plus the BAROMETER type. Pressure, accuracy
 * and sensor time are copied at construction. equals and hashCode extend the base-class versions
 * with pressure and accuracy.
 */
package com.talvato.android.quinoa.lib.components.barometer;

import com.google.gson.stream.JsonWriter;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.components.BaseEventItem;
import com.talvato.android.quinoa.lib.components.SensorEventType;
import com.talvato.android.quinoa.lib.components.SensorEventWrapper;

import java.util.Date;

public class BarometerEventItem extends BaseEventItem {

   private static final Tracer TRACER = new Tracer("BarometerEventItem");

   private final float mPressure;
   private final int mAccuracy;
   private final long mSensorTime;

   public BarometerEventItem(final SensorEventWrapper sensorEvent, final Date timeOccurred, String correlationId, String parentCorrelationId, long visitId) {
      super(timeOccurred, timeOccurred, SensorEventType.BAROMETER, correlationId, parentCorrelationId, visitId);

      // Only the first value of the event's array is kept as the pressure, so an empty array
      // throws here.
      mPressure = sensorEvent.getValues()[0];
      mAccuracy = sensorEvent.getAccuracy();
      mSensorTime = sensorEvent.getSensorTimeInMillis();
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof BarometerEventItem)) return false;
      if (!super.equals(o)) return false;

      BarometerEventItem that = (BarometerEventItem) o;

      if (Float.compare(that.mPressure, mPressure) != 0) return false;
      if (mAccuracy != that.mAccuracy) return false;

      return true;
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      // Both +0.0f and -0.0f compare equal to +0.0f here, so either zero hashes to 0, while
      // Float.compare in equals still tells them apart.
      result = 31 * result + (mPressure != +0.0f ? Float.floatToIntBits(mPressure) : 0);
      result = 31 * result + mAccuracy;
      return result;
   }

   @Override
   public String toString() {
      return "BarometerEventItem{" +
              "mAccuracy=" + mAccuracy +
              ", mPressure=" + mPressure +
              "} " + super.toString();
   }

   @Override
   public void writeDetails(JsonWriter writer) {
      // Any exception from the writer is traced and swallowed, not only IOException, so callers
      // never see a failed write.
      try {
         writer.beginObject().name("pressure").value(mPressure)
               .name("accuracy").value(mAccuracy)
                 .name("correlation_id").value(mCorrelationId)
                 .name("parent_correlation_id").value(mParentCorrelationId)
                 .name("visit_id").value(mVisitId)
                 .name("sensor_time").value(mSensorTime)
               .endObject();
      } catch (Exception e) {
         TRACER.traceError(e);
      }
   }
}
