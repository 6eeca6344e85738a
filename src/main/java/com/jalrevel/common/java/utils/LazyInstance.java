/*
 * Creates its instance on the first getInstance call, using double-checked locking on this object
 * and a volatile field; onInit and terminate are empty hooks that nothing here calls.
 */
package com.jalrevel.common.java.utils;

import java.io.Serializable;

public abstract class LazyInstance<E> implements Serializable {
    private static final long serialVersionUID = -6055727773143919351L;

    private volatile E instance = null;

    public E getInstance() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = newInstance();
                }
            }
        }
        return instance;
    }

    protected abstract E newInstance();

    public void onInit() {
    }

    public void terminate() {
    }
}
