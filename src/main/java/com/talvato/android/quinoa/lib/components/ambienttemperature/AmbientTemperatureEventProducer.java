/*
 * Streams ambient temperature readings to registered callbacks at a throttled pace. start
 * registers this listener with the SensorHelper at mRateUs and delivers events on a background
 * HandlerThread created on demand; stop unregisters the listener and quits that thread. A sensor
 * event is passed on only when the TimeIntervalHelper reports its interval has passed, and each
 * callback then gets its own new AmbientTemperatureEventItem.
 */
package com.talvato.android.quinoa.lib.components.ambienttemperature;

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

public class AmbientTemperatureEventProducer implements SensorEventListener, ISensorEventProducer {

    /**
     * Iteration sees a snapshot, so callbacks can be added or removed while the sensor thread
     * dispatches; the change takes effect from the next reading.
     */
    private final List<ISensorEventCallback> mEventCallbacks = new CopyOnWriteArrayList<ISensorEventCallback>();
    private final AppContext mAppContext;
    /**
     * Null until the first start and again after stop; it is set only by getHandler and
     * stopHandler.
     */
    private Handler mHandler;
    private SensorTimestampConverter mTimestampConverter;
    private TimeIntervalHelper mTimeIntervalHelper;
    private final int mRateUs;
    private boolean mIsStarted;

    public AmbientTemperatureEventProducer(final AppContext appContext,
                                           final int rateUs,
                                           final SensorTimestampConverter timestampConverter,
                                           final TimeIntervalHelper timeIntervalHelper) {
        mAppContext = appContext;
        mRateUs = rateUs;
        mTimestampConverter = timestampConverter;
        mTimeIntervalHelper = timeIntervalHelper;
    }

    /**
     * Creates the thread and handler lazily, so no thread exists before start, and each start
     * after a stop gets a fresh one.
     */
    private Handler getHandler() {
        if (mHandler == null) {
            HandlerThread thread = new HandlerThread("AmbientTemperature");
            thread.start();
            mHandler = new Handler(thread.getLooper());
        }
        return mHandler;
    }

    private void stopHandler() {
        if (mHandler != null) {
            // Quitting the looper ends the HandlerThread, and any events still queued on it are
            // dropped.
            mHandler.getLooper().quit();
            // A quit looper cannot be reused, so a later start needs a fresh thread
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
        return "AmbientTemperature";
    }

    /**
     * This is the registration rate, which is separate from the throttling interval held by the
     * TimeIntervalHelper.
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
        return SensorComponentType.AMBIENT_TEMPERATURE;
    }

    /**
     * Accuracy changes are ignored here; each item reads the accuracy carried by its own sensor
     * event.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Readings that arrive before the interval has passed are dropped, not queued. The sensor
        // rate bounds how often readings arrive, and the helper bounds how often they are passed
        // on.
        if (mTimeIntervalHelper.hasPassed()) {
            for (ISensorEventCallback callback : mEventCallbacks) {
                // A new wrapper, item and Date are built for each callback, so callbacks get
                // distinct item instances whose eventTime may differ slightly.
                SensorEventWrapper wrappedEvent = SensorEventWrapper.createSensorEventWrapper(event, mTimestampConverter);
                callback.onEventOccured(this, new AmbientTemperatureEventItem(wrappedEvent,
                                                                              new Date(),
                                                                              mAppContext.getCorrelationId(),
                                                                              mAppContext.getParentCorrelationId(),
                                                                              mAppContext.getVisitId()));
            }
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
            // Passing the handler makes sensor callbacks run on the background thread instead of
            // the caller's.
            SensorHelper sensorHelper = quinoaContext.getSensorHelper();
            sensorHelper.registerListener(this,
                                          sensorHelper.getAmbientTemperature(),
                                          mRateUs,
                                          getHandler());
        }
    }

    @Override
    public void stop(QuinoaContext quinoaContext) {
        if (mIsStarted) {
            mIsStarted = false;
            SensorHelper sensorHelper = quinoaContext.getSensorHelper();
            // Unregistering before the handler quits stops new events from being posted to a
            // looper that is shutting down.
            sensorHelper.unregisterListener(this, sensorHelper.getAmbientTemperature());
            stopHandler();
        }
    }

    @Override
    public String toString() {
        return "AmbientTemperatureEventProducer{" +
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
