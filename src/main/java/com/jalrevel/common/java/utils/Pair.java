package com.jalrevel.common.java.utils;

import java.util.Arrays;

/**
 * An immutable pair of values; equal when both values are equal, so it serves as a map key.
 */
public class Pair<A, B> {

    private final A first;
    private final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A first() {
        return first;
    }

    public B second() {
        return second;
    }

    public A get0() {
        return first;
    }

    public B get1() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof Pair, so Pair2 and Pair3 holding equal values are equal to each other and to
        // Pair.
        if (!(o instanceof Pair)) return false;
        final Pair<?, ?> p = (Pair<?, ?>) o;
        // deepEquals compares arrays by content and allows null values.
        return Arrays.deepEquals(new Object[]{first, second}, new Object[]{p.first, p.second});
    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals for use as a map key.
        return Arrays.deepHashCode(new Object[]{first, second});
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
