/*
 * Listens to the device gravity sensor and turns its readings into GravityEventItem objects for
 * every registered callback. start registers the listener with a lazily created HandlerThread, so
 * onSensorChanged runs on that thread rather than on the caller's. stop unregisters the listener
 * and quits the thread, and a later start builds a new one. Each incoming event is first checked
 * against the TimeIntervalHelper, and only the events it lets through are dispatched. The
 * mIsStarted flag keeps start and stop from registering or unregistering twice.
 */
package com.talvato.android.quinoa.lib.components.gravity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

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

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Wrapper that sits on top of the {@link android.hardware.Sensor} and obtains information
 * regarding the gravitational force
 */
public class GravityEventProducer implements SensorEventListener, ISensorEventProducer {

    /**
     * Copy-on-write lets onSensorChanged, running on the handler thread, iterate a snapshot while
     * callbacks are added or removed elsewhere, without ConcurrentModificationException. A
     * callback added mid-dispatch first sees the next event.
     */
    private final List<ISensorEventCallback> mEventCallbacks = new CopyOnWriteArrayList<ISensorEventCallback>();

    private final AppContext mAppContext;
    /**
     * Null until the first start and again after each stop; only getHandler and stopHandler change
     * it.
     */
    private Handler mHandler;
    private SensorTimestampConverter mTimestampConverter;
    /**
     * Gates dispatch in onSensorChanged separately from the rate requested from the sensor.
     */
    private TimeIntervalHelper mTimeIntervalHelper;

    private final int mRateUs;

    private boolean mIsStarted;

    /**
     * Creates a new gravity sensor wrapper
     */
    public GravityEventProducer(AppContext appContext, int rateUs, SensorTimestampConverter timestampConverter,
                                TimeIntervalHelper timeIntervalHelper) {
        mAppContext = appContext;
        mRateUs = rateUs;
        mTimestampConverter = timestampConverter;
        mTimeIntervalHelper = timeIntervalHelper;
    }

    /**
     * Returns the handler of the thread used for event execution callbacks, creating it if needed
     *
     * @return  the handler
     */
    private Handler getHandler() {
        if (mHandler == null) {
            // getLooper blocks until the started thread has prepared its looper, so the Handler is
            // never built on a null looper.
            HandlerThread handlerThread = new HandlerThread("Gravity");
            handlerThread.start();
            Looper looper = handlerThread.getLooper();
            mHandler = new Handler(looper);
        }
        return mHandler;
    }

    /**
     * Stops the handler thread execution if created
     */
    private void stopHandler() {
        if (mHandler != null) {
            Looper looper = mHandler.getLooper();
            // Quitting ends the thread's message loop. Clearing the field makes the next
            // getHandler start a fresh thread, since a quit looper cannot be reused.
            looper.quit();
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
        return "Gravity";
    }

    @Override
    public SensorComponentType getType() {
        return SensorComponentType.GRAVITY;
    }

    /**
     * Returns the requested interval between sensor events used to initialize the sensor
     *
     * @return the requested interval in Us
     */
    int getSensorInterval() {
        return mRateUs;
    }

    /**
     * Returns a time interval helper responsible for ensuring the periodic execution
     * of the sensor is accurate
     *
     * @return the time interval helper
     */
    TimeIntervalHelper getTimeIntervalHelper() {
        return mTimeIntervalHelper;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // hasPassed is asked once per sensor event, whatever the callback count; events arriving
        // while it returns false are dropped, not queued.
        if (mTimeIntervalHelper.hasPassed()) {
            for (ISensorEventCallback callback : mEventCallbacks) {
                // The wrapper and item are built inside the loop, so each callback gets its own
                // item instance. Each item is stamped with System.currentTimeMillis and the
                // context ids as read at that callback's turn.
                SensorEventWrapper sensorEventWrapper = SensorEventWrapper.createSensorEventWrapper(event, mTimestampConverter);
                GravityEventItem eventItem = new GravityEventItem(sensorEventWrapper,
                        System.currentTimeMillis(),
                        mAppContext.getCorrelationId(),
                        mAppContext.getParentCorrelationId(),
                        mAppContext.getVisitId());
                callback.onEventOccured(this, eventItem);
            }
        }
    }


    @Override
    public void removeCallback(ISensorEventCallback callback) {
        mEventCallbacks.remove(callback);
    }

    @Override
    public void start(QuinoaContext quinoaContext) {
        // Repeated start calls while already started do nothing, so the listener is never
        // registered twice.
        if (!mIsStarted) {
            mIsStarted = true;
            SensorHelper sensorHelper = quinoaContext.getSensorHelper();
            sensorHelper.registerListener(this, sensorHelper.getGravity(), mRateUs, getHandler());
        }
    }

    @Override
    public void stop(QuinoaContext quinoaContext) {
        if (mIsStarted) {
            mIsStarted = false;
            SensorHelper sensorHelper = quinoaContext.getSensorHelper();
            // Unregistering before stopHandler detaches the listener before its looper quits, so
            // the sensor stops delivering to the thread being shut down.
            sensorHelper.unregisterListener(this, sensorHelper.getGravity());
            stopHandler();
        }
    }

    @Override
    public SensorComponentStatus getStatus() {
        // Reflects only mIsStarted, not whether the sensor is actually delivering events.
        return mIsStarted ? SensorComponentStatus.STARTED : SensorComponentStatus.STOPPED;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("GravityEventProducer{");
        sb.append("mEventCallbacks=").append(mEventCallbacks);
        sb.append(", mAppContext=").append(mAppContext);
        sb.append(", mHandler=").append(mHandler);
        sb.append(", mTimestampConverter=").append(mTimestampConverter);
        sb.append(", mTimeIntervalHelper=").append(mTimeIntervalHelper);
        sb.append(", mRateUs=").append(mRateUs);
        sb.append(", mIsStarted=").append(mIsStarted);
        sb.append('}');
        return sb.toString();
    }
}
