package com.jalrevel.common.java.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A clock time split for display: the digits ("7:05" or "19:05"), the AM/PM suffix (empty in
 * 24-hour style) and the hour of day and minute as numbers.
 */
public class TimeText {

    public final long timeMillis;
    public final String timeText;
    public final String amPmSuffix;
    /** Hour of day, 0-23. */
    public final int hour;
    public final int minute;
    /** {hour of day, minute}. */
    public final int[] hourMinute;

    private final TimeZone timeZone;
    private final boolean twelveHourStyle;

    public TimeText(long timeMillis, TimeZone tz, boolean twelveHourStyle, boolean withSeconds) {
        this.timeMillis = timeMillis;
        this.timeZone = tz;
        this.twelveHourStyle = twelveHourStyle;
        final Calendar cal = Calendar.getInstance(tz);
        cal.setTimeInMillis(timeMillis);
        this.hour = cal.get(Calendar.HOUR_OF_DAY);
        this.minute = cal.get(Calendar.MINUTE);
        this.hourMinute = new int[]{hour, minute};
        final int shownHour;
        if (twelveHourStyle) {
            // Hour 0 shows as 12 AM, 12 as 12 PM, 13 as 1 PM.
            shownHour = hour % 12 == 0 ? 12 : hour % 12;
            // The suffix is always English, whatever the locale.
            amPmSuffix = hour < 12 ? "AM" : "PM";
        } else {
            shownHour = hour;
            amPmSuffix = "";
        }
        // Minutes and seconds are padded to two digits, the hour is not: 7:05, 19:05:09.
        String text = shownHour + ":" + StringUtils.padTwoDigits(minute);
        if (withSeconds) {
            // Seconds go before the suffix, as in 7:05:09 PM.
            text += ":" + StringUtils.padTwoDigits(cal.get(Calendar.SECOND));
        }
        this.timeText = text;
    }

    /**
     * "7:05 PM", or "19:05" in 24-hour style.
     */
    public String toTimeString() {
        return amPmSuffix.length() == 0 ? timeText : timeText + " " + amPmSuffix;
    }

    /**
     * The short weekday name in the locale before the time, e.g. "Tue 7:05 PM".
     */
    public String formatWithDay(Locale locale) {
        final SimpleDateFormat f = new SimpleDateFormat("EEE", locale);
        // Same zone as the time, so near midnight the weekday matches the shown clock.
        f.setTimeZone(timeZone);
        return f.format(new Date(timeMillis)) + " " + toTimeString();
    }
}
