/*
 * Reads x and y from any point type so geometry code stays generic.
 */
package com.jalrevel.common.java.utils.geometry;

public interface PointAccessor<T> {
    double getX(T obj);

    double getY(T obj);
}
