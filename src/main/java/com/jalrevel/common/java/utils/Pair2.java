package com.jalrevel.common.java.utils;

/**
 * A pair of values (see Pair).
 */
public class Pair2<A, B> extends Pair<A, B> {

    public Pair2(A first, B second) {
        super(first, second);
    }

    /**
     * The factory lets the compiler infer A and B.
     */
    public static <A, B> Pair2<A, B> create(A first, B second) {
        return new Pair2<A, B>(first, second);
    }
}
