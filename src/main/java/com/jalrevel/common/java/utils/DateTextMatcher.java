/*
 * Keeps one instant, one locale and two formatted texts, and reuses them across calls. Both match
 * methods refill every field whenever the instant or locale changes, so the two methods share a
 * single cache and a call to one also refreshes the other's text.
 */
package com.jalrevel.common.java.utils;

import java.text.DateFormat;
import java.util.Locale;

/**
 * Caches the day name of one instant and of the day after it, for one locale, so repeated matches
 * against the same time skip reformatting.
 */
@SuppressWarnings("deprecation")
class DateTextMatcher {
    private long mTime;
    private Locale locale;
    private String dateText;
    private String timeText;

    public DateTextMatcher() {
        mTime = 0;
        locale = null;
        dateText = null;
        timeText = null;
    }

    public boolean matchesDate(final String text, final long time, final Locale loc) {
        // A new instant, a different locale or a first call reformats both texts, so one refresh
        // serves either method for the next calls with the same arguments.
        if (mTime != time || !LocaleUtils.sameLocale(locale, loc) || dateText == null) {
            mTime = time;
            locale = loc;
            dateText = DateFormatter.formatDayName(mTime, DateFormat.MEDIUM, loc);
            timeText = DateFormatter.formatNextDay(mTime, DateFormat.MEDIUM, loc);
        }
        return DateFormatter.matchesDayName(text, dateText, loc);
    }

    public boolean matchesTime(final String text, final long time, final Locale loc) {
        if (mTime != time || !LocaleUtils.sameLocale(locale, loc) || timeText == null) {
            mTime = time;
            locale = loc;
            dateText = DateFormatter.formatDayName(mTime, DateFormat.MEDIUM, loc);
            timeText = DateFormatter.formatNextDay(mTime, DateFormat.MEDIUM, loc);
        }
        // This compares against the next-day text, not the day name that matchesDate uses.
        return DateFormatter.matchesDayName(text, timeText, loc);
    }
}
