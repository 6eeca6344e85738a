package com.jalrevel.common.java.utils;

import java.util.Arrays;

/**
 * An immutable key of four values; equal when all values are equal.
 */
public class QuadKey<A, B, C, D> implements java.io.Serializable {

    private final A first;
    private final B second;
    private final C third;
    private final D fourth;

    public QuadKey(A first, B second, C third, D fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * get0 to get3 and the named getters return the same four fields.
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

    public D get3() {
        return fourth;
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

    public D getFourth() {
        return fourth;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Subclasses can compare equal too; generic types are erased, so only the values count.
        if (!(o instanceof QuadKey)) return false;
        final QuadKey<?, ?, ?, ?> k = (QuadKey<?, ?, ?, ?>) o;
        // deepEquals compares array values by content and treats two nulls as equal; hashCode uses
        // deepHashCode so equal keys hash alike.
        return Arrays.deepEquals(new Object[]{first, second, third, fourth},
                new Object[]{k.first, k.second, k.third, k.fourth});
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(new Object[]{first, second, third, fourth});
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ", " + fourth + ")";
    }
}
