package com.talvato.android.quinoa.lib.helpers;

import java.util.Calendar;

/**
 * Clock access, replaceable in tests.
 */
public class TimeHelper {

    /**
     * Wall-clock milliseconds since the epoch; tests override this to fix the clock.
     */
    public long getCurrentTimeInMills() {
        return System.currentTimeMillis();
    }

    /**
     * True when the calendar's hour lies in the window from startHour to endHour, both included.
     * A window whose start is after its end runs over midnight (22 to 6 covers 22:00-06:59). A
     * missing hour (-1) means there is no window.
     */
    public boolean isWithinRestrictedTimeWindow(Calendar calendar, int startHour, int endHour) {
        if (startHour < 0 || endHour < 0) {
            return false;
        }
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Equal start and end cover that single hour: 9 to 9 is 09:00-09:59.
        return startHour <= endHour ? hour >= startHour && hour <= endHour : hour >= startHour || hour <= endHour;
    }
}
