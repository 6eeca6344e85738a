package com.talvato.android.quinoa.lib.components;

/**
 * An invalid configuration has been passed to a segment
 */
public class InvalidConfigurationException extends RuntimeException {

    /**
     * Unchecked, so throwing methods need not declare it.
     */
    public InvalidConfigurationException(String message) {
        super(message);
    }
}
