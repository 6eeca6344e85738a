package com.jalrevel.common.java.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time zone arithmetic and fixed time formats.
 *
 * "Local millis" are the form the widgets and forecast caches use: an instant moved by a zone's
 * offset, so that reading it as UTC gives the wall clock of that zone. A "UTC day start" is the
 * local date of an instant, written as that date's 00:00 UTC.
 */
public class TimeUtils {

    public static final TimeZone utcZone = TimeZone.getTimeZone("UTC");
    public static final TimeZone UTC_ZONE = utcZone;
    public static final TimeZone gmtZone = TimeZone.getTimeZone("GMT");
    public static final TimeZone jstZone = TimeZone.getTimeZone("Asia/Tokyo");
    public static final TimeZone losAngelesZone = TimeZone.getTimeZone("America/Los_Angeles");
    /**
     * Read once at class load; later changes of the default zone do not reach it, while the
     * methods below call getDefault each time.
     */
    public static final TimeZone DEFAULT_ZONE = TimeZone.getDefault();

    private static final long MILLIS_PER_MINUTE = 60000L;
    private static final long MILLIS_PER_HOUR = 3600000L;
    private static final long MILLIS_PER_DAY = 86400000L;

    private static long lastMicros = 0;

    private static String format(String pattern, TimeZone tz, long millis) {
        // A new formatter each call because SimpleDateFormat is not thread-safe; Locale.US keeps
        // the output the same whatever the device locale.
        final SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(tz);
        return f.format(new Date(millis));
    }

    private static String format(String pattern, Calendar cal) {
        return format(pattern, cal.getTimeZone(), cal.getTimeInMillis());
    }

    /**
     * Microseconds since the epoch; each call returns a larger value than the one before, so the
     * result serves as a record timestamp.
     */
    public static synchronized long getCurrentMicros() {
        long micros = System.currentTimeMillis() * 1000L;
        // Calls within the same millisecond, or after the clock steps back, get the last value
        // plus one: two calls at millis 1000 give 1000000 and 1000001. The method is synchronized
        // so no two threads return the same value.
        if (micros <= lastMicros) {
            micros = lastMicros + 1;
        }
        lastMicros = micros;
        return micros;
    }

    public static long getNanoTime() {
        return System.nanoTime();
    }

    /**
     * The instant moved into the zone's wall clock: utcMillis plus the zone's offset at that time.
     */
    public static long toLocalMillis(TimeZone tz, long utcMillis) {
        // getOffset includes daylight saving at that instant. Example: 0 in a +9 h zone gives
        // 32400000.
        return utcMillis + tz.getOffset(utcMillis);
    }

    /**
     * The local date (in tz) of the instant, as that date's 00:00 UTC.
     */
    public static long getUtcDayStart(TimeZone tz, long millis) {
        final long local = toLocalMillis(tz, millis);
        // floorDiv rounds local times before 1970 down to their own day, not toward zero. Example:
        // 54000000 (15:00 UTC) in a +9 h zone is local 86400000, the next day's start.
        return Math.floorDiv(local, MILLIS_PER_DAY) * MILLIS_PER_DAY;
    }

    /**
     * The local hour (in tz) of the instant, as that date and hour in UTC.
     */
    public static long getUtcHourStart(TimeZone tz, long millis) {
        final long local = toLocalMillis(tz, millis);
        // Example: 5400000 in UTC gives 3600000.
        return Math.floorDiv(local, MILLIS_PER_HOUR) * MILLIS_PER_HOUR;
    }

    /**
     * Millis that, read in the device's default zone, show the wall clock of the zone timeZoneId,
     * moved further by utcOffsetHours hours and by 30 minutes when isDaylightSaving is set.
     */
    public static long getTimeMillisWithOffset(long utcMillis, String timeZoneId, int utcOffsetHours,
            boolean isDaylightSaving) {
        // An unknown id gives the GMT zone rather than an error.
        final TimeZone tz = TimeZone.getTimeZone(timeZoneId);
        // Example: zone at +9 h, device at +1 h, utcOffsetHours 0, no daylight flag: the shift is
        // 28800000 (8 h). The int hours are widened to long before multiplying.
        final long shift = tz.getOffset(utcMillis) - TimeZone.getDefault().getOffset(utcMillis)
                + utcOffsetHours * MILLIS_PER_HOUR + (isDaylightSaving ? 30 * MILLIS_PER_MINUTE : 0);
        return utcMillis + shift;
    }

    /**
     * The zone of the id and its raw offset from UTC in millis.
     */
    public static Pair2<TimeZone, Long> getZoneAndOffset(String timeZoneId) {
        final TimeZone tz = TimeZone.getTimeZone(timeZoneId);
        // The raw offset leaves out daylight saving, so it can differ from getOffset in summer.
        return new Pair2<TimeZone, Long>(tz, Long.valueOf(tz.getRawOffset()));
    }

    public static ZonedTime getZonedTime(long utcMillis, Pair2<TimeZone, Long> zoneAndOffset) {
        return new ZonedTime(zoneAndOffset.first(), utcMillis);
    }

    public static ZonedTime getZonedTime(Pair2<TimeZone, Long> zoneAndOffset, long utcMillis) {
        return getZonedTime(utcMillis, zoneAndOffset);
    }

    /**
     * The start (local midnight) of the zone's day that holds the instant.
     */
    public static ZonedTime getZonedTimeOfDay(Pair2<TimeZone, Long> zoneAndOffset, long utcMillis) {
        // The inner ZonedTime finds local midnight; the outer one gives the fields of that
        // midnight.
        return new ZonedTime(zoneAndOffset.first(), new ZonedTime(zoneAndOffset.first(), utcMillis).dayStartMillis);
    }

