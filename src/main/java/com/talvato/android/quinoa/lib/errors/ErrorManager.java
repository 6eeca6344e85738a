package com.talvato.android.quinoa.lib.errors;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.talvato.android.quinoa.lib.GlobalGson;
import com.talvato.android.quinoa.lib.QuinoaContext;
import com.talvato.android.quinoa.lib.errors.upload.fields.BacktraceLineField;

import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

/**
 * Manages the unuploaded errors to ensure they are recorded and then uploaded.
 */
public class ErrorManager {

    /**
     * Error storage.
     */
    static final String ERROR_STORE = "sense360_errors";

    /**
     * Error key to store the list of errors
     */
    static final String ERROR_KEY = "errors";

    /**
     * The anonymous subclass keeps the generic type ArrayDeque<ErrorEvent> at runtime, so the
     * stored JSON reads back as a deque in insertion order.
     */
    private final static Type errorEventType = new TypeToken<ArrayDeque<ErrorEvent>>() {
    }.getType();

    /**
     * The maximum number of errors to store.
     */
    static final int MAX_ERRORS = 5;

    private final SharedPreferences mReader;
    private final String mAppId;
    private final String mAppVersion;


    /**
     * The lock is static, so every ErrorManager in the process serializes its read-modify-write of
     * the shared preference entry.
     */
    private static final Object LOCK = new Object();

    public ErrorManager(QuinoaContext context) {
        mReader = context.getSharedPreferences(ERROR_STORE);
        mAppId = context.getAppId();
        mAppVersion = context.getAppVersion();
    }

    /**
     * Convert the stack trace to a subset of the Backtrace elements.
     *
     * @param stackTrace The stack trace from the exception.
     * @return The backtrace list.
     */
    private BacktraceLineField[] convertBacktrace(StackTraceElement[] stackTrace) {
        // The trace starts one frame before the first com.talvato frame, to show how the call
        // reached the SDK. If the first SDK frame is at index 3, frames 2 to 6 are kept.
        int inClass = findFirstSense360Index(stackTrace);
        int currentItem = inClass > 0 ? inClass - 1 : inClass; // include one before to show what happened to end up in our code
        int traceLimit = 0;

        final List<BacktraceLineField> backtrace = new ArrayList<>(10);
        // The frame cap reuses MAX_ERRORS, so at most 5 frames are kept. An empty stack trace
        // gives an empty array.
        while (currentItem < stackTrace.length && traceLimit < MAX_ERRORS) {
            StackTraceElement element = stackTrace[currentItem];
            // Line numbers are stored as text, and a negative value, such as -2 for a native
            // method, passes through as is.
            backtrace.add(new BacktraceLineField(element.getFileName(), Integer.toString(element.getLineNumber()), element.getMethodName()));

            currentItem++;
            traceLimit++;
        }

        return backtrace.toArray(new BacktraceLineField[backtrace.size()]);
    }

    /**
     * Find the first com.talvato item in the stack trace so we limit the output here.
     *
     * @param stackTrace The stack trace from the exception.
     * @return the index into the stacktrace of com.talvato, 0 if it was not found.
     */
    private int findFirstSense360Index(StackTraceElement[] stackTrace) {
        for (int i = 0; i < stackTrace.length; i++) {
            if (stackTrace[i].getClassName().startsWith("com.talvato")) {
                return i;
            }
        }
        // Returning 0 means either the first frame matched or nothing matched. In both cases the
        // trace starts at the first frame.
        return 0;
    }

    /**
     * Get the currently stored errors.
     */
    private Queue<ErrorEvent> getExistingErrors() {
        String errorsJson = mReader.getString(ERROR_KEY, "");
        Queue<ErrorEvent> errorEvents;
        // A missing or empty entry yields a new empty deque.
        if (!TextUtils.isEmpty(errorsJson)) {
            errorEvents = GlobalGson.INSTANCE.fromJson(errorsJson, errorEventType);
        } else {
            errorEvents = new ArrayDeque<>(MAX_ERRORS);
        }
        return errorEvents;
    }

    /**
     * Store the error events.
     */
    private void storeErrors(Queue<ErrorEvent> errorEvents) {
        SharedPreferences.Editor editor = mReader.edit();
        final String json = GlobalGson.INSTANCE.toJson(errorEvents);
        editor.putString(ERROR_KEY, json);
        // commit writes synchronously, so the next read under the lock sees this write.
        editor.commit();
    }

    /**
     * Convert the exception to an error event to be recorded.
     *
     * @param exception  The exception to convert.
     * @param errorType The error type to be recorded.
     * @param sdkVersion The sdk version currently being used.
     * @param appVersion The current application version.
     * @param appId The current application identifier.
     *
     * @return The error event.
     */
    private ErrorEvent convertToErrorEvent(Exception exception, ErrorType errorType, String sdkVersion, String appVersion, String appId) {
        BacktraceLineField[] backtrace = convertBacktrace(exception.getStackTrace());
        // Only the simple class name is kept, without the package.
        String errorClass = exception.getClass().getSimpleName();
        // A null exception message is concatenated as text, giving for example "[FATAL] null".
        String errorMessage = errorType.getPrefix() + exception.getMessage();
        return new ErrorEvent(backtrace, errorClass, errorMessage, errorType.getTag(), sdkVersion, appVersion, appId);
    }

    /**
     * Get the stored errors
     *
     * @return An array of stored errors suitable for upload
     */
    public ErrorEvent[] getErrorsAndClear() {
        synchronized (LOCK) {
            Queue<ErrorEvent> errorEvents = getExistingErrors();
            // The stored entry is removed before returning, so each event is handed out only once.
            mReader.edit().remove(ERROR_KEY).commit();
            return errorEvents.toArray(new ErrorEvent[errorEvents.size()]);
        }
    }

    /**
     * Record an exception as a server event.
     *
     * @param exception The exception to record.
     * @return The recorded error event.
     */
    public ErrorEvent recordError(Exception exception, ErrorType errorType) {
        synchronized (LOCK) {
            Queue<ErrorEvent> errorEvents = getExistingErrors();

            ErrorEvent newEvent = convertToErrorEvent(exception, errorType, "2.8.0", mAppVersion, mAppId);
            errorEvents.add(newEvent);

            // Only one event is added per call, so removing the head once keeps at most MAX_ERRORS
            // events and drops the oldest.
            if (errorEvents.size() > MAX_ERRORS) {
                errorEvents.remove();
            }

            storeErrors(errorEvents);
            return newEvent;
        }
    }
}
