/*
 * Static string helpers with no shared state. Most of the methods throw NullPointerException on a
 * null argument, while isEmpty and stringArray2Csv accept null.
 */
package com.jalrevel.common.java.utils;

public class STextUtils {
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Uppercases only the first character, so abc becomes Abc. A string of length 0 or 1 is
     * uppercased as a whole.
     */
    public static String capitalize(String value) {
        if (value.length() <= 1) {
            return value.toUpperCase();
        }
        return new StringBuilder(String.valueOf(Character.toUpperCase(value.charAt(0)))).append(value.substring(1)).toString();
    }

    /**
     * Finds the first '(' and the first ')' separately, so a(b(c)d) gives b(c. If either one is
     * missing the result is null, and a ')' before the '(' makes substring throw.
     */
    public static String extractTextInFirstBraces(String orig) {
        int idx0 = orig.indexOf(40);
        int idx1 = orig.indexOf(41);
        if (idx0 < 0 || idx1 < 0) {
            return null;
        }
        return orig.substring(idx0 + 1, idx1);
    }

    /**
     * Null or any non-String[] value gives an empty string. Every element, the last included, is
     * followed by a comma, so {a, b} gives a,b,.
     */
    public static String stringArray2Csv(Object value) {
        if (!(value instanceof String[])) {
            return "";
        }
        String[] strings = (String[]) value;
        if (strings == null || strings.length == 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (String s : strings) {
            sb.append(s).append(',');
        }
        return sb.toString();
    }

    /**
     * Trims only the space character, not tabs or newlines, and an all-space string gives an empty
     * one.
     */
    public static String trimTrailingWhiteSpace(String str) {
        int len = str.length();
        int st = 0;
        while (st < len && str.charAt((len - st) - 1) == ' ') {
            st++;
        }
        return str.substring(0, len - st);
    }

    public static String trimPreWhiteSpace(String str) {
        int len = str.length();
        int st = 0;
        while (st < len && str.charAt(st) == ' ') {
            st++;
        }
        return str.substring(st);
    }
}
