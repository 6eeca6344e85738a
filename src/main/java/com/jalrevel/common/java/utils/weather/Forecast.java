package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.KeyValueMap;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.ZonedTime;

import java.util.List;
import java.util.Locale;

/**
 * One forecast entry: the current weather, a three-hour slot or a day of the week.
 *
 * The kind is carried by the day string: CURRENT_DAY_OF_WEEK for the current weather, a day name
 * followed by THREE_HOUR_MARK and the slot of the day (0..7) for a three-hour entry, and a plain
 * day name for a weekly entry. Temperatures are kept in Fahrenheit (tempFHigh, tempFLow); the raw
 * float values from the source are kept beside them. validStart is the start of the term in the
 * location's wall-clock time, stored as UTC millis (the "with time zone offset" form).
 */
public class Forecast {
    public static final String CURRENT_DAY_OF_WEEK = "CUR";
    /** Separates a three-hour entry's day name from its slot, e.g. "Mon#3h2". */
    public static final String THREE_HOUR_MARK = "#3h";
    /** Separator of the fields of the conditions column. */
    public static final String SQL_SEPARATOR = "@";
    public static final String EXTRA_SRC = "src";
    public static final String EXTRA_OLD_TEMP_F_HIGH = "ot";
    public static final String EXTRA_DOW = "dow";
    public static final String EXTRA_UV = "uv";

    private static final String TAG = Forecast.class.getSimpleName();
    private static final long HOUR_MILLIS = 3600000L;
    private static final long THREE_HOURS_MILLIS = 3 * HOUR_MILLIS;
    private static final long DAY_MILLIS = 24 * HOUR_MILLIS;

    public static boolean UPDATEWEATHERDBG = false;
    public static boolean UPDATERAINDBG = true;

    /** Start of the term, wall-clock time of the location in UTC millis. */
    public long validStart = Long.MIN_VALUE;
    /** Weather id of the MS source, or -1. */
    public int msWeatherId = -1;
    /** False when the source marked the entry as unreliable. */
    public boolean mTrustfull = true;
    public boolean fahrenheit = true;
    public boolean alert = false;

    public int tempFHigh = Integer.MIN_VALUE;
    public int tempFLow = Integer.MIN_VALUE;
    public int tempRawHigh = Integer.MIN_VALUE;
    public int tempRawLow = Integer.MIN_VALUE;
    public int tempF = Integer.MIN_VALUE;
    public int tempC = Integer.MIN_VALUE;

    public String humidity = "";
    public String wind = "";

    private final Locale locale;
    private String conditions = "";
    private String iconName = "";
    private String day = "";
    private String rain = "";
    private String url = "";
    private String src = "";
    private String title = "";
    private String countryCode = "";
    private final StringBuilder debugString = new StringBuilder();

    private int translationIdRaw = Integer.MIN_VALUE;
    private int iconRaw = Integer.MIN_VALUE;
    private int humidityRaw = Integer.MIN_VALUE;
    private int windDirectionRaw = Integer.MIN_VALUE;
    private int windSpeedRaw = Integer.MIN_VALUE;
    private int rainRaw = Integer.MIN_VALUE;
    private int threeHourIndexRaw = Integer.MIN_VALUE;
    private int uvIndexWithOffset = 0;
    private int oldTempFHigh = Integer.MIN_VALUE;
    private float temperatureFRaw = Float.NaN;
    private float temperatureFHighRaw = Float.NaN;
    private float temperatureFLowRaw = Float.NaN;
    private float oldTemperatureFHighRaw = Float.NaN;
    private long obtainedTime = 0;
    private ZonedTime timeInTimeZone = null;

    public Forecast(final Locale locale) {
        this.locale = locale;
    }

    // ---- kind of entry

    public static boolean hasCurrent(final List<Forecast> forecasts) {
        return !forecasts.isEmpty() && forecasts.get(0).isCurrent();
    }

    public static boolean isCurrent(final String dow) {
        return CURRENT_DAY_OF_WEEK.equals(dow);
    }

    public static boolean is3H(final String dow) {
        return dow != null && dow.contains(THREE_HOUR_MARK);
    }

    /**
     * A day of the week entry: neither current nor three-hour, and not empty.
     */
    public static boolean isWeekly(final String dow) {
        return !StringUtils.isEmpty(dow) && !isCurrent(dow) && !is3H(dow);
    }

