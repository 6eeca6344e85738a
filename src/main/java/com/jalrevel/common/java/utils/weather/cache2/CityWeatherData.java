/*
 * Holds one city's JMA forecast as parallel arrays of icon, condition code, rain percent and low
 * and high temperature strings, one entry per six-hour slot counted from a base time, and turns
 * them into Forecast objects for display or logging. mergeOld fills empty slots of fresh data from
 * an older copy covering the same day or the day before. toForecasts reads the arrays, and both
 * methods lock on the instance, so a conversion never sees a half-merged slot. The VersionedValue
 * methods report the version the object was built with, the current version, its load time and a
 * fixed two-hour span.
 */
package com.jalrevel.common.java.utils.weather.cache2;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.DateFormatter;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.VersionedValue;
import com.jalrevel.common.java.utils.weather.Forecast;
import com.jalrevel.common.java.utils.weather.conditions.WeatherTranslations;
import com.jalrevel.common.java.utils.weather.jma2.JmaForecastParser;
import com.jalrevel.common.java.utils.TemperatureConversions;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;
import com.jalrevel.common.proto.forecast.ForecastProto$TranslationMapProto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class CityWeatherData implements VersionedValue, Serializable {
    private static final long serialVersionUID = 2203369389368933902L;
    private static final String TAG = CityWeatherData.class.getSimpleName();
    public final String cityId;
    /**
     * Base time in epoch millis for slot 0. Slot i starts i * 6 hours later, and slot 4 starts one
     * day later. Zero is logged in debug mode as a parse failure but is otherwise accepted.
     */
    private final long mTime;
    // eight 6-hour slots over two days
    private final int[] icons;
    /**
     * A value of zero or less means the slot has no data. toForecasts then shows no condition
     * text, and mergeOld treats the slot as fillable from older data.
     */
    private final int[] conditionCodes;
    /**
     * Plain numbers without a percent sign, with an empty value meaning unknown. toForecasts
     * parses non-empty values with Integer.valueOf, so they must be numeric.
     */
    private final String[] rainPercents;
    /**
     * Celsius values kept as strings. A value that does not parse becomes Integer.MIN_VALUE in
     * toForecasts.
     */
    private final String[] lowTemps;
    private final String[] highTemps;
    /**
     * Wall-clock time of construction, reported by getStartTime. Unlike mTime, it records when the
     * data was loaded, not which period it covers.
     */
    private final long loadTimeMillis;
    /**
     * Serialized with the object, so a deserialized instance keeps the version it was built with.
     * mergeOld ignores an old copy whose version differs from CURRENT_VERSION.
     */
    private final int version;
    private static final int CURRENT_VERSION = 1;

    /**
     * The arrays are stored as given, without copying, so mergeOld later writes into the caller's
     * arrays as well. Every array is indexed by the same slot number and must be at least as long
     * as conditionCodes. mergeOld and appendInfo also need at least eight entries in each.
     */
    public CityWeatherData(long time, String cityId, int[] icons, int[] conditionCodes,
                           String[] rainPercents, String[] lowTemps, String[] highTemps) {
        this.mTime = time;
        if ((mTime == 0) && Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- parse failure invalid time: ");
        }

        this.cityId = cityId;

        this.icons = icons;
        this.conditionCodes = conditionCodes;
        this.rainPercents = rainPercents;
        this.lowTemps = lowTemps;
        this.highTemps = highTemps;

        this.loadTimeMillis = System.currentTimeMillis();
        version = CURRENT_VERSION;
    }

    public String toSummaryString(Locale l) {
        ArrayList<Forecast> forecastList = toForecasts(l);

        StringBuilder builder = new StringBuilder();
        builder.append("-- id = " + cityId + " --\n");
        Forecast.dumpAllForecastsSummary(builder, forecastList);

        return builder.toString();
    }

    /**
     * Builds one Forecast per condition code. When there are none, it returns the shared
     * ForecastConstants.EMPTY_FORECASTS list rather than a new one. It runs under the same lock as
     * mergeOld.
     */
    public ArrayList<Forecast> toForecasts(Locale l) {
        synchronized (this) {
            ArrayList<Forecast> rc = ForecastConstants.EMPTY_FORECASTS;

            if (conditionCodes.length > 0) {
                // Both day names are formatted in UTC, from mTime and from mTime plus one day.
                Calendar c = Calendar.getInstance(TimeUtils.utcZone);
                c.setTimeInMillis(mTime);
                // dayLabel is for index 0,1,2,3 (4 items)
                String dayLabel = DateFormatter.formatDayOfWeek(c, DateFormatter.LENGTH_LONG, l);
                c.setTimeInMillis(mTime + 86400000L);
                // nextDayLabel is for index 4,5,6,7 (4 items)
                String nextDayLabel = DateFormatter.formatDayOfWeek(c, DateFormatter.LENGTH_LONG, l);

                rc = new ArrayList<Forecast>();

                for (int i = ForecastConstants.ZERO; i < conditionCodes.length; i++) {

                    // 6 hours per slot, shifted by 10 ms
                    long validStart = mTime + i * 21600000L + 10L;

                    // Slot 5 starts at mTime + 30 h 10 ms and gets nextDayLabel. The label is
                    // chosen from the index alone, not from validStart.
                    String day = i < 4 ? dayLabel : nextDayLabel;

                    Forecast f = new Forecast(l);
                    // The rain text gets a percent sign, so "40" becomes "40%" with raw value 40.
                    // An empty value gives empty text and Integer.MIN_VALUE.
                    String rainLabel = StringUtils.isEmpty(rainPercents[i]) ? "" : rainPercents[i] + "%";
                    int low = StringUtils.parseIntOrDefault(lowTemps[i], Integer.MIN_VALUE);
                    int high = StringUtils.parseIntOrDefault(highTemps[i], Integer.MIN_VALUE);

                    // Codes of zero or less get empty text without a lookup. Other codes are
                    // looked up with the default translation map instance.
                    String condition = conditionCodes[i] <= 0 ? "" : WeatherTranslations.translateCondition(ForecastProto$TranslationMapProto.getDefaultInstance(), l, conditionCodes[i]);
                    f.setCondition(condition, conditionCodes[i]);
                    f.setIconName(String.valueOf(icons[i]), icons[i]);
                    f.setFahrenheit(false);
                    // The hour argument is 2 * (i % 4), which gives 0, 2, 4, 6 for slots 0 to 3
                    // and the same values again for slots 4 to 7.
                    f.set3hDay(day, 2 * (i % 4), Integer.MIN_VALUE);
                    f.setHumidity("", Integer.MIN_VALUE);
                    f.setWind("", ForecastConstants.UNSET_VALUE, Integer.MIN_VALUE);
                    f.setRain(rainLabel, StringUtils.isEmpty(rainPercents[i]) ? Integer.MIN_VALUE : Integer.valueOf(rainPercents[i]));
                    // Temperatures are treated as Celsius, and the Fahrenheit values are converted
                    // here. NaN stands in for a missing value, so Integer.MIN_VALUE is never
                    // converted.
                    f.setTemp(high,
                            low,
                            true,
                            high == Integer.MIN_VALUE ? Float.NaN : TemperatureConversions.celsiusToFahrenheit(high),
                            low == Integer.MIN_VALUE ? Float.NaN : TemperatureConversions.celsiusToFahrenheit(low));

                    f.setSrc(ForecastProto$ForecastSourceType.JMA.name());
                    // The time of day is computed in the Tokyo zone for every slot, whatever the
                    // city.
                    f.setValidStartWithTimeZoneOffset(validStart,
                            TimeUtils.getZonedTimeOfDay(TimeUtils.getZoneAndOffset("Asia/Tokyo"), validStart));
                    rc.add(f);
                }
            }

            return rc;
        }
    }

    /**
     * Writes into this object's arrays in place; old is only read, and only this object is locked.
     * Nothing changes when old is null, has another version, or has a base time that is neither
     * equal to this one nor exactly one day earlier. The loop always covers eight slots, so both
     * objects need at least eight entries in every array.
     */
    public void mergeOld(CityWeatherData old) {
        synchronized (this) {
            if (old == null) {
                return;
            }

            if (old.version != CURRENT_VERSION) {
                BackendLog.debug(TAG, "--- old version skip. " + old.version);
                return;
            }

            // When same_day is true, old slot i maps to new slot i. When the new data starts one
            // day later, old slot i + 4 (the old second day) lines up with new slot i.
            boolean same_day;
            if (mTime == old.mTime) {
                same_day = true;
            } else if (mTime == old.mTime + 86400000L) {
                same_day = false;
            } else {
                // invalid data
                if (Config.isDebugMode()) {
                    BackendLog.debug(TAG, "--- old data time is invalid: " + this.mTime + "," + old.mTime);
                }
                return;
            }

            for (int i = ForecastConstants.ZERO; i < 8; i++) {
                int ccode = conditionCodes[i];
                String rain = rainPercents[i];

                // In the next-day case, new slot 2 reads old slot 6. New slots 4 to 7 would map to
                // 8 to 11, so they are skipped, because the old data does not cover that day.
                int oindex = same_day ? i : i + 4;

                if (oindex >= 8) {
                    continue;
                }

                int oldCcode = old.conditionCodes[oindex];
                String oldRain = old.rainPercents[oindex];

                // Only old slots with a positive condition code are used. Rain is filled on its
                // own whenever the new rain is empty. Icon, code and both temperatures are copied
                // together, and only when the new slot has no condition code, so a slot never
                // mixes an old icon with a new code.
                if (oldCcode > 0) {
                    // old data has valid data.
                    if (StringUtils.isEmpty(rain) && (!StringUtils.isEmpty(oldRain))) {
                        rainPercents[i] = oldRain;
                    }

                    if (ccode <= 0) {
                        icons[i] = old.icons[oindex];
                        conditionCodes[i] = old.conditionCodes[oindex];
                        highTemps[i] = old.highTemps[oindex];
                        lowTemps[i] = old.lowTemps[oindex];
                    }
                }
            }
        }
    }

    public void dumpDetails(Locale l, StringBuilder sb) {
        ArrayList<Forecast> list = toForecasts(l);
        sb.append("-------------------- \n");
        sb.append("-- id = " + cityId + "\n");
        sb.append("--------------------\n");
        appendInfo(sb);
        Forecast.dumpAllForecastsDetails(sb, list);
    }

    public void printToLog() {
        StringBuilder sb = new StringBuilder();
        appendInfo(sb);
        BackendLog.debug(TAG, sb.toString());
    }

    /**
     * Prints the base time in JST, then the stored strings of all eight slots as they are, before
     * any parsing.
     */
    public void appendInfo(StringBuilder sb) {
        Calendar c = Calendar.getInstance(TimeUtils.jstZone);
        c.setTimeInMillis(this.mTime);
        sb.append("--- dump city weather info: "
                + TimeUtils.formatDateTimeDigits(c) + " (JST), "
                + cityId + "\n");
        for (int i = ForecastConstants.ZERO; i < 8; i++) {
            sb.append("--- " + i + ": icon = " + icons[i]
                    + ", tl = " + conditionCodes[i]
                    + ", rain =" + rainPercents[i]
                    + ", low = " + lowTemps[i]
                    + ", high = " + highTemps[i]
                    + "\n");
        }
    }

    /**
     * Same layout as dumpDetails, but the forecast list comes from
     * JmaForecastParser.getYohouForecasts instead of toForecasts.
     */
    public void dumpDetailsViaConverter(Locale l, StringBuilder sb) {
        ArrayList<Forecast> list = JmaForecastParser.getYohouForecasts(this, l);
        sb.append("-------------------- \n");
        sb.append("-- id = " + cityId + "\n");
        sb.append("--------------------\n");
        this.appendInfo(sb);
        Forecast.dumpAllForecastsDetails(sb, list);
    }

    /**
     * Returns the version stored at construction, which can differ from getMaxValue for a
     * deserialized instance.
     */
    @Override
    public int getMinValue() {
        return this.version;
    }

    @Override
    public int getMaxValue() {
        return CURRENT_VERSION;
    }

    /**
     * Returns the load time, not mTime.
     */
    @Override
    public long getStartTime() {
        return this.loadTimeMillis;
    }

    /**
     * The same constant for every instance; it is not derived from getStartTime.
     */
    @Override
    public long getEndTime() {
        // 2 hours
        return 7200000L;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
