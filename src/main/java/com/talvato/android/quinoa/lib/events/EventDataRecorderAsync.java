package com.talvato.android.quinoa.lib.events;

import com.talvato.android.quinoa.lib.IEventItemSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Hands events and flushes to another recorder on one background thread, in the order they came.
 */
public class EventDataRecorderAsync implements IEventDataRecorder {

    private final IEventDataRecorder mRecorder;
    /**
     * A single thread keeps events and flushes in call order, so a flush completes only the events
     * handed over before it.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "EventDataRecorderAsync");
            // A daemon thread does not keep the JVM running on its own.
            thread.setDaemon(true);
            return thread;
        }
    });

    public EventDataRecorderAsync(IEventDataRecorder recorder) {
        mRecorder = recorder;
    }

    @Override
    public void flush() {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mRecorder.flush();
            }
        });
    }

    @Override
    public void onEventOccured(final IEventItemSource source, final IEventItem eventItem) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mRecorder.onEventOccured(source, eventItem);
            }
        });
    }
}
