/*
 * Wraps a cache proto holding one current weather observation for a station id, so it can be
 * stored, versioned and turned back into a Forecast. The raw-field constructors and the Forecast
 * constructor all go through buildCacheProto, which stamps the current cache version and, when it
 * can, a zoned start time. toForecast reverses this, translating the condition and formatting
 * humidity, wind and rain. The VersionedValue methods expose the stored and current versions and
 * the obtained time, and setRain swaps in a rebuilt proto.
 */
package com.jalrevel.common.java.utils.weather.cache2;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.VersionedValue;
import com.jalrevel.common.java.utils.ZonedTime;
import com.jalrevel.common.java.utils.weather.CityEntry;
import com.jalrevel.common.java.utils.weather.Forecast;
import com.jalrevel.common.java.utils.weather.ForecastUtils;
import com.jalrevel.common.java.utils.weather.MSDataArray;
import com.jalrevel.common.java.utils.weather.conditions.WeatherTranslations;
import com.jalrevel.common.java.utils.weather.conditions.WindFormatter;
import com.jalrevel.common.java.utils.weather.jma2.StationCodes;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheCurrentForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastVersion;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;
import com.jalrevel.common.proto.forecast.ForecastProto$TranslationMapProto;
import com.jalrevel.common.java.protocache.ProtoMessageWrapper;
import com.jalrevel.common.java.utils.weather.conditions.WindSpeedUnit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

public class CurrentForecastCache extends ProtoMessageWrapper<ForecastProto$CacheCurrentForecastInfoProto> implements VersionedValue, Serializable {
    private static final String TAG = CurrentForecastCache.class.getSimpleName();
    private static final long serialVersionUID = -277506028814323028L;

