/*
 * Records one battery charge level as an item typed BATTERY_INFO, with a single Date used as both
 * base-class times. equals and hashCode add the level to the base-class versions, and writeDetails
 * emits the level along with the correlation fields.
 */
package com.talvato.android.quinoa.lib.components.battery;

import com.google.gson.stream.JsonWriter;
import com.talvato.android.quinoa.lib.components.BaseEventItem;
import com.talvato.android.quinoa.lib.components.SensorEventType;
import com.talvato.android.quinoa.lib.helpers.MathHelper;

import java.io.IOException;
import java.util.Date;

public class BatteryLevelEventItem extends BaseEventItem {

   /**
    * When built by BatteryLevelQueryableComponent, this is a percentage such as 45.0, or -1.0 when
    * the level or scale extra was missing.
    */
   private final float mLevel;

   public BatteryLevelEventItem(Date timeRecorded, final float level, String correlationId, String parentCorrelationId, long visitId) {
      super(timeRecorded, timeRecorded, SensorEventType.BATTERY_INFO, correlationId, parentCorrelationId, visitId);

      mLevel = level;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof BatteryLevelEventItem)) return false;
      if (!super.equals(o)) return false;

      BatteryLevelEventItem that = (BatteryLevelEventItem) o;

      if (Float.compare(that.mLevel, mLevel) != 0) return false;

      return true;
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      // Either signed zero hashes to 0, while Float.compare in equals still separates them.
      result = 31 * result + (mLevel != +0.0f ? Float.floatToIntBits(mLevel) : 0);
      return result;
   }

   @Override
   public String toString() {
      return "BatteryLevelEventItem{" +
              "mLevel=" + mLevel +
              "} " + super.toString();
   }

   @Override
   public void writeDetails(JsonWriter writer) {
      try {
         writer.beginObject().name("level").value(MathHelper.toDouble(mLevel))
                 .name("correlation_id").value(mCorrelationId)
                 .name("parent_correlation_id").value(mParentCorrelationId)
                 .name("visit_id").value(mVisitId)
                 .endObject();
      } catch (IOException e) {
         e.printStackTrace();
      }
   }
}
