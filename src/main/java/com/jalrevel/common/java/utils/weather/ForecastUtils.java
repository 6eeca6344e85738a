package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.utils.Hashes;
import com.jalrevel.common.java.utils.ResultResponse;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.ZonedTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import com.jalrevel.common.java.utils.weather.cache2.CachedForecastInfo;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastVersion;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;
import com.jalrevel.common.proto.forecast.ForecastProto$TimeInTimeZoneProto;

/**
 * Operations on forecast lists. A list is kept in the order current entry, three-hour entries by
 * time, then weekly entries by time (the order CachedForecastInfo gives and the widget rows keep).
 */
public class ForecastUtils {
    private static final long HOUR_MILLIS = 3600000L;
    private static final long THREE_HOURS_MILLIS = 3 * HOUR_MILLIS;
    private static final long DAY_MILLIS = 24 * HOUR_MILLIS;
    /** The westernmost local time lags UTC by at most 12 hours. */
    private static final long MAX_WEST_OFFSET_MILLIS = 12 * HOUR_MILLIS;
    /** The three-hour slot from 12:00 to 15:00. */
    private static final int MIDDAY_SLOT = 4;

    private static final Comparator<Forecast> BY_TIME = new Comparator<Forecast>() {
        @Override
        public int compare(final Forecast a, final Forecast b) {
            // Long.compare avoids the overflow that subtracting starts could give when one is
            // Long.MIN_VALUE.
            return Long.compare(a.validStart, b.validStart);
        }
    };

    private ForecastUtils() {
    }

    /**
     * The version stamped on cached forecasts; cached data of another version is not merged.
     */
    public static ForecastProto$CacheForecastVersion getCacheForecastVersion() {
        return ForecastProto$CacheForecastVersion.V0010;
    }

    /**
     * The least time between two memcache reads of one key by a node, and by the nodes of the
     * backend that share a cache.
     */
    public static long getMemcacheGetAccessMinInterval() {
        return 60 * 1000L;
    }

    public static long getMemcacheGetAccessMinIntervalSharedInBackend() {
        return 10 * 60 * 1000L;
    }

    /**
     * The cloud database of the display forecasts of a source, e.g. "dwf_MSX".
     */
    public static String getDisplayDatabaseDir(final ForecastProto$ForecastSourceType source) {
        // The enum constant's name is part of the directory, so renaming a source constant changes
        // where its data is found.
        return "dwf_" + source.name();
    }

    /**
     * The cloud database of the forecast infos of a source and msid, e.g. "wfi_OWM_123".
     */
    public static String getCacheDatabaseDir(final ForecastProto$ForecastSourceType source, final String msid) {
        return "wfi_" + source.name() + "_" + msid;
    }

    /**
     * The cloud database that lists the uploaded forecast infos.
     */
    public static String getCacheDatabaseListDir() {
        return "wfi_list";
    }

    /**
     * Success when the info has an msid and at least one forecast.
     */
    public static ResultResponse isGoodWeatherForecastProto(final CachedForecastInfo info) {
        if (info == null || StringUtils.isEmpty(info.getMsid())) {
            return new ResultResponse("no msid");
        }
        // Either kind of forecast alone is enough.
        if (info.getThreeHoursParamCount() == 0 && info.getDayParamCount() == 0) {
            return new ResultResponse("no forecasts: " + info.getMsid());
        }
        return ResultResponse.SUCCESS;
    }

    /**
     * Fills the builder with the zoned time; the zone is stored as the hash of its id.
     */
    public static void buildTimeInTimeZoneProto(final ZonedTime time, final ForecastProto$TimeInTimeZoneProto.Builder builder) {
        builder.setYear(time.year);
        builder.setMonth(time.month);
        builder.setDay(time.day);
        builder.setHour(time.hour);
        builder.setMin(time.minute);
        builder.setTimestampMillis(time.timestampMillis);
        builder.setStartOfDayMillis(time.dayStartMillis);
        builder.setTimeZoneHash(Hashes.hash(time.timeZone.getID()));
    }

    /**
     * A rain probability as text: 30 gives "30%", a negative or unset value "".
     */
    public static String getRainString(final int rain) {
        // Zero gives "0%"; only negative values give an empty string.
        return rain >= 0 ? rain + "%" : "";
    }

    /**
     * True for the locations the JMA source covers (Japan).
     */
    public static boolean shouldUseJma(final String msid) {
        final CityEntry entry = MSDataArray.getCityEntryFromId(msid);
        // The constant comes first, so a null country code gives false.
        return entry != null && "JP".equals(entry.mCountryCode);
    }

