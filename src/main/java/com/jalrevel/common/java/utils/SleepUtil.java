/*
 * Sleeps via Thread.sleep, whose argument is in milliseconds, and returns false instead of
 * throwing if interrupted.
 */
package com.jalrevel.common.java.utils;

public class SleepUtil {
    public static boolean sleep(final long uS) {
        try {
            Thread.sleep(uS);
            return true;
        } catch (final InterruptedException e) {
            return false;
        }
    }
}
