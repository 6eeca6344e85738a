/*
 * Orders InfoProvider objects by ascending getPriority and falls back to hashCode when priorities
 * match, so equal-priority providers still get an order; the raw compare casts both arguments, so
 * any other type throws ClassCastException.
 */
package com.jalrevel.common.java.utils;

import java.util.Comparator;

class PriorityComparator implements Comparator {
    public int comparePriority(final InfoProvider a, final InfoProvider b) {
        final int a_pri = a.getPriority();
        final int b_pri = b.getPriority();
        final Integer a_key;
        final Integer b_key;
        if (a_pri != b_pri) {
            a_key = a_pri;
            b_key = b_pri;
        } else {
            a_key = a.hashCode();
            b_key = b.hashCode();
        }

        return a_key.compareTo(b_key);
    }

    @Override
    public int compare(final Object lhs, final Object rhs) {
        return comparePriority((InfoProvider) lhs, (InfoProvider) rhs);
    }
}
