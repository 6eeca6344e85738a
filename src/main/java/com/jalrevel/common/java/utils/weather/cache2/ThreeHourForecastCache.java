/*
 * Wraps a CacheDayForecastInfoProto that holds one station's forecasts as a list of Params, each
 * with a condition id, icon, rain, Fahrenheit high and low, a start time and optionally a
 * time-in-zone record. buildProto makes the proto from parallel arrays, and is reached from the
 * JMA constructor (daily codes from a start date), the raw-array constructor and the Forecast-list
 * constructor; the no-argument constructor sets no proto. toForecasts turns the Params back into
 * Forecasts. mergeOld rebuilds the proto with values from an older entry whose start times match.
 * The VersionedValue methods compare the proto's version with
 * ForecastUtils.getCacheForecastVersion().
 */
package com.jalrevel.common.java.utils.weather.cache2;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.DateFormatter;
import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.VersionedValue;
import com.jalrevel.common.java.utils.ZonedTime;
import com.jalrevel.common.java.utils.weather.CityEntry;
import com.jalrevel.common.java.utils.weather.Forecast;
import com.jalrevel.common.java.utils.weather.ForecastUtils;
import com.jalrevel.common.java.utils.weather.MSDataArray;
import com.jalrevel.common.java.utils.weather.TemperatureUtils;
import com.jalrevel.common.java.utils.weather.conditions.WeatherTranslations;
import com.jalrevel.common.java.utils.weather.jma2.JmaForecastParser;
import com.jalrevel.common.java.utils.weather.jma2.StationCodes;
import com.jalrevel.common.java.utils.weather.jma2.WeatherConditionMap;
import com.jalrevel.common.java.protocache.ProtoMessageWrapper;
import com.jalrevel.common.java.utils.TemperatureConversions;
import com.jalrevel.common.java.utils.Pair2;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheDayForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheDayForecastInfoProto$Params;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastVersion;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;
import com.jalrevel.common.proto.forecast.ForecastProto$TimeInTimeZoneProto;
import com.jalrevel.common.proto.forecast.ForecastProto$TranslationMapProto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class ThreeHourForecastCache extends ProtoMessageWrapper<ForecastProto$CacheDayForecastInfoProto>
        implements VersionedValue, Serializable {
    private static final String TAG = ThreeHourForecastCache.class.getSimpleName();
    private static final long serialVersionUID = -6884069579248926660L;

    private static final boolean DEBUG = false;

    /**
     * Sets no proto and only logs in debug mode.
     */
    public ThreeHourForecastCache() {
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- construct for import");
        }
    }

    /**
     * Entry point for JMA or TEST data. It passes null time zones, so buildProto either computes
     * each time-in-zone from the city entry or leaves it out for versions before V0010.
     */
    public ThreeHourForecastCache(ForecastProto$ForecastSourceType source, String startDate, String msid, String[] busyouTlCodes, int[] rainValues, float[] lows,
                                  float[] highs) {
        this(source, startDate, msid, busyouTlCodes, rainValues, lows, highs, null);
        Assertions.assertCondition(source == ForecastProto$ForecastSourceType.JMA || source == ForecastProto$ForecastSourceType.TEST, "Source is invalid: " + source);
    }

    /**
     * busyouTlCodes, rainValues, lows and highs share one index, so the other three must be at
     * least as long as busyouTlCodes. Missing temperatures must already be NaN, because any
     * element equal to 0.0 fails the assertion.
     */
    private ThreeHourForecastCache(ForecastProto$ForecastSourceType source, String startDate, String msid, String[] busyouTlCodes, int[] rainValues, float[] lows,
                                   float[] highs, ZonedTime[] timezones) {
        Assertions.assertCondition(source == ForecastProto$ForecastSourceType.JMA || source == ForecastProto$ForecastSourceType.TEST, "Source is invalid: " + source);
        for (int highIndex = 0; highIndex < highs.length; highIndex++) {
            Assertions.assertCondition(highs[highIndex] != 0.0f, "Should be initialized NaN");
            Assertions.assertCondition(lows[highIndex] != 0.0f, "Should be initialized NaN");
        }

        // The start date is read in JST and gives the base millis that the day offsets are added
        // to.
        long time = DateFormatter.parseCompactDateMillis(TimeUtils.jstZone, startDate);

        ForecastProto$CacheDayForecastInfoProto rawProto;
        // An empty code list produces a proto holding only INVALID_VERSION. isValid is then false,
        // and toForecasts returns the empty list.
        if (busyouTlCodes.length == 0) {
            rawProto = ForecastProto$CacheDayForecastInfoProto.newBuilder().setVersion(ForecastProto$CacheForecastVersion.INVALID_VERSION).build();
        } else {
            // If the first code parses as an integer, it is a real record. Otherwise entry 0 is
            // skipped and every record moves down one place. For example, three codes whose first
            // does not parse give two records: i = 1 fills index 0 and i = 2 fills index 1.
            boolean isZeroRecord = (StringUtils.parseIntOrDefault(busyouTlCodes[0], null) != null);
            int recordNum = isZeroRecord ? busyouTlCodes.length : busyouTlCodes.length - 1;
            int[] icons = new int[recordNum];
            int[] conditionNameIds = new int[recordNum];
            int[] rains = new int[recordNum];
            float[] lows2 = new float[recordNum];
            float[] highs2 = new float[recordNum];
            Arrays.fill(lows2, Float.NaN);
            Arrays.fill(highs2, Float.NaN);
            long[] validStarts = new long[recordNum];

            int startIndex = isZeroRecord ? 0 : 1;
            for (int i = startIndex; i < busyouTlCodes.length; i++) {
                // The day offset below uses i, not iconIndex, so a skipped entry 0 still counts as
                // day 0. Record 0 in that example starts at time + 1 day + 86340100 ms.
                int iconIndex = isZeroRecord ? i : i - 1;
                // one record per day, at 23:59:00.100 of that day
                validStarts[iconIndex] = time + i * 86400000L + 86340100L;
                // A code that does not parse becomes 0 before both condition map lookups.
                int tlCode = StringUtils.parseIntOrDefault(busyouTlCodes[i], 0);
                final float low = lows[i];
                final float high = highs[i];
                final int tl = WeatherConditionMap.getTextId(tlCode);
                icons[iconIndex] = WeatherConditionMap.getIconIndex(tlCode);
                conditionNameIds[iconIndex] = tl;
                rains[iconIndex] = rainValues[i];
                lows2[iconIndex] = low;
                highs2[iconIndex] = high;
            }
            rawProto = buildProto(source,
                    validStarts,
                    msid,
                    icons,
                    conditionNameIds,
                    rains,
                    lows2,
                    highs2,
                    timezones,
                    ForecastUtils.getCacheForecastVersion(),
                    System.currentTimeMillis());
        }
        setProto(rawProto);
    }

    /**
     * Takes arrays already laid out one entry per record, with validStarts setting the record
     * count. The other arrays must be at least that long, and lows at least as long as highs.
     * Unlike the JMA constructors, it accepts any source.
     */
    public ThreeHourForecastCache(ForecastProto$ForecastSourceType source, long[] validStarts, String msid,
                                  int[] icons, int[] conditionNameIds, int[] rains,
                                  float[] lows, float[] highs, ZonedTime[] timezones) {
        for (int highIndex = 0; highIndex < highs.length; highIndex++) {
            Assertions.assertCondition(highs[highIndex] != 0.0f, "Should be initialized NaN");
            Assertions.assertCondition(lows[highIndex] != 0.0f, "Should be initialized NaN");
        }
        setProto(buildProto(source,
                validStarts,
                msid,
                icons,
                conditionNameIds,
                rains,
                lows,
                highs,
                timezones,
                ForecastUtils.getCacheForecastVersion(),
                System.currentTimeMillis()));
    }

    public ThreeHourForecastCache(String msid, List<Forecast> forecasts) {
        fillFromForecasts(msid, forecasts);
    }

    /**
     * From V0010 on, msid must resolve to a city entry, whose time zone is looked up once and
     * reused for every record. Each index of validStarts appends one Params with all its values.
     * The time-in-zone record comes from timezones when that array is given, is left out for older
     * versions, and is otherwise computed from the city zone and that start time.
     */
    private ForecastProto$CacheDayForecastInfoProto buildProto(ForecastProto$ForecastSourceType source, long[] validStarts, String msid,
                                                               int[] icons, int[] conditionNameIds, int[] rains,
                                                               float[] lows, float[] highs, ZonedTime[] timezones,
                                                               ForecastProto$CacheForecastVersion version, long obtainedTimeMillis) {
        Pair2<TimeZone, Long> timeZoneAndOffset = null;
        if (version.getNumber() >= ForecastProto$CacheForecastVersion.V0010.getNumber()) {
            CityEntry entry = MSDataArray.getCityEntryFromId(msid);
            Assertions.assertCondition(entry != null, "CE for " + msid + " is null.  Version = " + version);
            timeZoneAndOffset = TimeUtils.getZoneAndOffset(entry.getTimeZone());
        }

        ForecastProto$CacheDayForecastInfoProto.Builder builder = ForecastProto$CacheDayForecastInfoProto.newBuilder()
                .setObtainedTimeMillis(obtainedTimeMillis)
                .setSource(source).setMsid(msid);

        for (int index = 0; index < validStarts.length; index++) {
            ForecastProto$CacheDayForecastInfoProto$Params.Builder paramsBuilder = builder.addParamsBuilder();
            paramsBuilder
                    .setConditionNameId(conditionNameIds[index])
                    .setRain(rains[index])
                    .setIcon(icons[index])
                    .setHighTemperatureF(highs[index])
                    .setLowTemperatureF(lows[index])
                    .setStartTimeMillisWithTimezoneOffset(validStarts[index]);

            ZonedTime inTimeZone = null;
            if (timezones != null) {
                inTimeZone = timezones[index];
            } else {
                if (version.getNumber() < ForecastProto$CacheForecastVersion.V0010.getNumber()) {
                    // Skips only the time-in-zone part; the Params appended above stays in the
                    // list.
                    continue;
                }
                inTimeZone = TimeUtils.getZonedTimeOfDay(timeZoneAndOffset, validStarts[index]);
            }
            ForecastProto$TimeInTimeZoneProto.Builder tzBuilder = paramsBuilder.getTimeInTimezoneBuilder();
            ForecastUtils.buildTimeInTimeZoneProto(inTimeZone, tzBuilder);
        }

        // The version is stored exactly as passed in, so fillFromForecasts stamps the current
        // version while keeping the forecasts' own obtained time.
        builder.setVersion(version);

        return builder.build();
    }

    /**
     * For versions numbered 5 or below with a JMA source, the stored msid is mapped through
     * StationCodes.msidForWsId before the city lookup. Later versions and other sources use it
     * unchanged.
     */
    private static String normalizeMsid(String msid, ForecastProto$CacheForecastVersion version, ForecastProto$ForecastSourceType source) {
        if (version.getNumber() <= 5) {
            if (source == ForecastProto$ForecastSourceType.JMA) {
                msid = StationCodes.msidForWsId(msid);
            }
        }
        return msid;
    }

    /**
     * Recomputes each record's time of day from the city's time zone and its start millis,
     * ignoring any time-in-zone stored in the proto. The msid must resolve to a city entry,
     * because entry is used directly.
     */
    public static ZonedTime[] getTimeInTimeZoneArray(ForecastProto$CacheDayForecastInfoProto proto) {

        ZonedTime[] rc = new ZonedTime[proto.getParamsCount()];
        CityEntry entry = MSDataArray.getCityEntryFromId(normalizeMsid(proto.getMsid(), proto.getVersion(), proto.getSource()));

        Pair2<TimeZone, Long> zoneAndOffset = TimeUtils.getZoneAndOffset(entry.getTimeZone());
        for (int index = 0; index < proto.getParamsCount(); index++) {
            rc[index] = TimeUtils.getZonedTimeOfDay(zoneAndOffset, proto.getParams(index).getStartTimeMillisWithTimezoneOffset());
        }

        return rc;
    }

    /**
     * Needs at least one forecast. The first one supplies the source and the obtained time; the
     * source is parsed with valueOf, so its name must match a ForecastSourceType constant. Raw
     * values are copied unchanged and the forecasts' own time-in-zone values are kept, but
     * buildProto still looks up the city entry for current versions.
     */
    private void fillFromForecasts(String msid, List<Forecast> forecasts) {
        Assertions.assertTrue(forecasts != null && !forecasts.isEmpty());

        ForecastProto$CacheForecastVersion version = ForecastUtils.getCacheForecastVersion();
        ForecastProto$ForecastSourceType sourceType = ForecastProto$ForecastSourceType.valueOf(forecasts.get(0).getSource());

        int paramCount = forecasts.size();
        long[] validStarts = new long[paramCount];
        int[] icons = new int[paramCount];
        int[] conditionNameIds = new int[paramCount];
        int[] rains = new int[paramCount];
        float[] lows = new float[paramCount];
        float[] highs = new float[paramCount];
        ZonedTime[] timezones = new ZonedTime[paramCount];

        for (int index = 0; index < forecasts.size(); index++) {
            Forecast forecast = forecasts.get(index);

            validStarts[index] = forecast.getValidStartWithTimeZoneOffset();
            icons[index] = forecast.getIconRaw();
            conditionNameIds[index] = forecast.getTranslationIdRaw();
            rains[index] = forecast.getRainRaw();
            lows[index] = forecast.getTemperatureFLowRaw();
            highs[index] = forecast.getTemperatureFHighRaw();
            timezones[index] = forecast.getTimeInTimeZone();
        }

        setProto(buildProto(sourceType, validStarts, msid, icons, conditionNameIds, rains, lows, highs, timezones, version, forecasts.get(0).getObtainedTime()));
    }

    /**
     * Reads one Params by position; the index must be below getParamCount().
     */
    private int getConditionNameId(int index) {
        return getProto().getParams(index).getConditionNameId();
    }

    private int getIcon(int index) {
        return getProto().getParams(index).getIcon();
    }

    private int getRain(int index) {
        return getProto().getParams(index).getRain();
    }

    private ForecastProto$TranslationMapProto getTranslation(int index) {
        return getProto().getParams(index).getTranslation();
    }

    private float getHighTemperatureF(int index) {
        return getProto().getParams(index).getHighTemperatureF();
    }

    private float getLowTemperatureF(int index) {
        return getProto().getParams(index).getLowTemperatureF();
    }

    private ForecastProto$ForecastSourceType getSource() {
        return getProto().getSource();
    }

    /**
     * False when the proto carries INVALID_VERSION, which the JMA constructor sets for an empty
     * code list.
     */
    private boolean isValid() {
        return getProto().getVersion() != ForecastProto$CacheForecastVersion.INVALID_VERSION;
    }

    /**
     * Returns the shared ForecastConstants.EMPTY_FORECASTS for an invalid proto, for no records,
     * or for a negative condition id in the first record. A negative id in a later record is not
     * checked.
     */
    public ArrayList<Forecast> toForecasts(Locale l) {
        if (!isValid()) {
            return ForecastConstants.EMPTY_FORECASTS;
        }
        if (getParamCount() <= 0 || getConditionNameId(0) < 0) {
            return ForecastConstants.EMPTY_FORECASTS;
        }

        // Each day name comes from the record's start millis read in UTC.
        Calendar c = Calendar.getInstance(TimeUtils.utcZone);
        ArrayList<Forecast> rc = new ArrayList<Forecast>();

        ZonedTime[] timeInTimeZones = getTimeInTimeZoneArray(getCurrentProto());

        for (int i = ForecastConstants.ZERO; i < getParamCount(); i++) {
            c.setTimeInMillis(getStartTimeMillis(i));
            Forecast f = new Forecast(l);
            String condition = WeatherTranslations.translateCondition(getTranslation(i), l, getConditionNameId(i));
            // Temperatures are stored in Fahrenheit. The rounded ints go to setTemp together with
            // the raw floats, and setFahrenheit(true) marks the unit.
            int high = TemperatureUtils.convertFloatTemperatureToInt(getHighTemperatureF(i));
            int low = TemperatureUtils.convertFloatTemperatureToInt(getLowTemperatureF(i));
            f.setCondition(condition, getConditionNameId(i));
            f.setIconName(String.valueOf(getIcon(i)), getIcon(i));
            f.setFahrenheit(true);
            f.setDay(DateFormatter.formatDayOfWeek(c, DateFormatter.LENGTH_LONG, l));
            f.setHumidity("", ForecastConstants.UNSET_VALUE);
            f.setWind("", ForecastConstants.UNSET_VALUE, Integer.MIN_VALUE);
            f.setRain(ForecastUtils.getRainString(getRain(i)), getRain(i));
            f.setTemp(high, low, false, getHighTemperatureF(i), getLowTemperatureF(i));
            f.setSrc(getSource().name());
            // Times of day come from getTimeInTimeZoneArray, so they follow the city zone even
            // when the proto holds its own time-in-zone values.
            f.setValidStartWithTimeZoneOffset(getStartTimeMillis(i), timeInTimeZones[i]);

            f.setSrc(getSource().name());
            f.setObtainedTime(getProto().getObtainedTimeMillis());

            rc.add(f);
        }

        return rc;
    }

    public int getParamCount() {
        return getProto().getParamsCount();
    }

    /**
     * Copies the new proto into a builder. For each record with a positive start time, it looks
     * for old records with exactly the same start millis. A matching old record with rain of zero
     * or more overrides the rain. If that record's condition id is also non-zero, it overrides the
     * condition, the icon and each temperature that is not missing. Old values win even when the
     * new record has data, and a later old match overrides an earlier one. For example, new rain
     * 30 and old rain 50 with condition 3 give rain 50 and condition 3.
     */
    public void mergeOld(ThreeHourForecastCache old) {
        if (old == null) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- 3h old data is null.");
            }
            return;
        }

        ForecastProto$CacheDayForecastInfoProto rawProto = getProto();

        ForecastProto$CacheDayForecastInfoProto oldRawProto = old.getProto();

        ForecastProto$CacheDayForecastInfoProto.Builder builder = ForecastProto$CacheDayForecastInfoProto.newBuilder().mergeFrom(rawProto);

        for (int index = 0; index < rawProto.getParamsList().size(); index++) {
            long validStart = rawProto.getParamsList().get(index).getStartTimeMillisWithTimezoneOffset();

            if (validStart <= 0) {
                continue;
            }

            // get old rain
            for (ForecastProto$CacheDayForecastInfoProto$Params oldParams : oldRawProto.getParamsList()) {
                if (validStart == oldParams.getStartTimeMillisWithTimezoneOffset()) {
                    int oldRain = oldParams.getRain();
                    if (oldRain < 0) {
                        // old data has no valid data
                        continue;
                    }

                    builder.getParamsBuilder(index).setRain(oldRain);

                    if (oldParams.getConditionNameId() == 0) {
                        // no valid data
                        continue;
                    }
                    // old data has valid data (assume rain value is valid)
                    builder.getParamsBuilder(index).setConditionNameId(oldParams.getConditionNameId());
                    builder.getParamsBuilder(index).setIcon(oldParams.getIcon());
                    // A missing old temperature must not overwrite the new one.
                    if (!TemperatureUtils.isMissingTemperature(oldParams.getHighTemperatureF())) {
                        builder.getParamsBuilder(index).setHighTemperatureF(oldParams.getHighTemperatureF());
                    }
                    if (!TemperatureUtils.isMissingTemperature(oldParams.getLowTemperatureF())) {
                        builder.getParamsBuilder(index).setLowTemperatureF(oldParams.getLowTemperatureF());
                    }
                }
            }
        }

        // The rebuilt proto replaces the current one in a single step at the end; old is never
        // modified.
        setProto(builder.build());
    }

    public void dumpDetails(Locale l, StringBuilder sb) {
        ArrayList<Forecast> list = toForecasts(l);
        sb.append("-------------------- \n");
        sb.append("-- id = " + getMsid() + "\n");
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
     * Prints each record's start in UTC, its raw values, both temperatures in Fahrenheit with
     * their Celsius conversions, and the condition text in the Japan locale whatever the caller's
     * locale.
     */
    public void appendInfo(StringBuilder sb) {
        Calendar c = Calendar.getInstance(TimeUtils.utcZone);

        sb.append("--- dump city weather info: " + getMsid() + "\n");
        if (getParamCount() <= 0) {
            sb.append("--- data is null " + getMsid() + "\n");
            return;
        }
        for (int i = ForecastConstants.ZERO; i < getParamCount(); i++) {
            c.setTimeInMillis(getStartTimeMillis(i));
            sb.append("--- " + i + ": (" + TimeUtils.formatDateTimeDigits(c) + ")" +
                    getIcon(i) + ", " +
                    getConditionNameId(i) + ", " +
                    getRain(i) + ", " +
                    getLowTemperatureF(i) + " (c) " + TemperatureConversions.fahrenheitToCelsius(getLowTemperatureF(i)) + ", " +
                    getHighTemperatureF(i) + " (c) " + TemperatureConversions.fahrenheitToCelsius(getHighTemperatureF(i)) + ", " +
                    WeatherTranslations.translateCondition(getTranslation(i), LocaleUtils.JAPAN_LOCALE, getConditionNameId(i)) +
                    "\n");
        }
    }

    /**
     * Like dumpDetails, but the list comes from JmaForecastParser.getSyukanForecasts instead of
     * toForecasts.
     */
    public void dumpDetailsViaConverter(Locale l, StringBuilder sb) {
        ArrayList<Forecast> list = JmaForecastParser.getSyukanForecasts(this, l);
        sb.append("-------------------- \n");
        sb.append("-- id = " + getMsid() + "\n");
        sb.append("--------------------\n");
        appendInfo(sb);
        Forecast.dumpAllForecastsDetails(sb, list);
    }

    /**
     * Returns the stored start millis as is, without any zone adjustment.
     */
    public long getStartTimeMillis(int index) {
        return getProto().getParams(index).getStartTimeMillisWithTimezoneOffset();
    }

    public String getMsid() {
        return getProto().getMsid();
    }

    /**
     * The version of the stored proto, which can differ from getMaxValue.
     */
    @Override
    public int getMinValue() {
        return getProto().getVersion().getNumber();
    }

    @Override
    public int getMaxValue() {
        return ForecastUtils.getCacheForecastVersion().getNumber();
    }

    /**
     * The obtained time of the data. The array constructors set it from
     * System.currentTimeMillis(), and fillFromForecasts sets it from the first forecast.
     */
    @Override
    public long getStartTime() {
        return getProto().getObtainedTimeMillis();
    }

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
