package com.jalrevel.common.java.utils;

/**
 * Reports an unexpected error to the backend log.
 */
public class ErrorReporter {
    private static final String TAG = ErrorReporter.class.getSimpleName();

    public static void report(String message) {
        // Logged with the call stack, so the report shows where it came from.
        BackendLog.logError(TAG, message, true);
    }
}
