/*
 * Bridges Play Services activity recognition to the library's sensor callbacks. start registers
 * this object with ActivityIntentService at the detection interval, and the service calls
 * onActivityUpdated with each result. That method wraps the result in an ActivityEventItem tagged
 * with the app context's current correlation and visit identifiers, then hands it to every
 * registered callback. A started flag makes repeated start or stop calls do nothing until the
 * state flips.
 */
package com.talvato.android.quinoa.lib.components.activity;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.components.AppContext;
import com.talvato.android.quinoa.lib.components.ISensorEventCallback;
import com.talvato.android.quinoa.lib.components.ISensorEventProducer;
import com.talvato.android.quinoa.lib.components.SensorComponentStatus;
import com.talvato.android.quinoa.lib.components.SensorComponentType;
import com.talvato.android.quinoa.lib.playservices.SenseGoogleApiFactory;
import com.talvato.android.quinoa.lib.playservices.activity.ActivityIntentService;
import com.talvato.android.quinoa.lib.playservices.activity.IActivityClientHandler;
import com.talvato.android.quinoa.lib.playservices.activity.IActivityIntentServiceCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Performs Activity Recognition
 */
public class ActivityEventProducer implements ISensorEventProducer, IActivityIntentServiceCallback {

    private static final Tracer TRACER = new Tracer("ActivityEventProducer");

    private final AppContext mAppContext;
    /**
     * A plain ArrayList, so adding or removing a callback from inside a callback during dispatch
     * raises ConcurrentModificationException, which onActivityUpdated catches and only traces.
     */
    private final List<ISensorEventCallback> mEventCallbacks = new ArrayList<ISensorEventCallback>();
    private final long mDetectionInterval;

    /**
     * Guards start and stop so the service is told at most once per transition; getStatus reports
     * it.
     */
    private boolean mIsStarted = false;

    public ActivityEventProducer(AppContext appContext,
                                 long detectionInterval) {
        mAppContext = appContext;
        mDetectionInterval = detectionInterval;
    }

    @Override
    public void addCallback(ISensorEventCallback callback) {
        mEventCallbacks.add(callback);
    }

    @Override
    public AppContext getAppContext() {
        return mAppContext;
    }

    long getDetectionInterval() {
        return mDetectionInterval;
    }

    @Override
    public String getName() {
        return "Activity";
    }

    @Override
    public SensorComponentStatus getStatus() {
        return mIsStarted ? SensorComponentStatus.STARTED : SensorComponentStatus.STOPPED;
    }

    @Override
    public SensorComponentType getType() {
        return SensorComponentType.ACTIVITY;
    }

    @Override
    public void onActivityUpdated(ActivityRecognitionResult result) {
        // Any exception from building the item or from a callback is traced and swallowed, and
        // callbacks after a failing one do not receive this result.
        try {
            // new Date() records delivery time, while the item separately takes the result's own
            // time. Identifiers are read from the app context on every update, so later items pick
            // up any changes.
            ActivityEventItem event = new ActivityEventItem(new Date(),
                                                            result,
                                                            mAppContext.getCorrelationId(),
                                                            mAppContext.getParentCorrelationId(),
                                                            mAppContext.getVisitId());
            for (ISensorEventCallback callback : mEventCallbacks) {
                callback.onEventOccured(this, event);
            }
        }
        catch (Exception e) {
            TRACER.traceError(e);
        }
    }

    @Override
    public void removeCallback(ISensorEventCallback callback) {
        mEventCallbacks.remove(callback);
    }

    @Override
    public void start(QuinoaContext quinoaContext) {
        // Each call gets a handler from a new SenseGoogleApiFactory; the protected overload lets a
        // handler be supplied directly.
        start(quinoaContext, new SenseGoogleApiFactory().getActivityClientHandler(quinoaContext));
    }

    protected void start(QuinoaContext quinoaContext, IActivityClientHandler activityClientHandler) {
        if (!mIsStarted) {
            mIsStarted = true;
            TRACER.trace("start");
            ActivityIntentService.start(quinoaContext, mDetectionInterval, this, activityClientHandler);
        }
    }

    @Override
    public void stop(QuinoaContext quinoaContext) {
        // Asks the factory for a handler again rather than reusing the one used at start.
        stop(quinoaContext, new SenseGoogleApiFactory().getActivityClientHandler(quinoaContext));
    }

    protected void stop(QuinoaContext quinoaContext, IActivityClientHandler activityClientHandler) {
        if (mIsStarted) {
            mIsStarted = false;
            TRACER.trace("stop");
            ActivityIntentService.stop(quinoaContext, this, activityClientHandler);
        }
    }

    @Override
    public String toString() {
        return "ActivityEventProducer{" +
                "mAppContext=" + mAppContext +
                ", mEventCallbacks=" + mEventCallbacks +
                ", mDetectionInterval=" + mDetectionInterval +
                ", mIsStarted=" + mIsStarted +
                '}';
    }
}
