/*
 * Copies slices of primitive and object arrays into new arrays of a chosen length, and removes
 * list elements that match a filter. Each XxxRange method takes start inclusive and end exclusive
 * and requires start <= end and 0 <= start <= length. It allocates end - start slots, copies what
 * the source holds and leaves the rest at the element type's default value. Each XxxPrefix method
 * rejects a negative length and calls the matching range method with start 0. copyStringRange
 * keeps other rules and returns null for an empty range.
 */
package com.jalrevel.common.java.utils;

import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.List;

public class ArrayUtils {
    /**
     * Removes through the iterator so the list changes in place during the walk; a list whose
     * iterator lacks remove throws UnsupportedOperationException on the first match.
     */
    public static <T> void removeMatching(List<T> values, RemovalFilter<T> removalFilter) {
        Iterator<T> itr = values.iterator();
        while (itr.hasNext()) {
            T val = itr.next();
            if (removalFilter.remove(val)) {
                itr.remove();
            }
        }
    }

    /**
     * A newLength beyond original.length pads with zero bytes; a newLength of 2 on a 3-byte array
     * keeps the first two bytes.
     */
    public static byte[] copyBytesPrefix(byte[] original, int newLength) {
        if (newLength < 0) {
            throw new NegativeArraySizeException(Integer.toString(newLength));
        }
        return copyBytesRange(original, 0, newLength);
    }

    public static char[] copyCharsPrefix(char[] original, int newLength) {
        if (newLength < 0) {
            throw new NegativeArraySizeException(Integer.toString(newLength));
        }
        return copyCharsRange(original, 0, newLength);
    }

    public static double[] copyDoublesPrefix(double[] original, int newLength) {
        if (newLength < 0) {
            throw new NegativeArraySizeException(Integer.toString(newLength));
        }
        return copyDoublesRange(original, 0, newLength);
    }

    /**
     * Example: source length 3, start 1, end 5 gives resultLength 4 and copyLength min(4, 3 - 1) =
     * 2, so the result is {original[1], original[2], 0.0, 0.0}.
     */
    public static double[] copyDoublesRange(double[] original, int start, int end) {
        if (start > end) {
            throw new IllegalArgumentException();
        }
        int originalLength = original.length;
        // start may equal the length, which yields end - start default values; end itself is not
        // bounded by the length.
        if (start < 0 || start > originalLength) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int resultLength = end - start;
        // Capping at what remains after start keeps System.arraycopy from reading past the source.
        int copyLength = Math.min(resultLength, originalLength - start);
        double[] result = new double[resultLength];
        System.arraycopy(original, start, result, 0, copyLength);
        return result;
    }

    /**
     * Same rules as copyDoublesRange; padding is 0.0f.
     */
    public static float[] copyFloatsRange(float[] original, int start, int end) {
        if (start > end) {
            throw new IllegalArgumentException();
        }
        int originalLength = original.length;
        if (start < 0 || start > originalLength) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int resultLength = end - start;
        int copyLength = Math.min(resultLength, originalLength - start);
        float[] result = new float[resultLength];
        System.arraycopy(original, start, result, 0, copyLength);
        return result;
    }

    public static long[] copyLongsPrefix(long[] original, int newLength) {
        if (newLength < 0) {
            throw new NegativeArraySizeException(Integer.toString(newLength));
        }
        return copyLongsRange(original, 0, newLength);
    }

    /**
     * Example: start 0, end 0 returns an empty long array, never null.
     */
    public static long[] copyLongsRange(long[] original, int start, int end) {
        if (start > end) {
            throw new IllegalArgumentException();
        }
        int originalLength = original.length;
        if (start < 0 || start > originalLength) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int resultLength = end - start;
        int copyLength = Math.min(resultLength, originalLength - start);
        long[] result = new long[resultLength];
        System.arraycopy(original, start, result, 0, copyLength);
        return result;
    }

    /**
     * original.length is read before the checks, so a null array throws NullPointerException here.
     * A start past the length throws ArrayIndexOutOfBoundsException even when start <= end.
     */
    public static <T> T[] copyObjectRange(T[] original, int start, int end) {
        int originalLength = original.length;
        if (start > end) {
            throw new IllegalArgumentException();
        }
        if (start < 0 || start > originalLength) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int resultLength = end - start;
        int copyLength = Math.min(resultLength, originalLength - start);
        // Array.newInstance keeps the source's runtime component type, so a String[] source still
        // yields a String[]; padding slots are null.
        T[] result = (T[]) Array.newInstance(original.getClass().getComponentType(), resultLength);
        System.arraycopy(original, start, result, 0, copyLength);
        return result;
    }

    /**
     * The result's component type comes from newType rather than the source; System.arraycopy
     * throws ArrayStoreException if a copied element is not an instance of that type.
     */
    public static <T, U> T[] copyRangeAs(U[] original, int start, int end, Class<? extends T[]> newType) {
        if (start > end) {
            throw new IllegalArgumentException();
        }
        int originalLength = original.length;
        if (start < 0 || start > originalLength) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int resultLength = end - start;
        int copyLength = Math.min(resultLength, originalLength - start);
        T[] result = (T[])Array.newInstance(newType.getComponentType(), resultLength);
        System.arraycopy(original, start, result, 0, copyLength);
        return result;
    }

