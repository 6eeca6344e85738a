package com.talvato.android.quinoa.lib.errors;

import com.talvato.android.quinoa.lib.Tracer;

/**
 * Handles uncaught exceptions within the application.
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {
    /**
     * The handler tag to use when logging.
     */
    public static final String TAG = "ExceptionHandler";

    /**
     * The tracer used to record fatal errors.
     */
    private final Tracer mTracer;

    /**
     * Default constructor.
     *
     * @param tracer The tracer that this handler will utilise.
     */
    public ExceptionHandler(Tracer tracer) {
        super();
        mTracer = tracer;
    }

    /**
     * The termination steps are separate and overridable, so they can be replaced without changing
     * uncaughtException.
     */
    protected void exit() {
        System.exit(1);
    }

    protected void killProcess() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            // The Throwable is wrapped because it may be an Error, not an Exception. The original
            // becomes the cause.
            Exception exception = new Exception(ex);
            // The error is traced before the process is killed, since code after killProcess may
            // never run.
            mTracer.traceFatal(exception);
            killProcess();
            exit();
        } catch (Exception e) {
            mTracer.traceFatal(e);
        }
    }
}
