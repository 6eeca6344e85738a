/*
 * Holds one lazily created instance per factory, built from an argument by the subclass's
 * newInstance. getOrCreate and reset synchronize on the same private lock, so a reset cannot
 * interleave with creation, and after a reset the next getOrCreate builds a new instance.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

import java.io.Serializable;

public abstract class InstanceFactory<E, T> implements Serializable {
    private static final long serialVersionUID = 1638729188615372934L;

    private final Object[] lock = new Object[0];
    private volatile E instance = null;

    public E requireInstance() {
        // With RPC enabled a missing instance throws; otherwise null may be returned.
        if (instance == null && Config.isRpcEnabled()) {
            throw new AlreadyInitializedException("Object is not instantiated!");
        }
        return instance;
    }

    public boolean isInstantiated() {
        return instance != null;
    }

    /**
     * Free the resource.
     *
     * @return true when resetted.
     */
    public boolean reset() {
        synchronized (lock) {
            if (instance == null) {
                return false;
            }
            instance = null;
            return true;
        }
    }

    public void onAttach(T t) {
    }

    public void onDetach(T t) {
    }

    /**
     * @param t Objects attached to factory.
     */
    public E getOrCreate(T t) {
        // Double-checked: the volatile read skips the lock once set, only the first caller's
        // argument is used, and a null from newInstance lets the next call retry.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = newInstance(t);
                }
            }
        }
        return instance;
    }

    /**
     * This is called when getOrCreate() finds no instance yet.
     *
     * @return Newly created object.
     */
    protected abstract E newInstance(T t);
}
