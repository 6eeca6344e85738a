/*
 * Orders pairs by creation time, oldest first.
 */
package com.jalrevel.common.java.utils.weather.cache;

import com.jalrevel.common.java.utils.Pair3;
import com.jalrevel.common.proto.forecast.ForecastProto$WeatherForecastQueryProto;

import java.util.Comparator;

class QueryAgeComparator implements Comparator<Pair3<Long, ForecastProto$WeatherForecastQueryProto>> {
    @Override
    public int compare(Pair3<Long, ForecastProto$WeatherForecastQueryProto> key1, Pair3<Long, ForecastProto$WeatherForecastQueryProto> key2) {
        // Older one first
        long ageDiff = key1.get0() - key2.get0();
        // Clamping before the int cast keeps the sign of large gaps, so a difference of
        // 3,000,000,000 ms becomes Integer.MAX_VALUE instead of wrapping negative.
        return (int) Math.max(Math.min(ageDiff, Integer.MAX_VALUE), Integer.MIN_VALUE);
    }
}
