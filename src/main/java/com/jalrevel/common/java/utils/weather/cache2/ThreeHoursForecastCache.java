/*
 * Wraps a protobuf message holding one station's forecast as a grid of three-hour slots, eight per
 * day, reported as at least 16 slots. The message is built through buildProto, either from
 * parallel arrays or from a list of Forecast objects placed from the first one's three-hour index.
 * supply and supplyPreserving rebuild it after ThreeHourForecastSupplier merges in an older
 * cache's values. buildForecasts turns valid slots back into Forecast objects. A slot is valid
 * when its condition id is nonzero and its start time is positive. Reading fails softly with an
 * empty list when the stored version differs from the current cache version.
 */
package com.jalrevel.common.java.utils.weather.cache2;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.protocache.ProtoMessageWrapper;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.DateFormatter;
import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.utils.Pair2;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.VersionedValue;
import com.jalrevel.common.java.utils.ZonedTime;
import com.jalrevel.common.java.utils.weather.Forecast;
import com.jalrevel.common.java.utils.weather.ForecastUtils;
import com.jalrevel.common.java.utils.weather.MSDataArray;
import com.jalrevel.common.java.utils.weather.TemperatureUtils;
import com.jalrevel.common.java.utils.weather.conditions.WeatherTranslations;
import com.jalrevel.common.java.utils.weather.jma2.JmaForecastParser;
import com.jalrevel.common.java.utils.weather.jma2.StationCodes;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheForecastVersion;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheThreeHoursForecastInfoProto;
import com.jalrevel.common.proto.forecast.ForecastProto$CacheThreeHoursForecastInfoProto$Params;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;
import com.jalrevel.common.proto.forecast.ForecastProto$TranslationMapProto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * As a VersionedValue, getMinValue is the stored proto version and getMaxValue the current one;
 * buildForecasts and dumpInfo treat any difference as unusable data.
 */
