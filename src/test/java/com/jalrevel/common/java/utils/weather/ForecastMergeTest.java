package com.jalrevel.common.java.utils.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;

/**
 * The forecast list rules: current first, three-hour entries then weekly ones by time, past days
 * dropped, one weekly entry a day, gaps filled from the other list, days built from three-hour slots.
 */
public class ForecastMergeTest {
    private static final long HOUR = 3600000L;
    private static final long DAY = 24 * HOUR;
    /** 2030-01-07 00:00 wall-clock time, a Monday. */
    private static final long MON = 1893974400000L;
    private static final Locale LOCALE = Locale.US;
    private static final int NONE = Integer.MIN_VALUE;

    private static Forecast current(final long start, final int tempF) {
        final Forecast f = new Forecast(LOCALE);
        f.setCurrentDay();
        f.setValidStartWithTimeZoneOffset(start);
        f.setCurrentTemp(tempF, false);
        return f;
    }

    private static Forecast threeHour(final long start, final String cond, final int highF, final int rain) {
        final Forecast f = new Forecast(LOCALE);
        f.set3hDay("x", (int) (Math.floorMod(start, DAY) / (3 * HOUR)), 0);
        f.setValidStartWithTimeZoneOffset(start);
        f.setCondition(cond, 1);
        f.setTemp(highF, NONE, false);
        if (rain >= 0) {
            f.setRain(rain + "%", rain);
        }
        return f;
    }

    private static Forecast weekly(final long start, final String cond, final int highF, final int lowF, final String rain) {
        final Forecast f = new Forecast(LOCALE);
        f.setDay("x");
        f.setValidStartWithTimeZoneOffset(start);
        f.setConditions(cond);
        f.setTemp(highF, lowF, false);
        f.setRain(rain);
        return f;
    }

    private static List<String> days(final List<Forecast> forecasts) {
        final List<String> days = new ArrayList<String>();
        for (final Forecast f : forecasts) {
            days.add(f.getDay());
        }
        return days;
    }

    /** The refresh in ForecastCacheUpdater: new forecasts without 3-hour entries merged with the old ones. */
    @Test
    public void refreshMergesOldIntoNewInOrderDropsPastDaysAndRenames() {
        final Forecast cur = current(MON + 10 * HOUR, 50);
        final Forecast tue = weekly(MON + DAY, "", 60, 45, "");
        final List<Forecast> news = new ArrayList<Forecast>(Arrays.asList(
                tue, cur, weekly(MON, "Sunny", 55, 40, "")));
        final List<Forecast> olds = Arrays.asList(
                threeHour(MON + 12 * HOUR, "Rain", 52, 70),
                threeHour(MON + 9 * HOUR, "Cloudy", 48, 30),
                weekly(MON - DAY, "Snow", 30, 20, "90%"),
                weekly(MON + DAY, "Rain", 58, 44, "80%"),
                weekly(MON + 2 * DAY, "Cloudy", 50, 41, "20%"),
                current(MON + 7 * HOUR, 45));

        ForecastUtils.merge3hForecasts(news, olds, false);
        ForecastUtils.setRainPpToCurrentBy3H(news.get(0), ForecastUtils.filter3hForecasts(olds), 0);
        ForecastUtils.mergeWeeklyForecast(news, olds, LOCALE);
        ForecastUtils.trimAndRemoveDuplicatedAndOldWeeklyForecast(news, 7);
        ForecastFormatUtils.setValidTimeAndRenameDayOfTheWeek(news, LOCALE);

        assertEquals(Arrays.asList("CUR", "Mon#3h3", "Mon#3h4", "Monday", "Tuesday", "Wednesday"), days(news));
        assertSame(cur, news.get(0));
        // The current entry takes the rain of the 09:00-12:00 slot it falls in.
        assertEquals("30%", cur.getRain());
        // Tuesday keeps its own temperatures and gets the condition and rain it lacked.
        assertSame(tue, news.get(4));
        assertEquals("Rain", tue.getConditions());
        assertEquals("80%", tue.getRain());
        assertEquals(60, tue.tempFHigh);
    }

