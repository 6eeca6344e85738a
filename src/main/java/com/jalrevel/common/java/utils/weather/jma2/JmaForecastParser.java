/*
 * Parses the text sections of a weather data bundle into per-city caches and merges the resulting
 * forecast lists for output. parseWsData runs four line-based parsers in turn: parseSynop for
 * current observations, parsePoint for 3-hour slots (through buildThreeHourData), parseYohou for a
 * two-day block of eight slots, and parseSyukan for weekly highs and lows. Each parser reads a
 * header line that carries the announce date, then groups the lines that follow by the leading
 * city or station id, and keys the results by that id. The mergeWeatherForecasts methods later
 * combine the 3-hour, current and weekly Forecast lists. State shared across the methods is
 * read-only lookups in StationCodes and WeatherConditionMap.
 */
package com.jalrevel.common.java.utils.weather.jma2;

import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.NumberUtils;
import com.jalrevel.common.java.utils.ArrayUtils;
import com.jalrevel.common.java.utils.DateFormatter;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.CollectionUtils;
import com.jalrevel.common.java.utils.weather.Forecast;
import com.jalrevel.common.java.utils.weather.ForecastUtils;
import com.jalrevel.common.java.utils.weather.MsXParser;
import com.jalrevel.common.java.utils.weather.TemperatureUtils;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.weather.cache2.CityWeatherData;
import com.jalrevel.common.java.utils.weather.cache2.CurrentForecastCache;
import com.jalrevel.common.java.utils.weather.cache2.ThreeHourForecastCache;
import com.jalrevel.common.java.utils.weather.cache2.ThreeHoursForecastCache;
import com.jalrevel.common.proto.forecast.ForecastProto$ForecastSourceType;
import com.jalrevel.common.proto.jma.JmaProto$WsDataProto;