    /**
     * The slot of a three-hour day string, or -1 when it is none.
     */
    public static int get3HId(final String dow) {
        if (!is3H(dow)) {
            return -1;
        }
        try {
            return Integer.parseInt(dow.substring(dow.indexOf(THREE_HOUR_MARK) + THREE_HOUR_MARK.length()));
        } catch (final NumberFormatException e) {
            return -1;
        }
    }

    /**
     * The day name of a day string: the part before the three-hour mark, or the string itself.
     */
    public static String getDayName(final String dow) {
        if (dow == null) {
            return "";
        }
        final int i = dow.indexOf(THREE_HOUR_MARK);
        return i < 0 ? dow : dow.substring(0, i);
    }

    public boolean isCurrent() {
        return isCurrent(day);
    }

    public boolean is3H() {
        return is3H(day);
    }

    public boolean isWeekly() {
        return isWeekly(day);
    }

    public String getDay() {
        return day;
    }

    public void setDay(final String day) {
        this.day = day == null ? "" : day;
    }

    public void setCurrentDay() {
        this.day = CURRENT_DAY_OF_WEEK;
    }

    /**
     * Marks a three-hour entry of the named day; slot is its position in the day (0..7) and index
     * its position in the source's list.
     */
    public void set3hDay(final String dayName, final int slot, final int index) {
        this.day = (dayName == null ? "" : dayName) + THREE_HOUR_MARK + slot;
        this.threeHourIndexRaw = index;
    }

    public int getThreeHourIndexRaw() {
        return threeHourIndexRaw;
    }

    /**
     * The length of the term this entry covers: none for the current weather.
     */
    private long getTermMillis() {
        if (isCurrent()) {
            return 0;
        }
        return is3H() ? THREE_HOURS_MILLIS : DAY_MILLIS;
    }

    private long getTermIndex() {
        final long term = getTermMillis();
        return term == 0 ? validStart : Math.floorDiv(validStart, term);
    }

    /**
     * True when both entries are of one kind and cover the same term (same day, same three-hour
     * slot, or both current).
     */
    public boolean isSameTerm(final Forecast other) {
        if (other == null || validStart == Long.MIN_VALUE || other.validStart == Long.MIN_VALUE) {
            return false;
        }
        if (isCurrent() || other.isCurrent()) {
            return isCurrent() && other.isCurrent();
        }
        return is3H() == other.is3H() && getTermIndex() == other.getTermIndex();
    }

    /**
     * True when this entry's term directly follows the other's term of the same kind.
     */
    public boolean isNextTermTo(final Forecast other) {
        if (other == null || isCurrent() || other.isCurrent() || is3H() != other.is3H()
                || validStart == Long.MIN_VALUE || other.validStart == Long.MIN_VALUE) {
            return false;
        }
        return getTermIndex() == other.getTermIndex() + 1;
    }

    // ---- weather

    public String getConditions() {
        return conditions;
    }

    public void setConditions(final String conditions) {
        this.conditions = conditions == null ? "" : conditions;
    }

    public void setCondition(final String condition, final Locale locale) {
        setConditions(condition);
    }

    public void setCondition(final String condition, final int translationId) {
        setConditions(condition);
        this.translationIdRaw = translationId;
    }

