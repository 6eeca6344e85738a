/*
 * Converts between day-of-week names, day indexes and epoch times, and parses compact and ISO date
 * strings. Day indexes follow Calendar.DAY_OF_WEEK, 1 for Sunday through 7 for Saturday. Names
 * come from SimpleDateFormat day patterns in the given locale. getWeekdayIndex finds a name by
 * formatting each of the seven days and testing it with matchesDayName, which adds rules for
 * Hebrew, Arabic and Chinese names. nextDayOfWeekMillis builds on that index. The parse methods
 * return 0 for input of the wrong shape and log an error only when Config.isRpcEnabled().
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter {
    private static final String TAG = DateFormatter.class.getSimpleName();
    private static final boolean DBG = false;

    /**
     * Used by getWeekdayIndex and formatDayOfWeek when the locale passed is null.
     */
    private static final Locale DEFAULT_LOCALE = new Locale("en");

    public static final long MILLIS_PER_SECOND = 1000L;
    public static final long MILLIS_PER_MINUTE = 60000L;
    public static final long MILLIS_PER_HOUR = 3600000L;
    public static final long MILLIS_PER_DAY = 86400000L;
    public static final long MICROS_PER_SECOND = 1000000L;

    /**
     * Length codes for formatDayOfWeek are 1 short, 2 medium and 3 long; any other value formats
     * as medium.
     */
    public static final int STYLE_MEDIUM = 2;

    /**
     * 365 days of 86,400,000 ms = 31,536,000,000 ms, with no leap day counted.
     */
    public static final long MILLIS_PER_YEAR = MILLIS_PER_DAY * 365;

    public static final int LENGTH_LONG = 3;

    public static final int LENGTH_SHORT = 1;
    
    /**
     * In SimpleDateFormat fewer than four E letters give the abbreviated name, so "E" and "EEE"
     * format alike and only "EEEE" gives the full name.
     */
    private static final String PATTERN_SHORT = "E";
    private static final String PATTERN_MEDIUM = "EEE";
    private static final String PATTERN_LONG = "EEEE";

    /**
     * Ordered Sunday first, so array slot i matches DAY_OF_WEEK i + 1; normalizeDayName depends on
     * that order.
     */
    private static final String[] DAY_ABBREVIATIONS =
            {"sun", "mon", "tue", "wed", "thu", "fri", "sat"};

    /**
     * Single-character day forms that formatDayOfWeek prefixes for Chinese locales.
     */
    private static final List<String> CHINESE_DAY_CHARS = Arrays.asList("日", "一", "二", "三", "四", "五", "六");

    private static final DateTextMatcher DAY_MATCHER = new DateTextMatcher();

    /**
     * Returns the current time plus whole days up to the named weekday in that zone, or -1 when
     * the name matches no day. Today's weekday gives 0 days, and the time of day is kept. Example:
     * Friday (6) to Monday (2) is 2 + (7 - 6) = 3 days ahead.
     */
    public static long nextDayOfWeekMillis(String timeZoneId, String dayOfWeek, Locale locale) {
        long nowTime = System.currentTimeMillis();
        Calendar currentTime = Calendar.getInstance(TimeZone.getTimeZone(timeZoneId));
        currentTime.setTimeInMillis(nowTime);
        int currentDay = currentTime.get(Calendar.DAY_OF_WEEK);
        int desiredDay = getWeekdayIndex(dayOfWeek, locale);
        if (currentDay < 0 || desiredDay < 0) {
            return -1;
        } else if (desiredDay >= currentDay) {
            return nowTime + (desiredDay - currentDay) * MILLIS_PER_DAY;
        } else {
            return nowTime + (desiredDay + (7 - currentDay)) * MILLIS_PER_DAY;
        }
    }

    /**
     * Needs exactly eight digits: year at 0-3, month at 4-5 and day at 6-7. The month is reduced
     * by 1 because Calendar months count from 0.
     */
    public static long parseCompactDateMillis(TimeZone tz, String dateString) {
        if (dateString != null && dateString.length() == 8 && StringUtils.isDigitsOnly(dateString)) {
            int year = Integer.valueOf(dateString.substring(0, 4));
            int month = Integer.valueOf(dateString.substring(4, 6)) - 1;
            int day = Integer.valueOf(dateString.substring(6, 8));
            Calendar calendar = Calendar.getInstance(tz);
            // set does not touch the millisecond field, which keeps the current instant's value;
            // the result then goes to TimeUtils.getUtcDayStart.
            calendar.set(year, month, day, 0, 0, 0);

            return TimeUtils.getUtcDayStart(tz, calendar.getTimeInMillis());
        } else if (Config.isRpcEnabled()) {
            BackendLog.error(TAG, "--- invalid string to parse");
        }
        return 0;
    }

    /**
     * Reads a ten-character string at 0-3, 5-6 and 8-9 and does not check the characters at 4 and
     * 7. A non-digit in a number field throws NumberFormatException from Integer.valueOf.
     */
    public static long parseIsoDateMillis(TimeZone tz, String isoDateString) {
        if (isoDateString != null && isoDateString.length() == 10) {
            int year = Integer.valueOf(isoDateString.substring(0, 4));
            int month = Integer.valueOf(isoDateString.substring(5, 7)) - 1;
            int day = Integer.valueOf(isoDateString.substring(8, 10));
            if (Config.isRpcEnabled()) BackendLog.debug(TAG, "--- parse: " + isoDateString + ", " + year + ", " + month + ", " + day);
            Calendar calendar = Calendar.getInstance(tz);
            calendar.set(year, month, day, 0, 0, 0);

            return TimeUtils.getUtcDayStart(tz, calendar.getTimeInMillis());
        } else if (Config.isRpcEnabled()) {
            BackendLog.error(TAG, "--- invalid string to parse: "+isoDateString);
        }
        return 0;
    }

    /**
     * Ten digits: year, month and day laid out as in parseCompactDateMillis plus the hour at 8-9,
     * all read in UTC.
     */
    public static long parseUtcDateMillis(String timestampString) {
        if (timestampString != null && timestampString.length() == 10 && StringUtils.isDigitsOnly(timestampString)) {
            int year = Integer.valueOf(timestampString.substring(0, 4));
            int month = Integer.valueOf(timestampString.substring(4, 6)) - 1;
            int day = Integer.valueOf(timestampString.substring(6, 8));
            int hour = Integer.valueOf(timestampString.substring(8, 10));

            Calendar calendar = Calendar.getInstance(TimeUtils.UTC_ZONE);
            calendar.set(year, month, day, hour, 0, 0);

            return TimeUtils.getUtcHourStart(TimeUtils.UTC_ZONE, calendar.getTimeInMillis());
        } else if (Config.isRpcEnabled()) {
            BackendLog.error(TAG, "--- invalid string to parse");
        }
        return 0;
    }

    /**
     * Starts from the current instant in the default zone and sets only the weekday field; just
     * that weekday's name is used.
     */
    public static String getDayName(int dayOfWeek, int length, Locale locale) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        return formatDayOfWeek(calendar, length, locale);
    }

    /**
     * Returns the first index from 1 to 7 whose medium name matches, so an input that fits several
     * names resolves to the earliest day from Sunday. In English, "s" gives 1 because "sun" comes
     * before "sat".
     */
    public static int getWeekdayIndex(String weekdayName, Locale locale) {
        if (locale == null) {
            locale = DEFAULT_LOCALE;
        }

        for (int i=1; i<=7; i++) {
            final String str = getDayName(i, DateFormatter.STYLE_MEDIUM, locale);
            if (matchesDayName(weekdayName, str, locale)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Rewrites a name that starts with an English abbreviation into the locale's lowercase medium
     * name, checking Sunday first. "Tuesday" starts with "tue" and becomes the medium name of day
     * 3. A name with no English prefix comes back unchanged.
     */
    public static String normalizeDayName(String dayName, Locale locale) {
        if (StringUtils.isEmpty(dayName) || locale == null) {
            return dayName;
        }
        String [] termsLc = new String [] {
                getDayName(1, DateFormatter.STYLE_MEDIUM, locale).toLowerCase(),
                getDayName(2, DateFormatter.STYLE_MEDIUM, locale).toLowerCase(),
                getDayName(3, DateFormatter.STYLE_MEDIUM, locale).toLowerCase(),
                getDayName(4, DateFormatter.STYLE_MEDIUM, locale).toLowerCase(),
                getDayName(5, DateFormatter.STYLE_MEDIUM, locale).toLowerCase(),
                getDayName(6, DateFormatter.STYLE_MEDIUM, locale).toLowerCase(),
                getDayName(7, DateFormatter.STYLE_MEDIUM, locale).toLowerCase(),
        };

        for (int i = 0; i < DAY_ABBREVIATIONS.length; i++) {
            String term = DAY_ABBREVIATIONS[i];
            if (dayName.toLowerCase().startsWith(term)) {
                dayName = termsLc[i];
                break;
            }
        }
        return dayName;
    }

    public static String formatDayName(long dateMillis, int length, Locale locale) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillis);
        return formatDayOfWeek(calendar, length, locale);
    }

    public static String formatDayOfWeek(Calendar calendar, int length, Locale locale) {
        if (locale == null) {
            locale = DEFAULT_LOCALE;
        }

        String pattern;
        if (length == LENGTH_SHORT) {
            pattern = PATTERN_SHORT;
        } else if (length == STYLE_MEDIUM) {
            pattern = PATTERN_MEDIUM;
        } else if (length == LENGTH_LONG) {
            pattern = PATTERN_LONG;
        } else {
            pattern = PATTERN_MEDIUM;
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, locale);
        simpleDateFormat.setTimeZone(calendar.getTimeZone());
        String dayStr = simpleDateFormat.format(calendar.getTime());
        // For Chinese locales a one-character day form gets the 周 prefix and a leading 星期 is
        // swapped for 周, so both cases end in the 周 form.
        if (locale != null && locale.toString().startsWith("zh")) {
            if (dayStr.length() == 1 && CHINESE_DAY_CHARS.contains("" + dayStr.charAt(0))) {
                return "周" + dayStr.charAt(0);
            } else if (dayStr.startsWith("星期")) {
                return dayStr.replace("星期", "周");
            } else if (dayStr.startsWith("周")) {
            }
        }
        return dayStr;
    }

    public static String formatShortDay(Calendar calendar, Locale locale) {
        return DateFormatter.formatDayOfWeek(calendar, DateFormatter.STYLE_MEDIUM, locale);
    }

    /**
     * Adds 24 hours to the instant, giving the weekday at the same clock time one day later in the
     * default zone.
     */
    public static String formatNextDay(long dateMillis, int length, Locale locale) {
        Calendar calendar = Calendar.getInstance();
        dateMillis = dateMillis + DateFormatter.MILLIS_PER_DAY;
        calendar.setTimeInMillis(dateMillis);
        return formatDayOfWeek(calendar, length, locale);
    }

    /**
     * Both matchers hand the text, instant and locale to the shared DateTextMatcher.
     */
    public static boolean matchesDayAt(String comparand, long dateTime, Locale locale) {
        return DAY_MATCHER.matchesDate(comparand, dateTime, locale);
    }

    public static boolean matchesDayAfter(String comparand, long dateTime, Locale locale) {
        return DAY_MATCHER.matchesTime(comparand, dateTime, locale);
    }

    /**
     * Tests whether the longer lowercase string starts with the shorter one. An empty ref matches
     * only an empty oth, and on equal lengths oth takes the shorter role.
     */
    public static boolean matchesDayName(String ref, String oth, Locale locale) {
        if (StringUtils.isEmpty(ref)) {
            if (StringUtils.isEmpty(oth)) {
                return true;
            }
            return false;
        }
        String lcRef = ref.toLowerCase();
        String oth_lc = oth.toLowerCase();

        boolean isHE = LocaleUtils.isHebrew(locale);
        boolean isAR = LocaleUtils.isArabic(locale);

        String shor;
        String loner;
        if (lcRef.length() < oth_lc.length()) {
            shor = lcRef;
            loner = oth_lc;
        } else {
            shor = oth_lc;
            loner = lcRef;
        }
        // For Hebrew, a trailing geresh on only the longer string is dropped before a suffix test.
        // A trailing geresh on both also leads to a suffix test, and a leading one is stripped
        // before the prefix test at the end.
        if (isHE) {
            if (loner.endsWith("׳") && !shor.endsWith("׳")) {
                loner = loner.substring(0, loner.length() - 1);
                return loner.endsWith(shor);
            } else if (loner.startsWith("׳") && !shor.startsWith("׳")) {
                loner = loner.substring(1);
            } else if (loner.endsWith("׳")) {
                return loner.endsWith(shor);
            }
        } else if (isAR) {
            // Compare by the initial letter used for abbreviated Arabic day names
            String initial;
            // If the longer string equals one of the locale's medium names, it is replaced by one
            // letter. A shorter string of the same length is then compared for equality; any other
            // case falls to the prefix test at the end.
            if (loner.equals(getDayName(1, STYLE_MEDIUM, locale).toLowerCase())) {
                initial = "ح";
            } else if (loner.equals(getDayName(2, STYLE_MEDIUM, locale).toLowerCase())) {
                initial = "ن";
            } else if (loner.equals(getDayName(3, STYLE_MEDIUM, locale).toLowerCase())) {
                initial = "ث";
            } else if (loner.equals(getDayName(4, STYLE_MEDIUM, locale).toLowerCase())) {
                initial = "ر";
            } else if (loner.equals(getDayName(5, STYLE_MEDIUM, locale).toLowerCase())) {
                initial = "خ";
            } else if (loner.equals(getDayName(6, STYLE_MEDIUM, locale).toLowerCase())) {
                initial = "ج";
            } else if (loner.equals(getDayName(7, STYLE_MEDIUM, locale).toLowerCase())) {
                initial = "س";
            } else {
                initial = loner;
            }
            if (initial.length() == shor.length()) {
                return initial.equals(shor);
            }
        } else if (LocaleUtils.isChinese(locale)) {
            // Takes the prefix used by the locale's own Sunday name and rewrites all three prefix
            // forms to it in both strings, so 星期一 and 周一 compare equal. An unknown prefix throws
            // when RPC is enabled and otherwise becomes 周.
            String PID_CN = getDayName(1, STYLE_MEDIUM, locale);
            String prefix;
            if (PID_CN.startsWith("周")) {
                prefix = "周";
            } else if (PID_CN.startsWith("週")) {
                prefix = "週";
            } else if (PID_CN.startsWith("星期")) {
                prefix = "星期";
            } else {
                if (Config.isRpcEnabled()) {
                    throw new IllegalArgumentException("Invalid Chinese prefix");
                }
                prefix = "周";
            }
            String shorCnn = shor.replace("星期", prefix).replace("周", prefix).replace("週", prefix);
            loner = loner.replace("星期", prefix).replace("周", prefix).replace("週", prefix);
            return loner.startsWith(shorCnn);
        }

        return loner.startsWith(shor);
    }
}
