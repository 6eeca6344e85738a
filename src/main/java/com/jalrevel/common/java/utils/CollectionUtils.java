package com.jalrevel.common.java.utils;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class CollectionUtils {
	/**
	 * One shared instance serves every getEmptyMap call, whatever K and V are. This holds because
	 * its put methods discard their arguments, so it never gains entries.
	 */
	private static final ConcurrentHashMap EMPTY_MAP = new EmptyConcurrentMap();

	public static void addIntArray(final List<Integer> list, final int[] intArray) {
		for (final int value : intArray) {
			list.add(Integer.valueOf(value));
		}
	}

	/**
	 * Two nulls count as equal; a single null never does.
	 */
	static boolean equalsNullSafe(final Object obj1, final Object obj2) {
		if ((obj1 == null) && (obj2 == null)) {
			return true;
		}

		if ((obj1 == null) || (obj2 == null)) {
			return false;
		}

		return obj1.equals(obj2);
	}

	public static final <K, V> ConcurrentHashMap<K, V> getEmptyMap() {
		// values type will be save/safe since object dose not have valid instance
		@SuppressWarnings({ "rawtypes", "unchecked" })
		final ConcurrentHashMap<K, V> r = EMPTY_MAP;
		return r;
	}

	/**
	 * A Pair under the name that serializer entries and older callers use.
	 */
	public static class Pair<A, B> extends com.jalrevel.common.java.utils.Pair<A, B> {
		public Pair(A first, B second) {
			super(first, second);
		}
	}
}
