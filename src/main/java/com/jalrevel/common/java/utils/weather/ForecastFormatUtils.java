package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.utils.DateFormatter;
import com.jalrevel.common.java.utils.TimeUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Renames the days of forecast entries from their start times, after a merge moved entries.
 */
public class ForecastFormatUtils {
    private static final long HOUR_MILLIS = 3600000L;
    private static final long DAY_MILLIS = 24 * HOUR_MILLIS;

    private ForecastFormatUtils() {
    }

    /**
     * Gives each weekly entry the day name of its start, and each three-hour entry the short day
     * name and the slot (hour / 3) of its start. Start times are wall-clock times read in UTC.
     * Current entries and entries without a time are left as they are.
     */
    public static void setValidTimeAndRenameDayOfTheWeek(final List<Forecast> forecasts, final Locale locale) {
        if (forecasts == null) {
            return;
        }
        // One UTC calendar is reused for all entries; UTC keeps the wall-clock fields as stored,
        // without a zone shift.
        final Calendar c = Calendar.getInstance(TimeUtils.utcZone);
        for (final Forecast f : forecasts) {
            if (f.isCurrent() || f.validStart == Long.MIN_VALUE) {
                continue;
            }
            c.setTimeInMillis(f.validStart);
            if (f.is3H()) {
                // floorMod keeps the slot in 0..7 for times before the epoch too; e.g. 13:30 is
                // 48,600,000 ms into the day, and dividing by 10,800,000 gives slot 4.
                final int slot = (int) (Math.floorMod(f.validStart, DAY_MILLIS) / (3 * HOUR_MILLIS));
                f.set3hDay(DateFormatter.formatShortDay(c, locale), slot, f.getThreeHourIndexRaw());
            } else if (f.isWeekly()) {
                f.setDay(DateFormatter.formatDayOfWeek(c, DateFormatter.LENGTH_LONG, locale));
            }
        }
    }
}
