/*
 * Turns barometer sensor callbacks into BarometerEventItem objects and hands each one to every
 * registered callback. start registers this listener through SensorHelper on a private
 * HandlerThread at the configured microsecond rate. onSensorChanged runs on that thread and
 * forwards a reading only when the TimeIntervalHelper reports that its interval has passed. stop
 * unregisters the listener and quits the thread. mIsStarted turns a repeated start or stop call
 * into a no-op.
 */
package com.talvato.android.quinoa.lib.components.barometer;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;
import android.os.HandlerThread;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.components.AppContext;
import com.talvato.android.quinoa.lib.components.ISensorEventCallback;
import com.talvato.android.quinoa.lib.components.ISensorEventProducer;
import com.talvato.android.quinoa.lib.components.SensorComponentStatus;
import com.talvato.android.quinoa.lib.components.SensorComponentType;
import com.talvato.android.quinoa.lib.components.SensorEventWrapper;
import com.talvato.android.quinoa.lib.components.SensorHelper;
import com.talvato.android.quinoa.lib.components.SensorTimestampConverter;
import com.talvato.android.quinoa.lib.helpers.TimeIntervalHelper;

import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BarometerEventProducer implements SensorEventListener, ISensorEventProducer {

   /**
    * CopyOnWriteArrayList lets callbacks be added or removed from another thread while the handler
    * thread iterates over a snapshot.
    */
   private final List<ISensorEventCallback> mEventCallbacks = new CopyOnWriteArrayList<>();
   private TimeIntervalHelper mTimeIntervalHelper;
   private SensorTimestampConverter mTimestampConverter;
   private final AppContext mAppContext;
   /**
    * Sampling period in microseconds, passed unchanged to registerListener.
    */
   private final int mRateUs;

   private boolean mIsStarted = false;
   private Handler mHandler;

   public BarometerEventProducer(AppContext appContext, int rateUs, SensorTimestampConverter timestampConverter, TimeIntervalHelper timeIntervalHelper) {
      mAppContext = appContext;
      mRateUs = rateUs;
      mTimestampConverter = timestampConverter;
      mTimeIntervalHelper = timeIntervalHelper;
   }

   @Override
   public void addCallback(ISensorEventCallback callback) {
      mEventCallbacks.add(callback);
   }


   @Override
   public AppContext getAppContext() {
      return mAppContext;
   }

   @Override
   public String getName() {
      return "Barometer";
   }

   int getSensorInterval() {
      return mRateUs;
   }

   @Override
   public SensorComponentStatus getStatus() {
      return mIsStarted ? SensorComponentStatus.STARTED: SensorComponentStatus.STOPPED;
   }

   TimeIntervalHelper getTimeIntervalHelper() {
      return mTimeIntervalHelper;
   }

   @Override
   public SensorComponentType getType() {
      return SensorComponentType.BAROMETER;
   }

   @Override
   public void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   @Override
   public void onSensorChanged(SensorEvent sensorEvent) {

      // A reading is dropped whenever hasPassed returns false, so the helper, not the sensor's
      // report rate, decides which readings become events.
      if (mTimeIntervalHelper.hasPassed()) {
          for (ISensorEventCallback callback : mEventCallbacks) {
         // A wrapper and an item are built inside the loop, so each callback gets its own instance
         // with its own Date. With no callbacks, nothing is built.
         final SensorEventWrapper sensorEventWrapper = SensorEventWrapper.createSensorEventWrapper(sensorEvent, mTimestampConverter);
            callback.onEventOccured(this,new BarometerEventItem(sensorEventWrapper, new Date(), mAppContext.getCorrelationId(),
                  mAppContext.getParentCorrelationId(), mAppContext.getVisitId()));
          }
      }
   }

   private Handler getHandler() {
      // Created lazily on the first start. The looper thread named Barometer keeps sensor delivery
      // off the caller's thread.
      if (mHandler == null) {
         final HandlerThread handlerThread = new HandlerThread("Barometer");
         handlerThread.start();
         mHandler = new Handler(handlerThread.getLooper());
      }

      return mHandler;
   }

   private void stopHandler() {
      if (mHandler != null) {
         // Quitting the looper ends the thread, and clearing the field makes the next start create
         // a new one.
         mHandler.getLooper().quit();
         mHandler = null;
      }
   }

   @Override
   public void removeCallback(ISensorEventCallback callback) {
      mEventCallbacks.remove(callback);
   }

   @Override
   public void start(QuinoaContext quinoaContext) {

      if (!mIsStarted) {
         mIsStarted = true;

         final SensorHelper sensorHelper = quinoaContext.getSensorHelper();

         sensorHelper.registerListener(
               this, sensorHelper.getBarometer(), mRateUs, getHandler());
      }
   }

   @Override
   public void stop(QuinoaContext quinoaContext) {

      if (mIsStarted) {
         mIsStarted = false;

         final SensorHelper sensorHelper = quinoaContext.getSensorHelper();

         // Unregistering before stopHandler detaches the sensor before its delivery thread goes
         // away.
         sensorHelper.unregisterListener(this, sensorHelper.getBarometer());

         stopHandler();
      }
   }

   @Override
   public String toString() {
      return "BarometerEventProducer{" +
              "mAppContext=" + mAppContext +
              ", mEventCallbacks=" + mEventCallbacks +
              ", mRateUs=" + mRateUs +
              ", mIsStarted=" + mIsStarted +
              ", mHandler=" + mHandler +
              '}';
   }

}
