/*
 * Predicate for ArrayUtils.removeMatching; returning true removes that element.
 */
package com.jalrevel.common.java.utils;

public interface RemovalFilter<T> {
    boolean remove(T current);
}
