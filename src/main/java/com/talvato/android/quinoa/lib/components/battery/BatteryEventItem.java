/*
 * Records one battery event, such as a status change or a power-source change. A single Date
 * serves as both base-class times, and the type is BATTERY_EVENT. equals and hashCode add the
 * event type to the base-class comparison, and writeDetails emits the type's event name along with
 * the correlation fields.
 */
package com.talvato.android.quinoa.lib.components.battery;

import com.google.gson.stream.JsonWriter;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.components.BaseEventItem;
import com.talvato.android.quinoa.lib.components.SensorEventType;

import java.io.IOException;
import java.util.Date;

public class BatteryEventItem extends BaseEventItem {

   private static final Tracer TRACER = new Tracer("BatteryEventItem");

   private final BatteryEventType mBatteryEventType;

   public BatteryEventItem(final Date timeRecorded, final BatteryEventType batteryEventType, String correlationId, String parentCorrelationId, long visitId) {
      super(timeRecorded, timeRecorded, SensorEventType.BATTERY_EVENT, correlationId, parentCorrelationId, visitId);

      mBatteryEventType = batteryEventType;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof BatteryEventItem)) return false;
      if (!super.equals(o)) return false;

      BatteryEventItem that = (BatteryEventItem) o;

      // Enum constants are singletons, so comparing references is enough.
      if (mBatteryEventType != that.mBatteryEventType) return false;

      return true;
   }

   protected BatteryEventType getBatteryEventType() {
      return mBatteryEventType;
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (mBatteryEventType != null ? mBatteryEventType.hashCode() : 0);
      return result;
   }

   @Override
   public String toString() {
      return "BatteryEventItem{" +
              "mBatteryEventType=" + mBatteryEventType +
              "} " + super.toString();
   }

   @Override
   public void writeDetails(JsonWriter writer) {
      try {
         // The type is written through getEventName, so ACTION_BATTERY_LOW appears as low rather
         // than as its constant name.
         writer.beginObject().name("battery_event").value(mBatteryEventType.getEventName())
                 .name("correlation_id").value(mCorrelationId)
                 .name("parent_correlation_id").value(mParentCorrelationId)
                 .name("visit_id").value(mVisitId)
                 .endObject();
      } catch (IOException e) {
         // Only IOException is caught and traced; any other exception propagates to the caller.
         TRACER.traceError(e);
      }
   }
}
