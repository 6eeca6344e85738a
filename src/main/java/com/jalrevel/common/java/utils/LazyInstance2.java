/*
 * Holds one value that is created on the first request and then shared across threads.
 */
package com.jalrevel.common.java.utils;

import java.io.Serializable;

public class LazyInstance2<E> implements Serializable {
    private static final long serialVersionUID = -3163912916983570966L;
    private static final boolean DBG = false;
    private final Factory<E> factory;

    private volatile E instance = null;

    public LazyInstance2(Factory<E> factory) {
        this.factory = factory;
    }

    public LazyInstance2() {
        this.factory = null;
    }

    /**
     * Double-checked locking on the volatile field creates the value at most once; a later call
     * with a different factory still gets the first value. A null factory goes to
     * Assertions.failAssertionMessage and, if that returns, yields null.
     */
    public <T extends Factory<E>> E getOrCreate(T instantiate) {
        if (instantiate == null) {
            Assertions.failAssertionMessage("instantiate function is null");
            return null;
        } else if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = instantiate.newInstance();
                }
            }
        }
        return instance;
    }

    /**
     * Uses the constructor's factory; the no-argument constructor leaves it null, so that holder
     * is filled only through getOrCreate.
     */
    public E getInstance() {
        return getOrCreate(factory);
    }

    public boolean isEmpty() {
        synchronized (this) {
            return instance == null;
        }
    }
}
