/*
 * Forwards temperature sensor readings to registered callbacks on a background HandlerThread,
 * throttled by a TimeIntervalHelper. The rate given to registerListener comes fixed from the
 * builder, in mRateUs, rather than from the helper. start and stop are guarded by mIsStarted:
 * start registers the listener with a lazily made handler, and stop unregisters it and quits that
 * thread. Each event that passes hasPassed becomes one TemperatureEventItem per callback, tagged
 * with the AppContext ids at that moment.
 */
package com.talvato.android.quinoa.lib.components.temperature;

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

public class TemperatureEventProducer implements SensorEventListener, ISensorEventProducer {

    /**
     * Copy-on-write lets callbacks be added or removed from any thread while the handler thread
     * iterates over a snapshot.
     */
    private final List<ISensorEventCallback> mEventCallbacks = new CopyOnWriteArrayList<>();
    private final AppContext mAppContext;
    private Handler mHandler;
    private boolean mIsStarted;
    private SensorTimestampConverter mTimestampConverter;
    private TimeIntervalHelper mTimeIntervalHelper;
    /**
     * Holds the rate exactly as the builder computed it and is passed straight to
     * registerListener.
     */
    private final int mRateUs;

    public TemperatureEventProducer(AppContext appContext, int rateInMicroSeconds, SensorTimestampConverter timestampConverter,
                                    TimeIntervalHelper helper) {
        mAppContext = appContext;
        mIsStarted = false;
        mRateUs = rateInMicroSeconds;
        mTimestampConverter = timestampConverter;
        mTimeIntervalHelper = helper;
    }

    /**
     * Builds the thread and its Handler on first use. Because stopHandler clears mHandler, the
     * next start gets a new thread.
     */
    private Handler getHandler() {
        if (mHandler == null) {
            HandlerThread handlerThread = new HandlerThread("Temperature");
            // Starting the thread first is what lets getLooper return its looper.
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
        return "Temperature";
    }

    /**
     * Package-visible view of the stored rate.
     */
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
        return SensorComponentType.TEMPERATURE;
    }

    /**
     * Left empty; accuracy reaches each item through the event rather than through this callback.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Evaluated once per sensor event, so either all callbacks are notified or none are.
        if (mTimeIntervalHelper.hasPassed()) {
            for (ISensorEventCallback eventCallback : mEventCallbacks) {
                // A new wrapper, item and timestamp are built for each callback, so no two
                // callbacks share an item.
                SensorEventWrapper eventWrapper = SensorEventWrapper.createSensorEventWrapper(event, mTimestampConverter);
                eventCallback.onEventOccured(this, new TemperatureEventItem(eventWrapper, new Date(), mAppContext.getCorrelationId(),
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
        // Calling start again while running does nothing, which avoids registering the listener
        // twice.
        if (!mIsStarted) {
            mIsStarted = true;

            SensorHelper sensorHelper = quinoaContext.getSensorHelper();
            // Registers with the builder's precomputed rate, delivering events on the background
            // handler.
            sensorHelper.registerListener(this, sensorHelper.getTemperature(), mRateUs, getHandler());
        }
    }

    @Override
    public void stop(QuinoaContext quinoaContext) {
        // stop only acts when started, so a stop before any start makes no SensorHelper call.
        if (mIsStarted) {
            mIsStarted = false;

            SensorHelper sensorHelper = quinoaContext.getSensorHelper();
            sensorHelper.unregisterListener(this, sensorHelper.getTemperature());
            // Runs after unregistering, so the looper quits only once no more events are being
            // sent to it.
            stopHandler();
        }
    }

    @Override
    public String toString() {
        return "TemperatureEventProducer{" +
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
