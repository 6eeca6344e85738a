package com.jalrevel.common.java.utils;

/**
 * A value that a callee may change for its caller.
 */
public class MutableValue<T> extends ValueHolder<T> {

    /**
     * Adds nothing to ValueHolder; the type marks that the callee may change it.
     */
    public MutableValue(T value) {
        super(value);
    }
}
