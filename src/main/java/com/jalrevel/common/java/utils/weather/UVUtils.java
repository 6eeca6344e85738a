package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.utils.ResponseTriple;

/**
 * UV indices of a three-hour slot, one per hour, packed in one int: UV_OFFSET + first + 100 *
 * second + 10000 * third. A value below UV_OFFSET holds no UV data.
 */
public class UVUtils {
    public static final int UV_OFFSET = 1000;

    private UVUtils() {
    }

    /**
     * The three hourly indices of a packed value; each is Integer.MIN_VALUE when there is no UV
     * data.
     */
    public static ResponseTriple<Integer, Integer, Integer> unfoldUvIndices(final int uvIndexWithOffset) {
        if (uvIndexWithOffset < UV_OFFSET) {
            return new ResponseTriple<Integer, Integer, Integer>(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
        }
        final int v = uvIndexWithOffset - UV_OFFSET;
        // The first two fields stay apart only while each index is within 0..99. For example,
        // 71503 gives v = 70503, which unpacks to 3, 5 and 7.
        return new ResponseTriple<Integer, Integer, Integer>(v % 100, (v / 100) % 100, v / 10000);
    }
}
