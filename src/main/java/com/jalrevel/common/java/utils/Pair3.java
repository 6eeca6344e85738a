package com.jalrevel.common.java.utils;

/**
 * A pair of values (see Pair), used for a result with its companion value.
 */
public class Pair3<A, B> extends Pair<A, B> {

    /**
     * equals and hashCode come from Pair, so this equals any Pair with the same values.
     */
    public Pair3(A first, B second) {
        super(first, second);
    }
}
