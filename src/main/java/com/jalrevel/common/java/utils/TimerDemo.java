/*
 * Starts a one-minute timer with no owner that runs SubTask every second and FinishedTask when the
 * minute is up.
 */
package com.jalrevel.common.java.utils;

public class TimerDemo {
    static final String TAG = TimerDemo.class.getSimpleName();

    public static void startDemoTimer() {
        final SimpleTimer simpleTimer = new SimpleTimer(null, 60000, new FinishedTask(), 1000, new SubTask(), TAG);
        simpleTimer.start();
    }
}
