package com.jalrevel.common.java.utils;

/**
 * A Holder that dialogs and permission prompts fill in; as a BooleanCallback it stores the
 * reported flag.
 */
public class ValueHolder<T> extends Holder<T> implements BooleanCallback {

    public ValueHolder() {
    }

    public ValueHolder(T value) {
        super(value);
    }

    public T getValue() {
        return get();
    }

    /**
     * Stores a Boolean whatever T is; with another T, getValue fails at the caller with
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void accept(boolean value) {
        set((T) Boolean.valueOf(value));
    }
}
