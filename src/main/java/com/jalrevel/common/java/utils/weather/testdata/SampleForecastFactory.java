/*
 * Builds fixed sample forecast objects for a given source type, all under the msid "JAXX0085".
 * createSampleForecast combines the current, timeline and summary samples into one
 * CachedForecastInfo. The timeline builds two 16-slot series and merges the first day into the
 * second.
 */
package com.jalrevel.common.java.utils.weather.testdata;

import com.jalrevel.common.java.utils.weather.cache2.CachedForecastInfo;
import com.jalrevel.common.java.utils.weather.cache2.CurrentForecastCache;
import com.jalrevel.common.java.utils.weather.cache2.ThreeHourForecastCache;
import com.jalrevel.common.java.utils.weather.cache2.ThreeHoursForecastCache;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;

import java.util.Arrays;

public class SampleForecastFactory {
    public static CurrentForecastCache createSampleInfo(
        ForecastProto$ForecastSourceType sourceType
    ) {
        return new CurrentForecastCache(
            sourceType, 123L, "JAXX0085", 3, 3, 3f, 4, 5, 100, 0
        );
    }
    public static CachedForecastInfo createSampleForecast(
        ForecastProto$ForecastSourceType sourceType
    ) {
        return new CachedForecastInfo(
            "JAXX0085",
            createSampleInfo(sourceType),
            createSampleTimeline(sourceType),
            createSampleSummary(sourceType),
            sourceType
        );
    }
    public static ThreeHoursForecastCache createSampleTimeline(
        ForecastProto$ForecastSourceType sourceType
    ) {
        // This all-zero array is passed to both series, so both hold the same array instance.
        final int[] sharedValues = new int[16];
        final int[] todayPlus100 = new int[16];
        final int[] todayPlus200 = new int[16];
        // The float arrays start as NaN so slots never filled stay NaN, while the int arrays keep
        // 0 in those slots.
        final float[] todayValues = new float[16];
        final float[] todayPlus300 = new float[16];
        Arrays.fill(todayValues, Float.NaN);
        Arrays.fill(todayPlus300, Float.NaN);
        final long[] todayTimes = new long[16];
        for (int i = 0; i < 16; i++) {
            // Slots are 10,800,000 ms apart, so slot 15 sits at 162,000,000 ms.
            todayTimes[i] = i * 10800000L;
            // Today's data starts at slot 6; for example, slot 7 holds 107, 207 and 7f, and NaN in
            // todayPlus300 until slot 8.
            if (i >= 6) {
                todayPlus100[i] = i + 100;
                todayPlus200[i] = i + 200;
                todayValues[i] = i;
            }
            if (i >= 8) {
                todayPlus300[i] = i + 300;
            }
        }
        final int[] tomorrowPlus600 = new int[16];
        final int[] tomorrowPlus700 = new int[16];
        final float[] tomorrowPlus500 = new float[16];
        final float[] tomorrowPlus800 = new float[16];
        Arrays.fill(tomorrowPlus500, Float.NaN);
        Arrays.fill(tomorrowPlus800, Float.NaN);
        final long[] tomorrowTimes = new long[16];
        for (int i = 0; i < 16; i++) {
            // Tomorrow is shifted by 86,400,000 ms; for example, slot 9 is at 183,600,000 ms with
            // values 609, 709, 509f and 809f.
            tomorrowTimes[i] = i * 10800000L + 86400000L;
            if (i >= 2) {
                tomorrowPlus600[i] = i + 600;
                tomorrowPlus700[i] = i + 700;
                tomorrowPlus500[i] = i + 500;
            }
            if (i >= 8) {
                tomorrowPlus800[i] = i + 800;
            }
        }
        final ThreeHoursForecastCache today = new ThreeHoursForecastCache(
            sourceType, 16, 0L, todayTimes, "JAXX0085", sharedValues, todayPlus100, todayPlus200, todayValues, todayPlus300
        );
        final ThreeHoursForecastCache tomorrow = new ThreeHoursForecastCache(
            sourceType, 16, 86400000L, tomorrowTimes, "JAXX0085", sharedValues, tomorrowPlus600, tomorrowPlus700,
            tomorrowPlus500, tomorrowPlus800
        );
        // Today's series is passed into tomorrow's through supply, and only the merged tomorrow
        // series is returned.
        tomorrow.supply(today);
        return tomorrow;
    }
    public static ThreeHourForecastCache createSampleSummary(
        ForecastProto$ForecastSourceType sourceType
    ) {
        // The summary holds seven entries, with the values 0 to 6 and 1f to 7f in matching order.
        return new ThreeHourForecastCache(
            sourceType, "20130213", "JAXX0085", new String[] {"a", "b", "c", "d", "e", "f", "g"},
            new int[] {0, 1, 2, 3, 4, 5, 6},
            new float[] { 1f, 2f, 3f, 4f, 5f, 6f, 7f },
            new float[] { 1f, 2f, 3f, 4f, 5f, 6f, 7f }
        );
    }
}
