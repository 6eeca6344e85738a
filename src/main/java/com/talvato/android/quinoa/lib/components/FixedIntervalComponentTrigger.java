package com.talvato.android.quinoa.lib.components;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.TimeConstants;
import com.talvato.android.quinoa.lib.Tracer;

/**
 * An ISensorEventProducer for components (ISensorComponentTrigger) that implement their own
 * delivery of event items. It calls underlyingComponent.trigger(QuinoaContext) at a fixed polling interval;
 * callbacks are registered directly on the underlying component.
 */
public class FixedIntervalComponentTrigger implements ISensorEventProducer {

    private final AppContext mAppContext;
    private static final Tracer TRACER = new Tracer("FixedIntervalComponentTrigger");

    private final long mPollingInterval;
    private final ISensorComponentTrigger mSensorComponent;
    private boolean mIsStarted = false;
    protected static final int TRIGGER_COMPONENT_MSG = 1;
    private final PrivateHandler mPrivateHandler;
    final QuinoaContext mQuinoaContext;
    /**
     * The first trigger runs one second after start. Later ones use mPollingInterval.
     */
    private static long INITIAL_DELAY = TimeConstants.SECOND.numMs(1);

    public FixedIntervalComponentTrigger(AppContext appContext,
                                         QuinoaContext quinoaContext, ISensorComponentTrigger sensorComponent,
                                         long pollingIntervalInMilliseconds) {
        mAppContext = appContext;
        mSensorComponent = sensorComponent;
        mPollingInterval = pollingIntervalInMilliseconds;
        mQuinoaContext = quinoaContext;

        // Create a separate handler thread in which the polling intervals will be posted on.
        HandlerThread handlerThread = new HandlerThread("FixedIntervalComponentTrigger-" + sensorComponent.getName());
        // The thread runs from construction, even if start is never called. Only stop quits it.
        handlerThread.start();
        mPrivateHandler = new PrivateHandler(this, handlerThread);
    }

    /**
     * This class keeps no callback list of its own. Delivery is done by the underlying component.
     */
    @Override
    public void addCallback(final ISensorEventCallback callback) {
        // All callbacks will be added to the underlying component - we just want to make sure it's being triggered
        mSensorComponent.addCallback(callback);
    }

    @Override
    public AppContext getAppContext() {
        return mAppContext;
    }

    @Override
    public String getName() {
        return mSensorComponent.getName();
    }

    public long getPollingInterval() {
        return mPollingInterval;
    }

    /**
     * Returns the wrapped trigger component itself, not this wrapper.
     */
    public ISensorEventProducer getSensorEventProducer() {
        return mSensorComponent;
    }

    @Override
    public SensorComponentStatus getStatus() {
        return mSensorComponent.getStatus();
    }

    @Override
    public SensorComponentType getType() {
        return mSensorComponent.getType();
    }

    @Override
    public void removeCallback(final ISensorEventCallback callback) {
        // All callbacks have been added to the underlying component - make sure they get removed from there
        mSensorComponent.removeCallback(callback);
    }

    /**
     * Unlike the querier, this has no started check. The callers, start and triggerInnerComponent,
     * guard it.
     */
    protected void sendTriggerMessageDelayed(final long delayInMilliseconds) {
        // Send a delayed event trigger
        mPrivateHandler.sendEmptyMessageDelayed(TRIGGER_COMPONENT_MSG, delayInMilliseconds);
    }

    @Override
    public void start(final QuinoaContext quinoaContext) {
        if (!mIsStarted) {
            mIsStarted = true;
            mSensorComponent.start(quinoaContext);
            // Sets mIsStarted before queuing, so the first message sees the started state.
            sendTriggerMessageDelayed(INITIAL_DELAY);
        }
    }

    @Override
    public void stop(final QuinoaContext quinoaContext) {
        if (mIsStarted) {
            mIsStarted = false;
            mSensorComponent.stop(quinoaContext);
            // Drops queued triggers. The looper is quit below, so this instance does not trigger
            // again after stop.
            mPrivateHandler.removeMessages(TRIGGER_COMPONENT_MSG);

            // We are done with the handler thread. Quit it.
            mPrivateHandler.getLooper().quit();
        }
    }

    @Override
    public String toString() {
        return "FixedIntervalComponentTrigger{" +
                ", mSensorComponent=" + mSensorComponent +
                ", mPollingInterval=" + mPollingInterval +
                ", mIsStarted=" + mIsStarted +
                '}';
    }

    protected void triggerInnerComponent(final QuinoaContext quinoaContext) {
        try {
            // A message already being handled when stop runs is dropped here.
            if (mIsStarted) {
                mSensorComponent.trigger(quinoaContext);
                // Requeued only after trigger returns, so the spacing is the interval plus the
                // trigger time. An exception skips this; the catch below requeues instead.
                sendTriggerMessageDelayed(mPollingInterval);
            }
        } catch (Exception e) {
            TRACER.traceError(e);
            if (mIsStarted) {
                sendTriggerMessageDelayed(mPollingInterval);
            }
        }
    }

    static class PrivateHandler extends Handler {

        private final FixedIntervalComponentTrigger trigger;

        PrivateHandler(FixedIntervalComponentTrigger fixedIntervalEventProducer, HandlerThread thread) {
            super(thread.getLooper());
            trigger = fixedIntervalEventProducer;
        }

        @Override
        public void handleMessage(Message msg) {
            // Uses the context captured in the constructor, not the one passed to start.
            trigger.triggerInnerComponent(trigger.mQuinoaContext);
        }
    }

}