    /**
     * Too few to show: no list, or no weekly entry in it.
     */
    public static boolean isInsufficientForecasts(final List<Forecast> forecasts) {
        if (forecasts == null) {
            return true;
        }
        for (final Forecast f : forecasts) {
            if (f.isWeekly()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The three-hour entries of the list, in its order.
     */
    public static List<Forecast> filter3hForecasts(final List<Forecast> forecasts) {
        final ArrayList<Forecast> result = new ArrayList<Forecast>();
        if (forecasts != null) {
            for (final Forecast f : forecasts) {
                if (f.is3H()) {
                    result.add(f);
                }
            }
        }
        return result;
    }

    /**
     * Removes the three-hour entries from the list.
     */
    public static void filterOut3hForecasts(final List<Forecast> forecasts) {
        if (forecasts == null) {
            return;
        }
        // Walking backwards keeps the indices still to visit from shifting after each removal.
        for (int i = forecasts.size() - 1; i >= 0; i--) {
            if (forecasts.get(i).is3H()) {
                forecasts.remove(i);
            }
        }
    }

    /**
     * Puts the list in order: the current entries first, then the three-hour entries by time,
     * then the weekly entries by time.
     */
    private static void arrange(final List<Forecast> forecasts) {
        final ArrayList<Forecast> current = new ArrayList<Forecast>();
        final ArrayList<Forecast> threeHours = new ArrayList<Forecast>();
        final ArrayList<Forecast> weekly = new ArrayList<Forecast>();
        for (final Forecast f : forecasts) {
            if (f.isCurrent()) {
                current.add(f);
            } else if (f.is3H()) {
                threeHours.add(f);
            } else {
                weekly.add(f);
            }
        }
        // Collections.sort is stable, so entries with equal start times keep their relative order.
        Collections.sort(threeHours, BY_TIME);
        Collections.sort(weekly, BY_TIME);
        // The list is refilled in place so callers keep their reference; it must allow clear and
        // add.
        forecasts.clear();
        forecasts.addAll(current);
        forecasts.addAll(threeHours);
        forecasts.addAll(weekly);
    }

    private static int indexOfSameTerm(final List<Forecast> forecasts, final Forecast f) {
        for (int i = 0; i < forecasts.size(); i++) {
            if (forecasts.get(i).isSameTerm(f)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Adds the three-hour entries of others to forecasts. An entry for a term forecasts already
     * has replaces it when overwrite is set and only fills its gaps otherwise. Returns forecasts.
     */
    public static List<Forecast> merge3hForecasts(final List<Forecast> forecasts, final List<Forecast> others,
                                                  final boolean overwrite) {
        if (others == null) {
            return forecasts;
        }
        for (final Forecast other : others) {
            if (!other.is3H()) {
                continue;
            }
            final int i = indexOfSameTerm(forecasts, other);
            if (i < 0) {
                forecasts.add(other);
            } else if (overwrite) {
                forecasts.set(i, other);
            } else {
                forecasts.get(i).supplyWeatherRainAndTemp(other);
            }
        }
        // New entries were appended at the end, so the list is put back in order.
        arrange(forecasts);
        return forecasts;
    }

    /**
     * Gives the current entry the rain of the three-hour entry that covers its time, moved ahead
     * by slotOffset slots. Nothing changes when no entry covers it or that entry has no rain.
     */
    public static void setRainPpToCurrentBy3H(final Forecast current, final List<Forecast> threeHours,
                                             final int slotOffset) {
        if (current == null || threeHours == null || current.validStart == Long.MIN_VALUE) {
            return;
        }
        // An int offset times a long gives a long, so this cannot overflow; e.g. a current start
        // of 10:20 with slotOffset 1 looks for the entry covering 13:20, the 12:00 to 15:00 slot.
        final long time = current.validStart + slotOffset * THREE_HOURS_MILLIS;
        for (final Forecast f : threeHours) {
            if (f.is3H() && f.validStart <= time && time < f.validStart + THREE_HOURS_MILLIS) {
                // A covering entry counts as having rain when its raw value is non-negative or its
                // text is non-empty.
                if (f.getRainRaw() >= 0 || !f.getRain().isEmpty()) {
                    current.setRain(f.getRain(), f.getRainRaw());
                }
                // The search stops at the first covering entry even when it has no rain; later
                // entries are not tried.
                return;
            }
        }
    }

    /**
     * The now of a location as wall-clock time in UTC millis; an unknown location counts as UTC.
     */
    private static long localNow(final String cityId) {
        final CityEntry entry = MSDataArray.getCityEntryFromId(cityId);
        final long now = System.currentTimeMillis();
        // An unknown location counts as UTC, so its now is the plain system time.
        return entry == null ? now : TimeUtils.toLocalMillis(TimeZone.getTimeZone(entry.getTimeZone()), now);
    }

    private static Forecast copyOf(final Forecast f) {
        final Forecast c = new Forecast(f.getLocale());
        c.setDay(f.getDay());
        c.setValidStartWithTimeZoneOffset(f.validStart, f.getTimeInTimeZone());
        c.setSrc(f.getSource());
        c.setObtainedTime(f.getObtainedTime());
        c.setHumidity(f.getHumidity(), f.getHumidityRaw());
        c.setWind(f.wind, f.getWindDirectionRaw(), f.getWindSpeedRaw());
        c.setRain(f.getRain(), f.getRainRaw());
        c.setUvIndexWithOffset(f.getUvIndexWithOffset());
        c.copyConditionAndTemp(f);
        return c;
    }

    /**
     * A current entry made from the three-hour entry that covers the location's now, or null when
     * none does. Its temperature is that entry's high.
     */
    public static Forecast convert3HtoCurrent(final String cityId, final List<Forecast> threeHours) {
        if (threeHours == null) {
            return null;
        }
        final long now = localNow(cityId);
        for (final Forecast f : threeHours) {
            if (f.is3H() && f.validStart <= now && now < f.validStart + THREE_HOURS_MILLIS) {
                final Forecast current = copyOf(f);
                current.setCurrentDay();
                // The start becomes the now itself, not the start of the slot.
                current.setValidStartWithTimeZoneOffset(now);
                current.setCurrentTemp(f.tempFHigh, false, f.getTemperatureFHighRaw());
                // One slot gives a single temperature, so no low is kept.
                current.tempFLow = Integer.MIN_VALUE;
                return current;
            }
        }
        return null;
    }

    /**
     * The current entry with its gaps filled from the one derived from three-hour entries;
     * either may be null.
     */
    public static Forecast mergeCurrentForecast(final Forecast current, final Forecast derived) {
        if (current == null) {
            return derived;
        }
        current.supplyWeatherRainAndTemp(derived);
        return current;
    }

    /**
     * Weekly entries made from the three-hour entries, one a day from the location's today on:
     * the highest high and the lowest high as high and low, the highest rain, and the weather of
     * the day's midday slot (or its first slot). The current entry's temperature counts for
     * today.
     */
    public static List<Forecast> convert3HtoWeek(final Forecast current, final List<Forecast> threeHours,
                                                 final String cityId) {
        final ArrayList<Forecast> days = new ArrayList<Forecast>();
        if (threeHours == null) {
            return days;
        }
        // Days are counted in local wall-clock millis, the same scale as validStart, so d and
        // today compare directly.
        final long today = Math.floorDiv(localNow(cityId), DAY_MILLIS);
        // A sorted copy leaves the caller's list in its own order.
        final ArrayList<Forecast> sorted = new ArrayList<Forecast>(filter3hForecasts(threeHours));
        Collections.sort(sorted, BY_TIME);
        Forecast day = null;
        long dayIndex = Long.MIN_VALUE;
        for (final Forecast f : sorted) {
            // floorDiv keeps times before the epoch on the right day, where plain division would
            // round toward zero.
            final long d = Math.floorDiv(f.validStart, DAY_MILLIS);
            if (d < today) {
                continue;
            }
            if (d != dayIndex) {
                day = copyOf(f);
                day.setDay(Forecast.getDayName(f.getDay()));
                // The entry starts at local midnight of its day, so it compares by day with other
                // weekly entries.
                day.setValidStartWithTimeZoneOffset(d * DAY_MILLIS);
                // Only highs are compared, so the low begins at the first slot's high and ends as
                // the day's lowest high; an unset high leaves both unset for a later slot to fill.
                day.tempFHigh = f.tempFHigh;
                day.tempFLow = f.tempFHigh;
                days.add(day);
                dayIndex = d;
                // The current temperature counts only when the first slot kept is today's; when no
                // slot of today is left in the list, it is not used.
                if (d == today && current != null && current.tempFHigh != Integer.MIN_VALUE) {
                    day.tempFHigh = Math.max(day.tempFHigh, current.tempFHigh);
                    day.tempFLow = day.tempFLow == Integer.MIN_VALUE ? current.tempFHigh : Math.min(day.tempFLow, current.tempFHigh);
                }
                // The first slot's rain and condition come with the copy and stand until a wetter
                // slot or the midday slot replaces them.
                continue;
            }
            if (f.tempFHigh != Integer.MIN_VALUE) {
                day.tempFHigh = day.tempFHigh == Integer.MIN_VALUE ? f.tempFHigh : Math.max(day.tempFHigh, f.tempFHigh);
                day.tempFLow = day.tempFLow == Integer.MIN_VALUE ? f.tempFHigh : Math.min(day.tempFLow, f.tempFHigh);
            }
            // Only a strictly higher raw value replaces the day's rain, so on a tie the earlier
            // slot's rain stays.
            if (f.getRainRaw() > day.getRainRaw()) {
                day.setRain(f.getRain(), f.getRainRaw());
            }
            // The slot is read back from the entry's day; the midday weather overrides that of the
            // first slot.
            if (Forecast.get3HId(f.getDay()) == MIDDAY_SLOT) {
                day.setCondition(f.getConditions(), f.getTranslationIdRaw());
                day.setIconName(f.getIconName(), f.getIconRaw());
            }
        }
        return days;
    }

    /**
     * Merges the weekly entries of others into forecasts: an entry for a day forecasts lacks is
     * added, one for a day it has fills that day's gaps. Returns forecasts.
     */
    public static List<Forecast> mergeWeeklyForecast(final List<Forecast> forecasts, final List<Forecast> others,
                                                     final Locale locale) {
        if (others == null) {
            return forecasts;
        }
        for (final Forecast other : others) {
            if (!other.isWeekly()) {
                continue;
            }
            final int i = indexOfSameTerm(forecasts, other);
            if (i < 0) {
                forecasts.add(other);
            } else {
                forecasts.get(i).supplyWeatherRainAndTemp(other);
            }
        }
        arrange(forecasts);
        return forecasts;
    }

    /**
     * Merges others into forecasts, entry by entry of the same kind and term: with preferOthers
     * the entry of others replaces the one of forecasts, otherwise it fills its gaps; entries for
     * other terms are added. Returns false when there was nothing to merge.
     */
    public static boolean mergeForecasts(final List<Forecast> forecasts, final List<Forecast> others,
                                         final Locale locale, final boolean preferOthers) {
        // Nothing is rearranged when there is nothing to merge.
        if (forecasts == null || others == null || others.isEmpty()) {
            return false;
        }
        for (final Forecast other : others) {
            final int i = indexOfSameTerm(forecasts, other);
            if (i < 0) {
                forecasts.add(other);
            } else if (preferOthers) {
                final Forecast old = forecasts.get(i);
                forecasts.set(i, other);
                // The old entry then fills the gaps of its replacement, so its values survive
                // where others had none.
                other.supplyWeatherRainAndTemp(old);
            } else {
                forecasts.get(i).supplyWeatherRainAndTemp(other);
            }
        }
        arrange(forecasts);
        return true;
    }

    /**
     * Drops weekly entries of days already past, merges the entries of one day into the first,
     * and keeps at most maxCount weekly entries. Today is the day of the current entry, or, with
     * none, the earliest day any place can still be on.
     */
    public static void trimAndRemoveDuplicatedAndOldWeeklyForecast(final List<Forecast> forecasts, final int maxCount) {
        if (forecasts == null) {
            return;
        }
        // Arranging first puts the weekly entries in time order, so the cap keeps the earliest
        // days and a duplicate merges into the earliest entry for its day.
        arrange(forecasts);
        // With no current entry, stepping back 12 hours gives the day the westernmost place is
        // still on, so no place loses its today; e.g. at 05:00 UTC on day N, today becomes day
        // N-1.
        long today = Math.floorDiv(System.currentTimeMillis() - MAX_WEST_OFFSET_MILLIS, DAY_MILLIS);
        for (final Forecast f : forecasts) {
            if (f.isCurrent() && f.validStart != Long.MIN_VALUE) {
                // The current entry's start is local wall-clock time, so this is the location's
                // own day.
                today = Math.floorDiv(f.validStart, DAY_MILLIS);
                break;
            }
        }
        final ArrayList<Forecast> kept = new ArrayList<Forecast>();
        int weeklyCount = 0;
        for (final Forecast f : forecasts) {
            if (!f.isWeekly()) {
                kept.add(f);
                continue;
            }
            // Weekly entries without a time are dropped along with past ones.
            if (f.validStart == Long.MIN_VALUE || Math.floorDiv(f.validStart, DAY_MILLIS) < today) {
                continue;
            }
            // The search runs over kept, so a second weekly entry for a day fills the gaps of the
            // first instead of being added, and it does not count toward maxCount.
            final int i = indexOfSameTerm(kept, f);
            if (i >= 0) {
                kept.get(i).supplyWeatherRainAndTemp(f);
                continue;
            }
            // A maxCount of zero or less keeps no weekly entry; current and three-hour entries are
            // kept regardless.
            if (weeklyCount >= maxCount) {
                continue;
            }
            kept.add(f);
            weeklyCount++;
        }
        forecasts.clear();
        forecasts.addAll(kept);
    }
}