    /**
     * Hour and minute of the instant in the default zone.
     */
    public static TimeText getTimeParts(long millis, boolean use24Hour, boolean withSeconds) {
        // use24Hour is inverted into TimeText's twelve-hour flag.
        return new TimeText(millis, TimeZone.getDefault(), !use24Hour, withSeconds);
    }

    public static TimeText getTimeParts(long millis, boolean use24Hour, boolean withSeconds, String timeZoneId) {
        // An empty id falls back to the default zone; any other unknown id gives GMT.
        final TimeZone tz = StringUtils.isEmpty(timeZoneId) ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZoneId);
        return new TimeText(millis, tz, !use24Hour, withSeconds);
    }

    public static TimeText toTimeText(long millis, boolean twelveHourStyle, boolean withSeconds) {
        return new TimeText(millis, TimeZone.getDefault(), twelveHourStyle, withSeconds);
    }

    /**
     * "7:05 PM" in twelve-hour style, else "19:05", in the default zone.
     */
    public static String formatTime(long millis, boolean twelveHourStyle) {
        final TimeText t = toTimeText(millis, twelveHourStyle, false);
        return twelveHourStyle ? t.timeText + " " + t.amPmSuffix : t.timeText;
    }

    public static String formatTime(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", TimeZone.getDefault(), millis);
    }

    public static String getTimeString(long millis, boolean use24Hour) {
        return formatTime(millis, !use24Hour);
    }

    public static String getLocalFullDateTime(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", TimeZone.getDefault(), millis);
    }

    public static String getLocalDateTimeHyphenatedMillis(long millis) {
        return format("yyyy-MM-dd HH:mm:ss.SSS", TimeZone.getDefault(), millis);
    }

    public static String getCurrentTimeOfDay() {
        return format("HH:mm:ss.SSS", TimeZone.getDefault(), System.currentTimeMillis());
    }

    public static String getCurrentDateTimeDigits() {
        return format("yyyyMMddHHmmss", TimeZone.getDefault(), System.currentTimeMillis());
    }

    public static String getCurrentDateTimeMillisDigits() {
        return format("yyyyMMddHHmmssSSS", TimeZone.getDefault(), System.currentTimeMillis());
    }

    public static String getCurrentUtcDateTimeDigits() {
        return format("yyyyMMddHHmmss", utcZone, System.currentTimeMillis());
    }

    public static String getCurrentJstFullDateTime() {
        return format("yyyy-MM-dd HH:mm:ss", jstZone, System.currentTimeMillis());
    }

    public static String getCurrentJstShortDateTime() {
        return format("MMddHHmm", jstZone, System.currentTimeMillis());
    }

    /**
     * "yyyyMMddHHmmss" in the calendar's zone.
     */
    public static String formatDateTimeDigits(Calendar cal) {
        return format("yyyyMMddHHmmss", cal);
    }

    public static String formatDateTimeDigits(long millis) {
        return format("yyyyMMddHHmmss", TimeZone.getDefault(), millis);
    }

    /**
     * "yyyyMMddHH"; parseLocalDateTime reads it back with "0000" appended.
     */
    public static String formatDateHour(TimeZone tz, long millis) {
        return format("yyyyMMddHH", tz, millis);
    }

    public static String formatMonthDayTime(Calendar cal) {
        return format("MM/dd HH:mm", cal);
    }

    public static String formatYearMonthDaySlash(Calendar cal) {
        return format("yyyy/MM/dd", cal);
    }

    public static String formatDateTimeHyphenated(TimeZone tz, long millis) {
        return format("yyyy-MM-dd HH:mm:ss", tz, millis);
    }

    public static String formatFullDateTimeInZone(TimeZone tz, long millis) {
        return format("yyyy-MM-dd HH:mm:ss z", tz, millis);
    }

    public static String formatZoneDateTimeMillis(TimeZone tz, long millis) {
        return format("yyyy-MM-dd HH:mm:ss.SSS z", tz, millis);
    }

    public static String formatUnderscoreDateTime(TimeZone tz, long millis) {
        return format("yyyy_MM_dd_HH_mm_ss", tz, millis);
    }

    public static String format(TimeZone tz, long millis) {
        return format("yyyy-MM-dd HH:mm", tz, millis);
    }

    /**
     * "yyyy/MM/dd/HHmmss-name": one folder a day.
     */
    public static String buildDatedPath(TimeZone tz, long millis, String name) {
        // The time part has no separators, so it stays one path segment.
        return format("yyyy/MM/dd/HHmmss", tz, millis) + "-" + name;
    }

    /**
     * Reads "yyyyMMddHHmmss" in the default zone.
     */
    public static Calendar parseLocalDateTime(String digits) throws ParseException {
        final SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        // Non-lenient, so out-of-range fields such as month 13 throw ParseException instead of
        // rolling over. parse reads from the start and may ignore text after the fourteen digits.
        f.setLenient(false);
        final Calendar cal = Calendar.getInstance();
        cal.setTime(f.parse(digits));
        return cal;
    }

    /**
     * Runs the check every intervalMillis until it answers true; false when limitMillis pass first.
     */
    @SuppressWarnings("unchecked")
    public static boolean evaluateOverTime(AbstractTask<?> check, long intervalMillis, long limitMillis) {
        // The cast is not checked: the check's result must be a Boolean.
        return WaitUtil.waitUntilWithInterval((AbstractTask<Boolean>) check, intervalMillis, limitMillis);
    }
}
