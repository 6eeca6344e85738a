package com.talvato.android.quinoa.lib.helpers;

/**
 * Widens floats to doubles by their decimal value, so 0.1f is written as 0.1 and not as
 * 0.10000000149011612.
 */
public class MathHelper {

    public static double toDouble(float value) {
        // Goes through the float's shortest decimal text: "0.1" for 0.1f.
        return Double.parseDouble(Float.toString(value));
    }

    public static double toDouble(double value) {
        return value;
    }
}
