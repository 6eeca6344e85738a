package com.jalrevel.common.java.utils;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * An instant with its wall-clock fields in one zone, and the start (local midnight) of that day.
 */
public class ZonedTime {

    public final TimeZone timeZone;
    public final long timestampMillis;
    public final int year;
    /** 1-12. */
    public final int month;
    public final int day;
    /**
     * Hour of day, 0-23.
     */
    public final int hour;
    public final int minute;
    /** The instant of local midnight of the day that holds timestampMillis. */
    public final long dayStartMillis;

    public ZonedTime(TimeZone tz, long timestampMillis) {
        this.timeZone = tz;
        this.timestampMillis = timestampMillis;
        final Calendar cal = Calendar.getInstance(tz);
        cal.setTimeInMillis(timestampMillis);
        year = cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so January becomes 1.
        month = cal.get(Calendar.MONTH) + 1;
        day = cal.get(Calendar.DAY_OF_MONTH);
        hour = cal.get(Calendar.HOUR_OF_DAY);
        minute = cal.get(Calendar.MINUTE);
        // The fields are read first because these sets change cal; the date stays, so this gives
        // that day's local midnight in tz.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        dayStartMillis = cal.getTimeInMillis();
    }

    @Override
    public String toString() {
        return year + "-" + month + "-" + day + " " + hour + ":" + minute + " " + timeZone.getID();
    }
}
