package com.jalrevel.common.java.exceptions;

/**
 * A failure of an outside service that a caller may retry.
 */
public class SqServiceException extends Exception {
    /**
     * Checked, so every caller must handle or declare the retryable failure.
     */
    public SqServiceException(String message) {
        super(message);
    }
}
