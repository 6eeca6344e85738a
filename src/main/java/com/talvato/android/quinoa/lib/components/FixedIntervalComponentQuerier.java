/*
 * Polls an ISensorComponentQueryable on its own HandlerThread and hands each result to the
 * registered callbacks. The constructor starts the thread. start() starts the component and queues
 * the first poll after INITIAL_DELAY. Each handled message calls queryInnerComponent, which
 * queries, notifies callbacks in registration order and queues the next poll after
 * mPollingInterval. mIsStarted both stops requeuing and makes a late message do nothing. stop()
 * stops the component, drops any queued poll and quits the thread's looper.
 */
package com.talvato.android.quinoa.lib.components;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.TimeConstants;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.events.IEventItem;

import java.util.ArrayList;
import java.util.List;

/**
 * ISensorEventProducer that queries the underlying component at a fixed time interval and passes
 * the resulting event item to all registered callbacks
 */
public class FixedIntervalComponentQuerier implements ISensorEventProducer {

    private final AppContext mAppContext;

    private static final Tracer TRACER = new Tracer("FixedIntervalEventProducer");

    private final long mPollingInterval;
    private final ISensorComponentQueryable mSensorComponent;
    private final List<ISensorEventCallback> mCallbacks;
    private boolean mIsStarted = false;
    /**
     * The only message type on this handler; the first poll, each requeue and the removal in
     * stop() all use it.
     */
    private static final int MESSAGE_WHAT = 1;
    private final PrivateHandler mPrivateHandler;
    /**
     * Package-private so PrivateHandler can pass it to each query; the context given to start() is
     * not the one used for polling.
     */
    final QuinoaContext mQuinoaContext;
    private static long INITIAL_DELAY = TimeConstants.SECOND.numMs(1);

    public FixedIntervalComponentQuerier(AppContext appContext, QuinoaContext quinoaContext,
                                         ISensorComponentQueryable sensorComponent,
                                         long pollingIntervalInMilliseconds) {
        mAppContext = appContext;
        mSensorComponent = sensorComponent;
        mPollingInterval = pollingIntervalInMilliseconds;
        mCallbacks = new ArrayList<>();
        mQuinoaContext = quinoaContext;

        // Create a separate handler thread in which the polling intervals will be posted on.
        HandlerThread handlerThread = new HandlerThread("FixedIntervalComponentQuerier-" + sensorComponent.getName());
        // Started before the handler is built because the handler binds to this thread's looper.
        handlerThread.start();
        mPrivateHandler = new PrivateHandler(this, handlerThread);
    }

    @Override
    public void addCallback(final ISensorEventCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public AppContext getAppContext() {
        return mAppContext;
    }

    @Override
    public String getName() {
        return mSensorComponent.getName();
    }

    @Override
    public SensorComponentStatus getStatus() {
        return mSensorComponent.getStatus();
    }

    @Override
    public SensorComponentType getType() {
        return mSensorComponent.getType();
    }

    protected void queryInnerComponent(final QuinoaContext quinoaContext) {
        try {
            // A poll message can still be handled after stop() has set the flag false; in that
            // case nothing is queried or requeued.
            if (mIsStarted) {
                final IEventItem eventItem = mSensorComponent.query(quinoaContext);

                // Notify all callbacks for this event producer
                for (ISensorEventCallback callback:mCallbacks) {
                    callback.onEventOccured(mSensorComponent, eventItem);
                }
                // The next poll is queued only after every callback returns, so the spacing is the
                // interval plus the query and callback time. An exception skips this line and the
                // catch below queues the next poll instead.
                sendEventMessageDelayed();
            }
        } catch (Exception e) {
            TRACER.traceError(e);
            // Keeps polling after a failed query or callback; sendEventMessageDelayed does nothing
            // if the querier has already stopped.
            sendEventMessageDelayed();
        }
    }

    @Override
    public void removeCallback(final ISensorEventCallback callback) {
        mCallbacks.remove(callback);
    }

    protected void sendEventMessageDelayed() {
        // Send a delayed event
        if (mIsStarted) {
            // Example: with a 5000 ms interval and a query plus callbacks taking 200 ms, polls
            // start about 5200 ms apart.
            mPrivateHandler.sendEmptyMessageDelayed(MESSAGE_WHAT, mPollingInterval);
        }
    }

    @Override
    public void start(final QuinoaContext quinoaContext) {
        // A second start is a no-op, so the component is started and the first poll is queued only
        // once.
        if (!mIsStarted) {
            mIsStarted = true;
            mSensorComponent.start(quinoaContext);
            mPrivateHandler.sendEmptyMessageDelayed(MESSAGE_WHAT, INITIAL_DELAY);
        }
    }

    @Override
    public void stop(final QuinoaContext quinoaContext) {
        if (mIsStarted) {
            mIsStarted = false;
            mSensorComponent.stop(quinoaContext);
            // Removes a poll that is still waiting so it does not run after the component has
            // stopped.
            mPrivateHandler.removeMessages(MESSAGE_WHAT);

            // We are done with the handler thread. Quit it.
            mPrivateHandler.getLooper().quit();
        }
    }

    @Override
    public String toString() {
        return "FixedIntervalComponentQuerier{" +
                "mPollingInterval=" + mPollingInterval +
                ", mIsStarted=" + mIsStarted +
                ", mSensorComponent=" + mSensorComponent +
                '}';
    }

    static class PrivateHandler extends Handler {
        private final FixedIntervalComponentQuerier querier;

        PrivateHandler(FixedIntervalComponentQuerier fixedIntervalEventProducer, HandlerThread thread) {
            super(thread.getLooper());
            querier = fixedIntervalEventProducer;
        }

        @Override
        public void handleMessage(Message msg) {
            // The message content is ignored; every message means one poll.
            querier.queryInnerComponent(querier.mQuinoaContext);
        }
    }
}
