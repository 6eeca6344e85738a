/*
 * Streams accelerometer samples to registered callbacks. start registers this object as a
 * SensorEventListener on a lazily created background HandlerThread, so onSensorChanged runs on
 * that thread. There it builds an AccelerometerEventItem for each callback using the app context's
 * ids. stop unregisters and quits the thread. The started flag turns a repeated start or stop into
 * a no-op, and callbacks may be added or removed from any thread while events are delivered.
 */
package com.talvato.android.quinoa.lib.components.accelerometer;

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

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AccelerometerEventProducer implements SensorEventListener, ISensorEventProducer {
    /**
     * Copy-on-write lets add and remove run during delivery; each loop walks a snapshot taken when
     * it began.
     */
    private final List<ISensorEventCallback> mEventCallbacks = new CopyOnWriteArrayList<ISensorEventCallback>();
    private final AppContext mAppContext;
    /**
     * Passed unchanged to registerListener as its rate argument.
     */
    private final int mRateUs;
    private boolean mIsStarted;
    private Handler mHandler;
    private SensorTimestampConverter mTimestampConverter;

    public AccelerometerEventProducer(AppContext appContext, int rateUs, SensorTimestampConverter timestampConverter) {
        mAppContext = appContext;
        mRateUs = rateUs;
        mTimestampConverter = timestampConverter;
    }

    /**
     * Creates and starts a HandlerThread on first use, so its looper exists before the Handler is
     * bound to it. Later calls return the same handler until stopHandler clears it.
     */
    private Handler getHandler() {
        if (mHandler == null) {
            HandlerThread handlerThread = new HandlerThread("Accelerometer");
            handlerThread.start();
            mHandler = new Handler(handlerThread.getLooper());
        }
        return mHandler;
    }

    private void stopHandler() {
        if (mHandler != null) {
            mHandler.getLooper().quit();
            // A quit looper cannot be reused; a later start creates a new thread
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
        return "Accelerometer";
    }

    /* package */ int getSensorInterval() {
        return mRateUs;
    }

    @Override
    public SensorComponentStatus getStatus() {
        return mIsStarted ? SensorComponentStatus.STARTED : SensorComponentStatus.STOPPED;
    }

    @Override
    public SensorComponentType getType() {
        return SensorComponentType.ACCELEROMETER;
    }

    /**
     * Accuracy changes are ignored; each reading's accuracy reaches the wrapper but is not kept in
     * the item.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        for (ISensorEventCallback callback : mEventCallbacks) {
            // A new wrapper and item are built per callback, so callbacks never share an item, and
            // each gets its own currentTimeMillis event time.
            SensorEventWrapper sensorEventWrapper = SensorEventWrapper.createSensorEventWrapper(sensorEvent, mTimestampConverter);
            AccelerometerEventItem accelerometerEventItem = new AccelerometerEventItem(sensorEventWrapper, System.currentTimeMillis(), mAppContext.getCorrelationId(), mAppContext.getParentCorrelationId(), mAppContext.getVisitId());
            callback.onEventOccured(this, accelerometerEventItem);
        }
    }

    @Override
    public void removeCallback(ISensorEventCallback callback) {
        mEventCallbacks.remove(callback);
    }

    @Override
    public void start(QuinoaContext quinoaContext) {
        // The flag is set before registering, so a second start while started registers nothing
        // more.
        if (!mIsStarted) {
            mIsStarted = true;

            SensorHelper helper = quinoaContext.getSensorHelper();
            helper.registerListener(this, helper.getAccelerometer(), mRateUs, getHandler());
        }
    }

    @Override
    public void stop(QuinoaContext quinoaContext) {
        if (mIsStarted) {
            mIsStarted = false;

            SensorHelper helper = quinoaContext.getSensorHelper();
            // Unregistering before stopHandler stops the manager from posting events to a looper
            // that has already quit.
            helper.unregisterListener(this, helper.getAccelerometer());

            stopHandler();
        }
    }

    @Override
    public String toString() {
        return "AccelerometerEventProducer{" +
                "mEventCallbacks=" + mEventCallbacks +
                ", mAppContext=" + mAppContext +
                ", mRateUs=" + mRateUs +
                ", mIsStarted=" + mIsStarted +
                ", mHandler=" + mHandler +
                ", mTimestampConverter=" + mTimestampConverter +
                '}';
    }
}
