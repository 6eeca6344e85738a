/*
 * Immutable record of one calendar event as read from the calendar provider, ordered by start
 * time.
 */
package com.jalrevel.common.android.utils;

public class CalendarUtils$CalendarEvent implements Comparable<CalendarUtils$CalendarEvent> {
    public final long mStartMillis;
    public final long mEndMillis;
    public final String mTitle, mDescription, mTimeZone;
    public final int mCalendarId ;
    public final long mEventId;

    public CalendarUtils$CalendarEvent(final long startMillis, final long endMillis, final String title, final String description,
            final String timeZone, final int calendarId, final long eventId) {
        mStartMillis = startMillis;
        mEndMillis = endMillis;
        mTitle = title;
        mDescription = description;
        mTimeZone = timeZone;
        mCalendarId = calendarId;
        mEventId = eventId;
    }

    /**
     * Orders by start millis only, so two events starting at the same instant compare as 0.
     * Long.compare needs no subtraction, so distant values cannot overflow.
     */
    @Override
    public int compareTo(final CalendarUtils$CalendarEvent another) {
        return Long.compare(mStartMillis, another.mStartMillis);
    }
}
