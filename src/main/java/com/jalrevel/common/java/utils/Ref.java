package com.jalrevel.common.java.utils;

/**
 * A reference that is filled in later, e.g. with a view once its dialog is built.
 */
public class Ref<T> extends ValueHolder<T> {

    public Ref() {
    }

    /**
     * Starts holding value; the no-argument form leaves it to be set later.
     */
    public Ref(T value) {
        super(value);
    }
}
