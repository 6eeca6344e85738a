package com.jalrevel.common.java.utils;

import java.util.Arrays;

/**
 * An immutable key of five values; equal when all values are equal.
 */
public class CompositeKey<A, B, C, D, E> {

    private final A v0;
    private final B v1;
    private final C v2;
    private final D v3;
    private final E v4;

    public CompositeKey(A v0, B v1, C v2, D v3, E v4) {
        this.v0 = v0;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }

    public A get0() {
        return v0;
    }

    public B get1() {
        return v1;
    }

    public C get2() {
        return v2;
    }

    public D get3() {
        return v3;
    }

    public E get4() {
        return v4;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Type arguments are not checked: any CompositeKey with equal values matches.
        if (!(o instanceof CompositeKey)) return false;
        final CompositeKey<?, ?, ?, ?, ?> k = (CompositeKey<?, ?, ?, ?, ?>) o;
        // deepEquals compares arrays by content and allows nulls, so keys holding equal int[]
        // values are equal.
        return Arrays.deepEquals(new Object[]{v0, v1, v2, v3, v4}, new Object[]{k.v0, k.v1, k.v2, k.v3, k.v4});
    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals for use as a hash key.
        return Arrays.deepHashCode(new Object[]{v0, v1, v2, v3, v4});
    }

    @Override
    public String toString() {
        return "(" + v0 + ", " + v1 + ", " + v2 + ", " + v3 + ", " + v4 + ")";
    }
}
