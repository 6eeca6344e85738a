package com.jalrevel.common.java.utils;

public class NumberUtils {

    /**
     * Rounds to one decimal place, the precision temperatures are kept in (23.49999 gives 23.5).
     * NaN, which marks a missing value, stays NaN.
     */
    public static float roundFloat(final float value) {
        // Infinities pass through too; Math.round would turn them into int limits.
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return value;
        }
        // 23.46f becomes 234.6, rounds to 235 and gives 23.5.
        return Math.round(value * 10f) / 10f;
    }
}
