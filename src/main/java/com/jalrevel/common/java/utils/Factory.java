/*
 * Creates new instances on demand; LazyInstance2 calls it once to build its value.
 */
package com.jalrevel.common.java.utils;

public interface Factory<E> {
    public E newInstance();
}
