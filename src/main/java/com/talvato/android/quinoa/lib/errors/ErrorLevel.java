/*
 * Sets which error types pass a configured threshold: FATAL accepts only FATAL errors, while ERROR
 * accepts both FATAL and ERROR.
 */
package com.talvato.android.quinoa.lib.errors;

/**
 * Error levels that determine error thresholds
 */
public enum ErrorLevel {
    FATAL(ErrorType.FATAL), ERROR(ErrorType.FATAL, ErrorType.ERROR);

    private ErrorType[] mErrorTypes;

    ErrorLevel(ErrorType ... errorTypes) {
        mErrorTypes = errorTypes;
    }

    /**
     * Matches names case-insensitively, so "error" gives ERROR. A null or unknown name falls back
     * to FATAL.
     */
    public static ErrorLevel getByName(String name) {
        for (ErrorLevel level : values()) {
            if (level.name().equalsIgnoreCase(name)) {
                return level;
            }
        }
        return FATAL;
    }

    /**
     * Scans this level's accepted types, so ERROR.isValid(FATAL) is true and FATAL.isValid(ERROR)
     * is false.
     */
    public final boolean isValid(ErrorType errorType) {
        boolean exists = false;
        for (ErrorType level : mErrorTypes) {
            if (level == errorType) {
                exists = true;
                break;
            }
        }
        return exists;
    }
}
