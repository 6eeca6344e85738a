/*
 * Turns a pull-parsed weather XML response into a sorted list of Forecast objects, one per day
 * slot, and builds request URLs with a language picked from a fixed table. parseResponse walks
 * START_TAG events while tracking a day offset, which is 0 for current_conditions and grows by one
 * with each forecast_conditions. Each field tag goes to the Forecast at that offset through
 * getOrCreateForecast. current_date_time and unit_system set state that is read only by tags
 * opened after them, so their order in the feed matters. collectForecasts then drops entries
 * without conditions, sorts the rest and flags the first entry untrusted if no current entry
 * exists. The public methods return fixed results: isSupported gives false and getForecasts an
 * empty list.
 */
package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.config.DebugFlags;
import com.jalrevel.common.java.utils.DateUtils;
import com.jalrevel.common.java.utils.ForecastDataManager;
import com.jalrevel.common.java.utils.IconDirectory;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.WrappedException;
import com.jalrevel.common.java.utils.XmlUtils;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.misc.IconConstants;
import com.jalrevel.common.java.utils.misc.StringReaders;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ObsoleteGoogleParser {
	private static final boolean DEBUG = false;
	private static final String TAG = ObsoleteGoogleParser.class.getSimpleName();

	/**
	 * Order matters here: a prefix-only match returns the first key that starts with the two
	 * letters, so "pt" resolves to "pt_BR" before "pt_PT".
	 */
	private static final String[] SUPPORTED_LANGUAGES = { "en", "ar", "bg",
			"ca", "cs", "hr", "da", "nl", "fa", "fi", "fr", "de", "el", "hu",
			"it", "ja", "lv", "lt", "nb", "pl", "pt_BR", "pt_PT", "ro", "ru",
			"sk", "sl", "th", "es", "sv", "tr", "uk", "vi", "tl", "iw", "sr"};
	/**
	 * Latitude and longitude go in as integers in millionths of a degree, followed by the language
	 * code.
	 */
	private static final String FORECAST_URL_FORMAT = "http://www.google.com/ig/api?weather=,,,%d,%d&&oe=utf-8&hl=%s";

	private static final String TAG_CURRENT_CONDITIONS = "current_conditions";
	private static final String TAG_CONDITION = "condition";
	private static final String TAG_TEMP_F = "temp_f";
	private static final String TAG_TEMP_C = "temp_c";
	private static final String TAG_HUMIDITY = "humidity";
	private static final String TAG_FORECAST_CONDITIONS = "forecast_conditions";
	private static final String TAG_LOW = "low";
	private static final String TAG_HIGH = "high";
	private static final String TAG_DAY_OF_WEEK = "day_of_week";
	private static final String TAG_CURRENT_DATE_TIME = "current_date_time";
	private static final String TAG_UNIT_SYSTEM = "unit_system";
	private static final String TAG_ICON = "icon";
	private static final String TAG_WIND_CONDITION = "wind_condition";
	private static final String UNIT_SYSTEM_SI = "SI";
	private static final String TAG_DATA = "data";

	/**
	 * Returns false for every locale, including null.
	 */
	public static boolean isSupported(final Locale locale) {
		return false;
	}

	/**
	 * The input needs at least 19 characters, with the date in positions 0-9 and the time in
	 * 11-18. "YYYY-MM-DD hh:mm:ss..." becomes "YYYY-MM-DDThh:mm:ss.000Z", which is read as UTC.
	 * Shorter input throws before the try is reached.
	 */
	private static long parseDate(final String dateLong) {
		final String dayTime = dateLong.substring(0, 10) + "T" + dateLong.substring(11, 19) + ".000Z";
		try {
			final Date date = DateUtils.parseIsoDateTime(dayTime);
			if (DebugFlags.isInfoEnabled()) {
				BackendLog.debug(TAG, "--- parseDate:" + dayTime + ", to " + date.getTime());
			}
			return date.getTime();
		} catch (Exception e) {
			if (DebugFlags.isInfoEnabled()) {
				throw new WrappedException(TAG, e);
			}
			return System.currentTimeMillis();
		}
	}

	/**
	 * Creates the list for mainId on first use, then pads it with new Forecasts marked source "GG"
	 * until index i exists. Example: i = 2 on an empty list adds three entries and returns the
	 * third.
	 */
	private static Forecast getOrCreateForecast(
			final Map<String, List<Forecast>> weatherId, final String mainId,
			final int i, final Locale locale) {
		if (!weatherId.containsKey(mainId)) {
			weatherId.put(mainId, new ArrayList<Forecast>());
		}
		final List<Forecast> forecasts = weatherId.get(mainId);
		while (i >= forecasts.size()) {
			final Forecast newListElement = new Forecast(locale);
			newListElement.setSrc("GG");
			forecasts.add(newListElement);
		}
		return forecasts.get(i);
	}

	private static String buildForecastUrl(final double latDeg, final double lonDeg, final Locale locale) {
		// The cast truncates toward zero, so 35.6895 becomes 35689500 and -0.1278 becomes -127800.
		final int latE6 = (int) (latDeg * 1000000);
		final int lonE6 = (int) (lonDeg * 1000000);
		return String.format(FORECAST_URL_FORMAT, latE6, lonE6, getLanguageOrDefault(locale));
	}

	/**
	 * Looks for an exact match on Locale.toString() first, and otherwise takes the first key
	 * sharing the first two characters. The loop keeps running after a prefix hit, so a later
	 * exact key still wins. Examples: "pt_PT" gives "pt_PT", "de_AT" gives "de", and "xx" gives
	 * null. A null locale or a string shorter than two characters also gives null.
	 */
	private static String findSupportedLanguage(final Locale locale) {
		if (locale == null) {
			return null;
		}
		final String localeString = locale.toString();
		if (localeString.length() < 2) {
			return null;
		}
		final String twoLettersCode = localeString.substring(0, 2);

		String likeLocale = null;
		for (int i = 0; i < SUPPORTED_LANGUAGES.length; i++) {
			final String key = SUPPORTED_LANGUAGES[i];
			if (key.equals(localeString)) {
				return key;
			}
			if (likeLocale == null && key.startsWith(twoLettersCode)) {
				likeLocale = key;
			}
		}
		return likeLocale;
	}

	private static List<Forecast> collectForecasts(final Map<String, List<Forecast>> weatherId,
			final Locale locale) {
		final List<Forecast> result = new ArrayList<Forecast>();
		for (final String mainID : weatherId.keySet()) {
			final List<Forecast> forecastList = weatherId.get(mainID);
			// UpdateTempByType runs on every entry, including ones dropped next. Blank-condition
			// entries, such as padding slots created by getOrCreateForecast, are left out of the
			// result.
			for (final Forecast forecast : forecastList) {
				forecast.UpdateTempByType();
				forecast.showForecastDetails();
				if (!StringUtils.isBlankOrNewlineSpaces(forecast.getConditions())) {
					result.add(forecast);
				}
			}
		}
		// Sorting after flattening makes the HashMap's key order irrelevant.
		Collections.sort(result, new ForecastComparator());
		if (DebugFlags.VERBOSE) {
			BackendLog.debug(TAG, "--- Stored forecast data is:");
			for (Forecast forecast: result) {
				forecast.showForecastDetails();
			}
		}

		if (result.size() > 0) {
			final Forecast commonForecast = result.get(0);
			if (!Forecast.hasCurrent(result)) {
				if (DebugFlags.VERBOSE) {
					BackendLog.debug(TAG, "--- Mark Google weather untrustfull");
				}
				// Only the first entry carries the trust flag, and that single flag is what
				// callers read to judge the whole list.
				commonForecast.mTrustfull = false;
			}
		}
		return result;
	}

	private static List<Forecast> parseResponse(
			final Reader reader,
			final int iconStyle,
			final String urlString,
			final Locale locale)
			throws SqException {
		// isFahrenheit starts as true and is copied into each Forecast when its current or
		// forecast tag opens. A unit_system tag therefore affects only entries opened after it.
		final boolean isFahrenheit[] = new boolean[1];
		isFahrenheit[0] = true;
		final Map<String, List<Forecast>> weatherId = new HashMap<String, List<Forecast>>();

		try {
			final XmlPullParser parser = XmlUtils.newPullParser();
			final String[] tagWeatherId = new String[1];
			int offset = 0;
			// dateTime stays 0 until current_date_time has been read, so day slots opened earlier
			// get start times based on 0.
			long dateTime = 0;

			parser.setInput(reader);
			int evt = parser.getEventType();
			while (evt != XmlPullParser.END_DOCUMENT) {
				switch (evt) {
				case XmlPullParser.START_TAG:
					tagWeatherId[0] = parser.getName();
					if (DebugFlags.VERBOSE) {
						BackendLog.debug(TAG, "--- parseResponse: START:" + tagWeatherId[0] + "," + XmlUtils.readText(parser, null, "data"));
					}
					if (TAG_CURRENT_CONDITIONS.equals(tagWeatherId[0])) {
						// current_conditions resets the slot to 0, so later field tags land on the
						// current entry.
						offset = 0;
						final Forecast forecast = getOrCreateForecast(
								weatherId, "Google", offset, locale);
						forecast.setValidStartWithTimeZoneOffset(dateTime);
						forecast.mTrustfull = true;
						forecast.setUrl("");
						forecast.setCurrentDay();
						forecast.setFahrenheit(isFahrenheit[0]);
						if (DebugFlags.VERBOSE) {
							BackendLog.debug(TAG, "--- parseResponse: CURRENT:," + dateTime);
						}
					} else if (TAG_FORECAST_CONDITIONS.equals(tagWeatherId[0])) {
						offset++;
						final Forecast forecast = getOrCreateForecast(
								weatherId, "Google", offset,
								locale);
						// Each forecast day starts 24 hours after the previous one. For example,
						// offset 2 adds 172,800,000 ms to dateTime.
						final long forecastForwardMs = offset * 24 * 60
								* 60 * 1000;
						forecast.setValidStartWithTimeZoneOffset(dateTime + forecastForwardMs);
						forecast.mTrustfull = true;
						forecast.setUrl("");
						forecast.setFahrenheit(isFahrenheit[0]);
					} else if (TAG_TEMP_C
							.equals(tagWeatherId[0])) {
						final Forecast forecast = getOrCreateForecast(
								weatherId, "Google", offset,
								locale);
						try {
							forecast.tempC = Integer
									.parseInt(XmlUtils.readText(parser, null,
											TAG_DATA));
						} catch (final NumberFormatException e) {
							if (DebugFlags.VERBOSE) {
								BackendLog.debug(TAG,
										"--- parseResponse: Can't find number");
							}
						}
					} else if (TAG_TEMP_F
							.equals(tagWeatherId[0])) {
						final Forecast forecast = getOrCreateForecast(
								weatherId, "Google", offset,
								locale);
						try {
							forecast.tempRawHigh = Integer.parseInt(XmlUtils
									.readText(parser, null, TAG_DATA));
							// temp_f fills both tempRawHigh and tempF. A later high tag for the
							// same slot overwrites only tempRawHigh.
							forecast.tempF = forecast.tempRawHigh;
						} catch (final NumberFormatException e) {
							if (DebugFlags.VERBOSE) {
								BackendLog.debug(TAG,
										"--- parseResponse: Can't find number");
							}
						}
					} else if (TAG_CONDITION.equals(tagWeatherId[0])) {
						final Forecast forecast = getOrCreateForecast(
								weatherId, "Google", offset,
								locale);
						forecast.setCondition(XmlUtils.readText(parser,
								null, TAG_DATA), locale);
					} else if (TAG_LOW.equals(tagWeatherId[0])) {
						final Forecast forecast = getOrCreateForecast(
								weatherId, "Google", offset,
								locale);
						try {
							forecast.tempRawLow = Integer
									.parseInt(XmlUtils.readText(parser,
											null, TAG_DATA));
						} catch (final NumberFormatException e) {
							if (DebugFlags.VERBOSE) {
								BackendLog.debug(TAG,
										"--- parseResponse: Can't find number");
							}
						}
					} else if (TAG_HIGH.equals(tagWeatherId[0])) {
						final Forecast forecast = getOrCreateForecast(
								weatherId, "Google", offset,
								locale);
						try {
							forecast.tempRawHigh = Integer
									.parseInt(XmlUtils.readText(parser,
											null, TAG_DATA));
						} catch (final NumberFormatException e) {
							if (DebugFlags.VERBOSE) {
								BackendLog.debug(TAG,
										"--- parseResponse: Can't find number");
							}
						}
					} else if (TAG_HUMIDITY
							.equals(tagWeatherId[0])) {
						final Forecast forecast = getOrCreateForecast(
								weatherId, "Google", offset,
								locale);
						forecast.setHumidity(XmlUtils.readText(parser,
								null, TAG_DATA));
					} else if (TAG_WIND_CONDITION
							.equals(tagWeatherId[0])) {
						final Forecast forecast = getOrCreateForecast(
								weatherId, "Google", offset,
								locale);
						forecast.setWind(XmlUtils.readText(parser, null,
								TAG_DATA));
					} else if (TAG_DAY_OF_WEEK.equals(tagWeatherId[0])) {
						final Forecast forecast = getOrCreateForecast(
								weatherId, "Google", offset,
								locale);
						forecast.setDay(XmlUtils.readText(parser, null,
								TAG_DATA));
					} else if (TAG_CURRENT_DATE_TIME.equals(tagWeatherId[0])) {
						dateTime = parseDate(XmlUtils.readText(parser, null,
								TAG_DATA));
						final long nowMilis = System.currentTimeMillis();
						// A reported time older than six hours falls back to one hour ago
						if ((nowMilis - dateTime) > 6 * 60 * 60 * 1000) {
							dateTime = nowMilis - 1000 * 60 * 60;
						}
						if (DebugFlags.VERBOSE) {
							BackendLog.debug(TAG, "---dateTime:" + dateTime);
						}
					} else if (TAG_UNIT_SYSTEM
							.equals(tagWeatherId[0])) {
						final String unitSystem = XmlUtils.readText(parser,
								null, TAG_DATA);
						// Any value other than "SI" leaves the flag as it was, and nothing in the
						// parse sets it back to true.
						if (unitSystem.equals(UNIT_SYSTEM_SI)) {
							isFahrenheit[0] = false;
						}
					} else if (TAG_ICON.equals(tagWeatherId[0])) {
						final Forecast forecast = getOrCreateForecast(
								weatherId, "Google", offset,
								locale);
						// The feed gives a path, so the host is prefixed to form the lookup key.
						final String icon = "http://www.google.com" + XmlUtils.readText(parser, null, TAG_DATA);

						final IconDirectory directory = IconDirectory.getInstance();
						if (directory == null) {
							throw new SqException("Icon Directory is null");
						}
						String iconName = null;
						if (DebugFlags.VERBOSE) {
							BackendLog.debug(TAG, "--- icon style:" + iconStyle);
						}
						// Styles other than 2 resolve through the directory first. With style 3
						// the resolved name must be numeric, and both variants of that icon id are
						// loaded. A non-numeric name throws NumberFormatException, which the catch
						// blocks below do not handle.
						if (iconStyle != 2) {
							iconName = directory.resolveIcon(icon);
							if (!StringUtils.isBlankOrNewlineSpaces(iconName)
									&& iconStyle == 3) {
								final int iconId = Integer.valueOf(iconName).intValue();
								final boolean isJapanese = locale == null ? false : locale.toString().startsWith("ja");
								ForecastDataManager.getInstance().loadIcon(iconId, true, isJapanese, IconConstants.DEFAULT_STYLE);
								ForecastDataManager.getInstance().loadIcon(iconId, false, isJapanese, IconConstants.DEFAULT_STYLE);
							}
							if (DebugFlags.VERBOSE) {
								BackendLog.debug(TAG, "--- A " + iconName + "," + icon);
							}
						}
						// Style 2, or a failed resolve, tries the ".png" form of the key and keeps
						// it only if the directory has it.
						if (iconStyle == 2 || StringUtils.isBlankOrNewlineSpaces(iconName)) {
							final String png = icon.replace(".gif", ".png");
							if (directory.isIconAvailable(png, false, IconConstants.DEFAULT_STYLE)) {
								iconName = png;
							}
							if (DebugFlags.VERBOSE) {
								BackendLog.debug(TAG, "--- B " + iconName + "," + png);
							}
						}
						// As a final fallback the name is resolved again, so style 2 with no PNG
						// available still gets a directory name.
						if (StringUtils.isBlankOrNewlineSpaces(iconName)) {
							iconName = directory.resolveIcon(icon);
							if (DebugFlags.VERBOSE) {
								BackendLog.debug(TAG, "--- D " + iconName + "," + icon);
							}
						}
						forecast.setIconName(iconName);
						if (DebugFlags.VERBOSE) {
							BackendLog.debug(TAG, "--- Icon's resource name is:" + iconName);
						}
					}
					break;
				case XmlPullParser.END_TAG:
					if (DebugFlags.VERBOSE) {
						BackendLog.debug(TAG, "--- parseResponse: END:");
					}
					// Clearing the tag name marks that no element is open.
					tagWeatherId[0] = null;
					break;
				case XmlPullParser.TEXT:
					if (DebugFlags.VERBOSE) {
						BackendLog.debug(TAG, "--- parseResponse: TEXT:" + tagWeatherId[0]);
					}
					break;
				}
				evt = parser.next();
			}
		} catch (final IOException e) {
			// The URL is read again only to log its text. The thrown SqException carries the URL
			// and the stack trace.
			final String errorXml = StringReaders.readAll(urlString, null);
			if (DebugFlags.isInfoEnabled()) {
				BackendLog.debug(TAG, "--- parse error io: " + errorXml);
			}
			throw new SqException("Problem parsing XML forecast IO:"
					+ urlString + "\n-" + CallerInfo.getStackTrace(e), false);
		} catch (final XmlPullParserException e) {
			final String errorXml = StringReaders.readAll(urlString, null);
			if (DebugFlags.isInfoEnabled()) {
				BackendLog.debug(TAG, "--- parse error xml: " + errorXml);
			}
			throw new SqException("Problem parsing XML forecast PULL:"
					+ urlString + "\n-" + CallerInfo.getStackTrace(e), false);
		}
		return collectForecasts(weatherId, locale);
	}

	/**
	 * Falls back to "en" when no table entry matches.
	 */
	private static String getLanguageOrDefault(final Locale locale) {
		final String lang = findSupportedLanguage(locale);
		if (lang == null) {
			return "en";
		}
		return lang;
	}

	/**
	 * Returns an immutable empty list whatever the arguments, so callers see no current entry and
	 * a size of 0.
	 */
	public static List<Forecast> getForecasts(
			final int iconStyle,
			final Locale locale,
			final double latDeg,
			final double lonDeg) {
		return Collections.emptyList();
	}
}
