/*
 * Answers on-demand battery-level queries by reading the level and scale extras from the
 * battery-changed intent. The percentage is wrapped in a BatteryLevelEventItem with the app
 * context's ids. The component holds no state between queries, so start and stop do nothing and
 * the status always reads started.
 */
package com.talvato.android.quinoa.lib.components.battery;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.components.AppContext;
import com.talvato.android.quinoa.lib.components.ISensorComponentQueryable;
import com.talvato.android.quinoa.lib.components.SensorComponentStatus;
import com.talvato.android.quinoa.lib.components.SensorComponentType;
import com.talvato.android.quinoa.lib.events.IEventItem;

import java.util.Date;

public class BatteryLevelQueryableComponent implements ISensorComponentQueryable {

   private final AppContext mAppContext;

   public BatteryLevelQueryableComponent(final AppContext appContext) {
      mAppContext = appContext;
   }

   @Override
   public AppContext getAppContext() {
      return mAppContext;
   }

   public float getBatteryLevel(final QuinoaContext quinoaContext) {
      // Called with a null receiver only to get back the battery-changed intent, whose extras are
      // read below.
      Intent batteryIntent = quinoaContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
      int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
      int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

      float batteryPct = -1.0f;
      // Both extras must be present, each defaulting to -1 when absent; otherwise -1.0 is
      // returned. For example, level 45 with scale 100 gives 45.0, and level 3 with scale 4 gives
      // 75.0.
      if (level != -1 && scale != -1) {
         batteryPct = level / (float)scale * 100.0f;
      }
      return batteryPct;
   }


   @Override
   public String getName() {
      return "Battery";
   }

   @Override
   public SensorComponentStatus getStatus() {
      return SensorComponentStatus.STARTED;
   }

   @Override
   public SensorComponentType getType() {
      return SensorComponentType.BATTERY;
   }

   @Override
   public IEventItem query(QuinoaContext quinoaContext) {
      float batteryLevel = getBatteryLevel(quinoaContext);
      BatteryLevelEventItem batteryLevelEventItem = new BatteryLevelEventItem(new Date(), batteryLevel, mAppContext.getCorrelationId(),
              mAppContext.getParentCorrelationId(), mAppContext.getVisitId());

      return batteryLevelEventItem;
   }

   @Override
   public void start(QuinoaContext quinoaContext) {
      // Nothing to do here.
   }

   @Override
   public void stop(QuinoaContext quinoaContext) {
      // Nothing to do here.
   }
}
