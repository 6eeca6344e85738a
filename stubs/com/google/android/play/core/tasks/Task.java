// Stand-in for com.google.android.play.core.tasks.Task of Play Core, which is not served here: the
// stand-in's tasks are complete when made, and listeners run on the main thread.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<ResultT> {
    private final ResultT result;
    private final Exception exception;

    private Task(final ResultT result, final Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(final T result) {
        return new Task<T>(result, null);
    }

    public static <T> Task<T> forException(final Exception exception) {
        return new Task<T>(null, exception);
    }

    public boolean isComplete() {
        return true;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** Throws the failure, wrapped, when the task did not succeed. */
    public ResultT getResult() {
        if (exception != null) {
            // Throws a plain RuntimeException here, while Play Core wraps the failure in
            // RuntimeExecutionException, a subclass.
            throw new RuntimeException(exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<ResultT> addOnCompleteListener(final OnCompleteListener<ResultT> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Task.this);
            }
        });
        return this;
    }
}
