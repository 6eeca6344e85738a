/*
 * Unchecked exception whose message gets an "SQRE: " prefix. Each constructor logs it through
 * BackendLog when Config.isRpcEnabled() is true; the no-argument form logs an empty message.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.compat.SqException;

public class AlreadyInitializedException extends RuntimeException {
    private static final long serialVersionUID = -8886422003215643128L;
    private static final String TAG = AlreadyInitializedException.class.getSimpleName();

    public AlreadyInitializedException() {
        super();
        logException("", null);
    }

    public AlreadyInitializedException(final String msg) {
        super("SQRE: " + msg);
        logException(msg, null);
    }

    public AlreadyInitializedException(final String msg, final Throwable tr) {
        super("SQRE: " + msg, tr);
        logException(msg, tr);
    }

    private static void logException(final String msg, final Throwable tr) {
        if (!Config.isRpcEnabled()) {
            return;
        }
        try {
            BackendLog.logError(TAG, "--- Exception: " + msg, false);
            // The SqException is thrown here only to be caught below, and any failure while
            // logging is swallowed as well, so no Exception from this step escapes the
            // constructor.
            throw new SqException(msg, tr, false);
        } catch (Exception ex) {
            //NOP
        }
    }
}
