package com.jalrevel.common.java.utils;

import java.util.Arrays;

/**
 * An immutable triple of values; equal when all values are equal, so it serves as a map key.
 */
public class ResponseTriple<A, B, C> {

    private final A first;
    private final B second;
    private final C third;

    public ResponseTriple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * get0 to get2 and the named getters return the same three fields.
     */
    public A get0() {
        return first;
    }

    public B get1() {
        return second;
    }

    public C get2() {
        return third;
    }

    public A first() {
        return first;
    }

    public B second() {
        return second;
    }

    public C getThird() {
        return third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another ResponseTriple or a subclass can be equal; a QuadKey never is.
        if (!(o instanceof ResponseTriple)) return false;
        final ResponseTriple<?, ?, ?> t = (ResponseTriple<?, ?, ?>) o;
        // Arrays compare by content and nulls equal nulls; hashCode matches this through
        // deepHashCode.
        return Arrays.deepEquals(new Object[]{first, second, third}, new Object[]{t.first, t.second, t.third});
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(new Object[]{first, second, third});
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
