/*
 * Exception whose constructors all log the failure while the exception is being built, so just
 * creating one has side effects even if it is never thrown. Every constructor ends in
 * logException, either directly or through another constructor. Single-argument constructors pass
 * logCallStack as true. Nothing is logged unless RPC is enabled in Config.
 */
package com.jalrevel.common.java.utils.compat;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.fileutils.ConsoleLogger;

import java.lang.reflect.InvocationTargetException;

public class SqException extends Exception {
    private static final long serialVersionUID = -1196855500990704642L;
    private static final String TAG = SqException.class.getSimpleName();

    /**
     * Logs an empty detail message, with the call stack.
     */
    public SqException() {
        super();
        logException("", null, true);
    }

    public SqException(final String detailMessage) {
        this(detailMessage, true);
    }

    public SqException(final String detailMessage, final Throwable throwable) {
        this(detailMessage, throwable, true);
    }
    /**
     * What gets logged is the stack trace text of throwable, not detailMessage, which only reaches
     * super.
     */
    public SqException(final String detailMessage, final Throwable throwable, final boolean logCallStack) {
        super(detailMessage, throwable);
        logException(CallerInfo.stackTraceOf(throwable), throwable, logCallStack);
    }

    public SqException(final String detailMessage, final boolean logCallStack) {
        super(detailMessage);
        logException(detailMessage, null, logCallStack);
    }

    public SqException(final Throwable throwable) {
        this(throwable, true);
    }

    public SqException(final Throwable throwable, final boolean logCallStack) {
        super(throwable);
        logException(CallerInfo.stackTraceOf(throwable), throwable, logCallStack);
    }

    /**
     * Logs the throwable and, for InvocationTargetException, its cause, because the real failure
     * is wrapped there. It then logs the detail text and the current stack trace. With
     * logCallStack set, it also runs CallerInfo.logAndCheck, and on Android caches the text plus
     * stack trace through ConsoleLogger.
     */
    private void logException(final String detailMessage,
                              final Throwable throwable,
                              final boolean logCallStack) {

        if (!Config.isRpcEnabled()) {
            return;
        }
        if (throwable != null) {
            BackendLog.error(TAG, "(Exception: " + throwable + ")");
            if (throwable instanceof InvocationTargetException) {
                BackendLog.error(TAG, "Cause:" + throwable.getCause());
            }
        }
        BackendLog.error(TAG, detailMessage);
        BackendLog.error(TAG, CallerInfo.currentStackTrace());

        if (logCallStack) {
            CallerInfo.logAndCheck(TAG, "");
        }

        if (Config.IS_ANDROID && logCallStack) {
            try {
                String logStr = detailMessage + "\n"  + CallerInfo.currentStackTrace();
                ConsoleLogger.saveLogToCache(System.currentTimeMillis(), logStr, false);
            } catch (Exception e) {
                BackendLog.error(TAG, "Exception in SqsException:" + e);
            }
        }
    }
}
