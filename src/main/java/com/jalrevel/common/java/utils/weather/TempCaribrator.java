package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.utils.TimeUtils;

import java.util.List;
import java.util.TimeZone;

/**
 * Keeps today's weekly high and low consistent with the current temperature: a current
 * temperature above today's high raises the high, one below today's low lowers the low.
 */
public class TempCaribrator {
    private static final long DAY_MILLIS = 86400000L;

    private TempCaribrator() {
    }

    /**
     * timeZoneId is the location's zone; it tells today when the list has no current entry
     * with a time (an unknown id counts as GMT).
     */
    public static void cariblateTemperature(final List<Forecast> forecasts, final String timeZoneId) {
        if (forecasts == null || forecasts.isEmpty()) {
            return;
        }
        Forecast current = null;
        for (final Forecast f : forecasts) {
            if (f.isCurrent()) {
                current = f;
                break;
            }
        }
        // The current entry's tempFHigh serves as the current temperature. Integer.MIN_VALUE marks
        // it unknown, and then nothing is changed.
        if (current == null || current.tempFHigh == Integer.MIN_VALUE) {
            return;
        }
        final long today;
        if (current.validStart != Long.MIN_VALUE) {
            // floorDiv gives a day number that stays correct before the epoch: -1 ms gives day -1,
            // where plain division would give day 0.
            today = Math.floorDiv(current.validStart, DAY_MILLIS);
        } else {
            // Null is mapped to "GMT" because TimeZone.getTimeZone throws on null. An unknown id
            // already yields GMT.
            final TimeZone tz = TimeZone.getTimeZone(timeZoneId == null ? "GMT" : timeZoneId);
            today = Math.floorDiv(TimeUtils.toLocalMillis(tz, System.currentTimeMillis()), DAY_MILLIS);
        }
        for (final Forecast f : forecasts) {
            // Weekly entries without a start time are skipped, since they cannot be placed on a
            // day.
            if (!f.isWeekly() || f.validStart == Long.MIN_VALUE || Math.floorDiv(f.validStart, DAY_MILLIS) != today) {
                continue;
            }
            if (f.tempFHigh != Integer.MIN_VALUE && current.tempFHigh > f.tempFHigh) {
                f.tempFHigh = current.tempFHigh;
            }
            // The low is compared with the current temperature as well, so a reading below today's
            // low lowers it.
            if (f.tempFLow != Integer.MIN_VALUE && current.tempFHigh < f.tempFLow) {
                f.tempFLow = current.tempFHigh;
            }
            // Only the first weekly entry for today is adjusted. Later entries on the same day
            // keep their values.
            return;
        }
    }
}
