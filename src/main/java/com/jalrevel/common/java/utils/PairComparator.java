/*
 * Orders Pair2 objects ascending by the integer from first(), using subtraction; compare casts its
 * raw arguments, so any other type throws ClassCastException.
 */
package com.jalrevel.common.java.utils;

import java.util.Comparator;

class PairComparator implements Comparator {
	public int compareFirst(final Pair2<Integer, Integer> lhs, final Pair2<Integer, Integer> rhs) {
		return lhs.first() - rhs.first();
	}

	@Override
	public int compare(final Object lhs, final Object rhs) {
		return compareFirst((Pair2<Integer, Integer>) lhs, (Pair2<Integer, Integer>) rhs);
	}
}
