package com.talvato.android.quinoa.lib.errors;

import com.talvato.android.quinoa.lib.Tracer;

import java.io.IOException;

/**
 * Reports a failed HTTP call: network failures (IOException) are expected on a phone and only
 * traced as warnings, anything else is recorded as an error.
 */
public class HttpExceptionHandler {

    public void handle(Tracer tracer, Exception exception) {
        // Subclasses of IOException count here too, such as socket timeouts and unknown hosts.
        if (exception instanceof IOException) {
            tracer.traceWarning("HTTP request failed", exception);
        } else {
            tracer.traceError(exception);
        }
    }
}
