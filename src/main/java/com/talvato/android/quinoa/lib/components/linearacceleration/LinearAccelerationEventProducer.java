/*
 * Connects the Android sensor framework to registered callbacks for linear acceleration. start
 * registers this object as a listener at mRateUs, with a Handler on a dedicated HandlerThread, so
 * onSensorChanged runs on that thread. stop unregisters and quits the thread. A raw event is
 * passed on only when the TimeIntervalHelper says the interval has passed; then each callback
 * receives its own LinearAccelerationEventItem. The callback list is a CopyOnWriteArrayList, so
 * callbacks can be added or removed from another thread while the sensor thread iterates.
 * mIsStarted turns repeated start or stop calls into no-ops.
 */
package com.talvato.android.quinoa.lib.components.linearacceleration;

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

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LinearAccelerationEventProducer implements SensorEventListener, ISensorEventProducer {
    private final List<ISensorEventCallback> mEventCallbacks = new CopyOnWriteArrayList<>();
    private final AppContext mAppContext;
    private Handler mHandler;
    private SensorTimestampConverter mTimestampConverter;
    private TimeIntervalHelper mTimeIntervalHelper;
    /**
     * Sampling period in microseconds, fixed at construction, used for every registration and
     * reported by getSensorInterval.
     */
    private final int mRateUs;
    /**
     * True only between a start and the following stop.
     */
    private boolean mIsStarted;

    public LinearAccelerationEventProducer(AppContext appContext, int rateUs, SensorTimestampConverter timestampConverter, TimeIntervalHelper timeIntervalHelper) {
        mAppContext = appContext;
        mRateUs = rateUs;
        mTimestampConverter = timestampConverter;
        mTimeIntervalHelper = timeIntervalHelper;
    }

    /**
     * The thread is created and started on the first call after construction or a stop, and reused
     * until the next stop. Sensor callbacks arrive on its looper.
     */
    private Handler getHandler() {
        if (mHandler == null) {
            // The thread is named with getName(), so it appears as "LinearAcceleration".
            HandlerThread handlerThread = new HandlerThread(getName());
            handlerThread.start();
            mHandler = new Handler(handlerThread.getLooper());
        }
        return mHandler;
    }

    private void stopHandler() {
        if (mHandler != null) {
            // Quits the looper and clears the field so the next start creates a new thread.
            mHandler.getLooper().quit();
            mHandler = null;
        }
    }

    @Override
    public void addCallback(ISensorEventCallback interestedParty) {
        mEventCallbacks.add(interestedParty);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public AppContext getAppContext() {
        return mAppContext;
    }

    @Override
    public String getName() {
        return "LinearAcceleration";
    }

    int getSensorInterval() {
        return mRateUs;
    }

    @Override
    public SensorComponentStatus getStatus() {
        return mIsStarted ? SensorComponentStatus.STARTED : SensorComponentStatus.STOPPED;
    }

    TimeIntervalHelper getTimeIntervalHelper() {
        return mTimeIntervalHelper;
    }

    @Override
    public SensorComponentType getType() {
        return SensorComponentType.LINEAR_ACCELERATION;
    }

    @Override
    public void onSensorChanged(SensorEvent rawEvent) {
        // Asked once per raw event, before the loop. When it returns false, no callback sees that
        // event.
        if (mTimeIntervalHelper.hasPassed()) {
            for (ISensorEventCallback eventCallback : mEventCallbacks) {
                // The wrapper and the item are built inside the loop, so each callback gets
                // separate instances. The correlation ids and visit id are read from the
                // AppContext at delivery time.
                final SensorEventWrapper event = SensorEventWrapper.createSensorEventWrapper(rawEvent, mTimestampConverter);
                LinearAccelerationEventItem item = new LinearAccelerationEventItem(
                        event,
                        System.currentTimeMillis(),
                        mAppContext.getCorrelationId(),
                        mAppContext.getParentCorrelationId(),
                        mAppContext.getVisitId());
                eventCallback.onEventOccured(this, item);
            }
        }
    }

    @Override
    public void removeCallback(ISensorEventCallback disinterestedParty) {
        mEventCallbacks.remove(disinterestedParty);
    }

    @Override
    public void start(QuinoaContext quinoaContext) {
        // Guards against a second registration of the same listener while already started.
        if (!mIsStarted) {
            mIsStarted = true;
            SensorHelper sensorHelper = quinoaContext.getSensorHelper();
            // getHandler lazily starts the thread here, so sensor callbacks are dispatched on its
            // looper, not the caller's.
            sensorHelper.registerListener(this, sensorHelper.getLinearAcceleration(), mRateUs, getHandler());
        }
    }

    @Override
    public void stop(QuinoaContext quinoaContext) {
        if (mIsStarted) {
            mIsStarted = false;
            SensorHelper sensorHelper = quinoaContext.getSensorHelper();
            // Unregistering first stops new deliveries before stopHandler quits the looper and
            // clears the handler for the next start.
            sensorHelper.unregisterListener(this, sensorHelper.getLinearAcceleration());
            stopHandler();
        }
    }

    @Override
    public String toString() {
        return "LinearAccelerationEventProducer{" +
                "mEventCallbacks=" + mEventCallbacks +
                ", mAppContext=" + mAppContext +
                ", mHandler=" + mHandler +
                ", mTimestampConverter=" + mTimestampConverter +
                ", mTimeIntervalHelper=" + mTimeIntervalHelper +
                ", mRateUs=" + mRateUs +
                ", mIsStarted=" + mIsStarted +
                '}';
    }


}
