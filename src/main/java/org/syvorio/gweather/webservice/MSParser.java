/*
 * Fetches an RSS weather feed for a location code, pulls current conditions and daily forecasts
 * out of the item text with regular expressions, and turns them into Forecast objects. parseMS and
 * parseMSOnlyCurrent build the query URL, read the response through WebServiceHelperUtils and hand
 * it to parseMSInternal. parseMSInternal walks the XML with a pull parser and sorts each text node
 * by how often the location tag name occurs in it. Forecast blocks go through parseForecastString,
 * which also stamps each day with a start time and a localized day name. The current block goes
 * through parseCurrentForecastString and is placed at the head of the list. The public entry
 * points either return these forecasts, fetching a current entry separately when the feed lacks
 * one, or merge their rain values and extra days into a forecast list built elsewhere.
 */
package org.syvorio.gweather.webservice;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.format.Time;
import android.util.TimeFormatException;

import com.jalrevel.common.android.defines.Flags;
import com.jalrevel.common.android.utils.DebugUtils;
import com.jalrevel.common.android.utils.L;
import com.jalrevel.common.java.utils.STextUtils;
import com.jalrevel.common.java.utils.SqSerializerUtils.SqSException;
import com.jalrevel.common.java.utils.WebServiceHelperUtils;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.syvorio.gweather.IconDirectory;
import org.syvorio.gweather.WeatherEntries;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class MSParser {

    private static final String TAG = MSParser.class.getSimpleName();
    /**
     * Created on first use in parseMSInternal and then reused by every later parse, since the
     * class keeps no other state between calls.
     */
    private static XmlPullParserFactory sFactory = null;

    /**
     * Query pieces that buildURL joins as base plus location code, then an optional culture part,
     * then the degree type.
     */
    private static final String MSNSERVICE_URL_BASE = "http://weather.msn.com/RSS.aspx?wealocations=wc:";
    private static final String WEATHER_TAG = "wealocations";
    private static final String TAG_MS_DESCRIPTION = "description";

    private static final String MSN_CLUTURE = "&culture=";
    private static final String WEA_DEGREE_TYPE_BASE = "&weadegreetype=";

    /**
     * Builds the feed query for one location code. The culture part is added only when the locale
     * has both a language and a country, so a locale of fr_FR gives "&culture=fr-FR" while a
     * language-only locale or null adds nothing. The degree type is always appended, as 'C' when
     * isC is true and 'F' otherwise.
     */
    private static String buildURL(String rainZone, Locale locale, boolean isC) {
        StringBuffer sb = new StringBuffer();
        sb.append(MSNSERVICE_URL_BASE).append(rainZone);
        if (locale != null) {
            String language = locale.getLanguage();
            String country = locale.getCountry();
            if (!TextUtils.isEmpty(language) && !TextUtils.isEmpty(country)) {
                sb.append(MSN_CLUTURE).append(language).append('-').append(country);
            }
        }
        sb.append(WEA_DEGREE_TYPE_BASE).append(isC ? 'C' : 'F');
        return sb.toString();
    }

    /**
     * Reads the current-conditions text: group 1 is the icon URL ending in .gif, group 2 the
     * condition text before the first ". ", group 3 a signed integer temperature, group 4 the text
     * up to a percentage (humidity), and group 6 the text before the next "<br" (wind).
     */
    private static final Pattern PATTERN_FOR_CURRENT = Pattern
            .compile(".*(http.*?\\.gif).*?<br />(.*?)\\.\\s([-]?\\d+).*?\\)\\.\\s(.*?(\\d+%|\\d+\\s%)).*?\\s(.*?)<br");
    private static final String REGEX_FOR_CURRENT = PATTERN_FOR_CURRENT.pattern();
    /**
     * Tried first on each day segment: group 1 the day name inside a link, group 2 the condition,
     * group 3 the icon URL, groups 4 and 5 two signed temperatures read as low then high, and
     * group 6 the rain percentage.
     */
    private static final Pattern PATTERN_FOR_FORECASTS_HIGH_LOW = Pattern
            .compile(".*>(.*?)</a>.*</strong>(.*?)\\..*(http.*?\\.gif).*?:\\s([-]?\\d+).*?:\\s([-]?\\d+).*?:\\s((\\d+%|\\d+\\s%)).*");
    private static final String REGEX_FOR_FORECASTS_HIGH_LOW = PATTERN_FOR_FORECASTS_HIGH_LOW
            .pattern();
    /**
     * Fallback for a day segment with a single temperature, read as the high; group 5 is the rain
     * percentage.
     */
    private static final Pattern PATTERN_FOR_FORECASTS_HIGH = Pattern
            .compile(".*>(.*?)</a>.*</strong>(.*?)\\..*(http.*?\\.gif).*?:\\s([-]?\\d+).*?:\\s(\\d+%).*");
    private static final String REGEX_FOR_FORECASTS_HIGH = PATTERN_FOR_FORECASTS_HIGH.pattern();
    /**
     * Last fallback for a day segment with no temperature at all; group 4 is the rain percentage.
     */
    private static final Pattern PATTERN_FOR_FORECASTS_NO_TEMP = Pattern
            .compile(".*>(.*?)</a>.*</strong>(.*?)\\..*(http.*?\\.gif).*?:\\s(\\d+%).*");
    private static final String REGEX_FOR_FORECASTS_NO_TEMP = PATTERN_FOR_FORECASTS_NO_TEMP
            .pattern();

    /**
     * Counts occurrences of the location tag name in the text, stopping once max is reached, so
     * the result is between 0 and max. The first search starts at index 1, so an occurrence at
     * index 0 is not counted. Each later search starts one past the previous hit.
     */
    private static int getDescriptionCount(String forecaststring, int max) {
        int count = 0;
        int prev = 0;
        if (!TextUtils.isEmpty(forecaststring)) {
            int ind = prev;
            while (ind != -1 && count < max) {
                ind = forecaststring.indexOf(WEATHER_TAG, prev + 1);
                if (ind == -1) {
                    break;
                }
                prev = ind;
                count++;
            }
        }
        return count;
    }

    private static boolean isCurrentForecast(String forecaststring) {
        // Exactly four occurrences marks the current-conditions block. The count is capped at 5 so
        // that a larger block cannot be mistaken for this one.
        return getDescriptionCount(forecaststring, 5) == 4;
    }

    private static boolean isForecasts(String forecaststring) {
        // Five or more occurrences, the cap, marks a multi-day forecast block.
        return getDescriptionCount(forecaststring, 5) >= 5;
    }

    /**
     * weaIcon 3 always uses the localised MS icon lookup. Style 2 first maps the original icon id
     * to its Google icon, other styles try the original icon id; both fall back to the localised
     * lookup, then to the original id again.
     */
    private static String getMsIconUri(String iconid, final int weaicon) throws SqSException {
        // The display locale comes from the shared context when there is one; with no context it
        // stays null and the lookups below fall back to "en".
        Context context = Flags.sContext;
        final Locale loc = context == null ? null : context.getResources().getConfiguration().locale;
        // The directory has to be initialised with the context before getInstance is read; a null
        // instance ends the lookup with an SqSException.
        IconDirectory.init(context);
        final IconDirectory instance = IconDirectory.getInstance();
        String iconUri = null;
        if (instance == null) {
            throw new SqSException("Icon Directory is null");
        }
        // Icon style 3 always takes the MS icon set looked up from the url
        if (weaicon != 3) {
            iconUri = instance.getOriginalIconIdFromMSUrl(iconid);
            if (!STextUtils.isEmpty(iconUri)) {
                if (weaicon == 2) {
                    // The original id has to be numeric text here, since Integer.valueOf throws
                    // NumberFormatException on anything else.
                    final int icon = Integer.valueOf(iconUri);
                    final boolean isJapanese = (loc != null && loc.toString().startsWith("ja"));
                    iconUri = WeatherEntries.getInstance().getGoogIconUri(icon, isJapanese);
                }
            }
        }
        if (weaicon == 3 || STextUtils.isEmpty(iconUri)) {
            // The icon set name is "ms" followed by the first two characters of the locale string,
            // for example "msja" for ja_JP, or "msen" when there is no context.
            iconUri = instance
                    .getIconUriFromUrl(iconid, "ms" + (loc == null ? "en" : loc.toString().substring(0, 2)), false);
        }
        if (STextUtils.isEmpty(iconUri)) {
            // Last resort: the original id is looked up again, which matters when style 3 skipped
            // that lookup and the localized set had no match.
            iconUri = instance.getOriginalIconIdFromMSUrl(iconid);
        }
        return iconUri;
    }

    /**
     * Merges a second source into an existing forecast list: it adds rain values to the existing
     * entries, and when both lists share a language it realigns rain by day and appends later days
     * the list lacks. Nothing changes unless the location code is non-empty, the fetched list has
     * at least two entries and the given list is not empty. The given list is changed in place,
     * and fetched Forecast objects are added to it directly.
     */
    public static void loadRainAndAddRest(final List<Forecast> forecasts, final String msRainZone,
            final int weaIcon, final Resources r, final Locale loc, final boolean isCelsius) throws SqSException {
        if (!TextUtils.isEmpty(msRainZone)) {
            final List<Forecast> msForecasts = parseMS(msRainZone, loc, weaIcon, r, isCelsius);
            final int googSize = forecasts.size();
            final int msSize = msForecasts.size();
            // At least two fetched entries are required because the language is read from index 1
            // below.
            if (msSize > 1 && googSize != 0) {
                final Forecast firstGoogForecast = forecasts.get(0);
                final String googLang = firstGoogForecast.lang;
                final boolean msHasCurrent = Forecast.hasCurrent(msForecasts);
                int k = 0;
                // With a current entry, index k of both lists lines up. Without one, the fetched
                // day 0 is added to both existing entries 0 and 1, and each later fetched day k
                // goes to existing entry k+1.
                if (msHasCurrent) {
                    for (k = 0; k < msForecasts.size() && k < googSize; k++) {
                        final Forecast f = forecasts.get(k);
                        // rain holds text taken from the regex groups or the empty string, so +=
                        // appends the fetched text and adds no numbers.
                        f.rain += msForecasts.get(k).rain;
                    }
                } else {
                    firstGoogForecast.rain += msForecasts.get(0).rain;
                    for (k = 0; k < msForecasts.size() && k < googSize - 1; k++) {
                        final Forecast f = forecasts.get(k + 1);
                        f.rain += msForecasts.get(k).rain;
                    }
                }
                String msLang = msForecasts.get(1).lang;
                if (Flags.DBG) {
                    L.d(TAG, "--- start to merge:" + googLang + "," + msLang);
                }
                if (googLang.equals(msLang)) {
                    // The last existing day name, lowercased, is the anchor for lining up the two
                    // lists; googSize still holds the size from before any append.
                    final String lastGoodDayOfWeek = forecasts.get(googSize - 1).day.toLowerCase();
                    boolean foundStart = false;
                    int foundIndexMS = -1;
                    final int N = msForecasts.size();
                    // Scans the fetched list for the first day whose name shares a prefix with the
                    // anchor, in whichever direction the shorter name allows, so "wed" matches
                    // "wednesday". Every later fetched day is then appended with a start one day
                    // after the current tail. foundStart is set once and stays set, so all days
                    // after the match are appended.
                    for (k = 0; k < N; k++) {
                        final Forecast tempMsForecast = msForecasts.get(k);
                        if (foundStart) {
                            if (Flags.DBG) {
                                L.d(TAG, "Append ms forecast for:" + tempMsForecast.day);
                            }
                            tempMsForecast.validStart = forecasts.get(forecasts.size() - 1).validStart + DateUtils.DAY_IN_MILLIS;
                            forecasts.add(tempMsForecast);
                        } else {
                            final String day = tempMsForecast.day.toLowerCase();
                            if (day.length() >= lastGoodDayOfWeek.length()) {
                                foundStart = day.startsWith(lastGoodDayOfWeek);
                            } else {
                                foundStart = lastGoodDayOfWeek.startsWith(day);
                            }
                            if (foundStart) {
                                foundIndexMS = k;
                            }
                        }
                    }
                    if (foundIndexMS >= 0) {
                        // diff is how far existing indices run ahead of fetched ones. Example: 4
                        // existing entries with the anchor found at fetched index 4 gives diff = 4
                        // - 1 - 4 = -1, so existing entry 1 takes rain from fetched index 2.
                        // Existing entries with no matching fetched index get empty rain. Entry 0
                        // is left as it is.
                        final int diff = googSize - 1 - foundIndexMS;
                        for (k = 1; k < googSize; k++) {
                            final int current = k - diff;
                            final Forecast f = forecasts.get(k);
                            if (current >= 0 && current < msSize) {
                                final Forecast msForecast = msForecasts.get(current);
                                f.rain = msForecast.rain;
                            } else {
                                f.rain = "";
                            }
                        }
                        // When exactly four entries existed, the shift pattern shows that the
                        // existing list skipped one day. The skipped fetched day is inserted at
                        // index 1 with a start 10 ms before the old entry 1, so it sorts just
                        // ahead of it. With a current entry that day is fetched index 1 (diff -1);
                        // without one it is index 0 (diff 0).
                        if (googSize == 4) {
                            if (msHasCurrent && diff == -1) {
                                if (Flags.DBG) {
                                    L.d(TAG, "Found lacked forecast. 1: " + msForecasts.get(1).day);
                                }
                                final Forecast f = msForecasts.get(1);
                                f.validStart = forecasts.get(1).validStart - 10l;
                                forecasts.add(1, f);
                            } else if (!msHasCurrent && diff == 0) {
                                if (Flags.DBG) {
                                    L.d(TAG, "Found lacked forecast. 0: " + msForecasts.get(0).day);
                                }
                                final Forecast f = msForecasts.get(0);
                                f.validStart = forecasts.get(1).validStart - 10l;
                                forecasts.add(1, f);
                            }
                        }
                    }
                    if (Flags.DBG) {
                        L.d(TAG, "!!!!!!!!!!!!!!!!!!!!!!!!!!!");
                        for (final Forecast f : forecasts) {
                            f.showForecastDetails();
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the parsed forecasts for a location code, or an immutable empty list when the code
     * is empty. If the feed gave forecasts but no current entry, a second query without a culture
     * fetches one and puts it first, with its condition text taken from the first forecast's
     * conditions.
     */
    public static List<Forecast> getMsForecasts(final String msRainZone, final int weaIcon,
            final Resources r, final Locale loc, final boolean isCelsius) throws SqSException {
        List<Forecast> retForecast = Collections.emptyList();
        if (!TextUtils.isEmpty(msRainZone)) {
            retForecast = parseMS(msRainZone, loc, weaIcon, r, isCelsius);
            // Add current weather information
            if (!retForecast.isEmpty() && !Forecast.hasCurrent(retForecast)) {
                final Forecast current = parseMSOnlyCurrent(msRainZone, weaIcon, r, isCelsius, loc);
                // Add current at the first of the list
                mergeCurrentForecast(retForecast, current, true, loc);
            }
            if (Flags.DBG) {
                L.d(TAG, "--- Show MS forecasts: ");
                for (final Forecast f : retForecast) {
                    f.showForecastDetails();
                }
            }
        }
        return retForecast;
    }

    /**
     * Places the current entry at index 0. With an empty list it is added as is; otherwise it
     * takes its start time as one hour before the first forecast's and copies that forecast's
     * rain. A null current entry leaves the list unchanged.
     */
    private static void mergeCurrentForecast(final List<Forecast> forecasts,
            final Forecast currentForecast, final boolean isTranslation, final Locale loc) {
        if (currentForecast != null) {
            if (forecasts.isEmpty()) {
                forecasts.add(currentForecast);
            } else {
                final Forecast f = forecasts.get(0);
                String hum = currentForecast.humidity;
                // For a Japanese locale the humidity is cut to start at its first digit and given
                // a fixed label; with no digit it becomes empty. Example: "Humidity: 65%" becomes
                // the label followed by "65%".
                if (loc != null && loc.toString().startsWith("ja")) {
                    int i = 0;
                    while (i < hum.length() && !Character.isDigit(hum.charAt(i))) {
                        i++;
                    }
                    currentForecast.humidity = i < hum.length() ? "湿度: " + hum.substring(i) : "";
                }
                // In translation mode the current condition text is replaced by the part of the
                // first forecast's conditions before the first '@', and then humidity and wind are
                // appended again.
                if (isTranslation) {
                    final String[] conditionsStrings = f.conditions.split("@", -1);
                    if (conditionsStrings.length > 0) {
                        currentForecast.conditions = conditionsStrings[0];
                        currentForecast.AppendHumidityAndWind();
                    } else {
                        currentForecast.conditions = f.conditions;
                    }
                }
                currentForecast.validStart = f.validStart;
                currentForecast.validStart -= DateUtils.HOUR_IN_MILLIS;
                currentForecast.rain = f.rain;
                forecasts.add(0, currentForecast);
            }
        }
    }

    /**
     * Builds one current-conditions entry from the text, or returns null when the pattern finds
     * nothing. type means Celsius, so fahrenheit is stored as its inverse. Any failure, including
     * a number format error or an icon lookup error, is rethrown wrapped in an SqSException.
     */
    private static Forecast parseCurrentForecastString(final String forecaststring,
            final boolean type, final int weaIcon, final Locale loc) throws SqSException {
        Forecast forecast = null;
        try {
            forecast = new Forecast();
            final Matcher currentMatcher = PATTERN_FOR_CURRENT.matcher(forecaststring);
            if (currentMatcher.find()) {
                if (Flags.DBG) {
                    L.d(TAG, "icon: " + currentMatcher.group(1));
                    L.d(TAG, "condition: " + currentMatcher.group(2));
                    L.d(TAG, "temp: " + currentMatcher.group(3));
                    L.d(TAG, "hum: " + currentMatcher.group(4));
                    L.d(TAG, "wind: " + currentMatcher.group(6));
                }
                // The fixed day label "CUR" marks this entry as the current-conditions one rather
                // than a dated day.
                forecast.day = "CUR";
                forecast.conditions = currentMatcher.group(2);
                if (Flags.DBG || Flags.isAdmin()) {
                    forecast.conditions += " MS";
                }
                forecast.setCurrentTemp(Integer.valueOf(currentMatcher.group(3)), type);
                forecast.fahrenheit = !type;
                forecast.iconname = getMsIconUri(currentMatcher.group(1), weaIcon);
                forecast.humidity = currentMatcher.group(4);
                forecast.wind = currentMatcher.group(6);
                // lang is the first two characters of the locale string, or "en" without a locale;
                // loadRainAndAddRest compares these codes between lists.
                forecast.lang = loc == null ? "en" : loc.toString().substring(0, 2);
            } else {
                if (Flags.DBG) {
                    L.e(TAG, "--- Failed to find MS.");
                }
                forecast = null;
            }
        } catch (final Exception e) {
            if (Flags.DBG) {
                L.e(TAG, "--- Failed to parsing MS. : " + e);
            }
            throw new SqSException(e);
        }
        return forecast;
    }

    /**
     * Gives each forecast a start time and replaces its day name with the device's localized day
     * name, assuming the list runs on consecutive days. Day names are lowercased, so matching
     * ignores case.
     */
    private static void setValidTimeAndRenameDayOfTheWeek(final List<Forecast> forecasts) {
        final int N = forecasts.size();
        final long currentTime = System.currentTimeMillis();
        final Time time = new Time();
        time.set(currentTime);
        final String[] mediumDOW = new String[] {
                DateUtils.getDayOfWeekString(Calendar.SUNDAY, DateUtils.LENGTH_MEDIUM)
                        .toLowerCase(),
                DateUtils.getDayOfWeekString(Calendar.MONDAY, DateUtils.LENGTH_MEDIUM)
                        .toLowerCase(),
                DateUtils
                        .getDayOfWeekString(Calendar.TUESDAY, DateUtils.LENGTH_MEDIUM)
                        .toLowerCase(),
                DateUtils.getDayOfWeekString(Calendar.WEDNESDAY, DateUtils.LENGTH_MEDIUM)
                        .toLowerCase(),
                DateUtils.getDayOfWeekString(Calendar.THURSDAY, DateUtils.LENGTH_MEDIUM)
                        .toLowerCase(),
                DateUtils.getDayOfWeekString(Calendar.FRIDAY, DateUtils.LENGTH_MEDIUM)
                        .toLowerCase(),
                DateUtils
                        .getDayOfWeekString(Calendar.SATURDAY, DateUtils.LENGTH_MEDIUM)
                        .toLowerCase() };
        final String[] longDOW = new String[] {
                DateUtils.getDayOfWeekString(Calendar.SUNDAY, DateUtils.LENGTH_LONG)
                        .toLowerCase(),
                DateUtils.getDayOfWeekString(Calendar.MONDAY, DateUtils.LENGTH_LONG)
                        .toLowerCase(),
                DateUtils
                        .getDayOfWeekString(Calendar.TUESDAY, DateUtils.LENGTH_LONG)
                        .toLowerCase(),
                DateUtils.getDayOfWeekString(Calendar.WEDNESDAY, DateUtils.LENGTH_LONG)
                        .toLowerCase(),
                DateUtils.getDayOfWeekString(Calendar.THURSDAY, DateUtils.LENGTH_LONG).toLowerCase(),
                DateUtils.getDayOfWeekString(Calendar.FRIDAY, DateUtils.LENGTH_LONG).toLowerCase(),
                DateUtils.getDayOfWeekString(Calendar.SATURDAY, DateUtils.LENGTH_LONG).toLowerCase() };
        final String[] enDOW = new String[] { "sun", "mon", "tue", "wed", "thu", "fri", "sat" };
        int dayOfWeek = time.weekDay;
        boolean found = false;
        for (int c = 0; c < N; c++) {
            final Forecast f = forecasts.get(c);
            final String day = f.day.toLowerCase();
            for (int i = 0; i < 7; i++) {
                if (day.startsWith(mediumDOW[i]) || day.startsWith(longDOW[i])
                        || day.startsWith(enDOW[i])) {
                    // The first entry whose name starts with a known day name fixes the weekday of
                    // entry 0 by stepping back c days. Example: entry 2 named "wed" (i = 3) gives
                    // (3 - 2 + 7) % 7 = 1, so entry 0 is a Monday. Each outer pass resets i, and
                    // the flag ends the search at the first match.
                    dayOfWeek = (i - c + 7) % 7;
                    if (Flags.DBG) {
                        L.d(TAG, "--- found start dayOfWeek:" + dayOfWeek + "," + day);
                        L.d(TAG, "---" + mediumDOW[i] + "," + longDOW[i] + "," + enDOW[i]);
                    }
                    found = true;
                    break;
                }
            }
            if (found) {
                break;
            }
        }
        if (Flags.DBG) {
            L.d(TAG, "--- today index: " + time.weekDay);
        }
        // The base start is two days from now. It moves to three days when entry 0 is tomorrow and
        // to one day when entry 0 is yesterday. In any other case, including no recognised name,
        // entry 0 is taken to be today and the base stays at two days.
        long validTime = currentTime + 2 * DateUtils.DAY_IN_MILLIS;
        if ((time.weekDay + 1) % 7 == dayOfWeek) {
            validTime += DateUtils.DAY_IN_MILLIS;
        } else if ((time.weekDay + 6) % 7 == dayOfWeek) {
            validTime -= DateUtils.DAY_IN_MILLIS;
        } else {
            dayOfWeek = time.weekDay;
        }
        // If the medium name for Sunday is made only of digits, the long names are used for
        // renaming instead.
        found = true;
        for (int i = 0; i < mediumDOW[0].length(); i++) {
            if (!Character.isDigit(mediumDOW[0].charAt(i))) {
                found = false;
                break;
            }
        }
        // Each entry starts one day after the previous one, and its name is the weekday of entry 0
        // moved forward by its index, wrapping modulo 7.
        for (int c = 0; c < N; c++) {
            final Forecast f = forecasts.get(c);
            final int dowIndex = (dayOfWeek + c) % 7;
            f.validStart = validTime;
            if (Flags.DBG) {
                L.d(TAG, "D :" + (found ? longDOW[dowIndex] : mediumDOW[dowIndex]) + "," + f.day
                        + "," + dowIndex);
            }
            f.day = found ? longDOW[dowIndex] : mediumDOW[dowIndex];
            validTime += DateUtils.DAY_IN_MILLIS;
        }
    }

    /**
     * Cuts the forecast text into segments, each running from just after "<strong>" through the
     * '%' of the next "%<br />". Each segment is tried against the three day patterns from most to
     * least detailed. Parsing stops at the first segment that none of them match or that throws,
     * and the forecasts already collected are kept. Missing temperatures stay at
     * Integer.MIN_VALUE. The list is always passed on for dating and renaming, even when it is
     * empty.
     */
    private static List<Forecast> parseForecastString(final String forecaststring,
            final boolean type, final int weaIcon, final Locale loc) {
        final List<Forecast> forecasts = new ArrayList<Forecast>();
        int ind = 0;
        while (ind < forecaststring.length()) {
            final Forecast forecast = new Forecast();
            int st = forecaststring.indexOf("<strong>", ind);
            final int en = forecaststring.indexOf("%<br />", st + 1);
            // Stops when either marker is missing or the closing marker does not follow the
            // opening one.
            if (st < 0 || en < 0 || en <= st) {
                break;
            }
            st += "<strong>".length();
            // The end index is en + 1 so the '%' of the rain value stays in the segment, which the
            // patterns need to match it.
            final String newS = forecaststring.substring(st, en + 1);
            try {
                boolean rx = false;

                String day = "";
                String conditions = "";
                String icon = "";
                int high = Integer.MIN_VALUE;
                int low = Integer.MIN_VALUE;
                String rain = "";

                final Matcher highLowMatcher = PATTERN_FOR_FORECASTS_HIGH_LOW.matcher(newS);
                final Matcher highMatcher = PATTERN_FOR_FORECASTS_HIGH.matcher(newS);
                final Matcher noTempMatcher = PATTERN_FOR_FORECASTS_NO_TEMP.matcher(newS);
                if (highLowMatcher.find()) {
                    if (Flags.DBG) {
                        L.d(TAG, "day: " + highLowMatcher.group(1));
                        L.d(TAG, "condition: " + highLowMatcher.group(2));
                        L.d(TAG, "icon: " + highLowMatcher.group(3));
                        L.d(TAG, "low: " + highLowMatcher.group(4));
                        L.d(TAG, "high: " + highLowMatcher.group(5));
                        L.d(TAG, "rain: " + highLowMatcher.group(6));
                    }
                    day = highLowMatcher.group(1);
                    conditions = highLowMatcher.group(2);
                    icon = highLowMatcher.group(3);
                    low = Integer.valueOf(highLowMatcher.group(4));
                    high = Integer.valueOf(highLowMatcher.group(5));
                    rain = highLowMatcher.group(6);
                    rx = true;
                } else if (highMatcher.find()) {
                    if (Flags.DBG) {
                        L.d(TAG, "day: " + highMatcher.group(1));
                        L.d(TAG, "condition: " + highMatcher.group(2));
                        L.d(TAG, "icon: " + highMatcher.group(3));
                        L.d(TAG, "high: " + highMatcher.group(4));
                        L.d(TAG, "low: doesn't exist!!!!!");
                        L.d(TAG, "rain: " + highMatcher.group(5));
                    }
                    day = highMatcher.group(1);
                    conditions = highMatcher.group(2);
                    icon = highMatcher.group(3);
                    high = Integer.valueOf(highMatcher.group(4));
                    rain = highMatcher.group(5);
                    rx = true;
                } else if (noTempMatcher.find()) {
                    if (Flags.DBG) {
                        L.d(TAG, "day: " + noTempMatcher.group(1));
                        L.d(TAG, "condition: " + noTempMatcher.group(2));
                        L.d(TAG, "icon: " + noTempMatcher.group(3));
                        L.d(TAG, "high: doesn't exist!!!!");
                        L.d(TAG, "low: doesn't exist!!!!!");
                        L.d(TAG, "rain: " + noTempMatcher.group(4));
                    }
                    day = noTempMatcher.group(1);
                    conditions = noTempMatcher.group(2);
                    icon = noTempMatcher.group(3);
                    rain = noTempMatcher.group(4);
                    rx = true;
                }

                if (rx) {
                    forecast.day = day;
                    forecast.conditions = conditions;
                    if (Flags.DBG || Flags.isAdmin()) {
                        forecast.conditions += " MS";
                    }
                    // Integer.MIN_VALUE reaches setTemp unchanged for a missing high or low.
                    forecast.setTemp(high, low, type);
                    forecast.rain = rain;
                    forecast.fahrenheit = !type;
                    forecast.iconname = getMsIconUri(icon, weaIcon);
                    forecasts.add(forecast);
                    forecast.lang = loc == null ? "en" : loc.toString().substring(0, 2);
                } else {
                    if (Flags.DBG) {
                        L.e(TAG, "--- Failed to find MS :" + newS);
                    }
                    break;
                }
            } catch (final Exception e) {
                new SqSException(e);
                if (Flags.DBG) {
                    L.e(TAG, "--- Failed to parsing MS. : " + e);
                }
                break;
            }
            // The next search starts just after this segment's closing marker.
            ind = en + 1;
        }

        setValidTimeAndRenameDayOfTheWeek(forecasts);

        return forecasts;
    }

    /**
     * Fetches the feed without a culture and keeps only the current-conditions entry, returning
     * null when none was found. The reader is closed even when it yields nothing, and close errors
     * are ignored.
     */
    private static Forecast parseMSOnlyCurrent(final String rainZone, final int weatherIcon,
            final Resources r, final boolean isCeslius, Locale locale) throws SqSException {
        List<Forecast> rd = null;
        final String url = buildURL(rainZone, null, isCeslius);
        Reader reader = WebServiceHelperUtils.queryApi(url, null);
        rd = parseMSInternal(reader, weatherIcon, r, isCeslius, url, locale, true);
        if (reader != null) {
            try {
                reader.close();
            } catch (final IOException e) {
            }
        }
        Forecast result = null;
        if (!rd.isEmpty()) {
            result = rd.get(0);
            result.AppendHumidityAndWind();
        }
        return result;
    }

    /**
     * Fetches the feed with the given locale's culture; if that gives no entries, it fetches again
     * without a culture and with no locale, so names and language codes fall back to the defaults.
     * Humidity and wind are appended to every entry that comes back.
     */
    private static List<Forecast> parseMS(final String rainZone, final Locale locale,
            final int weatherIcon, final Resources r, final boolean isCeslius) throws SqSException {
        List<Forecast> rd = null;
        String url = buildURL(rainZone, locale, isCeslius);
        Reader reader = WebServiceHelperUtils.queryApi(url, null);
        rd = parseMSInternal(reader, weatherIcon, r, isCeslius, url, locale, false);
        if (reader != null) {
            try {
                reader.close();
            } catch (final IOException e) {
            }
        }
        if (rd.isEmpty()) {
            url = buildURL(rainZone, null, isCeslius);
            reader = WebServiceHelperUtils.queryApi(url, null);
            rd = parseMSInternal(reader, weatherIcon, r, isCeslius, url, null, false);
            if (reader != null) {
                try {
                    reader.close();
                } catch (final IOException e) {
                }
            }
        }
        for (final Forecast f : rd) {
            f.AppendHumidityAndWind();
        }
        return rd;
    }

    /**
     * Parses one feed response. Each text node with exactly four location tags becomes the current
     * entry, and a later one replaces an earlier one. Unless onlyCurrent is set, each text node
     * with five or more becomes a block of days. A block is kept only when it yields more than
     * three days, and kept blocks pile up in order. The current entry, if any, goes to the front
     * without translation. IO, XML and time-format errors are rethrown as SqSException carrying
     * the URL and stack trace.
     */
    private static List<Forecast> parseMSInternal(final Reader response, final int weatherIcon,
            final Resources r, final boolean isCeslius, final String url, final Locale locale,
            final boolean onlyCurrent) throws SqSException {
        if (Flags.DBG) {
            L.d(TAG, "--- start to parse MS feed:");
        }
        XmlPullParser xpp = null;
        String thisTag = null;
        int eventType;
        int ms_descr_cnt = 0;
        Forecast currentForecast = null;
        final List<Forecast> retForecasts = new ArrayList<Forecast>();
        try {
            if (sFactory == null) {
                sFactory = XmlPullParserFactory.newInstance();
            }
            xpp = sFactory.newPullParser();
            xpp.setInput(response);
            if (Flags.DBG) {
                L.d(TAG, "--- xml:" + xpp.getText());
            }

            eventType = xpp.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    thisTag = xpp.getName();
                    if (Flags.DBG) {
                        L.d(TAG, "--- parseResponse: START:" + thisTag + "," + xpp.getText()
                                + ms_descr_cnt);
                    }
                    if (TAG_MS_DESCRIPTION.equals(thisTag)) {
                        // The description count is only carried into debug output; classification
                        // is decided by the text content.
                        ms_descr_cnt++;
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    if (Flags.DBG) {
                        L.d(TAG, "--- parseResponse: END:");
                    }
                    // Clearing the tag on END_TAG means text between elements is logged with a
                    // null tag.
                    thisTag = null;
                } else if (eventType == XmlPullParser.TEXT) {
                    if (Flags.DBG) {
                        L.d(TAG, "--- parseResponse: TEXT:" + thisTag);
                    }
                    String forecaststring = xpp.getText();
                    if (Flags.VDBG) {
                        L.d(TAG, "--- TEXT: " + forecaststring);
                    }
                    if (isCurrentForecast(forecaststring)) {
                        if (Flags.DBG) {
                            L.d(TAG, "--- found current location.: " + forecaststring);
                        }
                        currentForecast = parseCurrentForecastString(forecaststring, isCeslius,
                                weatherIcon, locale);
                    } else if (!onlyCurrent && isForecasts(forecaststring)) {
                        if (Flags.DBG) {
                            L.d(TAG, "--- found forecast: " + xpp.getText());
                        }
                        final List<Forecast> forecasts = parseForecastString(forecaststring,
                                isCeslius, weatherIcon, locale);
                        if (forecasts.size() > 3) {
                            retForecasts.addAll(forecasts);
                        }
                    }
                }
                eventType = xpp.next();
            }
            // With onlyCurrent set the list is empty here, so the current entry becomes its only
            // element.
            mergeCurrentForecast(retForecasts, currentForecast, false, null);
        } catch (final IOException ioe) {
            throw new SqSException("Problem parsing XML forecast:" + url + "-"
                    + DebugUtils.getStackTrace(ioe));
        } catch (final XmlPullParserException xpe) {
            throw new SqSException("Problem parsing XML forecast:" + url + "-"
                    + DebugUtils.getStackTrace(xpe));
        } catch (final TimeFormatException tfe) {
            throw new SqSException("Problem parsing XML forecast:" + url + "-"
                    + DebugUtils.getStackTrace(tfe));
        }

        return retForecasts;
    }
}
