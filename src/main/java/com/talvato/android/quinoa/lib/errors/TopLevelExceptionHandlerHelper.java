package com.talvato.android.quinoa.lib.errors;

import com.talvato.android.quinoa.lib.Tracer;

/**
 * Helper class to standardise the default exception handler to avoid some errors not being logged.
 */
public class TopLevelExceptionHandlerHelper {

    /**
     * A single static handler lets the identity check below detect an earlier registration.
     */
    private static final Tracer TRACER = new Tracer(ExceptionHandler.TAG);

    // Dependencies
    private static final ExceptionHandler EXCEPTION_HANDLER = new ExceptionHandler(TRACER);

    /**
     * Create the top level exception handler.
     */
    public static void createTopLevelExceptionHandler() {
        // Repeat calls do nothing once this handler is set. Otherwise it replaces the current
        // default handler, which is not kept or chained.
        if (shouldRegisterHandler() && Thread.getDefaultUncaughtExceptionHandler() != EXCEPTION_HANDLER) {
            TRACER.trace("Registering top level exception handler");
            Thread.setDefaultUncaughtExceptionHandler(EXCEPTION_HANDLER);
        }
    }

    /**
     * Check if the exception handler should be registered
     *
     * @return True if it should, false otherwise.
     */
    private static boolean shouldRegisterHandler() {
        "release".equals("debug");
        return true;
    }
}