    /** Without a current entry today is the earliest day any place is on; duplicates fill the first. */
    @Test
    public void trimKeepsOneEntryADayFromTodayUpToMaxCount() {
        final long today = Math.floorDiv(System.currentTimeMillis(), DAY) * DAY;
        final Forecast first = weekly(today, "", 60, 45, "");
        final List<Forecast> list = new ArrayList<Forecast>(Arrays.asList(
                weekly(today + 2 * DAY, "C", 1, 1, ""),
                weekly(today + 6 * HOUR, "Fog", 61, 44, "10%"),
                first,
                weekly(today - 2 * DAY, "Old", 1, 1, ""),
                weekly(Long.MIN_VALUE, "NoTime", 1, 1, ""),
                weekly(today + DAY, "B", 1, 1, "")));

        ForecastUtils.trimAndRemoveDuplicatedAndOldWeeklyForecast(list, 2);

        assertEquals(2, list.size());
        assertSame(first, list.get(0));
        assertEquals("Fog", first.getConditions());
        assertEquals("10%", first.getRain());
        assertEquals(60, first.tempFHigh);
        assertEquals("B", list.get(1).getConditions());
    }

    /** The JMA parser's merges: the preferred side's entry wins and is completed by the other. */
    @Test
    public void mergeForecastsLetsThePreferredSideWinAndFillsItsGaps() {
        final Forecast mine = weekly(MON, "Sunny", 55, NONE, "");
        final Forecast theirs = weekly(MON + HOUR, "Rain", NONE, 40, "60%");
        final List<Forecast> preferOthers = new ArrayList<Forecast>(Arrays.asList(mine));
        assertEquals(true, ForecastUtils.mergeForecasts(preferOthers, Arrays.asList(theirs), LOCALE, true));
        assertSame(theirs, preferOthers.get(0));
        assertEquals("Rain", theirs.getConditions());
        assertEquals(55, theirs.tempFHigh);

        final Forecast mineKept = weekly(MON, "Sunny", 55, NONE, "");
        final List<Forecast> keepMine = new ArrayList<Forecast>(Arrays.asList(mineKept));
        ForecastUtils.mergeForecasts(keepMine, Arrays.asList(weekly(MON, "Rain", 50, 40, "60%")), LOCALE, false);
        assertEquals(1, keepMine.size());
        assertEquals("Sunny", mineKept.getConditions());
        assertEquals(55, mineKept.tempFHigh);
        assertEquals(40, mineKept.tempFLow);
        assertEquals("60%", mineKept.getRain());

        assertFalse(ForecastUtils.mergeForecasts(keepMine, new ArrayList<Forecast>(), LOCALE, true));
    }

    /** Days from three-hour slots: highest and lowest high, most rain, the midday weather, today's current temperature. */
    @Test
    public void weekFrom3hTakesExtremesMostRainMiddayWeatherAndCurrentTemp() {
        final long today = Math.floorDiv(System.currentTimeMillis(), DAY) * DAY;
        final List<Forecast> slots = Arrays.asList(
                threeHour(today + 12 * HOUR, "Showers", 55, 60),
                threeHour(today - 3 * HOUR, "Old", 99, 99),
                threeHour(today + DAY + 6 * HOUR, "Cloudy", 35, -1),
                threeHour(today, "Clear", 40, 10),
                threeHour(today + 18 * HOUR, "Clear", 50, 20),
                threeHour(today + DAY + 3 * HOUR, "Fog", 30, 5));

        final List<Forecast> week = ForecastUtils.convert3HtoWeek(current(today, 58), slots, null);

        assertEquals(2, week.size());
        final Forecast d0 = week.get(0);
        assertEquals(today, d0.validStart);
        assertEquals("x", d0.getDay());
        assertEquals(58, d0.tempFHigh);
        assertEquals(40, d0.tempFLow);
        assertEquals(60, d0.getRainRaw());
        assertEquals("Showers", d0.getConditions());
        final Forecast d1 = week.get(1);
        assertEquals(35, d1.tempFHigh);
        assertEquals(30, d1.tempFLow);
        assertEquals(5, d1.getRainRaw());
        assertEquals("Fog", d1.getConditions());
    }
}
