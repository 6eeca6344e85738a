package com.jalrevel.common.java.utils;

/**
 * Receives a yes/no outcome.
 */
public interface BooleanCallback {
    /**
     * A single abstract method, so a lambda can implement it.
     */
    void accept(boolean value);
}
