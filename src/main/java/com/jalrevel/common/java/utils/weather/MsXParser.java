/*
 * Fetches weather XML for a city id from the weather service and turns its current and forecast
 * elements into Forecast objects. getForecastsTwice calls getForecasts up to RETRY_COUNT times.
 * getForecasts looks up the city's time zone, runs parseForecasts and passes the list to
 * TempCaribrator. parseForecasts requests the data in a supported locale, falling back to en_US.
 * It reads day names, sky codes, temperatures, rain and wind into Forecasts, then hands the list
 * to ForecastFormatUtils. matchLocale decides which locale the request uses, and buildURL can
 * redirect requests to another host through a system property.
 */
package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.DateFormatter;
import com.jalrevel.common.java.utils.IconDirectory;
import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.utils.Pair2;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.XmlParser;
import com.jalrevel.common.java.utils.XmlNode;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.weather.conditions.WeatherConditionCodes;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class MsXParser {

    /**
     * getForecastsTwice makes at most this many attempts and rethrows an SqException only when it
     * comes from the last one.
     */
    private static final int RETRY_COUNT = 2;

    private static final String URL_FORMAT = "http://weather.service.msn.com/data.aspx?wealocations=wc:%s&weadegreetype=%s&culture=%s&src=outlook";
    private static final String URL_FORMAT_ALT = "http://weather.service.msn.com/data.aspx?wealocations=wc:%s&weadegreetype=%s&culture=%s&src=outlook";

    /**
     * buildURL replaces this prefix of the formatted URL with the MSN_URL_PROPERTY value when it
     * is set, so the prefix must match the start of URL_FORMAT_ALT exactly or the replacement
     * finds nothing.
     */
    private static final String MSN_HOST = "http://weather.service.msn.com/";
    /**
     * Setting (a system property) naming another weather host, e.g. a stand-in, as
     * "http://127.0.0.1:port/".
     */
    public static final String MSN_URL_PROPERTY = "jalrevel.msn.url";
    private static final String CURRENT_KEY = "current";
    private static final String FORECAST_KEY = "forecast";

    private static final String LOW_KEY = "low";
    private static final String HIGH_KEY = "high";
    private static final String DATE_KEY = "date";
    private static final String TEMPERATURE_KEY = "temperature";
    private static final String SKYTEXT_KEY = "skytext";
    private static final String SKYTEXT_DAY_KEY = "skytextday";
    private static final String SHORT_DAY_KEY = "shortday";
    private static final String PRECIP_KEY = "precip";
    private static final String HUMIDITY_KEY = "humidity";
    private static final String WIND_DISPLAY_KEY = "winddisplay";
    private static final String SKYCODE_KEY = "skycode";
    private static final String SKYCODE_DAY_KEY = "skycodeday";
    private static final String JP_SKYCODE_KEY = "jpskycode";

    private static final Locale DEFAULT_LOCALE = new Locale("en", "US");

    private static final String TAG = MsXParser.class.getSimpleName();

    /**
     * Order matters for language-only matches: matchLocale takes the first entry with the same two
     * letters, so "en" resolves to en_US before en_GB, "es" to es_US and "pt" to pt_BR.
     */
    private static final String[] SUPPORTED_LOCALES = new String[] { "ar_EG", "ca_ES", "cs_CZ", "da_DK", "de_DE",
            "el_GR", "en_US", "en_GB", "es_US", "es_ES", "fi_FI", "fr_FR", "hu_HU", "it_IT", "ja_JP", "ko_KR",
            "lv_LV", "lt_LT", "nb_NO", "nl_NL", "pl_PL", "pt_BR", "pt_PT", "ro_RO", "ru_RU", "sk_SK", "sv_SE",
            "th_TH", "tr_TR", "uk_UA", "vi_VN", };

    /**
     * Returns null when neither fetch yields a document two levels deep, and otherwise a list that
     * may be empty. origLocale is used for the labels shown to the user, and locale is used for
     * the request.
     */
    private static List<Forecast> parseForecasts(Locale origLocale, String city, boolean celsius, String tzStr) {
        Pair2<TimeZone, Long> timezone = TimeUtils.getZoneAndOffset(tzStr);
        boolean localeFaked = false;

        Locale locale = origLocale;
        // With no exact or language match, the request is made in en_US and localeFaked is set, so
        // day names and condition text are rebuilt in origLocale further down.
        if (!isSupportedLocale(origLocale)) {
            locale = DEFAULT_LOCALE;
            localeFaked = true;
        }

        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- MSX getForecastInternal: origin: " + origLocale.toString() + ", fetch: " + locale.toString());
        }

        // 1st try
        XmlNode root = XmlParser.parseText(buildURL(city, locale, celsius, false));

        // The walk below reads root.getChild(0).getChild(0), so a document without grandchildren
        // is fetched once more with alt set before giving up.
        if (!XmlParser.hasGrandchildren(root)) {
            // retry with the alternate URL
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- invalid file, try again");
            }
            root = XmlParser.parseText(buildURL(city, locale, celsius, true));
        }

        // 2nd try failed.
        if (!XmlParser.hasGrandchildren(root)) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- invalid file");
            }
            return null;
        }

        StringBuilder errorSummary = new StringBuilder();
        List<Forecast> forecastList = new ArrayList<Forecast>();

        // The entries are the children of the first child of root's first child; only "current"
        // and "forecast" elements are used and any other tag is skipped.
        XmlNode elem = root;
        elem = elem.getChild(0);
        elem = elem.getChild(0);

        StringBuilder debugInfo = new StringBuilder();
        final int num_of_elems = elem.getChildCount();

        // prevCurrent and suggestedFromMillis come from the current entry and are read by later
        // forecast entries, so both depend on "current" appearing before the forecasts in document
        // order; until then suggestedFromMillis is 0 and no forecast is discarded as stale.
        Forecast prevCurrent = null;
        long suggestedFromMillis = 0;

        for (int i = 0; i < num_of_elems; i++) {

            XmlNode subElem = elem.getChild(i);
            String subName = subElem.getName();

            String current_day = "";
            String current_rain = "";
            long validTimeInMilli = 0;

            boolean isCurrent = false;

            String temperature = "";
            String low = "";
            String skycode = "";
            String skytext = "";

            String humidity = "";
            String wind = "";

            if (CURRENT_KEY.equals(subName)) {
                // current
                isCurrent = true;
                temperature = subElem.getAttribute(TEMPERATURE_KEY);

                String dateStr = subElem.getAttribute(DATE_KEY);
                suggestedFromMillis = DateFormatter.parseIsoDateMillis(timezone.first(), dateStr);

                skycode = subElem.getAttribute(SKYCODE_KEY);
                // An unparseable code becomes -1; an invalid code is replaced by 26, which
                // MSWeatherEntries maps to CLOUDY, and is noted in debugInfo.
                int skycodeInt = StringUtils.parseIntOrDefault(skycode, Integer.valueOf(-1));
                boolean validSkycode = WeatherConditionCodes.isValidCode(skycodeInt);
                if (!validSkycode) {
                    String tmp = "invalid_sky_code_" + String.valueOf(skycodeInt);
                    debugInfo.append(tmp);
                    skycode = "26";
                    skycodeInt = 26;
                }

                skytext = subElem.getAttribute(SKYTEXT_KEY);
                // The feed text is replaced by the origLocale description of the code when it is
                // blank, a placeholder, or belongs to a code that was just replaced, so the text
                // matches the code kept.
                if (StringUtils.isBlankOrNewlineSpaces(skytext) || "--".equals(skytext) || "Not Available".equals(skytext) || !validSkycode) {
                    skytext = WeatherConditionCodes.getDescription(origLocale, skycodeInt);
                    String tmp = "invalid_skytxt_" + skytext;
                    debugInfo.append(tmp);
                }

                current_day = subElem.getAttribute(SHORT_DAY_KEY);

                // precip
                current_rain = subElem.getAttribute(PRECIP_KEY);

                // humidity
                humidity = "XX: " + subElem.getAttribute(HUMIDITY_KEY) + "%";

                // The wind prefix depends on the fetch locale, not origLocale: Japanese, English,
                // or a generic prefix, each followed by the raw winddisplay attribute.
                StringBuilder windTmp = null;
                if (LocaleUtils.isJapanese(locale)) {
                    windTmp = new StringBuilder("風:");
                    windTmp.append(subElem.getAttribute(WIND_DISPLAY_KEY));
                } else if (LocaleUtils.isEnglish(locale)) {
                    windTmp = new StringBuilder("Wind:");
                    windTmp.append(subElem.getAttribute(WIND_DISPLAY_KEY));
                } else {
                    windTmp = new StringBuilder("XX:");
                    windTmp.append(subElem.getAttribute(WIND_DISPLAY_KEY));
                }

                wind = windTmp.toString();

                // The current entry is valid from its own parsed date, which was also stored in
                // suggestedFromMillis for the staleness check.
                validTimeInMilli = suggestedFromMillis;

            } else if (FORECAST_KEY.equals(subName)) {
                // forecast
                isCurrent = false;
                temperature = subElem.getAttribute(HIGH_KEY);
                low = subElem.getAttribute(LOW_KEY);
                skytext = subElem.getAttribute(SKYTEXT_DAY_KEY);
                current_day = subElem.getAttribute(SHORT_DAY_KEY);

                String dateStr = subElem.getAttribute(DATE_KEY);
                long forecastMillis = DateFormatter.parseIsoDateMillis(timezone.first(), dateStr);
                // The forecast's valid time is its parsed date plus a fixed offset, while
                // forecastMillis keeps the bare date for the staleness check.
                validTimeInMilli = forecastMillis + 86340100;

                // A forecast dated more than one day before the current entry is skipped. For
                // example, with current at 09:00 on day D, forecasts dated before 09:00 on day D-1
                // are dropped. The check is skipped unless both dates are positive.
                if (suggestedFromMillis > 0 && forecastMillis > 0 && forecastMillis < (suggestedFromMillis - 86400 * 1000)) {
                    // 古すぎるデータは無視
                    if (Config.isVerbose()) {
                        BackendLog.logError(TAG, "--- skip too old forecast data(" + city + "): date = " + dateStr, false);
                    }
                    continue;
                }

                // precip
                current_rain = subElem.getAttribute(PRECIP_KEY);
                // Forecast precip gets a "%" suffix, so "30" becomes "30%", and a blank value
                // becomes empty; the current entry's precip is kept as sent.
                if (StringUtils.isBlankOrNewlineSpaces(current_rain)) {
                    current_rain = "";
                } else {
                    current_rain += "%";
                }

                String skycodeDay = null;
                // For a Japanese fetch, jpskycode takes priority when present; otherwise, and for
                // all other locales, skycodeday is used.
                if (LocaleUtils.isJapanese(locale) && !StringUtils.isBlankOrNewlineSpaces(subElem.getAttribute(JP_SKYCODE_KEY))) {
                    skycodeDay = subElem.getAttribute(JP_SKYCODE_KEY);
                }
                if (StringUtils.isBlankOrNewlineSpaces(skycodeDay)) {
                    skycodeDay = subElem.getAttribute(SKYCODE_DAY_KEY);

                }

                skycode = skycodeDay;
            } else {
                // unknown tag
                if (Config.isDebugMode()) {
                    BackendLog.debug(TAG, "--- unknown tag: " + String.valueOf(subName));
                }
                continue;
            }

            // A current entry without day or skycode is skipped on its own, while a forecast stops
            // the loop and drops all later entries.
            if (StringUtils.isBlankOrNewlineSpaces(current_day) || StringUtils.isBlankOrNewlineSpaces(skycode)) {
                // 必須の要素が、データに含まれていない。
                if (Config.isDebugMode()) {
                    String tmp = "--- day or skycode is invalid.: " + current_day + "," + skycode;
                    BackendLog.debug(TAG, tmp);

                    errorSummary.append(tmp);
                }
                if (isCurrent) {
                    continue;
                } else {
                    // forecast の場合は、今後も含めて何も見つからなかったとみなして終了する。
                    break;
                }
            }

            Forecast forecast = new Forecast(origLocale);
            // Both branches mark the current entry with setCurrentDay. Forecast day names from an
            // en_US fetch are first converted to origLocale by normalizeDayName.
            if (!localeFaked) {
                // localized.
                if (isCurrent) {
                    forecast.setCurrentDay();
                } else {
                    forecast.setDay(current_day);
                }
            } else {
                // unlocalized.
                if (isCurrent) {
                    forecast.setCurrentDay();
                } else {
                    current_day = DateFormatter.normalizeDayName(current_day, origLocale);
                    forecast.setDay(current_day);
                }
            }

            try {
                // With a faked locale the condition text is rebuilt from the numeric code. A
                // non-numeric code makes Integer.valueOf throw, and the catch keeps skytext, which
                // is then in the fetch language rather than origLocale.
                if (localeFaked) {
                    // 解釈可能な場合のみ、ローカライズする
                    forecast.setCondition(WeatherConditionCodes.getDescription(origLocale, Integer.valueOf(skycode)),
                            WeatherConditionCodes.getIconForCode(skycode));
                } else {
                    forecast.setCondition(skytext, WeatherConditionCodes.getIconForCode(skycode));
                }
            } catch (NumberFormatException e) {
                // ローカライズした結果、 Integer.valueOf に失敗する場合がある。その場合は、skytextを信頼する。
                forecast.setCondition(skytext, WeatherConditionCodes.getIconForCode(skycode));
            }

            boolean empty_temperature_i = StringUtils.isBlankOrNewlineSpaces(temperature);
            // A blank or non-numeric current temperature leaves the temperature unset, while a
            // missing forecast value below still goes through convertTemperature and setTemp as
            // Integer.MIN_VALUE.
            if (isCurrent) {
                // current
                if (!empty_temperature_i) {
                    // A non-numeric temperature is skipped and the current temperature is left unset.
                    try {
                        int temp = Integer.valueOf(temperature);
                        int temp_f = TemperatureUtils.convertTemperature(temp, celsius);
                        forecast.setCurrentTemp(temp, celsius, temp_f);
                    } catch (NumberFormatException e) {
                        // leave the current temperature unset.
                    }
                }
            } else {
                int high_temp = Integer.MIN_VALUE;
                int low_temp = Integer.MIN_VALUE;
                if (!empty_temperature_i) {
                    high_temp = StringUtils.parseIntOrDefault(temperature, Integer.valueOf(Integer.MIN_VALUE));
                }
                if (!StringUtils.isBlankOrNewlineSpaces(low)) {
                    low_temp = StringUtils.parseIntOrDefault(low, Integer.valueOf(Integer.MIN_VALUE));
                }

                int high_temp_f = TemperatureUtils.convertTemperature(high_temp, celsius);
                int low_temp_f = TemperatureUtils.convertTemperature(low_temp, celsius);

                forecast.setTemp(high_temp, low_temp, celsius, high_temp_f, low_temp_f);
            }
            // The zoned time of day is computed from the city's time zone and offset, parsed once
            // at the top from tzStr.
            forecast.setValidStartWithTimeZoneOffset(validTimeInMilli, TimeUtils.getZonedTimeOfDay(timezone, validTimeInMilli));
            forecast.setFahrenheit(!celsius);

            // The icon URI is built from the code as "/<skycode>.gif", so code 26 gives "/26.gif".
            forecast.setIconName(IconDirectory.getInstance().getOriginalIconUri("/" + skycode + ".gif"), WeatherConditionCodes.getIconForCode(skycode));
            forecast.setHumidity(humidity, Integer.MIN_VALUE);
            forecast.setWind(wind, Integer.MIN_VALUE, Integer.MIN_VALUE);
            forecast.setRain(current_rain, Integer.MIN_VALUE);

            forecast.setSrc("MX");

            // debugInfo is not cleared between entries, so each Forecast carries every note
            // gathered so far, including notes from earlier entries.
            forecast.appendDebugString(debugInfo.toString() + "__");
            forecast.appendDebugString("skycode_" + skycode);
            forecast.appendDebugString("jsttime_" + TimeUtils.getCurrentJstShortDateTime());

            forecastList.add(forecast);

            // A current entry with blank rain takes the rain of the first later forecast that has
            // some. Once filled it is no longer blank, so later forecasts do not overwrite it; for
            // example blank current and a first forecast of "30%" give the current entry "30%".
            if (isCurrent) {
                prevCurrent = forecast;
            } else {
                if (prevCurrent != null) {
                    if (StringUtils.isBlankOrNewlineSpaces(prevCurrent.getRain()) && !StringUtils.isBlankOrNewlineSpaces(forecast.getRain())) {
                        prevCurrent.setRain(forecast.getRain(), Integer.MIN_VALUE);
                    }
                }
            }

            if (Config.isDebugMode()) {
                Forecast.showForecastSummary(forecast);
            }
        }

        // This final pass over the list runs after the loop ends, using origLocale, whether the
        // loop finished or stopped early.
        ForecastFormatUtils.setValidTimeAndRenameDayOfTheWeek(forecastList, origLocale);

        if (Config.isDebugMode()) {
            if (errorSummary.length() > 0) {
                BackendLog.debug(TAG, "--- Error detected: " + String.valueOf(errorSummary));
            }
        }

        return forecastList;
    }

    /**
     * The request locale code uses a hyphen, so ja_JP becomes "ja-JP", and the degree type is "C"
     * or "F". An unmatched locale is sent as en_US through resolveLocaleCode.
     */
    public static String buildURL(String city, Locale locale, boolean celsius, boolean alt) {
        String localeCode = resolveLocaleCode(locale);
        String fmt;
        String veryModified = localeCode.replace('_', '-');

        fmt = URL_FORMAT_ALT;

        String url = String.format(fmt, city, celsius ? "C" : "F", veryModified);
        return url.replace(MSN_HOST, System.getProperty(MSN_URL_PROPERTY, MSN_HOST));
    }

    /**
     * Maps an unsupported locale to DEFAULT_LOCALE before building; buildURL alone would resolve
     * it to en_US as well.
     */
    public static String buildURLForDebugOutput(String city, Locale locale, boolean celsius, boolean alt) {
        if (!isSupportedLocale(locale)) {
            locale = DEFAULT_LOCALE;
        }

        return buildURL(city, locale, celsius, alt);
    }

    /**
     * The city id is resolved to a time zone through MSDataArray, which is used both for parsing
     * dates and for temperature calibration; a null result from parseForecasts is passed on to the
     * calibrator and returned as is.
     */
    public static List<Forecast> getForecasts(Locale locale, String city, boolean celsius) throws SqException {

        String tzStr = MSDataArray.getCityEntryFromId(city).getTimeZone();
        List<Forecast> corrected_forecasts = parseForecasts(locale, city, celsius, tzStr);
        TempCaribrator.cariblateTemperature(corrected_forecasts, tzStr);
        return corrected_forecasts;
    }

    /**
     * An exception on an early attempt is swallowed and followed by a 100 ms pause. The loop stops
     * at the first non-empty list, and after the last attempt it may return null or an empty list.
     */
    public static List<Forecast> getForecastsTwice(Locale locale, String city, boolean celsius) throws SqException {
        List<Forecast> ret = null;

        for (int i = 0; i < RETRY_COUNT; i++) {
            try {
                ret = getForecasts(locale, city, celsius);
            } catch (SqException e) {
                if (i == RETRY_COUNT - 1) {
                    // リトライ上限だったので、例外をスロー
                    throw e;
                }
            }

            if (ret != null && ret.size() > 0) {
                break;
            }

            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                // do nothing.
            }
        }

        return ret;
    }

    /**
     * First looks for an exact match of Locale.toString(), such as "ja_JP". Failing that, it
     * returns the first entry starting with the same two letters, so "fr_CA" gives "fr_FR". It
     * returns null for a null locale, a string shorter than two characters, or no language match.
     */
    private static String matchLocale(Locale locale) {
        if (locale == null) {
            return null;
        }

        String localeStr = locale.toString();
        if (localeStr.length() < 2) {
            return null;
        }

        String langStr = localeStr.substring(0, 2);

        String partialMatch = null;

        for (String supported : SUPPORTED_LOCALES) {
            if (supported.equals(localeStr)) {
                return supported;
            }

            if (partialMatch == null) {
                if (supported.startsWith(langStr)) {
                    partialMatch = supported;
                }
            }
        }

        // first match by language only; may be null.
        return partialMatch;

    }

    private static String resolveLocaleCode(Locale locale) {
        String matchedStr = matchLocale(locale);

        if (matchedStr != null) {
            return matchedStr;
        }

        // default locale code for msn.
        return "en_US";

    }

    /**
     * A language-only match counts as supported, so en_AU is not faked: it keeps its own labels
     * while buildURL requests en_US.
     */
    private static boolean isSupportedLocale(Locale locale) {
        String matchedStr = matchLocale(locale);

        return !StringUtils.isBlankOrNewlineSpaces(matchedStr);
    }
}
