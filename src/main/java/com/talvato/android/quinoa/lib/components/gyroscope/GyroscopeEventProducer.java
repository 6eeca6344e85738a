/*
 * Receives gyroscope readings and hands each one, as a GyroscopeEventItem, to every registered
 * callback. start registers the listener against a HandlerThread created on demand, so sensor
 * callbacks run there rather than on the caller's thread. stop unregisters it and quits that
 * thread, and the next start creates another. There is no interval gate here, so every delivered
 * sensor event is dispatched. mIsStarted makes repeated start or stop calls no-ops.
 */
package com.talvato.android.quinoa.lib.components.gyroscope;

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

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Wrapper that sits on top of the {@link android.hardware.Sensor} and obtains information
 * regarding the change of the device orientation.
 */
public class GyroscopeEventProducer implements SensorEventListener, ISensorEventProducer {

    /**
     * Copy-on-write means dispatch on the handler thread walks a snapshot, so adding or removing
     * callbacks from another thread cannot throw ConcurrentModificationException. New callbacks
     * join from the next event.
     */
    private final List<ISensorEventCallback> mEventCallbacks = new CopyOnWriteArrayList<ISensorEventCallback>();

    private final AppContext mAppContext;
    /**
     * Exists only between a start and the following stop; getHandler creates it and stopHandler
     * clears it.
     */
    private Handler mHandler;
    private SensorTimestampConverter mTimestampConverter;

    private final int mRateUs;

    private boolean mIsStarted;

    /**
     * Creates a new gyroscope sensor wrapper
     * @param appContext    encapsulating values relevant to the entire application runtime and data collection process
     * @param rateUs    the requested rate between sensor events
     */
    public GyroscopeEventProducer(AppContext appContext, int rateUs, SensorTimestampConverter timestampConverter) {
        mAppContext = appContext;
        mRateUs = rateUs;
        mTimestampConverter = timestampConverter;
    }

    /**
     * Returns the handler of the thread used for event execution callbacks, creating it if needed
     *
     * @return  the handler
     */
    private Handler getHandler() {
        if (mHandler == null) {
            // getLooper waits for the new thread to prepare its looper before returning, so the
            // Handler always gets a live looper.
            HandlerThread handlerThread = new HandlerThread("Gyroscope");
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
            // A quit looper cannot be restarted, so the field is nulled and the next getHandler
            // creates a fresh thread.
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
        return "Gyroscope";
    }

    @Override
    public SensorComponentType getType() {
        return SensorComponentType.GYROSCOPE;
    }

    /**
     * Returns the requested interval between sensor events used to initialize the sensor
     *
     * @return  the requested interval in Us
     */
    int getSensorInterval() {
        return mRateUs;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // With no callbacks registered, nothing is built and the event is simply ignored.
        for (ISensorEventCallback callback : mEventCallbacks) {
            // The wrapper and item are created per callback, so no two callbacks share an item.
            // Each item carries the wall-clock time and context ids read at its own turn in the
            // loop.
            SensorEventWrapper sensorEventWrapper = SensorEventWrapper.createSensorEventWrapper(event, mTimestampConverter);
            GyroscopeEventItem eventItem = new GyroscopeEventItem(sensorEventWrapper,
                    System.currentTimeMillis(),
                    mAppContext.getCorrelationId(),
                    mAppContext.getParentCorrelationId(),
                    mAppContext.getVisitId());
            callback.onEventOccured(this, eventItem);
        }
    }


    @Override
    public void removeCallback(ISensorEventCallback callback) {
        mEventCallbacks.remove(callback);
    }

    @Override
    public void start(QuinoaContext quinoaContext) {
        // A second start while running is ignored, which prevents a duplicate registration.
        if (!mIsStarted) {
            mIsStarted = true;
            SensorHelper sensorHelper = quinoaContext.getSensorHelper();
            sensorHelper.registerListener(this, sensorHelper.getGyroscope(), mRateUs, getHandler());
        }
    }

    @Override
    public void stop(QuinoaContext quinoaContext) {
        if (mIsStarted) {
            mIsStarted = false;
            SensorHelper sensorHelper = quinoaContext.getSensorHelper();
            // The listener is detached before stopHandler quits its looper, so no further sensor
            // events target the thread being shut down.
            sensorHelper.unregisterListener(this, sensorHelper.getGyroscope());
            stopHandler();
        }
    }

    @Override
    public SensorComponentStatus getStatus() {
        // Depends only on mIsStarted, not on whether events are actually arriving.
        return mIsStarted ? SensorComponentStatus.STARTED : SensorComponentStatus.STOPPED;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("GyroscopeEventProducer{");
        sb.append("mEventCallbacks=").append(mEventCallbacks);
        sb.append(", mAppContext=").append(mAppContext);
        sb.append(", mRateUs=").append(mRateUs);
        sb.append(", mIsStarted=").append(mIsStarted);
        sb.append(", mHandler=").append(mHandler);
        sb.append(", mTimestampConverter=").append(mTimestampConverter);
        sb.append('}');
        return sb.toString();
    }
}