    public int getTranslationIdRaw() {
        return translationIdRaw;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(final String iconName) {
        this.iconName = iconName == null ? "" : iconName;
    }

    public void setIconName(final String iconName, final int iconRaw) {
        setIconName(iconName);
        this.iconRaw = iconRaw;
    }

    public int getIconRaw() {
        return iconRaw;
    }

    public String getRain() {
        return rain;
    }

    public void setRain(final String rain) {
        this.rain = rain == null ? "" : rain;
    }

    public void setRain(final String rain, final int rainRaw) {
        setRain(rain);
        this.rainRaw = rainRaw;
    }

    public int getRainRaw() {
        return rainRaw;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(final String humidity) {
        this.humidity = humidity == null ? "" : humidity;
    }

    public void setHumidity(final String humidity, final int humidityRaw) {
        setHumidity(humidity);
        this.humidityRaw = humidityRaw;
    }

    public int getHumidityRaw() {
        return humidityRaw;
    }

    public void setWind(final String wind) {
        this.wind = wind == null ? "" : wind;
    }

    public void setWind(final String wind, final int direction, final int speed) {
        setWind(wind);
        this.windDirectionRaw = direction;
        this.windSpeedRaw = speed;
    }

    public int getWindDirectionRaw() {
        return windDirectionRaw;
    }

    public int getWindSpeedRaw() {
        return windSpeedRaw;
    }

    public int getUvIndexWithOffset() {
        return uvIndexWithOffset;
    }

    public void setUvIndexWithOffset(final int uvIndexWithOffset) {
        this.uvIndexWithOffset = uvIndexWithOffset;
    }

    public boolean isAlert() {
        return alert;
    }

    // ---- temperatures

    public void setFahrenheit(final boolean fahrenheit) {
        this.fahrenheit = fahrenheit;
    }

    private static int toF(final int temp, final boolean fromC) {
        if (temp == Integer.MIN_VALUE || !fromC) {
            return temp;
        }
        return (temp * 9) / 5 + 32;
    }

    private static float toRawF(final int temp, final boolean fromC) {
        return temp == Integer.MIN_VALUE ? Float.NaN : (fromC ? temp * 9f / 5f + 32f : temp);
    }

    /**
     * Sets the high and low; fromC converts them from Celsius. An unset value (MIN_VALUE) leaves
     * the field unset.
     */
    public void setTemp(final int high, final int low, final boolean fromC) {
        tempRawHigh = high;
        tempRawLow = low;
        tempFHigh = toF(high, fromC);
        tempFLow = toF(low, fromC);
        temperatureFHighRaw = toRawF(high, fromC);
        temperatureFLowRaw = toRawF(low, fromC);
    }

    /**
     * As setTemp/3, with the source's exact Fahrenheit values.
     */
    public void setTemp(final int high, final int low, final boolean fromC, final float highF, final float lowF) {
        setTemp(high, low, fromC);
        temperatureFHighRaw = highF;
        temperatureFLowRaw = lowF;
    }

    /**
     * As setTemp/3, with the high and low already converted to Fahrenheit.
     */
    public void setTemp(final int high, final int low, final boolean fromC, final int highF, final int lowF) {
        tempRawHigh = high;
        tempRawLow = low;
        tempFHigh = highF;
        tempFLow = lowF;
        temperatureFHighRaw = highF == Integer.MIN_VALUE ? Float.NaN : highF;
        temperatureFLowRaw = lowF == Integer.MIN_VALUE ? Float.NaN : lowF;
    }

    /**
     * Sets the current temperature, shown as the high; fromC converts it from Celsius.
     */
    public void setCurrentTemp(final int temp, final boolean fromC) {
        tempRawHigh = temp;
        tempFHigh = toF(temp, fromC);
        tempF = tempFHigh;
        tempC = temp == Integer.MIN_VALUE ? Integer.MIN_VALUE : (fromC ? temp : (temp - 32) * 5 / 9);
        temperatureFRaw = toRawF(temp, fromC);
    }

    public void setCurrentTemp(final int temp, final boolean fromC, final float rawF) {
        setCurrentTemp(temp, fromC);
        temperatureFRaw = rawF;
    }

    public void setCurrentTemp(final int temp, final boolean fromC, final int tempF) {
        setCurrentTemp(temp, fromC);
        this.tempF = tempF;
        this.tempFHigh = tempF;
        temperatureFRaw = tempF == Integer.MIN_VALUE ? Float.NaN : tempF;
    }

    /**
     * The high of the day before at the same hour.
     */
    public void setOldTempHigh(final int temp, final boolean fromC, final float rawF) {
        oldTempFHigh = toF(temp, fromC);
        oldTemperatureFHighRaw = rawF;
    }

    public float getOldTemperatureFHighRaw() {
        return oldTemperatureFHighRaw;
    }

    public float getTemperatureFRaw() {
        return temperatureFRaw;
    }

    public float getTemperatureFHighRaw() {
        return temperatureFHighRaw;
    }

    public float getTemperatureFLowRaw() {
        return temperatureFLowRaw;
    }

    /**
     * Sets tempFHigh and tempFLow from the raw temperatures, converting them from Celsius when
     * fahrenheit is false. A current temperature (tempF) wins over the raw high.
     */
    public void UpdateTempByType() {
        if (!fahrenheit) {
            if (tempF != Integer.MIN_VALUE) {
                tempFHigh = tempF;
            } else if (tempRawHigh != Integer.MIN_VALUE) {
                tempFHigh = (tempRawHigh * 9) / 5 + 32;
            }
            if (tempRawLow != Integer.MIN_VALUE) {
                tempFLow = (tempRawLow * 9) / 5 + 32;
            }
        } else {
            tempFHigh = tempRawHigh;
            tempFLow = tempRawLow;
        }
    }

    // ---- time and source

    public long getValidStart() {
        return validStart;
    }

    public long getValidStartWithTimeZoneOffset() {
        return validStart;
    }

    public void setValidStartWithTimeZoneOffset(final long validStart) {
        this.validStart = validStart;
    }

    public void setValidStartWithTimeZoneOffset(final long validStart, final ZonedTime timeInTimeZone) {
        this.validStart = validStart;
        this.timeInTimeZone = timeInTimeZone;
    }

    public ZonedTime getTimeInTimeZone() {
        return timeInTimeZone;
    }

    public String getSource() {
        return src;
    }

    public void setSrc(final String src) {
        this.src = src == null ? "" : src;
    }

    public long getObtainedTime() {
        return obtainedTime;
    }

    public void setObtainedTime(final long obtainedTime) {
        this.obtainedTime = obtainedTime;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setUrl(final String url) {
        this.url = url == null ? "" : url;
    }

    /**
     * Attaches the location's display name and country code.
     */
    public void setExtraValue(final String title, final String countryCode) {
        this.title = title == null ? "" : title;
        this.countryCode = countryCode == null ? "" : countryCode;
    }

    public String getTitle() {
        return title;
    }

    public String getCC() {
        return countryCode;
    }

    public void appendDebugString(final String s) {
        debugString.append(s);
    }

    // ---- merging

    private static boolean isUnset(final String s) {
        return StringUtils.isEmpty(s);
    }

    /**
     * Fills what this entry lacks (condition, icon, rain, high and low) from the other entry.
     */
    public void supplyWeatherRainAndTemp(final Forecast other) {
        if (other == null) {
            return;
        }
        if (isUnset(conditions) && !isUnset(other.conditions)) {
            conditions = other.conditions;
            translationIdRaw = other.translationIdRaw;
        }
        if (isUnset(iconName) && !isUnset(other.iconName)) {
            iconName = other.iconName;
            iconRaw = other.iconRaw;
        }
        if (isUnset(rain) && !isUnset(other.rain)) {
            rain = other.rain;
            rainRaw = other.rainRaw;
        }
        if (tempFHigh == Integer.MIN_VALUE && other.tempFHigh != Integer.MIN_VALUE) {
            tempFHigh = other.tempFHigh;
            tempRawHigh = other.tempRawHigh;
            temperatureFHighRaw = other.temperatureFHighRaw;
        }
        if (tempFLow == Integer.MIN_VALUE && other.tempFLow != Integer.MIN_VALUE) {
            tempFLow = other.tempFLow;
            tempRawLow = other.tempRawLow;
            temperatureFLowRaw = other.temperatureFLowRaw;
        }
    }

    /**
     * Takes the other entry's condition, icon and temperatures.
     */
    public void copyConditionAndTemp(final Forecast other) {
        conditions = other.conditions;
        translationIdRaw = other.translationIdRaw;
        iconName = other.iconName;
        iconRaw = other.iconRaw;
        msWeatherId = other.msWeatherId;
        fahrenheit = other.fahrenheit;
        tempFHigh = other.tempFHigh;
        tempFLow = other.tempFLow;
        tempRawHigh = other.tempRawHigh;
        tempRawLow = other.tempRawLow;
        tempF = other.tempF;
        tempC = other.tempC;
        temperatureFRaw = other.temperatureFRaw;
        temperatureFHighRaw = other.temperatureFHighRaw;
        temperatureFLowRaw = other.temperatureFLowRaw;
    }

    // ---- storage

    /**
     * The key-value part of the conditions column: the previous day's high, the day name of a
     * three-hour entry and the packed UV indices. Unset values are left out.
     */
    public static String getExtraValuesStrForSql(final int oldTempFHigh, final String extraDow, final int uvIndexWithOffset) {
        final KeyValueMap map = new KeyValueMap();
        if (oldTempFHigh != Integer.MIN_VALUE) {
            map.put(EXTRA_OLD_TEMP_F_HIGH, String.valueOf(oldTempFHigh));
        }
        if (!StringUtils.isEmpty(extraDow)) {
            map.put(EXTRA_DOW, extraDow);
        }
        if (uvIndexWithOffset != 0) {
            map.put(EXTRA_UV, String.valueOf(uvIndexWithOffset));
        }
        return map.toString();
    }

    /**
     * The conditions column: condition, humidity, wind, rain and the extra values, joined by '@'
     * (read back by Conditions), with the source in the extra values.
     */
    public String getConditionsWithSrcToSaveSql() {
        final KeyValueMap map = new KeyValueMap(getExtraValuesStrForSql(oldTempFHigh,
                is3H() ? getDayName(day) : "", uvIndexWithOffset));
        if (!StringUtils.isEmpty(src)) {
            map.put(EXTRA_SRC, src);
        }
        return conditions + SQL_SEPARATOR + humidity + SQL_SEPARATOR + wind + SQL_SEPARATOR + rain
                + SQL_SEPARATOR + map.toString();
    }

    // ---- debugging

    public static String getForecastSummary(final Forecast f) {
        if (f == null) {
            return "null";
        }
        return f.day + "," + f.validStart + "," + f.conditions + "," + f.iconName + ","
                + f.tempFHigh + "/" + f.tempFLow + "," + f.rain + "," + f.src;
    }

    public static void dumpForecastDetails(final StringBuilder sb, final Forecast f) {
        sb.append("--- day: ").append(f.day).append('\n');
        sb.append("--- validStart: ").append(f.validStart).append(", ").append(f.timeInTimeZone).append('\n');
        sb.append("--- conditions: ").append(f.conditions).append(" (").append(f.translationIdRaw).append(")\n");
        sb.append("--- icon: ").append(f.iconName).append(" (").append(f.iconRaw).append(")\n");
        sb.append("--- temp: ").append(f.tempFHigh).append('/').append(f.tempFLow)
                .append(", raw ").append(f.tempRawHigh).append('/').append(f.tempRawLow)
                .append(", F ").append(f.temperatureFHighRaw).append('/').append(f.temperatureFLowRaw)
                .append(", current ").append(f.temperatureFRaw).append(", fahrenheit ").append(f.fahrenheit).append('\n');
        sb.append("--- humidity: ").append(f.humidity).append(", wind: ").append(f.wind).append('\n');
        sb.append("--- rain: ").append(f.rain).append(" (").append(f.rainRaw).append(")\n");
        sb.append("--- uv: ").append(f.uvIndexWithOffset).append(", old high: ").append(f.oldTempFHigh).append('\n');
        sb.append("--- src: ").append(f.src).append(", obtained: ").append(f.obtainedTime).append('\n');
        if (f.debugString.length() > 0) {
            sb.append("--- debug: ").append(f.debugString).append('\n');
        }
    }

    public static void dumpAllForecastsSummary(final StringBuilder sb, final List<Forecast> forecasts) {
        if (forecasts == null) {
            sb.append("--- forecasts: null\n");
            return;
        }
        for (int i = 0; i < forecasts.size(); i++) {
            sb.append("--- (").append(i).append(") ").append(getForecastSummary(forecasts.get(i))).append('\n');
        }
    }

    public static String dumpAllForecastsSummaryAsString(final List<Forecast> forecasts) {
        final StringBuilder sb = new StringBuilder();
        dumpAllForecastsSummary(sb, forecasts);
        return sb.toString();
    }

    public static void dumpAllForecastsSummary(final List<Forecast> forecasts) {
        BackendLog.debug(TAG, dumpAllForecastsSummaryAsString(forecasts));
    }

    public static void dumpAllForecastsDetails(final StringBuilder sb, final List<Forecast> forecasts) {
        if (forecasts == null) {
            sb.append("--- forecasts: null\n");
            return;
        }
        for (final Forecast f : forecasts) {
            sb.append("/*-----------------------------\n");
            dumpForecastDetails(sb, f);
            sb.append("-----------------------------*/\n");
        }
    }

    public static void dumpAllForecastsDetails(final List<Forecast> forecasts) {
        final StringBuilder sb = new StringBuilder();
        dumpAllForecastsDetails(sb, forecasts);
        BackendLog.debug(TAG, sb.toString());
    }

    public static void showForecastSummary(final Forecast forecast) {
        BackendLog.debug(TAG, getForecastSummary(forecast));
    }

    public static void showForecastDetails(final Forecast forecast) {
        if (Config.DBG) {
            final StringBuilder sb = new StringBuilder();
            dumpForecastDetails(sb, forecast);
            BackendLog.debug(TAG, sb.toString());
        }
    }

    public void showForecastDetails() {
        showForecastDetails(this);
    }

    @Override
    public String toString() {
        return getForecastSummary(this);
    }
}