import lombok.SneakyThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class JmaForecastParser {
    private static final String TAG = JmaForecastParser.class.getSimpleName();

    private static final boolean ENABLE_LEGACY_PARSE = false;
    private static final boolean ENABLE_TWO_DAY_DUMP = true;
    private static final boolean ENABLE_ROUTE_CHECK = false;
    /**
     * Rain value that applyRainToForecasts writes into every current 3-hour forecast before
     * matching rain is copied in, so a slot with no match keeps -2.
     */
    private static final int INVALID_VALUE = -2;
    /**
     * Looked up in StationCodes.wsIdToMsid, and the mapped value picks the one id whose parsing is
     * traced to the debug log.
     */
    private static final String SPECIAL_WSID = "10038604";

    /**
     * Lays the parsed lists onto a fixed grid of 16 three-hour slots, starting at the slot of the
     * issue hour. Unfilled slots keep their defaults: icon, label and rain 0, highs NaN. If the
     * input is rejected, all 16 timestamps also stay 0, because the fill loop never runs.
     * Integer.valueOf throws NumberFormatException on a non-numeric hour; parsePoint turns that
     * into SqException.
     */
    private static ThreeHoursForecastCache buildThreeHourData(String msid, String dateValidUtcStr, String hourIssuedUtcStr, String cityId, List<String> weathers, List<Integer> rain, List<Float> high, boolean skipMsIdCheck) {
        boolean dumpLog = false;
        // The map value is read only after containsKey is true, so the equals call runs only when
        // the special id is present.
        boolean hasMsid = StationCodes.wsIdToMsid.containsKey(SPECIAL_WSID);
        String wsidSaved = StationCodes.wsIdToMsid.get(SPECIAL_WSID);
        if (hasMsid && wsidSaved.equals(msid)) {
            dumpLog = true;
        }
        final int DEFAULT_DAYS = 16;

        long timestamps[] = new long[DEFAULT_DAYS];
        int weatherIcons[] = new int[DEFAULT_DAYS];
        int weatherLabels[] = new int[DEFAULT_DAYS];
        int rains[] = new int[DEFAULT_DAYS];
        float highs[] = new float[DEFAULT_DAYS];
        // Second temperature array of the same 16 slots; only its upper half (8 to 15) ever
        // receives values, copied from slots 0 to 7.
        float temp_weeks[] = new float[DEFAULT_DAYS];

        // NaN marks a temperature that was never set, as opposed to a real reading of 0.
        Arrays.fill(highs, Float.NaN);
        Arrays.fill(temp_weeks, Float.NaN);

        // A parse failure shows up as 0 here; it is only logged in debug mode, so later timestamps
        // are then counted from that 0 base.
        long firstDayOfPeriod = DateFormatter.parseCompactDateMillis(TimeUtils.jstZone, dateValidUtcStr);
        if (firstDayOfPeriod == 0 && Config.isDebugMode()) {
            BackendLog.d(TAG, "--- parse failure invalid time: " + dateValidUtcStr);
        }
        // Integer division maps the hour to a slot, for example hour "09" gives slot 3 and hour
        // "23" gives slot 7.
        int firstDayIndex3h = Integer.valueOf(hourIssuedUtcStr) / 3;

        // Fewer than eight weather entries, or weather, rain and high lists of different lengths,
        // reject the whole station. daysBase1 is then 0 and the fill loop below is skipped.
        int daysBase1 = weathers.size();
        if (daysBase1 < 8) {
            if (Config.isDebugMode()) {
                BackendLog.d(TAG, "--- 3h data is empty: " + daysBase1 + ", wsid = " + msid);
            }
            daysBase1 = 0;
        } else if (daysBase1 != rain.size() || daysBase1 != high.size()) {
            if (Config.isDebugMode()) {
                BackendLog.d(TAG, "--- 3h data is inconsisitent. " + daysBase1 + "," + rain.size() + "," + high.size());
            }
            daysBase1 = 0;
        }

        if (daysBase1 > 0) {
            boolean weatherValid = true;
            // Every one of the 16 slots is visited, but only slots from firstDayIndex3h to
            // firstDayIndex3h + daysBase1 - 1 are filled. Data past slot 15 is dropped; for
            // example hour 09 with 13 entries fills slots 3 to 15.
            for (int index = 0; index < DEFAULT_DAYS; index++) {
                weatherLabels[index] = 0;

                timestamps[index] = -1;
                if (index >= firstDayIndex3h && index < firstDayIndex3h + daysBase1) {
                    // one timestamp per 3-hour slot, offset by 10 ms
                    timestamps[index] = index * 10800000L + firstDayOfPeriod + 10L;
                    int dataIndex = index - firstDayIndex3h;
                    String weatherStr = weathers.get(dataIndex);
                    // Once one slot maps to label 0, weatherValid stays false. Every later slot
                    // then keeps a timestamp but gets no icon, label, rain or high.
                    if (!weatherValid || StringUtils.isEmpty(weatherStr)) {
                        if (dumpLog) {
                            BackendLog.d(TAG, "--- weather is empty or invalid " + index);
                        }
                    } else {
                        if (dumpLog) {
                            BackendLog.d(TAG, "--- weather is valid " + index + weatherStr);
                        }
                        int level = StringUtils.parseIntOrDefault(weatherStr, 0);
                        weatherIcons[index] = WeatherConditionMap.getIconIndexByLevel(level);
                        weatherLabels[index] = WeatherConditionMap.getTextIdByLevel(level);
                        if (weatherLabels[index] == 0) {
                            weatherValid = false;
                        }
                        rains[index] = rain.get(dataIndex);
                        // The rounded high is stored in highs and also kept in temp for the copy
                        // below.
                        float temp = highs[index] = NumberUtils.roundFloat(high.get(dataIndex));
                        // Only the first eight slots are mirrored, shifted by eight, so slot 2
                        // also lands in temp_weeks[10].
                        if (index < 8)
                            temp_weeks[index + 8] = temp;
                        if (dumpLog) {
                            BackendLog.d(TAG, "--- (" + index + ") weather is "
                                    + weatherStr + ", " + weatherIcons[index]
                                    + ", " + weatherLabels[index]);
                        }
                    }
                }
            }
        }
        // With skipMsIdCheck the raw id is stored; otherwise it is translated through
        // StationCodes.msidForWsId.
        return new ThreeHoursForecastCache(
                ForecastProto$ForecastSourceType.JMA
                , DEFAULT_DAYS
                , firstDayOfPeriod
                , timestamps
                , skipMsIdCheck ? cityId : StationCodes.msidForWsId(cityId)
                , weatherIcons
                , weatherLabels
                , rains
                , highs
                , temp_weeks
        );
    }

    /**
     * Runs the four section parsers in a fixed order and bundles their maps. The first SqException
     * stops the rest and propagates. The yohou parser takes no skipMsIdCheck flag, so its keys and
     * ids are always the raw ids from the text.
     */
    public static JmaForecasts parseWsData(JmaProto$WsDataProto wsData, boolean skipMsIdCheck) throws SqException {
        ConcurrentHashMap<String, CurrentForecastCache> cur = parseSynop(wsData.getSynop(), skipMsIdCheck);
        ConcurrentHashMap<String, ThreeHoursForecastCache> f3h = parsePoint(wsData.getPoint(), skipMsIdCheck);
        ConcurrentHashMap<String, CityWeatherData> twoDayForecasts = parseYohou(wsData.getYohou());
        ConcurrentHashMap<String, ThreeHourForecastCache> forecastWeeklies = parseSyukan(wsData.getSyukan(), skipMsIdCheck);
        return new JmaForecasts(
                cur,
                f3h,
                twoDayForecasts,
                forecastWeeklies);
    }

    /**
     * Delegates to the cache entry, which builds its forecasts in the requested locale.
     */
    public static ArrayList<Forecast> getYohouForecasts(CityWeatherData entry, Locale outputLocale) {
        return entry.toForecasts(outputLocale);
    }

    /**
     * Starts from the MsXParser forecasts for the city whose StationCodes value equals the weekly
     * entry's msid, then merges the weekly forecasts into that list. If no such city exists,
     * findCityIdByName gives null and that null is passed on.
     */
    public static ArrayList<Forecast> getSyukanForecasts(ThreeHourForecastCache weekly, Locale outputLocale) {
        String cityId = findCityIdByName(weekly.getMsid());
        ArrayList<Forecast> offsetForecast = new ArrayList<Forecast>();
        try {
            List<Forecast> infoForecast = MsXParser.getForecasts(outputLocale, cityId, true);
            // A SqException from MsXParser is swallowed, leaving offsetForecast empty, so the
            // result then holds only what mergeForecasts adds from the weekly entry.
            offsetForecast.addAll(infoForecast);
        } catch (SqException e) {

        }
        ForecastUtils.mergeForecasts(offsetForecast, weekly.toForecasts(outputLocale), outputLocale, true);
        return offsetForecast;
    }

    /**
     * Delegates to the 3-hour cache entry to build one Forecast per slot in the given locale.
     */
    public static List<Forecast> getThreeHourForecasts(ThreeHoursForecastCache entry, Locale outputLocale) {
        return entry.buildForecasts(outputLocale);
    }

    /**
     * Same merge with logging of the 3-hour inputs and result turned on.
     */
    public static List<Forecast> mergeWeatherForecasts(String cityId, Forecast current,
                                                       List<Forecast> currentThreeHours,
                                                       List<Forecast> threeHours, List<Forecast> forecastWeeklies) {
        return mergeWeatherForecasts(cityId, current, currentThreeHours, threeHours, forecastWeeklies, false);
    }

    /**
     * Merges the two 3-hour lists, derives a current forecast from the merged list, and builds
     * daily forecasts from it. These daily forecasts are used to fill in the first two weekly
     * days. The weekly list is then appended to the 3-hour list. Both input lists are modified in
     * place: currentThreeHours has its rain overwritten, and forecastWeeklies may have its first
     * two entries supplied. The returned list is either forecastWeeklies itself or the merged
     * 3-hour list.
     */
    public static List<Forecast> mergeWeatherForecasts(String cityId, Forecast current,
                                                       List<Forecast> currentThreeHours,
                                                       List<Forecast> threeHours, List<Forecast> forecastWeeklies,
                                                       boolean noLog) {
        // Must run before the merge so that the rain copied from threeHours is already in
        // currentThreeHours when the two lists are combined.
        applyRainToForecasts(currentThreeHours, threeHours);

        // (1) merge the two 3h lists
        List<Forecast> merged3h = ForecastUtils.merge3hForecasts(currentThreeHours, threeHours, true);
        if (!noLog) {
            BackendLog.d(TAG, "--- merge 3h ws data");
            BackendLog.d(TAG, "--- src0");
            Forecast.dumpAllForecastsSummary(currentThreeHours);
            BackendLog.d(TAG, "--- src1");
            Forecast.dumpAllForecastsSummary(threeHours);
            BackendLog.d(TAG, "--- result");
            Forecast.dumpAllForecastsSummary(merged3h);
        }

        // (2) merge current with the current derived from the 3h list
        Forecast mergedCurrent3h = ForecastUtils.convert3HtoCurrent(cityId, merged3h);
        // The observed current forecast is combined with the one derived from the merged 3-hour
        // slots; the result may be null, as the check before prepending below allows.
        Forecast currentCurrent3h = ForecastUtils.mergeCurrentForecast(current, mergedCurrent3h);

        // (3) convert to daily forecasts and supply the first two weekly days
        List<Forecast> mergedCurrent24h = ForecastUtils.convert3HtoWeek(currentCurrent3h, merged3h, cityId);
        // The weekly fill-in is attempted only when both the daily list and the weekly list have
        // at least two days.
        if (mergedCurrent24h.size() >= 2 && forecastWeeklies.size() >= 2) {
            Forecast weekTodayForecast = forecastWeeklies.get(0);
            Forecast weekTomorrowForecast = forecastWeeklies.get(1);
            // With three or more daily entries, a first day that does not match the weekly first
            // day is dropped, so the next day gets a chance to line up.
            if (mergedCurrent24h.size() >= 3 && ! mergedCurrent24h.get(0).isSameTerm(weekTodayForecast)) {
                int remove24hIndex = 0;
                mergedCurrent24h.remove(remove24hIndex);
            }
            // Called with 2 here; the code right after reads elements 0 and 1 of the trimmed list.
            ForecastUtils.trimAndRemoveDuplicatedAndOldWeeklyForecast(mergedCurrent24h, 2);
            Forecast is24hTodayForecast = mergedCurrent24h.get(0);
            Forecast is24hTomorrowForecast = mergedCurrent24h.get(1);
            // Case one: both days line up, so each weekly day is supplied from its own daily
            // entry.
            if (weekTodayForecast.isSameTerm(is24hTodayForecast) && weekTomorrowForecast.isSameTerm(is24hTomorrowForecast)) {
                weekTodayForecast.supplyWeatherRainAndTemp(is24hTodayForecast);
                weekTomorrowForecast.supplyWeatherRainAndTemp(is24hTomorrowForecast);
            } else if (weekTodayForecast.isNextTermTo(is24hTodayForecast) && weekTodayForecast.isSameTerm(is24hTomorrowForecast)) {
                weekTodayForecast.supplyWeatherRainAndTemp(is24hTomorrowForecast);
                merged3h.add(is24hTodayForecast);
            }
        }

        // With no 3-hour data at all, the weekly list is returned unchanged. A warning plus
        // details are logged only when the current 3-hour input had entries that failed to merge.
        if (merged3h.size() == 0) {
            if (currentThreeHours.size() > 0) {
                BackendLog.w(TAG, "Invalid three hour forecasts and failed to merge.");
                Forecast.dumpAllForecastsDetails(currentThreeHours);
            }
            return forecastWeeklies;
        } else if (!merged3h.get(0).isCurrent() && currentCurrent3h != null) {
            merged3h.add(0, currentCurrent3h);
        }
        // merge the weekly forecasts
        ForecastUtils.mergeForecasts(merged3h, forecastWeeklies, merged3h.get(0).getLocale(), false);
        return merged3h;
    }

    /**
     * First clears the rain of every forecast to an empty text and INVALID_VALUE. Then, for each
     * rain source, it copies rain into every forecast of the same term or of the term right after
     * it. Rain sources later in the list overwrite earlier matches.
     */
    private static void applyRainToForecasts(List<Forecast> forecasts, List<Forecast> rains) {
        for (Forecast forecast : forecasts) {
            forecast.setRain("", INVALID_VALUE);
        }
        for (Forecast rain : rains) {
            for (Forecast forecast : forecasts) {
                if (forecast.isSameTerm(rain) || forecast.isNextTermTo(rain))
                    forecast.setRain(rain.getRain(), rain.getRainRaw());
            }
        }
    }

    /**
     * Linear scan of the whole map that returns the first key whose value equals the argument, or
     * null if none matches. HashMap-style iteration order decides the winner if several keys share
     * a value.
     */
    private static String findCityIdByName(String amesh_name) {
        Map<String, String> msIdToCityIdMap = StationCodes.wsIdToMsid;
        for (String key : msIdToCityIdMap.keySet()) {
            String name = msIdToCityIdMap.get(key);
            if (name.equals(amesh_name))
                return key;
        }
        return null;
    }

    /**
     * Any exception from parsing, including runtime ones such as NumberFormatException, is logged
     * and rethrown as SqException.
     */
    public static ConcurrentHashMap<String, CityWeatherData> parseYohou(String text) throws SqException {
        try {
            return parseYohouLines(text);
        } catch (Exception e) {
            BackendLog.e(TAG, "--- exception: " + CallerInfo.describe(e));
            throw new SqException(e);
        }
    }

    /**
     * Expects a header line starting with "YH" whose second field is the announce date. It is
     * followed by per-city groups of consecutive lines that all start with the same city id. Each
     * line carries id, code, term and value. Code 0 is weather, code 2 is a low temperature with a
     * night flag, and code 3 is probability of precipitation. Any malformed line makes the whole
     * result an empty map.
     */
    private static ConcurrentHashMap<String, CityWeatherData> parseYohouLines(String text) {
        ConcurrentHashMap<String, CityWeatherData> result = new ConcurrentHashMap<String, CityWeatherData>();
        // NUL characters are removed before splitting so they cannot end up inside ids or values.
        text = text.replace("\0", "");
        final String lines[] = text.split("\n");
        int index = 0;
        String announceDateText = null;
        while (index < lines.length) {
            String line = lines[index];
            if (line.startsWith("YH")) {
                String[] components = line.split(",");
                if (components.length > 1) {
                    announceDateText = components[1];
                }
            }
            // The first line must be a YH header with a date; otherwise nothing is parsed. A later
            // YH line without a date keeps the previous date.
            if (announceDateText == null) {
                if (Config.isDebugMode()) {
                    BackendLog.e(TAG, "invalid input, null announce date: " + line);
                }
                return CollectionUtils.getEmptyMap();
            }

            // The pre-increment moves past the header or the last consumed line. A new YH line is
            // stepped back over so the outer loop's index++ lands on it again.
            while (++index < lines.length) {
                String[] components = lines[index].split(",");
                if (lines[index].startsWith("YH")) {
                    index--;
                    break;
                }
                // Note that String.split drops trailing empty fields, so "123,0,," counts as two
                // components and is rejected here.
                if (components.length <= 2) {
                    if (Config.isDebugMode()) {
                        BackendLog.e(TAG, "invalid line: " + lines[index]);
                    }
                    return CollectionUtils.getEmptyMap();
                }
                // Slot arrays for the eight slots of this city; a slot never set by a line stays
                // null.
                final String cityId = components[0];
                final String[] todayWeatherCod = new String[8];
                final String[] todayPop = new String[8];
                final String[] todayLow = new String[8];
                final String[] nightLow = new String[8];
                boolean dumpLog = false;
                boolean hasMsid = StationCodes.wsIdToMsid.containsKey(SPECIAL_WSID);
                String wsidSaved = StationCodes.wsIdToMsid.get(SPECIAL_WSID);
                if (hasMsid && wsidSaved.equals(cityId)) {
                    dumpLog = true;
                }
                parseLoop:
                while (index < lines.length) {
                    components = lines[index].split(",");
                    // Each line of a group must begin with a digit; an empty line or a non-digit
                    // start aborts the whole parse.
                    if (lines[index].length() == 0 || Character.isDigit(lines[index].charAt(0)) == false) {
                        if (Config.isDebugMode()) {
                            BackendLog.e(TAG, "invalid input, can't parse header: " + lines[index]);
                        }
                        return CollectionUtils.getEmptyMap();
                    }
                    // Fields are read as [1] code, [2] term and [3] value, so four components are
                    // the minimum for every code.
                    if (components.length <= 3) {
                        if (Config.isDebugMode()) {
                            BackendLog.e(TAG, "Invalid tw data too short <= 3.");
                        }
                        return CollectionUtils.getEmptyMap();
                    }
                    int componentIndex = 1;
                    int code = Integer.valueOf(components[componentIndex++]);
                    int term = Integer.valueOf(components[componentIndex++]);
                    switch (code) {
                        case 0:
                            String weather = components[componentIndex++];
                            // Term 1 fills slots 0 to 3, term 2 overwrites only slots 2 and 3, and
                            // term 3 fills slots 4 to 7. Any other term is ignored. Line order
                            // therefore matters: a term 1 line after a term 2 line overwrites
                            // slots 2 and 3 again.
                            if (term == 1) {
                                todayWeatherCod[0] = weather;
                                todayWeatherCod[1] = weather;
                                todayWeatherCod[2] = weather;
                                todayWeatherCod[3] = weather;
                            } else if (term == 2) {
                                todayWeatherCod[2] = weather;
                                todayWeatherCod[3] = weather;
                            } else if (term == 3) {
                                todayWeatherCod[4] = weather;
                                todayWeatherCod[5] = weather;
                                todayWeatherCod[6] = weather;
                                todayWeatherCod[7] = weather;
                            }
                            break;
                        case 2:
                            // Temperature lines need a fifth field, the night flag; only the exact
                            // text "1" marks a night value.
                            if (components.length <= 4) {
                                if (Config.isDebugMode()) {
                                    BackendLog.e(TAG, "Invalid tw temperature data too short <= 4.");
                                }
                                return CollectionUtils.getEmptyMap();
                            }
                            String temperature = components[componentIndex++];
                            String nightFlag = components[componentIndex++];
                            boolean isNightTemperature = "1".equals(nightFlag);
                            // Terms other than 1 and 3 set no temperature.
                            if (term == 1) {
                                if (isNightTemperature) {
                                    nightLow[0] = temperature;
                                    nightLow[1] = temperature;
                                    nightLow[2] = temperature;
                                    nightLow[3] = temperature;
                                } else {
                                    todayLow[0] = temperature;
                                    todayLow[1] = temperature;
                                    todayLow[2] = temperature;
                                    todayLow[3] = temperature;
                                }
                            } else if (term == 3) {
                                if (isNightTemperature) {
                                    nightLow[4] = temperature;
                                    nightLow[5] = temperature;
                                    nightLow[6] = temperature;
                                    nightLow[7] = temperature;
                                } else {
                                    todayLow[4] = temperature;
                                    todayLow[5] = temperature;
                                    todayLow[6] = temperature;
                                    todayLow[7] = temperature;
                                }
                            }
                            break;
                        case 3:
                            String pop = components[componentIndex++];
                            int which = -1;
                            // The term is read as an hour offset in steps of six, and 0 to 42 map
                            // to slots 0 to 7. For example, term 18 goes to slot 3. The literals
                            // 00 and 06 are octal in Java, but their values equal decimal 0 and 6.
                            switch (term) {
                                case 00:
                                    which = 0;
                                    break;
                                case 06:
                                    which = 1;
                                    break;
                                case 12:
                                    which = 2;
                                    break;
                                case 18:
                                    which = 3;
                                    break;
                                case 24:
                                    which = 4;
                                    break;
                                case 30:
                                    which = 5;
                                    break;
                                case 36:
                                    which = 6;
                                    break;
                                case 42:
                                    which = 7;
                                    break;
                            }
                            // A term outside the eight listed values is dropped.
                            if (which != -1) {
                                todayPop[which] = pop;
                            }
                            break;
                    }
                    // Unknown codes fall through the switch and only advance to the next line.
                    index++;

                    // Keep reading stored data for cityId. Else, break for loop.
                    if (index >= lines.length || lines[index].startsWith(cityId) == true) {
                        // At the end of the input the group is finished and the loop is left; a
                        // following line with the same id prefix continues the group.
                        if (index >= lines.length) {
                            break parseLoop;
                        } else {
                            continue;
                        }
                    }

                    // The next line belongs to another city, so the index is stepped back; the
                    // enclosing while's ++index then starts that city's group.
                    index--;
                    break;
                }

                int todaySlots = 8;
                final int[] todayWeatherIcons = new int[todaySlots];
                final int[] todayWeatherLabels = new int[todaySlots];
                // The array is named temperature but holds the weather code of each slot. An empty
                // slot gets icon and label 0. Slots 0 and 4 pass true as the first flag and slots
                // 3 and 7 as the second, marking the first and last slot of each four-slot half.
                for (int nj = 0; nj < todaySlots; nj++) {
                    String temperature = todayWeatherCod[nj];
                    if (StringUtils.isEmpty(temperature)) {
                        todayWeatherIcons[nj] = 0;
                        todayWeatherLabels[nj] = 0;
                    } else {
                        int level = StringUtils.parseIntOrDefault(temperature, 0);
                        todayWeatherIcons[nj] = WeatherConditionMap.getVariantIndex(level
                                , (nj == 0 || nj == 4) ? true : false, (nj == 3 || nj == 7) ? true : false);
                        todayWeatherLabels[nj] = WeatherConditionMap.getTextId(level);
                    }
                }

                // The same announce date from the latest YH header is used for every city in its
                // block.
                final long announceMillis = DateFormatter.parseCompactDateMillis(TimeUtils.jstZone, announceDateText);
                CityWeatherData entry = new CityWeatherData(
                        announceMillis
                        , cityId
                        , todayWeatherIcons, todayWeatherLabels

                        , todayPop, todayLow, nightLow);

                // debug
                if (dumpLog) {
                    BackendLog.d(TAG, "--- two days announce date = " + announceDateText + ", " + TimeUtils.formatDateTimeHyphenated(TimeUtils.utcZone, announceMillis));
                    entry.printToLog();
                    BackendLog.d(TAG, "--- two days: " + entry.toSummaryString(LocaleUtils.JAPAN_LOCALE));
                    Forecast.dumpAllForecastsSummary(getYohouForecasts(entry, LocaleUtils.JAPAN_LOCALE));
                }

                // A city id that appears in two groups keeps only the entry parsed last.
                result.put(cityId, entry);
                if (index >= lines.length) {
                    break;
                }
            }
            // Moves past the line left by the inner loop, either the last line of the block or the
            // stepped-back line before a new YH header.
            index++;
        }
        return result;
    }

    /**
     * Same wrapping as parseYohou: any exception during parsing becomes SqException.
     */
    public static ConcurrentHashMap<String, CurrentForecastCache> parseSynop(String text, boolean skipMsIdCheck) throws SqException {
        try {
            return parseSynopLines(text, skipMsIdCheck);
        } catch (Exception e) {
            BackendLog.e(TAG, "--- exception: " + CallerInfo.describe(e));
            throw new SqException(e);
        }
    }

    /**
     * Expects a "SYNOP" header with at least three fields, the second being the announce date.
     * After it comes one observation per line with exactly five fields: id, HHMM time,
     * temperature, rain and weather level. Any line that fails a check turns the whole result into
     * an empty map.
     */
    private static ConcurrentHashMap<String, CurrentForecastCache> parseSynopLines(String text, boolean skipMsIdCheck) {
        ConcurrentHashMap<String, CurrentForecastCache> result = new ConcurrentHashMap<String, CurrentForecastCache>();
        text = text.replace("\0", "");
        final String lines[] = text.split("\n");
        String announceDateText = null;
        long announceDateMillis = 0;
        for (String line : lines) {
            final String[] components = line.split(",");
            // Header lines are consumed here; a later SYNOP header replaces the date for the lines
            // after it.
            if (line.startsWith("SYNOP")) {
                if (components.length >= 3) {
                    announceDateText = components[1];
                    announceDateMillis = DateFormatter.parseCompactDateMillis(TimeUtils.jstZone, announceDateText);
                    if (Config.isDebugMode()) {
                        BackendLog.d(TAG, "--- announce date for synop = " + announceDateText);
                    }
                }
                continue;
            }

            // Data before any header, or after a header whose date parsed to 0, aborts the parse.
            if (announceDateMillis == 0) {
                if (Config.isDebugMode()) {
                    BackendLog.d(TAG, "--- parse failure invalid time: " + announceDateText);
                }
                return CollectionUtils.getEmptyMap();
            }

            if (announceDateText == null) {
                if (Config.isDebugMode()) {
                    BackendLog.e(TAG, "invalid input, null announce date: " + line);
                }
                return CollectionUtils.getEmptyMap();
            }

            // Exactly five fields are required; fewer or more empty the whole result.
            if (components.length != 5) {
                if (Config.isDebugMode()) {
                    BackendLog.e(TAG, "invalid input, null announce date.");
                }
                return CollectionUtils.getEmptyMap();
            }

            final String cityId = components[0];
            // The time field must have at least four characters, or substring throws and
            // parseSynop reports SqException.
            final int timeHour = StringUtils.parseIntOrDefault(components[1].substring(0, 2), 0);
            final int timeMins = StringUtils.parseIntOrDefault(components[1].substring(2, 4), 0);
            // Integer.MIN_VALUE is passed as the default here, and the check below turns that
            // value, or Integer.MAX_VALUE, into NaN.
            final int temperature = StringUtils.parseIntOrDefault(components[2], Integer.MIN_VALUE);
            final int rain = StringUtils.parseIntOrDefault(components[3], 0);
            final int weatherLevel = StringUtils.parseIntOrDefault(components[4], -1);

            // An hour of 00 counts as invalid, and yields slot 0 with minutes 0.
            boolean isValid = timeHour > 0 && timeMins >= 0;
            int index3;
            int minutes = timeMins;
            // Worked examples of the formula: hour 1 gives (0 + 0.0139) / 36 = 0, plus 1 = 1. Hour
            // 13 gives 192.0139 / 36 = 5.33, truncated to 5, plus 1 = 6. Hour 24 gives 368.0139 /
            // 36 = 10.2, so 11.
            if (isValid) {
                // slot index is derived from the hour only; the minutes are kept as given
                index3 = (int) (((timeHour - 1.0) * 16.0 + 0.013888888888888888) / 36.0) + 1;
            } else {
                index3 = 0;
                minutes = 0;
            }
            int weatherCode = WeatherConditionMap.getTextIdByCode(weatherLevel);
            int weatherLayers = WeatherConditionMap.getIconIndexByCode(weatherLevel);
            // The value is read in tenths, so "125" becomes 12.5 after division by 10 and
            // rounding.
            float temp = (temperature != Integer.MIN_VALUE && temperature != Integer.MAX_VALUE) ? NumberUtils.roundFloat(temperature / 10f) : Float.NaN;
            // write record
            final CurrentForecastCache entry = new CurrentForecastCache(
                    ForecastProto$ForecastSourceType.JMA
                    , announceDateMillis
                    , (skipMsIdCheck) ? cityId : StationCodes.synopIdForCode(cityId)
                    , index3
                    , minutes
                    , temp
                    , rain
                    , weatherLayers
                    , weatherCode
                    , -1);
            // The key is always the raw id from the line, even when the entry stores the
            // translated synop id.
            result.put(cityId, entry);
        }
        return result;
    }

    /**
     * This may parse POINT data in jma data
     */
    @SneakyThrows
    public static ConcurrentHashMap<String, ThreeHoursForecastCache> parsePoint(String text, boolean skipMsIdCheck) {
        // SneakyThrows lets this method throw the checked SqException without declaring it, so
        // callers of parsePoint are not forced by the compiler to catch it.
        try {
            return parsePointLines(text, skipMsIdCheck);
        } catch (Exception e) {
            BackendLog.e(TAG, "--- exception: ", e);
            throw new SqException(e);
        }
    }

    /**
     * Expects a "POINT" header with at least three fields: date and issue hour. Per-station groups
     * follow, made of consecutive lines that start with the same station id. Within a group, code
     * 0 lines list weather codes, code 1 lines list temperatures and code 2 lines give one rain
     * slot per field. Each group is handed to buildThreeHourData, and any malformed line empties
     * the whole result.
     */
    private static ConcurrentHashMap<String, ThreeHoursForecastCache> parsePointLines(String text, boolean skipMsIdCheck) {
        ConcurrentHashMap<String, ThreeHoursForecastCache> result = new ConcurrentHashMap<String, ThreeHoursForecastCache>();

        text = text.replace("\0", "");
        final String lines[] = text.split("\n");
        String announceDateUtcStr = null;
        String announceHourUtcStr = null;
        int index = 0;
        while (index < lines.length) {
            String line = lines[index];
            if (line.startsWith("POINT")) {
                String[] components = line.split(",");
                if (components.length >= 3) {
                    announceDateUtcStr = components[1];
                    announceHourUtcStr = components[2];
                    if (Config.isDebugMode()) {
                        BackendLog.d(TAG, "--- parse three hours: date = " + announceDateUtcStr + ", hour = " + announceHourUtcStr);
                    }
                }
            }

            // Data before any POINT header aborts the parse; a later POINT header replaces both
            // date and hour for the lines after it.
            if (announceDateUtcStr == null) {
                if (Config.isDebugMode()) {
                    BackendLog.e(TAG, "invalid input, null announce date: " + line);
                }
                return CollectionUtils.getEmptyMap();
            }

            // Same stepping as the yohou parser: a new POINT line is stepped back over so the
            // outer loop's index++ reads it as a header.
            while (++index < lines.length) {
                String[] components = lines[index].split(",");
                if (lines[index].startsWith("POINT")) {
                    index--;
                    break;
                }
                if (components.length <= 2) {
                    if (Config.isDebugMode()) {
                        BackendLog.e(TAG, "invalid line: " + lines[index]);
                    }
                    return CollectionUtils.getEmptyMap();
                }
                final String wsId = components[0];
                // These lists grow across every line of the group, so two code 0 lines for one
                // station are concatenated.
                final List<String> codeString = new ArrayList<String>();
                final List<Integer> rain = new ArrayList<Integer>();
                final List<Float> temparatureMax = new ArrayList<Float>();
                boolean dumpLog = false;
                boolean hasMsid = StationCodes.wsIdToMsid.containsKey(SPECIAL_WSID);
                String wsidSaved = StationCodes.wsIdToMsid.get(SPECIAL_WSID);
                if (hasMsid && wsidSaved.equals(wsId)) {
                    dumpLog = true;
                }

                parseLoop:
                while (index < lines.length) {
                    components = lines[index].split(",");
                    // Every group line must start with a digit, or the whole parse is abandoned.
                    if (lines[index].length() == 0 || Character.isDigit(lines[index].charAt(0)) == false) {
                        if (Config.isDebugMode()) {
                            BackendLog.e(TAG, "invalid input, can't parse header: " + lines[index]);
                        }
                        return CollectionUtils.getEmptyMap();
                    }
                    if (dumpLog) {
                        BackendLog.d(TAG, "--- city id = " + wsId + ", " + lines[index]);
                    }

                    int componentIndex = 1;
                    int length = components.length;
                    // Lines shorter than ten fields empty the whole result.
                    if (length < 10) {
                        if (Config.isDebugMode()) {
                            BackendLog.e(TAG, "Invalid tw data too short <= 3.");
                        }
                        return CollectionUtils.getEmptyMap();
                    }

                    int code = Integer.valueOf(components[componentIndex++]);
                    switch (code) {
                        case 0:
                            // Code 0 takes every field from index 2 to the end as a weather code
                            // string.
                            for (; componentIndex < length; componentIndex++) {
                                codeString.add(components[componentIndex]);
                            }
                            break;
                        case 1:
                            // Code 1 stops one field short of the end, so the last field of a
                            // temperature line is never read.
                            for (; componentIndex < length - 1; componentIndex++) {
                                temparatureMax.add(TemperatureUtils.convertStringIntTemperatureToFloat(components[componentIndex]));
                            }
                            break;
                        case 2:
                            // Code 2 reads no values; it adds -1 once per field from index 2
                            // onward, so only the count of fields matters. Codes other than 0, 1
                            // and 2 are skipped.
                            for (; componentIndex < length; componentIndex++) {
                                rain.add(-1);
                            }
                            break;
                    }
                    index++;

                    // keep 3 hour data for wsId
                    if (index >= lines.length || lines[index].startsWith(wsId) == true) {
                        // At the end of the input the group is finished; a next line with the same
                        // id prefix continues the group.
                        if (index >= lines.length) {
                            break parseLoop;
                        }
                        continue;
                    }

                    // Steps back so the enclosing loop's ++index starts the next station on this
                    // line.
                    index--;
                    break;
                }

                // The station id is passed both as msid, for the debug comparison, and as cityId,
                // for the id stored in the entry.
                ThreeHoursForecastCache entry = buildThreeHourData(wsId, announceDateUtcStr, announceHourUtcStr, wsId, codeString, rain, temparatureMax, skipMsIdCheck);

                // for debug
                if (dumpLog) {
                    BackendLog.d(TAG, "--- dump three hours for wsid = " + wsId + ", " + announceDateUtcStr + ", " + announceHourUtcStr);
                    for (int ddate = 0; ddate < codeString.size(); ddate++) {
                        BackendLog.d(TAG, "--- (" + ddate + ") " + codeString.get(ddate)
                                + ", rain = " + (ddate < rain.size() ? rain.get(ddate) : null)
                                + ", high = " + (ddate < temparatureMax.size() ? temparatureMax.get(ddate) : null)
                        );
                    }
                    entry.dumpToLog();
                    BackendLog.d(TAG, "=== three hours summary === \n" + entry.dumpSummary(LocaleUtils.JAPAN_LOCALE));
                }
                // A repeated station id replaces the earlier entry.
                result.put(wsId, entry);
                if (index >= lines.length) {
                    break;
                }
            }
            index++;
        }
        return result;
    }

    /**
     * Drops the first two comma fields, the id and the code, by passing the range 2 to length to
     * copyObjectRange.
     */
    private static String[] splitFieldsFromSecond(String line) {
        String[] fields = line.split(",");
        return ArrayUtils.copyObjectRange(fields, 2, fields.length);
    }

    /**
     * Same wrapping as the other parsers: any exception is logged and rethrown as SqException.
     */
    public static ConcurrentHashMap<String, ThreeHourForecastCache> parseSyukan(String text, boolean skipMsIdCheck) throws SqException {
        try {
            return parseSyukanLines(text, skipMsIdCheck);
        } catch (Exception e) {
            BackendLog.e(TAG, "--- exception: " + CallerInfo.describe(e));
            throw new SqException(e);
        }
    }

    /**
     * Reads "SK" headers with more than three fields: field 1 supplies the year from its first
     * four characters, and field 3 supplies a month and day from its first four. Each city then
     * takes four consecutive lines: its first line holds weather codes, the next holds integers,
     * and then come a highs line and a lows line. Values are taken from the third field onward.
     * Lines that start with neither SK nor a digit are skipped.
     */
    private static ConcurrentHashMap<String, ThreeHourForecastCache> parseSyukanLines(String text, boolean skipMsIdCheck) {
        ConcurrentHashMap<String, ThreeHourForecastCache> result = new ConcurrentHashMap<String, ThreeHourForecastCache>();
        final String lines[] = text.split("\n");
        String announceDateText = null;
        String announceMonthDay16 = null;
        int index = 0;
        String line = "";
        while (index < lines.length) {
            line = lines[index];
            if (line.startsWith("SK")) {
                String[] components = line.split(",");
                if (components.length > 3) {
                    String utcDate = components[1];
                    int year;
                    if (utcDate != null && utcDate.length() >= 4) {
                        year = StringUtils.parseIntOrDefault(utcDate.substring(0, 4), 0);
                    } else {
                        year = 0;
                    }

                    // A month-day field shorter than four characters sets announceMonthDay16 to
                    // null, so the next data line returns an empty map.
                    String date4 = components[3];
                    if (date4.length() >= 4) {
                        announceMonthDay16 = date4.substring(0, 4);
                    } else {
                        if (Config.isDebugMode()) {
                            BackendLog.e(TAG, "--- invalid date type: " + line);
                        }
                        announceMonthDay16 = null;
                    }

                    // When the year is 0, announceDateText keeps whatever the previous header set,
                    // which may be null.
                    if (year != 0) {
                        // A header dated on the last day of a year but announcing the first of
                        // January moves the year forward by one, so the composed date falls in the
                        // new year.
                        if ("0101".equals(announceMonthDay16) && utcDate.endsWith("1231")) {
                            year++;
                        }
                        announceDateText = String.valueOf(year);
                    }
                }
            } else if (line.length() != 0 && Character.isDigit(line.charAt(0))) {
                // Data seen before a usable header gives an empty map and discards any entries
                // already parsed.
                if (announceDateText == null || announceMonthDay16 == null) {
                    return CollectionUtils.getEmptyMap();
                }

                // The three following lines must exist. If they do not, parsing stops and the
                // entries collected so far are returned.
                if ((index + 3) > (lines.length - 1)) {
                    BackendLog.d(TAG, "--- invalid date set");
                    return result;
                }

                final String cityId = line.split(",")[0];
                String date; // year followed by MMDD
                String nextLine = lines[index + 1];
                String maxString = lines[index + 2];
                String minString = lines[index + 3];
                String[] dataListHigh = splitFieldsFromSecond(maxString);
                String[] dataListLow = splitFieldsFromSecond(minString);
                float[] highs = new float[dataListHigh.length];
                float[] lows = new float[dataListLow.length];
                // NaN prefill marks entries that were never filled. Every index is overwritten by
                // the loops below, and a field that does not convert can still come through as
                // whatever the converter returns.
                Arrays.fill(highs, Float.NaN);
                Arrays.fill(lows, Float.NaN);
                for (int vMm3 = 0; vMm3 < dataListHigh.length; vMm3++)
                    highs[vMm3] = NumberUtils.roundFloat(TemperatureUtils.convertStringIntTemperatureToFloat(dataListHigh[vMm3]));
                for (int vMm3 = 0; vMm3 < dataListLow.length; vMm3++)
                    lows[vMm3] = NumberUtils.roundFloat(TemperatureUtils.convertStringIntTemperatureToFloat(dataListLow[vMm3]));
                // Four-digit year followed by MMDD gives an eight-character date string.
                date = announceDateText + announceMonthDay16;
                ThreeHourForecastCache entry = new ThreeHourForecastCache(
                        ForecastProto$ForecastSourceType.JMA
                        , date
                        , (skipMsIdCheck) ? cityId : StationCodes.msidForWsId(cityId)
                        , splitFieldsFromSecond(line), StringUtils.parseIntArray(splitFieldsFromSecond(nextLine), -1)
                        , highs
                        , lows
                );
                result.put(cityId, entry);
                // Together with the index++ below, this skips the three lines consumed here so the
                // next line read is the next city's first line.
                index += 3;
            }
            index++;
        }
        return result;
    }
}