    /**
     * Sets no proto, so the getters here rely on one being supplied later through the wrapper.
     */
    public CurrentForecastCache() {
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- construct for import");
        }
    }

    /**
     * Passes no zoned time, so buildCacheProto derives it from the city entry when the current
     * version is V0010 or later.
     */
    public CurrentForecastCache(final ForecastProto$ForecastSourceType source, final long obtainedTime, final String msid, final int windDir,
                                final int windSpeed, final float tempF, final int humidity, final int icon,
                                final int conditionNameId, final int rain) {
        this(source, obtainedTime, msid, windDir, windSpeed, tempF, humidity, icon, conditionNameId, rain, null);
    }

    /**
     * Watch the argument order: the stored obtained time is the wall clock at construction, and
     * the caller's obtainedTime is stored as the start time with timezone offset.
     */
    public CurrentForecastCache(final ForecastProto$ForecastSourceType source, final long obtainedTime, final String msid, final int windDir,
                                final int windSpeed, final float tempF, final int humidity, final int icon,
                                final int conditionNameId, final int rain, ZonedTime timeInTimeZone) {
        final ForecastProto$CacheForecastVersion currentVersion = ForecastUtils.getCacheForecastVersion();
        setProto(buildCacheProto(source, System.currentTimeMillis(), obtainedTime, msid, windDir, windSpeed, tempF, humidity, icon,
                conditionNameId, rain, currentVersion, timeInTimeZone));
    }

    public CurrentForecastCache(final String key, final Forecast forecast) {
        fillFromForecast(key, forecast);
    }

    /**
     * Maps the id through resolveMsid and asserts the result, then combines the city entry's time
     * zone with the stored start millis; the stored time-in-timezone field is not read.
     */
    public static ZonedTime toTimeInTimeZone(final ForecastProto$CacheCurrentForecastInfoProto proto) {
        final long timeMillis = proto.getStartTimeMillisWithTimezoneOffset();
        final String msid = resolveMsid(proto.getMsid(), proto.getVersion(), proto.getSource());
        Assertions.assertCondition(msid != null, "Invalid msid: " + proto.getMsid() + ", " + proto.getVersion());
        return TimeUtils.getZonedTime(TimeUtils.getZoneAndOffset(MSDataArray.getCityEntryFromId(msid).getTimeZone()), timeMillis);
    }

    /**
     * The zoned time is taken from the caller when given; otherwise it is computed from the city's
     * zone only for versions at or above V0010, and older versions leave the field unset.
     */
    private static ForecastProto$CacheCurrentForecastInfoProto buildCacheProto(
            final ForecastProto$ForecastSourceType source, final long obtainedTime, final long validStart,
            final String msid, final int windDir,
            final int windSpeed, final float tempF,
            final int humidity, final int icon,
            final int conditionNameId, final int rain,
            final ForecastProto$CacheForecastVersion currentVersion, final ZonedTime timeInTimeZone) {
        ForecastProto$CacheCurrentForecastInfoProto.Builder builder = ForecastProto$CacheCurrentForecastInfoProto.newBuilder();
        builder.setObtainedTimeMillis(obtainedTime);
        builder.setStartTimeMillisWithTimezoneOffset(validStart);
        builder.setSource(source);
        builder.setMsid(msid);
        builder.setWindDirection(windDir);
        builder.setWindSpeed(windSpeed);
        builder.setTemperatureF(tempF);
        builder.setHumidity(humidity);
        builder.setIcon(icon);
        builder.setConditionNameId(conditionNameId);
        builder.setRain(rain);
        builder.setVersion(currentVersion);
        if (timeInTimeZone != null) {
            ForecastUtils.buildTimeInTimeZoneProto(timeInTimeZone, builder.getTimeInTimezoneBuilder());
        } else if (currentVersion.getNumber() >= ForecastProto$CacheForecastVersion.V0010.getNumber()) {
            // Start time is used for V0010 and above
            final CityEntry ce = MSDataArray.getCityEntryFromId(msid);
            // Reports a missing city entry before getTimeZone is called on it.
            Assertions.assertCondition(ce != null, "CE for " + msid + " is null!");
            ForecastUtils.buildTimeInTimeZoneProto(TimeUtils.getZonedTime(TimeUtils.getZoneAndOffset(ce.getTimeZone()), validStart), builder.getTimeInTimezoneBuilder());
        }
        return builder.build();
    }

    /**
     * Versions numbered 5 or lower from JMA are mapped through StationCodes.synopIdForCode; for
     * example version 5 from JMA is mapped, while version 6, or version 3 from another source, is
     * returned unchanged.
     */
    private static String resolveMsid(final String msid, final ForecastProto$CacheForecastVersion version, final ForecastProto$ForecastSourceType source) {
        if (version.getNumber() <= 5 && source == ForecastProto$ForecastSourceType.JMA) {
            return StationCodes.synopIdForCode(msid);
        }
        return msid;
    }

    /**
     * Uses the key as the stored id and, unlike the raw-field constructor, takes both the obtained
     * and start times from the forecast. valueOf throws IllegalArgumentException if the source
     * name matches no enum constant.
     */
    private void fillFromForecast(final String key, final Forecast forecast) {
        ForecastProto$ForecastSourceType source = ForecastProto$ForecastSourceType.valueOf(forecast.getSource());
        final long obtainedTime = forecast.getObtainedTime();
        final long validStart = forecast.getValidStartWithTimeZoneOffset();

        final int windDir = forecast.getWindDirectionRaw();
        final int windSpeed = forecast.getWindSpeedRaw();
        final float tempF = forecast.getTemperatureFRaw();
        final int humidity = forecast.getHumidityRaw();
        final int icon = forecast.getIconRaw();
        final int conditionNameId = forecast.getTranslationIdRaw();
        final int rain = forecast.getRainRaw();
        final ZonedTime zonedTime = forecast.getTimeInTimeZone();
        final ForecastProto$CacheForecastVersion currentVersion = ForecastUtils.getCacheForecastVersion();
        setProto(buildCacheProto(source, obtainedTime, validStart, key, windDir, windSpeed, tempF, humidity, icon, conditionNameId, rain, currentVersion, zonedTime));
    }

    /**
     * Wraps the one forecast in a list so the shared multi-forecast dump can be reused, under a
     * header with the stored id.
     */
    public void appendDetails(final Locale locale, final StringBuilder sb) {
        final Forecast forecast = toForecast(locale);
        final ArrayList<Forecast> forecasts = new ArrayList<Forecast>();
        forecasts.add(forecast);

        sb.append("-------------------- \n");
        sb.append("-- id = " + getProto().getMsid() + "\n");
        sb.append("--------------------\n");
        Forecast.dumpAllForecastsDetails(sb, forecasts);
    }

    /**
     * Always formats with the Japan locale.
     */
    public void logDetails() {
        StringBuilder sb = new StringBuilder();
        appendDetails(LocaleUtils.JAPAN_LOCALE, sb);
        BackendLog.debug(TAG, sb.toString());
    }

    /**
     * The proto is immutable, so it is copied into a builder, rain is replaced and the rebuilt
     * proto is set back; every other field, version included, is kept.
     */
    public void setRain(final int rain) {
        final ForecastProto$CacheCurrentForecastInfoProto.Builder builder = ForecastProto$CacheCurrentForecastInfoProto.newBuilder();
        builder.mergeFrom(getProto());
        builder.setRain(rain);
        setProto(builder.build());
    }

    public String getMsid() {
        return getProto().getMsid();
    }

    public long getStartTimeMillisWithTimezoneOffset() {
        return getProto().getStartTimeMillisWithTimezoneOffset();
    }

    /**
     * The lower bound of the version range is the version stored with this entry; getMaxValue
     * gives the one current code writes, so a fresh entry has min equal to max.
     */
    @Override
    public int getMinValue() {
        return getProto().getVersion().getNumber();
    }

    /**
     * Condition ids of zero or below give an empty condition; others are translated from the
     * stored map. Humidity shows only when positive, so 65 gives 'XX: 65%' and 0 gives ''; rain
     * shows at zero or more, so 0 gives '0%' and -1 gives ''. Wind is formatted as metres per
     * second, and the Fahrenheit temperature's whole value is its floor, so 71.6 gives 71 and -0.5
     * gives -1.
     */
    public Forecast toForecast(final Locale locale) {
        final int conditionNameId = getProto().getConditionNameId();
        final int icon = getProto().getIcon();
        final int humidity = getProto().getHumidity();
        final int windDirection = getProto().getWindDirection();
        final int windSpeed = getProto().getWindSpeed();
        final float temperatureF = getProto().getTemperatureF();
        final int rain = getProto().getRain();
        final String source = getProto().getSource().name();
        final long validStart = getProto().getStartTimeMillisWithTimezoneOffset();
        final ForecastProto$TranslationMapProto translationMapProto = getProto().getTranslation();
        final Forecast forecast = new Forecast(locale);
        final String condition = conditionNameId <= 0 ? "" : WeatherTranslations.translateCondition(translationMapProto, locale, conditionNameId);
        forecast.setValidStartWithTimeZoneOffset(validStart, toTimeInTimeZone(getProto()));
        forecast.setCondition(condition, conditionNameId);
        forecast.setIconName(String.valueOf(icon), icon);
        forecast.setFahrenheit(true);
        forecast.setCurrentDay();
        final String humidityStr = humidity > 0 ? "XX: " + humidity + "%" : "";
        forecast.setHumidity(humidityStr, humidity);
        final String windStr = WindFormatter.convertAndFormatWind(locale, windDirection, WindSpeedUnit.M_PER_S, windSpeed);
        forecast.setWind(windStr, windDirection, windSpeed);
        forecast.setCurrentTemp((int) Math.floor(temperatureF), false, temperatureF);
        forecast.setSrc(source);
        forecast.setObtainedTime(getProto().getObtainedTimeMillis());
        forecast.setRain(rain >= 0 ? String.valueOf(rain) + "%" : "", rain);
        return forecast;
    }

    @Override
    public int getMaxValue() {
        return ForecastUtils.getCacheForecastVersion().getNumber();
    }

    /**
     * The value's lifetime starts at the obtained time.
     */
    @Override
    public long getStartTime() {
        return getProto().getObtainedTimeMillis();
    }

    /**
     * Returns the constant 7,200,000 whatever the obtained time; read as milliseconds that is two
     * hours.
     */
    @Override
    public long getEndTime() {
        return 7200000L;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isVisible() {
        return false;
    }
}
