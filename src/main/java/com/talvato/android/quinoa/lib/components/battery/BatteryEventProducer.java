/*
 * Turns Android battery and power broadcasts into BatteryEventItem objects and delivers each one
 * to every registered callback. start registers a BatteryChangedReceiver for five actions through
 * the QuinoaContext, and stop unregisters it. For each intent, the receiver inspects the action,
 * the status extra and the plugged extra, and asks the producer to submit one item per match. A
 * single broadcast can therefore yield several items. mIsStarted turns a repeated start or stop
 * call into a no-op.
 */
package com.talvato.android.quinoa.lib.components.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.components.AppContext;
import com.talvato.android.quinoa.lib.components.ISensorEventCallback;
import com.talvato.android.quinoa.lib.components.ISensorEventProducer;
import com.talvato.android.quinoa.lib.components.SensorComponentStatus;
import com.talvato.android.quinoa.lib.components.SensorComponentType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BatteryEventProducer implements ISensorEventProducer {

   static final Tracer TRACER = new Tracer("BatteryEventProducer");

   /**
    * A new receiver is made on each start, so stop always unregisters the instance registered by
    * the latest start.
    */
   protected BatteryChangedReceiver mBatteryChangedReceiver;
   /**
    * Callbacks are notified in the order they were added, and a callback added twice is notified
    * twice.
    */
   private final List<ISensorEventCallback> mCallbacks;
   private final AppContext mAppContext;
   private boolean mIsStarted = false;

   public BatteryEventProducer(final AppContext appContext) {
      mAppContext = appContext;
      mCallbacks = new ArrayList<>();
   }

   private void registerBatteryChangedReceiver(final QuinoaContext quinoaContext) {
      // All five actions are routed to one receiver. The receiver decides what to submit from the
      // intent's contents, not from which action matched.
      final IntentFilter filter = new IntentFilter();
      filter.addAction(Intent.ACTION_POWER_CONNECTED);
      filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
      filter.addAction(Intent.ACTION_BATTERY_CHANGED);
      filter.addAction(Intent.ACTION_BATTERY_LOW);
      filter.addAction(Intent.ACTION_BATTERY_OKAY);

      mBatteryChangedReceiver = new BatteryChangedReceiver(this);

      quinoaContext.registerReceiver(mBatteryChangedReceiver, filter);
   }

   /**
    * One item is stamped with the current time and the app context's correlation and visit ids,
    * and the same instance goes to every callback.
    */
   final void submitBatteryEventItem(BatteryEventType batteryEventType) {
      final BatteryEventItem batteryEventItem = new BatteryEventItem(new Date(), batteryEventType,mAppContext.getCorrelationId(),
            mAppContext.getParentCorrelationId(), mAppContext.getVisitId());
      for (ISensorEventCallback callback : mCallbacks) {
         callback.onEventOccured(this, batteryEventItem);
      }
   }

   @Override
   public void addCallback(ISensorEventCallback sensorEventCallback) {
      mCallbacks.add(sensorEventCallback);
   }

   @Override
   public AppContext getAppContext() {
      return mAppContext;
   }

   @Override
   public String getName() {
      return "Battery Events";
   }

   @Override
   public SensorComponentStatus getStatus() {
      return mIsStarted ? SensorComponentStatus.STARTED : SensorComponentStatus.STOPPED;
   }

   @Override
   public SensorComponentType getType() {
      return SensorComponentType.BATTERY_EVENT;
   }

   @Override
   public void removeCallback(ISensorEventCallback sensorEventCallback) {
      mCallbacks.remove(sensorEventCallback);
   }

   @Override
   public void start(QuinoaContext quinoaContext) {
      if (!mIsStarted) {
         TRACER.trace("start");
         mIsStarted = true;
         // stop relies on mIsStarted to know that a receiver has been registered.
         registerBatteryChangedReceiver(quinoaContext);
      }
   }

   @Override
   public void stop(QuinoaContext quinoaContext) {
      if (mIsStarted) {
         TRACER.trace("stop");
         mIsStarted = false;
         quinoaContext.unregisterReceiver(mBatteryChangedReceiver);
      }
   }

   @Override
   public String toString() {
      return "BatteryEventProducer{" +
              "mAppContext=" + mAppContext +
              ", mCallbacks=" + mCallbacks +
              ", mBatteryChangedReceiver=" + mBatteryChangedReceiver +
              ", mIsStarted=" + mIsStarted +
              '}';
   }

   /**
    * Maps one broadcast intent onto zero or more battery event types and submits each through the
    * producer it was created with.
    */
   public class BatteryChangedReceiver extends BroadcastReceiver {

      final BatteryEventProducer producer;

      protected BatteryChangedReceiver(final BatteryEventProducer producer) {
         this.producer = producer;
      }

      private void processActionName(final Intent intent) {
         // Only the low and okay actions map to events by their action name; every other action is
         // left to the extras checks.
         switch (intent.getAction()) {
            case Intent.ACTION_BATTERY_LOW:
               producer.submitBatteryEventItem(BatteryEventType.ACTION_BATTERY_LOW);
               break;
            case Intent.ACTION_BATTERY_OKAY:
               producer.submitBatteryEventItem(BatteryEventType.ACTION_BATTERY_OKAY);
               break;
            default:
               break;
         }
      }

      private void processBatteryPlugged(final Intent intent) {
         // EXTRA_PLUGGED is a bit mask, and each source bit is tested on its own. A value with
         // both the AC and USB bits set submits two items, AC first. A missing extra defaults to 0
         // and submits none.
         final int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
         if ((plugged & BatteryManager.BATTERY_PLUGGED_AC) > 0) {
            producer.submitBatteryEventItem(BatteryEventType.BATTERY_PLUGGED_AC);
         }

         if ((plugged & BatteryManager.BATTERY_PLUGGED_USB) > 0) {
            producer.submitBatteryEventItem(BatteryEventType.BATTERY_PLUGGED_USB);
         }

         if ((plugged & BatteryManager.BATTERY_PLUGGED_WIRELESS) > 0) {
            producer.submitBatteryEventItem(BatteryEventType.BATTERY_PLUGGED_WIRELESS);
         }
      }

      private void processBatteryStatus(final Intent intent) {
         // A missing status extra defaults to -1, which matches no case and submits nothing. Each
         // known status submits exactly one item.
         final int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
         switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
               producer.submitBatteryEventItem(BatteryEventType.BATTERY_STATUS_CHARGING);
               break;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
               producer.submitBatteryEventItem(BatteryEventType.BATTERY_STATUS_DISCHARGING);
               break;
            case BatteryManager.BATTERY_STATUS_FULL:
               producer.submitBatteryEventItem(BatteryEventType.BATTERY_STATUS_FULL);
               break;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
               producer.submitBatteryEventItem(BatteryEventType.BATTERY_STATUS_NOT_CHARGING);
               break;
            case BatteryManager.BATTERY_STATUS_UNKNOWN:
               producer.submitBatteryEventItem(BatteryEventType.BATTERY_STATUS_UNKNOWN);
               break;
            default:
               break;
         }
      }

      @Override
      public void onReceive(Context context, Intent intent) {
         // Any exception from processing is traced instead of escaping the broadcast callback. Any
         // step after the failing one is skipped for that intent.
         try {
            processIntent(intent);
         } catch (Exception ex) {
            TRACER.traceError(ex);
         }
      }

      /**
       * The order is action, then status, then plugged. For example, a battery-changed intent
       * reporting charging over USB submits BATTERY_STATUS_CHARGING, then BATTERY_PLUGGED_USB.
       */
      protected void processIntent(final Intent intent) {
         processActionName(intent);
         processBatteryStatus(intent);
         processBatteryPlugged(intent);
      }
   }
}
