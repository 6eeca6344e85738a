package com.talvato.android.quinoa.lib.events;

import com.talvato.android.quinoa.lib.components.ISensorEventCallback;

/**
 * Stores the event items it is called with. flush completes what was recorded so far, so that it
 * can be uploaded.
 */
public interface IEventDataRecorder extends ISensorEventCallback {

    /**
     * May return before the work is done, as in EventDataRecorderAsync, which only queues it.
     */
    void flush();
}