    public static <T, U> T[] copyPrefixAs(U[] original, int newLength, Class<? extends T[]> newType) {
        if (newLength < 0) {
            throw new NegativeArraySizeException(Integer.toString(newLength));
        }
        return copyRangeAs(original, 0, newLength, newType);
    }

    /**
     * Checks neither start nor end and pads nothing. A zero or negative range returns null, and
     * System.arraycopy throws when start is negative or end passes the source length. Example:
     * start 2, end 5 on a length-5 array copies three elements.
     */
    public static String[] copyStringRange(String[] original, int start, int end) {
        int resultLength = end - start;
        if (resultLength <= 0) {
            return null;
        }
        String[] result = new String[resultLength];
        System.arraycopy(original, start, result, 0, resultLength);
        return result;
    }

    public static short[] copyShortsPrefix(short[] original, int newLength) {
        if (newLength < 0) {
            throw new NegativeArraySizeException(Integer.toString(newLength));
        }
        return copyShortsRange(original, 0, newLength);
    }

    /**
     * Same rules as the other range methods; padding is 0.
     */
    public static short[] copyShortsRange(short[] original, int start, int end) {
        if (start > end) {
            throw new IllegalArgumentException();
        }
        int originalLength = original.length;
        if (start < 0 || start > originalLength) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int resultLength = end - start;
        int copyLength = Math.min(resultLength, originalLength - start);
        short[] result = new short[resultLength];
        System.arraycopy(original, start, result, 0, copyLength);
        return result;
    }

    public static boolean[] copyBooleansPrefix(boolean[] original, int newLength) {
        if (newLength < 0) {
            throw new NegativeArraySizeException(Integer.toString(newLength));
        }
        return copyBooleansRange(original, 0, newLength);
    }

    /**
     * Padding slots are false; for example start 1, end 3 on a length-2 array gives {original[1],
     * false}.
     */
    public static boolean[] copyBooleansRange(boolean[] original, int start, int end) {
        if (start > end) {
            throw new IllegalArgumentException();
        }
        int originalLength = original.length;
        if (start < 0 || start > originalLength) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int resultLength = end - start;
        int copyLength = Math.min(resultLength, originalLength - start);
        boolean[] result = new boolean[resultLength];
        System.arraycopy(original, start, result, 0, copyLength);
        return result;
    }

    /**
     * Padding slots are the zero char.
     */
    public static char[] copyCharsRange(char[] original, int start, int end) {
        if (start > end) {
            throw new IllegalArgumentException();
        }
        int originalLength = original.length;
        if (start < 0 || start > originalLength) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int resultLength = end - start;
        int copyLength = Math.min(resultLength, originalLength - start);
        char[] result = new char[resultLength];
        System.arraycopy(original, start, result, 0, copyLength);
        return result;
    }

    public static int[] copyIntsPrefix(int[] original, int newLength) {
        if (newLength < 0) {
            throw new NegativeArraySizeException(Integer.toString(newLength));
        }
        return copyIntsRange(original, 0, newLength);
    }

    /**
     * Backs copyBytesPrefix; padding is zero bytes.
     */
    public static byte[] copyBytesRange(byte[] original, int start, int end) {
        if (start > end) {
            throw new IllegalArgumentException();
        }
        int originalLength = original.length;
        if (start < 0 || start > originalLength) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int resultLength = end - start;
        int copyLength = Math.min(resultLength, originalLength - start);
        byte[] result = new byte[resultLength];
        System.arraycopy(original, start, result, 0, copyLength);
        return result;
    }

    public static float[] copyFloatsPrefix(float[] original, int newLength) {
        if (newLength < 0) {
            throw new NegativeArraySizeException(Integer.toString(newLength));
        }
        return copyFloatsRange(original, 0, newLength);
    }

    /**
     * Example: start 2, end 4 on a length-3 int array copies one element and adds one 0.
     */
    public static int[] copyIntsRange(int[] original, int start, int end) {
        if (start > end) {
            throw new IllegalArgumentException();
        }
        int originalLength = original.length;
        if (start < 0 || start > originalLength) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int resultLength = end - start;
        int copyLength = Math.min(resultLength, originalLength - start);
        int[] result = new int[resultLength];
        System.arraycopy(original, start, result, 0, copyLength);
        return result;
    }

    /**
     * The explicit null check raises NullPointerException with a message before copyObjectRange
     * would fail on original.length; a newLength beyond the source pads with null.
     */
    public static <T> T[] copyObjectPrefix(T[] original, int newLength) {
        if (original == null) {
            throw new NullPointerException("original == null");
        } else if (newLength < 0) {
            throw new NegativeArraySizeException(Integer.toString(newLength));
        } else {
            return copyObjectRange(original, 0, newLength);
        }
    }
}
