/*
 * Mutable single-value box whose flag separates a stored null from a value that was never set;
 * only the no-arg constructor leaves it unset.
 */
package com.jalrevel.common.java.utils;

public class Holder<T> {
    private T mValue;
    private boolean hasValueFlag = false;
    public Holder() {
    }
    public Holder(T value) {
        mValue = value;
        hasValueFlag = true;
    }
    public T get() {
        return mValue;
    }
    public void set(final T value) {
        mValue = value;
        hasValueFlag = true;
    }
    public boolean hasValue() {
        return hasValueFlag;
    }
}
