/*
 * Stand-in for com.google.android.gms.common.api.PendingResult (Google Play services), which
 * can't run here. The result is worked out on a background thread and handed to the callback.
 * The stand-in APIs answer from local device state at once, so the timeout is never reached.
 */
package com.google.android.gms.common.api;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class PendingResult<R extends Result> {
    private final Callable<R> mProducer;

    public PendingResult(Callable<R> producer) {
        mProducer = producer;
    }

    public void setResultCallback(final ResultCallback<R> callback, long time, TimeUnit unit) {
        // Play services would call back on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    callback.onResult(mProducer.call());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }, "PendingResult").start();
    }
}
