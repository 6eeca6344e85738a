/*
 * Per-class logging and error reporting for the library. Warnings and stack traces reach logcat
 * only while the shared static switch sEnabled is on, which Sense360Testing.verifyDataCollection
 * turns on; traceProductionDebugLog logs regardless. traceError and traceFatal also record the
 * exception through ErrorManager, independent of that switch. They then append it to the visit
 * event file, but only when an application context exists and the configured error level accepts
 * the type.
 */
package com.talvato.android.quinoa.lib;

import android.content.Context;
import android.util.Log;

import com.talvato.android.quinoa.lib.configuration.ConfigFileReader;
import com.talvato.android.quinoa.lib.errors.ErrorEvent;
import com.talvato.android.quinoa.lib.errors.ErrorEventItem;
import com.talvato.android.quinoa.lib.errors.ErrorManager;
import com.talvato.android.quinoa.lib.errors.ErrorSettings;
import com.talvato.android.quinoa.lib.errors.ErrorType;
import com.talvato.android.quinoa.lib.visit.VisitDetector;
import com.talvato.android.quinoa.lib.visit.VisitDetectorBuilder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Date;

public class Tracer {
    /**
     * Static and package-visible, so one setEnabled call affects every Tracer instance in the
     * process.
     */
    static boolean sEnabled = false;
    private final String mSourceClass;

    public Tracer(String sourceClass) {
        mSourceClass = sourceClass;
    }

    /**
     * Captures printStackTrace output in memory so the whole trace, including causes, goes into a
     * single log call.
     */
    private String getExceptionString(Exception e) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream printStream = new PrintStream(baos);
        e.printStackTrace(printStream);
        printStream.flush();
        return baos.toString();
    }

    private void logErrorToEventFile(QuinoaContext quinoaContext, ErrorEvent errorEvent) {
        VisitDetector visitDetector = VisitDetectorBuilder.build(quinoaContext);
        visitDetector.logEvent(new ErrorEventItem(new Date(), errorEvent), false);
    }

    private void reportError(Exception e, ErrorType type) {
        if (sEnabled) {
            String stackTrace = getExceptionString(e);
            Log.e(mSourceClass, stackTrace);
        }

        // With no application context the error goes no further than the optional logcat output.
        Context context = Sense360Internal.getApplicationContext();
        if (context != null) {
            QuinoaContext quinoaContext = new QuinoaContext(context);
            ErrorSettings errorSettings = new ErrorSettings(new ConfigFileReader());
            // The configured level filters by type, so ERROR and FATAL reports can be accepted or
            // dropped independently.
            if (errorSettings.getLevel(quinoaContext).isValid(type)) {
                ErrorManager errorManager = new ErrorManager(quinoaContext);
                ErrorEvent errorEvent = errorManager.recordError(e, type);
                // The event returned by recordError is also written as an ErrorEventItem stamped
                // with the current time.
                logErrorToEventFile(quinoaContext, errorEvent);
            }
        }
    }

    public static void setEnabled(boolean enabled) {
        sEnabled = enabled;
    }

    public void trace(String message) {
    }

    public void traceError(Exception exception) {
        reportError(exception, ErrorType.ERROR);
    }

    public void traceFatal(Exception exception) {
        reportError(exception, ErrorType.FATAL);
    }

    public void traceProductionDebugLog(String message) {
        Log.i(mSourceClass, message);
    }

    public void traceWarning(String message) {
        if (sEnabled) {
            Log.w(mSourceClass, message);
        }
    }

    public void traceWarning(String message, Exception exception) {
        if (sEnabled) {
            String stackTrace = getExceptionString(exception);
            Log.w(mSourceClass, message + "\n\nException:\n" + stackTrace);
        }
    }
}
