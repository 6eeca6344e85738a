/*
 * Small numeric helpers: extremes of four ints that skip a sentinel value, and a Gaussian sample
 * bounded to the unit range.
 */
package com.jalrevel.common.java.utils;

import java.util.Random;

public class MathUtils {
  /**
   * Ignored entries become Integer.MIN_VALUE so they never win, and if all four are ignored,
   * ignoring itself is returned. Example: ignoring -1 with (-1, 3, 7, -1) gives 7.
   */
  public static int maxIgnoring(int ignoring, int entry1, int entry2, int entry3, int entry4) {
    int[] entries = {entry1, entry2, entry3, entry4};
    int[] sub = new int[entries.length];
    for (int i = 0; i < entries.length; i++) {
      sub[i] = entries[i] == ignoring ? Integer.MIN_VALUE : entries[i];
    }
    int m = Math.max(
        Math.max(Math.max(sub[0], sub[1]), sub[2]), sub[3]);
    if (m == Integer.MIN_VALUE) {
      return ignoring;
    }
    return m;
  }

  /**
   * Mirror of maxIgnoring that uses Integer.MAX_VALUE as the losing value.
   */
  public static int minIgnoring(int ignoring, int entry1, int entry2, int entry3, int entry4) {
    int[] entries = {entry1, entry2, entry3, entry4};
    int[] sub = new int[entries.length];
    for (int i = 0; i < entries.length; i++) {
      sub[i] = entries[i] == ignoring ? Integer.MAX_VALUE : entries[i];
    }
    int m = Math.min(Math.min(
            Math.min(sub[0], sub[1]), sub[2]), sub[3]);
    if (m == Integer.MAX_VALUE) {
      return ignoring;
    }
    return m;
  }

  /**
   * Draws from a normal distribution with mean 0.5 and the given sigma until the value falls in
   * [0, 1]; starting at Short.MAX_VALUE forces at least one draw.
   */
  public static double gaussianInUnitRange(double sigma) {
    Random r = new Random();
    double v = Short.MAX_VALUE;
    while (v < 0 || v > 1) {
      v = r.nextGaussian() * sigma + 0.5;
    }
    return v;
  }
}
