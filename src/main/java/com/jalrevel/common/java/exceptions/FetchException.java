package com.jalrevel.common.java.exceptions;

/**
 * A fetch that failed and may be tried again.
 */
public class FetchException extends RuntimeException {
    /**
     * Unchecked, so it can pass through callbacks that declare no exceptions.
     */
    public FetchException(String message) {
        super(message);
    }
}