public class ThreeHoursForecastCache extends ProtoMessageWrapper<ForecastProto$CacheThreeHoursForecastInfoProto>
		implements VersionedValue, Serializable {
	private static final boolean DEBUG_BUILD = false;
	private static final boolean DEBUG_DUMP = false;
	private static final boolean STRICT_CHECKS = true;
	private static final boolean LOG_VERBOSE = false;
	private static final boolean FAHRENHEIT_DEFAULT = true;
	/**
	 * Two days of slots at eight per day, the floor for both construction and getEntryCount.
	 */
	public static final int MIN_ENTRY_COUNT = 16;
	public static final int MAX_ENTRY_COUNT = 32;
	public static final int MILLIS_PER_SECOND = 1000;
	public static final int VERSION_NONE = 0;
	/**
	 * 24 hours divided by 3-hour slots.
	 */
	public static final int ENTRIES_PER_DAY = 8;
	private static final long serialVersionUID = -4641691501319275220L;
	static final String TAG = ThreeHoursForecastCache.class.getSimpleName();
	private static final int NO_RAIN_VALUE = -3;

	/**
	 * Sets no proto; only logs.
	 */
	public ThreeHoursForecastCache() {
		if (Config.isLoggingEnabled()) {
			BackendLog.debug(TAG, "--- construct for import");
		}
	}

	public ThreeHoursForecastCache(final ForecastProto$ForecastSourceType srcType, final int size, final long start,
			final long[] startTimes, final String msid, final int[] icons, final int[] conditionNameIds,
			final int[] rains, final float[] high, final float[] oldHigh) {
		// Passing no zoned times and no UV makes buildProto compute zoned times from start times
		// (version V0010 and later) and store UV 0.
		this(srcType, size, start, startTimes, msid, icons, conditionNameIds, rains, high, oldHigh, null, null);
	}

	public ThreeHoursForecastCache(final ForecastProto$ForecastSourceType srcType, final int size, final long start,
			final long[] startTimes, final String msid, final int[] icons, final int[] conditionNameIds,
			final int[] rains, final float[] high, final float[] oldHigh, final ZonedTime[] time, final int[] uvIndex) {
		// Preconditions: at least 16 slots, a high array of exactly that size, and a zoned time
		// array that is either null or the same size.
		Assertions.assertCondition(size >= MIN_ENTRY_COUNT, "size must be larger than 16");
		Assertions.assertCondition(high.length == size,
				"--- D3H mismatch: high = " + high.length + " != " + size);
		Assertions.assertCondition(time == null || time.length == size,
				"TimeInTimeZone length must be the same with d3h size.");
		// A high of exactly 0 is taken as an array never filled, so callers prefill missing highs
		// with NaN. oldHigh must be at least as long as high.
		for (int i = 0; i < high.length; i++) {
			Assertions.assertCondition(high[i] != 0, "Should be initialized NaN");
			Assertions.assertCondition(oldHigh[i] != 0, "Should be initialized NaN");
		}
		final ForecastProto$CacheForecastVersion version = ForecastUtils.getCacheForecastVersion();
		// The obtained time is stamped as the current wall clock.
		setProto(buildProto(srcType, size, System.currentTimeMillis(), start, startTimes, msid, icons,
				conditionNameIds, rains, high, oldHigh, time, uvIndex, version));
	}

	public ThreeHoursForecastCache(final String msid, final List<Forecast> forecasts) {
		initFromForecasts(msid, forecasts);
	}

	/**
	 * Example: utcTime 7.5 hours after start gives 7 whole hours, then index 2. Times before start
	 * return -1, and in capped mode any index of 16 or more also returns -1.
	 */
	public static int indexOfCapped(final long start, final long utcTime, final boolean capped) {
		if (utcTime < start) {
			return -1;
		}
		int index = (int) ((utcTime - start) / 3600000L);
		// 3 hours per index;
		index /= 3;
		if (capped && index >= MIN_ENTRY_COUNT)
			return -1;
		return index;
	}

	/**
	 * Same as indexOfCapped but measured from the zone's day start, with no upper cap.
	 */
	public static int indexOfZoneTime(final ZonedTime zoneTime, final long utcTime) {
		if (zoneTime.dayStartMillis > utcTime) {
			return -1;
		}
		int index = (int) ((utcTime - zoneTime.dayStartMillis) / 3600000L);
		// 3 hours per index;
		index /= 3;
		return index;
	}

	public static int indexOf(final long start, final long utcTime) {
		return indexOfCapped(start, utcTime, true);
	}

	/**
	 * Zoned times are recomputed from the stored station id, start and params count, not read from
	 * the per-slot stored times.
	 */
	public static Pair2<ZonedTime, ZonedTime[]> fromProto(final ForecastProto$CacheThreeHoursForecastInfoProto proto) {
		final long start = proto.getStartTimeMillisWithTimezoneOffset();
		final int size = proto.getParamsCount();
		return timeZoneEntries(normalizeMsid(proto.getMsid(), proto.getVersion(), proto.getSource()), start, size);
	}

	private ForecastProto$CacheThreeHoursForecastInfoProto buildProto(final ForecastProto$ForecastSourceType srcType, final int size,
			final long obtainedTime, final long start,
			final long[] startTimes, final String msid, final int[] icons, final int[] conditionNameIds,
			final int[] rains, final float[] high, final float[] oldHigh, final ZonedTime[] time,
			final int[] uvIndex,
			final ForecastProto$CacheForecastVersion version) {
		// A zone is only looked up from version V0010 on. For older versions it stays null and
		// slots get zoned times only when given.
		Pair2<TimeZone, Long> zoneOffset = null;
		if (version.getNumber() >= ForecastProto$CacheForecastVersion.V0010.getNumber()) {
			zoneOffset = TimeUtils.getZoneAndOffset(MSDataArray.getCityEntryFromId(msid).getTimeZone());
		}
		final ForecastProto$CacheThreeHoursForecastInfoProto.Builder builder = ForecastProto$CacheThreeHoursForecastInfoProto.newBuilder();
		builder.setObtainedTimeMillis(obtainedTime);
		builder.setStartTimeMillisWithTimezoneOffset(start);
		builder.setSource(srcType);
		builder.setMsid(msid);
		for (int i = 0; i < size; i++) {
			final ForecastProto$CacheThreeHoursForecastInfoProto$Params.Builder paramsBuilder = builder.addParamsBuilder();
			paramsBuilder.setStartTimeMillisWithTimezoneOffset(startTimes[i]);
			paramsBuilder.setIcon(icons[i]);
			paramsBuilder.setConditionNameId(conditionNameIds[i]);
			paramsBuilder.setRain(rains[i]);
			paramsBuilder.setHighTemperatureF(high[i]);
			paramsBuilder.setYesterdayHighTemperatureF(oldHigh[i]);

			final ZonedTime zonedTime;
			// A given zoned time is stored only for slots with a nonzero condition. Empty slots
			// get a computed time from V0010 on, or none before that.
			if (time != null && conditionNameIds[i] != 0) {
				zonedTime = time[i];
				ForecastUtils.buildTimeInTimeZoneProto(zonedTime, paramsBuilder.getTimeInTimezoneBuilder());
			} else {
				if (version.getNumber() >= ForecastProto$CacheForecastVersion.V0010.getNumber()) {
					zonedTime = TimeUtils.getZonedTimeOfDay(zoneOffset, startTimes[i]);
					ForecastUtils.buildTimeInTimeZoneProto(zonedTime, paramsBuilder.getTimeInTimezoneBuilder());
				}
			}

			// Missing UV data is stored as 0, the same value uvIndexAt returns for an absent
			// field.
			if (uvIndex != null)
				paramsBuilder.setUvIndexWithUvOffset(uvIndex[i]);
			else
				paramsBuilder.setUvIndexWithUvOffset(0);
			paramsBuilder.build();
		}
		builder.setVersion(version);
		return builder.build();
	}

	private static String normalizeMsid(final String msid, final ForecastProto$CacheForecastVersion version,
			final ForecastProto$ForecastSourceType src) {
		// JMA data at version 5 or below is passed through StationCodes.msidForWsId before the
		// zone lookup.
		if (version.getNumber() <= 5 && src == ForecastProto$ForecastSourceType.JMA) {
			return StationCodes.msidForWsId(msid);
		}
		return msid;
	}

	/**
	 * supplyAll is the rainy-day flag given to the supplier. The rebuilt proto keeps this cache's
	 * source, obtained time, start, station id and version, and takes only the slot data from the
	 * supplier.
	 */
	private void supplyFrom(final ThreeHoursForecastCache old, final boolean supplyAll) {
		final int size = getEntryCount();
		final ThreeHourForecastSupplier supplier = new ThreeHourForecastSupplier(size);

		// copy and shift.
		final Pair2<ZonedTime, ZonedTime[]> zoneTimes = fromProto(getDefaultProto());
		// This copy must come first, since supplyFromOld looks in the supplier's arrays for the
		// first valid slot.
		supplier.copyAll(this, zoneTimes); //copy wholly.
		supplier.supplyFromOld(old, zoneTimes, supplyAll);

		setProto(buildProto(getDefaultProto().getSource(), size, getDefaultProto().getObtainedTimeMillis(),
				getDefaultProto().getStartTimeMillisWithTimezoneOffset(), supplier.startTimes, getDefaultProto().getMsid(),
				supplier.icons, supplier.conditionIds, supplier.rains,
				supplier.highTemps, supplier.yesterdayHighTemps, supplier.timeZoneEntries, supplier.uvIndexes,
				getDefaultProto().getVersion()));
	}

	/**
	 * Slot i is the zone's day start plus 3i hours. For example, slot 5 falls 15 hours after local
	 * midnight of the day containing start.
	 */
	public static Pair2<ZonedTime, ZonedTime[]> timeZoneEntries(final String msid, final long start, final int size) {
		final Pair2<TimeZone, Long> zoneOffset = TimeUtils
				.getZoneAndOffset(MSDataArray.getCityEntryFromId(msid).getTimeZone());
		final ZonedTime zonedTime = TimeUtils.getZonedTimeOfDay(zoneOffset, start);
		final ZonedTime[] zonedTimePerDate = new ZonedTime[size];
		for (int i = 0; i < size; i++) {
			zonedTimePerDate[i] = TimeUtils.getZonedTime(
					zonedTime.dayStartMillis + i * 3 * 3600000L, zoneOffset);
		}
		return new Pair2<ZonedTime, ZonedTime[]>(zonedTime, zonedTimePerDate);
	}

	private void initFromForecasts(final String msid, final List<Forecast> forecasts) {
		Assertions.assertTrue(forecasts != null && !forecasts.isEmpty());
		final Forecast first = forecasts.get(0);
		final int index = first.getThreeHourIndexRaw();
		final ForecastProto$ForecastSourceType src = ForecastProto$ForecastSourceType.valueOf(first.getSource());

		// calculate cache size
		final int size = Math.max(forecasts.size() + index, MIN_ENTRY_COUNT);

		// create params from forecasts
		final long firstObtainedTime = first.getObtainedTime();
		// The cache start is the UTC day start of the first forecast's offset-adjusted start, so
		// slot indexes count from that midnight.
		final long firstStartWithOffset = TimeUtils.getUtcDayStart(TimeUtils.utcZone, first.getValidStartWithTimeZoneOffset());
		final ForecastProto$CacheForecastVersion version = ForecastProto$CacheForecastVersion.V0010;

		final long[] startTimes = new long[size];
		final int[] icons = new int[size];
		final int[] conditionNameIds = new int[size];
		final int[] rains = new int[size];
		final float[] high = new float[size];
		final float[] oldHigh = new float[size];
		final int[] uvIndex = new int[size];

		final Pair2<ZonedTime, ZonedTime[]> zonedTimes = timeZoneEntries(msid, firstStartWithOffset, size);

		// initialize all
		for (int j = 0; j < size; j++) {
			startTimes[j] = 0;
			conditionNameIds[j] = 0;
		}

		for (int i = 0; i < forecasts.size(); i++) {
			final Forecast forecast = forecasts.get(i);
			// Forecasts fill consecutive slots from the first one's index. Slots left unfilled
			// keep start 0 and condition 0, so isValidAt is false for them.
			final int cIndex = i + index;
			startTimes[cIndex] = forecast.getValidStartWithTimeZoneOffset();
			icons[cIndex] = forecast.getIconRaw();
			conditionNameIds[cIndex] = forecast.getTranslationIdRaw();
			rains[cIndex] = forecast.getRainRaw();
			high[cIndex] = forecast.getTemperatureFHighRaw();
			oldHigh[cIndex] = forecast.getOldTemperatureFHighRaw();
			uvIndex[cIndex] = forecast.getUvIndexWithOffset();
		}

		// build the proto from params.
		setProto(buildProto(src, size, firstObtainedTime, firstStartWithOffset, startTimes, msid, icons,
				conditionNameIds, rains, high, oldHigh, zonedTimes.second(), uvIndex, version));
	}

	/**
	 * These accessors read params[i] directly, so i must be below the proto's params count.
	 */
	final float highTempAt(final int i) {
		return getDefaultProto().getParams(i).getHighTemperatureF();
	}

	final int iconAt(final int i) {
		return getDefaultProto().getParams(i).getIcon();
	}

	final int rainAt(final int i) {
		return getDefaultProto().getParams(i).getRain();
	}

	/**
	 * An absent UV field reads as 0.
	 */
	final int uvIndexAt(final int i) {
		if (getDefaultProto().getParams(i).hasUvIndexWithUvOffset())
			return getDefaultProto().getParams(i).getUvIndexWithUvOffset();
		else
			return 0;
	}

	final long startTimeAt(final int i) {
		return getDefaultProto().getParams(i).getStartTimeMillisWithTimezoneOffset();
	}

	private ForecastProto$TranslationMapProto translationAt(final int i) {
		return getDefaultProto().getParams(i).getTranslation();
	}

	private long getStartTimeMillisWithTimezoneOffset() {
		return getDefaultProto().getStartTimeMillisWithTimezoneOffset();
	}

	public List<Forecast> buildForecasts(final Locale locale) {
		final Calendar calFuture = Calendar.getInstance(TimeUtils.utcZone);
		final ArrayList<Forecast> forecasts = new ArrayList<Forecast>();
		if (getDefaultProto().getParamsCount() == 0) {
			if (Config.isLoggingEnabled()) {
				BackendLog.debug(TAG, "--- invalid params count");
			}
		}
		// A version mismatch returns an empty list before any slot is read.
		if (getMinValue() != getMaxValue()) {
			if (Config.isRpcEnabled()) {
				BackendLog.warning(TAG, "--- 3h version mismatch for " + getMsid() + ", " + getMinValue());
			}
			return Collections.emptyList();
		}
		if (getDefaultProto().getParamsCount() == 0) {
			if (Config.isLoggingEnabled()) {
				BackendLog.debug(TAG, "--- invalid params count");
			}
			return Collections.emptyList();
		}

		final int size = getEntryCount();
		final Pair2<ZonedTime, ZonedTime[]> zoneTimes = fromProto(getProto());
		for (int i = 0; i < size; i++) {
			if (!isValidAt(i)) {
				continue;
			}

			final int conditionNameId = conditionAt(i);
			// Example: i = 10 is day 1, slot 2 of that day; the calendar moves one day past the
			// cache start to format that day's short name.
			final int dayOffset = i / ThreeHoursForecastCache.ENTRIES_PER_DAY;
			calFuture.setTimeInMillis(getStartTimeMillisWithTimezoneOffset()
					+ (dayOffset * 86400000L));
			final String name3hDay = DateFormatter.formatShortDay(calFuture, locale);
			final Forecast forecast = new Forecast(locale);
			String rainString = String.valueOf(rainAt(i)) + "%";
			if (!rainString.endsWith("%")) {
				if ("1".equals(rainString)) {
					rainString = "0mm";
				} else if ("2".equals(rainString)) {
					rainString = "1-4mm";
				} else if ("3".equals(rainString)) {
					rainString = "5-0mm";
				} else if ("4".equals(rainString)) {
					rainString = "10+mm";
				} else
					rainString = "";
			}
			// The rounded integer is used for display, while the raw float is passed along as
			// well.
			final int high = TemperatureUtils.convertFloatTemperatureToInt(highTempAt(i));
			final String condition = WeatherTranslations.translateCondition(translationAt(i), locale,
					conditionNameId);
			final String iconName = String.valueOf(iconAt(i));
			final int yesterdayHigh = TemperatureUtils.convertFloatTemperatureToInt(yesterdayHighAt(i));

			forecast.setCondition(condition, conditionNameId);
			forecast.setIconName(iconName, iconAt(i));
			forecast.setFahrenheit(FAHRENHEIT_DEFAULT);
			forecast.set3hDay(name3hDay, i % ThreeHoursForecastCache.ENTRIES_PER_DAY,
					i);
			// This cache holds no humidity or wind, so empty strings with Integer.MIN_VALUE are
			// set.
			forecast.setHumidity("", Integer.MIN_VALUE);
			forecast.setWind("", Integer.MIN_VALUE, Integer.MIN_VALUE);
			forecast.setRain(rainString, rainAt(i));
			forecast.setTemp(high, Integer.MIN_VALUE, false, highTempAt(i), Float.NaN);
			forecast.setSrc(getDefaultProto().getSource().name());
			forecast.setOldTempHigh(yesterdayHigh, false, yesterdayHighAt(i));
			// The zoned time comes from the recomputed entries, not the per-slot stored time.
			forecast.setValidStartWithTimeZoneOffset(startTimeAt(i), zoneTimes.second()[i]);
			forecast.setUvIndexWithOffset(uvIndexAt(i));
			forecast.setObtainedTime(getDefaultProto().getObtainedTimeMillis());
			forecasts.add(forecast);
		}
		return forecasts;
	}

	public String dumpSummary(final Locale locale) {
		final List<Forecast> allForecasts = buildForecasts(locale);
		final StringBuilder buf = new StringBuilder();
		Forecast.dumpAllForecastsSummary(buf, allForecasts);
		return buf.toString();
	}

	/**
	 * Reports at least 16 even when the proto holds fewer params.
	 */
	public int getEntryCount() {
		return Math.max(MIN_ENTRY_COUNT, getDefaultProto().getParamsCount());
	}

	public int conditionAt(final int i) {
		return getDefaultProto().getParams(i).getConditionNameId();
	}

	public float yesterdayHighAt(final int i) {
		return getDefaultProto().getParams(i).getYesterdayHighTemperatureF();
	}

	public int conditionIdAt(final int i) {
		return conditionAt(i);
	}

	public long startTimeOf(final int i) {
		return startTimeAt(i);
	}

	/**
	 * Accesor Methods
	 */

	public String highTempString(final int i) {
		return TemperatureUtils.convertFloatTemperatureToString(highTempAt(i));
	}

	public String yesterdayTempString(final int i) {
		return TemperatureUtils.convertFloatTemperatureToString(yesterdayHighAt(i));
	}

	public boolean isValidAt(final int i) {
		return conditionAt(i) != 0 && startTimeAt(i) > 0;
	}

	public String getMsid() {
		return getDefaultProto().getMsid();
	}

	@Override
	public int getMinValue() {
		return getDefaultProto().getVersion().getNumber();
	}

	/**
	 * Returns true when any stored slot has a nonzero condition id; rain values are not read.
	 */
	public boolean hasRain() {
		for (int i = 0; i < getDefaultProto().getParamsCount(); i++) {
			if (conditionAt(i) != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Walks consecutive slot pairs of the current proto and skips slots with a zero timestamp.
	 * Slot 0 matches from 3 hours before its timestamp up to the next slot's timestamp; each later
	 * slot matches from its own timestamp up to the next one. The last slot only serves as the
	 * upper bound of the one before it. Returns -1 when nothing matches.
	 */
	public int currentRain(final long now) {
		final ForecastProto$CacheThreeHoursForecastInfoProto proto = getCurrentProto();
		BackendLog.debug(TAG, "--- getCurrentRain: " + TimeUtils.formatFullDateTimeInZone(TimeUtils.jstZone, now)
				+ ", " + proto.getParamsCount());

		long last = 0;
		int i = 0;
		while (i < proto.getParamsCount() - 1) {
			final ForecastProto$CacheThreeHoursForecastInfoProto$Params params = proto.getParams(i);
			final long timestamp = params.getTimeInTimezone().getTimestampMillis();
			final long nextDate = proto.getParams(i + 1).getTimeInTimezone().getTimestampMillis();
			if (timestamp <= 0) {
				BackendLog.debug(TAG, "--- " + i + ", timestamp is zero.");
				i++;
				continue;
			}

			BackendLog.debug(TAG, "--- " + i + ", timestamp "
					+ TimeUtils.formatFullDateTimeInZone(TimeUtils.jstZone, timestamp) + ", prev "
					+ TimeUtils.formatFullDateTimeInZone(TimeUtils.jstZone, last));
			if (i == 0) {
				// fixed range is 3 hours.
				if (timestamp - 10800000L <= now && now <= nextDate) {
					return params.getRain();
				}
			} else {
				if (timestamp <= now && now <= nextDate) {
					return params.getRain();
				}
			}
			last = timestamp;
			i++;
		}
		return -1;
	}

	/**
	 * zoneTime.second() is the base instant and zoneTime.first() the zone; slot i is 3i hours
	 * after the base.
	 */
	public ZonedTime timeAt(final Pair2<Pair2<TimeZone, Long>, Long> zoneTime, final int i) {
		return TimeUtils.getZonedTime(zoneTime.second() + i * 3 * 3600000L, zoneTime.first());
	}

	/**
	 * A null old cache changes nothing. Otherwise only the slots before the first valid one are
	 * filled, followed by yesterday's highs.
	 */
	public void supply(final ThreeHoursForecastCache old) {
		if (old == null) {
			if (Config.isLoggingEnabled()) {
				BackendLog.debug(TAG, "--- 3h old data is null.");
			}
			return;
		}
		supplyFrom(old, false);
	}

	public void dumpDetails(final Locale locale, final StringBuilder buf) {
		final List<Forecast> allForecasts = buildForecasts(locale);
		buf.append("-------------------- \n");
		buf.append("-- id = " + getMsid() + "\n");
		buf.append("--------------------\n");
		dumpInfo(buf);
		Forecast.dumpAllForecastsDetails(buf, allForecasts);
	}

	public void dumpToLog() {
		final StringBuilder buf = new StringBuilder();
		dumpInfo(buf);
		BackendLog.debug(TAG, buf.toString());
	}

	@Override
	public long getStartTime() {
		// The obtained time of the data serves as the start time.
		return getDefaultProto().getObtainedTimeMillis();
	}

	@Override
	public long getEndTime() {
		// A fixed value that does not depend on the cached data.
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

	@Override
	public int getMaxValue() {
		return ForecastUtils.getCacheForecastVersion().getNumber();
	}

	/**
	 * Rainy-day merge across every slot; yesterday's highs are left as they are.
	 */
	public void supplyPreserving(final ThreeHoursForecastCache old) {
		if (old == null) {
			if (Config.isLoggingEnabled()) {
				BackendLog.debug(TAG, "--- 3h old data is null.");
			}
			return;
		}
		supplyFrom(old, true);
	}

	/**
	 * Writes a header line, stops after a notice if the versions differ, and otherwise lists only
	 * valid slots with the condition translated in the Japanese locale.
	 */
	public void dumpInfo(final StringBuilder buf) {
		final Calendar calFuture = Calendar.getInstance(TimeUtils.utcZone);
		calFuture.setTimeInMillis(getStartTimeMillisWithTimezoneOffset());
		buf.append("--- dump city weather info: "
				+ TimeUtils.formatDateTimeDigits(calFuture) + ", " + getMsid() + ","
				+ getStartTimeMillisWithTimezoneOffset() + "\n");
		if (getMinValue() != getMaxValue()) {
			buf.append("\n--- not initialized!!!!");
			return;
		}
		final int d3hSize = getEntryCount();
		for (int i = 0; i < d3hSize; i++) {
			if (conditionAt(i) == 0 || startTimeAt(i) <= 0) {
				continue;
			}
			buf.append("--- " + i + "(" + TimeUtils.formatDateTimeHyphenated(TimeUtils.utcZone, startTimeAt(i)) + ", " + startTimeAt(i) + ": icon = "
					+ iconAt(i) + ", trans = " + conditionAt(i) + ", r = "
					+ rainAt(i) + ", h = " + highTempAt(i) + ", yesterday h = " + yesterdayHighAt(i)
					+ ", " + WeatherTranslations.translateCondition(translationAt(i), LocaleUtils.JAPAN_LOCALE,
					conditionAt(i)) + "\n");
		}
	}

	/**
	 * Output is built the same way as in dumpDetails.
	 */
	public void dumpDetailsWithJudge(final Locale locale, final StringBuilder buf) {
		final List<Forecast> allForecasts = buildForecasts(locale);
		buf.append("-------------------- \n");
		buf.append("-- id = " + getMsid() + "\n");
		buf.append("--------------------\n");
		dumpInfo(buf);
		Forecast.dumpAllForecastsDetails(buf, allForecasts);
	}
}
