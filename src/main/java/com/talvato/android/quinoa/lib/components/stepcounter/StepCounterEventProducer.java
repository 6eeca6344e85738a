/*
 * Forwards step-counter readings to registered callbacks, throttled by a TimeIntervalHelper. start
 * registers the producer with SensorHelper and delivers sensor callbacks on a lazily created
 * HandlerThread. stop unregisters and quits that thread, and mIsStarted makes repeated start or
 * stop calls no-ops. Each sensor event is first checked with hasPassed. Only then is it wrapped
 * into a StepCounterEventItem stamped with the AppContext's correlation, parent and visit ids.
 */
package com.talvato.android.quinoa.lib.components.stepcounter;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;
import android.os.HandlerThread;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.TimeConstants;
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

public class StepCounterEventProducer implements SensorEventListener, ISensorEventProducer {

    /**
     * Callbacks may be added or removed while onSensorChanged iterates on the handler thread.
     * Iteration walks a snapshot, so it cannot throw ConcurrentModificationException.
     */
    private final List<ISensorEventCallback> mEventCallbacks = new CopyOnWriteArrayList<>();
    private final AppContext mAppContext;
    private boolean mIsStarted;
    private Handler mHandler;
    private SensorTimestampConverter mTimestampConverter;
    private TimeIntervalHelper mTimeIntervalHelper;

    public StepCounterEventProducer(AppContext appContext, SensorTimestampConverter timestampConverter, TimeIntervalHelper helper) {
        mIsStarted = false;
        mAppContext = appContext;
        mTimestampConverter = timestampConverter;
        mTimeIntervalHelper = helper;
    }

    /**
     * Creates the background thread on first use and binds a Handler to its looper, so sensor
     * events run off the caller's thread.
     */
    private Handler getHandler() {
        if (mHandler == null) {
            HandlerThread handlerThread = new HandlerThread("StepCounter");
            // The thread must be started before getLooper, because HandlerThread only creates its
            // looper once it runs.
            handlerThread.start();
            mHandler = new Handler(handlerThread.getLooper());
        }
        return mHandler;
    }

    private void stopHandler() {
        if (mHandler != null) {
            mHandler.getLooper().quit();
            // A quit looper cannot be reused, so a later start gets a fresh thread
            mHandler = null;
        }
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
        return "StepCounter";
    }

    @Override
    public SensorComponentStatus getStatus() {
        return mIsStarted ? SensorComponentStatus.STARTED : SensorComponentStatus.STOPPED;
    }

    /**
     * Package-visible accessor for the interval helper the producer was built with.
     */
    TimeIntervalHelper getTimeIntervalHelper() {
        return mTimeIntervalHelper;
    }

    @Override
    public SensorComponentType getType() {
        return SensorComponentType.STEP_COUNTER;
    }

    /**
     * Accuracy changes are ignored here; each item takes its accuracy from the event itself.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // hasPassed is called once per event, before the loop, so every callback receives the
        // event or none does.
        if (mTimeIntervalHelper.hasPassed()) {
            for (ISensorEventCallback eventCallback : mEventCallbacks) {
                // A new wrapper, item and Date are created for each callback inside the loop.
                // Callbacks therefore get distinct item objects whose times may differ slightly.
                SensorEventWrapper eventWrapper = SensorEventWrapper.createSensorEventWrapper(event, mTimestampConverter);
                eventCallback.onEventOccured(this, new StepCounterEventItem(eventWrapper, new Date(), mAppContext.getCorrelationId(),
                        mAppContext.getParentCorrelationId(), mAppContext.getVisitId()));
            }
        }
    }

    @Override
    public void removeCallback(ISensorEventCallback callback) {
        mEventCallbacks.remove(callback);
    }

    @Override
    public void start(QuinoaContext quinoaContext) {
        // A second start while running does nothing, so the listener is never registered twice.
        if (!mIsStarted) {
            mIsStarted = true;

            SensorHelper sensorHelper = quinoaContext.getSensorHelper();
            // The interval that throttles delivery also sets the requested sensor rate. It is
            // converted through TimeConstants.MICROSECOND and narrowed to int for
            // registerListener.
            int sensorInterval = (int) TimeConstants.MICROSECOND.numMs(mTimeIntervalHelper.getIntervalInMillis());
            sensorHelper.registerListener(this, sensorHelper.getStepCounter(),
                    sensorInterval, getHandler());
        }
    }

    @Override
    public void stop(QuinoaContext quinoaContext) {
        // Unregistering comes before quitting the looper, so no new events are posted to a handler
        // whose looper has stopped.
        if (mIsStarted) {
            mIsStarted = false;

            SensorHelper sensorHelper = quinoaContext.getSensorHelper();
            sensorHelper.unregisterListener(this, sensorHelper.getStepCounter());
            stopHandler();
        }
    }

    @Override
    public String toString() {
        return "StepCounterEventProducer{" +
                "mEventCallbacks=" + mEventCallbacks +
                ", mAppContext=" + mAppContext +
                ", mIsStarted=" + mIsStarted +
                ", mHandler=" + mHandler +
                ", mTimestampConverter=" + mTimestampConverter +
                ", mTimeIntervalHelper=" + mTimeIntervalHelper +
                '}';
    }
}
