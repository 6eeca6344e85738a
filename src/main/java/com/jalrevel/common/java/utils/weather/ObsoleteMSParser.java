/*
 * Fetches the MS weather RSS feed for a location id and turns it into Forecast objects, and can
 * also merge those into a forecast list built elsewhere. Each fetch builds a feed URL, opens a
 * reader and walks the XML with a pull parser. Each text block is sorted by how often the location
 * parameter appears in it: exactly four times means current conditions, five or more means a run
 * of daily forecasts. Daily text is cut into sections and matched against three regexes with less
 * detail each. The current conditions are then put in front of the daily list, and the public
 * methods either return that list or copy rain, days and extra days from it into a caller's list.
 * The only shared state is a lazily created pull parser factory.
 */
package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.config.BuildFlags;
import com.jalrevel.common.java.utils.DayNameUtils;
import com.jalrevel.common.java.utils.FileLog;
import com.jalrevel.common.java.utils.ForecastDataManager;
import com.jalrevel.common.java.utils.IconDirectory;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.net.IconConstants;
import com.jalrevel.common.java.utils.net.StringReaders;
import com.jalrevel.common.java.utils.compat.SqException;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Parser for the MS weather RSS feed.
 */
public class ObsoleteMSParser {
	private static final String LOG_TAG = ObsoleteMSParser.class.getSimpleName();

	// Template for the MS RSS data weather request.
	private static final String MS_RSS_URL = "http://weather.msn.com/RSS.aspx?wealocations=wc:";
	/**
	 * Counted in each text block by countLocations; that count alone decides whether the block is
	 * treated as current conditions or as daily forecasts.
	 */
	private static final String LOCATION_PARAM = "wealocations";
	private static final String DESCRIPTION_TAG = "description";

	// MSW URL Parameter Constants
	private static final String DEGREE_TYPE_PARAM = "&weadegreetype=";
	private static final String CULTURE_PARAM = "&culture=";

	/**
	 * Groups: 1 icon URL ending in .gif, 2 condition text after a line break up to ". ", 3 signed
	 * integer temperature, 4 text ending in a percentage (5 is that percentage alone), 6 wind text
	 * up to the next line break.
	 */
	private static final String CURRENT_REGEX = ".*(http.*?\\.gif).*?<br />(.*?)\\.\\s([-]?\\d+).*?\\)\\.\\s(.*?(\\d+%|\\d+\\s%)).*?\\s(.*?)<br";
	private static final Pattern currentPattern = Pattern.compile(CURRENT_REGEX);

	private static final String DAILY_REGEX_FULL = ".*>(.*?)</a>.*</strong>(.*?)\\..*(http.*?\\.gif).*?:\\s([-]?\\d+).*?:\\s([-]?\\d+).*?:\\s((\\d+%|\\d+\\s%)).*";
	private static final Pattern dailyFullPattern = Pattern.compile(DAILY_REGEX_FULL);

	/**
	 * Fallback with only one temperature before the percentage; callers store that temperature as
	 * the high.
	 */
	private static final String DAILY_REGEX_HUMIDITY = ".*>(.*?)</a>.*</strong>(.*?)\\..*(http.*?\\.gif).*?:\\s([-]?\\d+).*?:\\s(\\d+%).*";
	private static final Pattern dailyHumidityPattern = Pattern.compile(DAILY_REGEX_HUMIDITY);

	/**
	 * Last fallback, with no temperature at all: day, condition, icon URL and percentage only.
	 */
	private static final String DAILY_REGEX_BASIC = ".*>(.*?)</a>.*</strong>(.*?)\\..*(http.*?\\.gif).*?:\\s(\\d+%).*";
	private static final Pattern dailyBasicPattern = Pattern.compile(DAILY_REGEX_BASIC);

	/**
	 * Created on the first parseFeed call and kept for every later one.
	 */
	private static XmlPullParserFactory xmlPullParserFactory = null;

	/**
	 * Counts the occurrences of LOCATION_PARAM in source, but stops at limit, so the result is
	 * between 0 and limit; a null or empty source gives 0.
	 */
	private static int countLocations(String source, int limit) {
		int count = 0;
		if (!StringUtils.isEmpty(source)) {
			int offs = 0;
			while (count < limit) {
				// Searching from one past the previous hit keeps the same occurrence from being
				// counted twice.
				offs = source.indexOf(LOCATION_PARAM, ++offs);
				if (offs == -1) {
					break;
				}
				count++;
			}
		}
		return count;
	}

	/**
	 * Build the URL which requests the weather for the current location in
	 * question.
	 * 
	 * @param locationId
	 *            : The MS location id for the given location.
	 * @return The URL which will request the weather data in question.
	 */
	private static String buildFeedUrl(String locationId, Locale locale, boolean isCelsius) {
		// Example: id "X", locale en_US, isCelsius false gives MS_RSS_URL +
		// "X&culture=en-US&weadegreetype=F"; a null locale leaves out the culture part.
		StringBuffer sb = new StringBuffer();
		sb.append(MS_RSS_URL).append(locationId);
		if (locale != null) {
			String lang = locale.getLanguage();
			String country = locale.getCountry();
			// A locale with only a language, such as "ja", has an empty country and so adds no
			// culture parameter.
			if (!StringUtils.isEmpty(lang) && !StringUtils.isEmpty(country)) {
				sb.append(CULTURE_PARAM).append(lang).append('-').append(country);
			}
		}
		// The degree type is always appended, 'C' or 'F'.
		sb.append(DEGREE_TYPE_PARAM).append(isCelsius ? 'C' : 'F');
		return sb.toString();
	}

	/**
	 * Fetches only the current conditions; the daily blocks of the feed are skipped. Returns null
	 * when no current block was found.
	 */
	private static Forecast fetchCurrentForecast(String woeid, int mode, boolean isCelsius, Locale locale)
			throws SqException {
		Reader reader = null;
		// The URL is built with no culture, but the locale is still passed on for parsing and icon
		// handling.
		String url = buildFeedUrl(woeid, null, isCelsius);
		reader = StringReaders.create(url, null, 2);
		// With onlyCurretWeather true the daily list stays empty, so mergeForecast puts the
		// current forecast in as its only element.
		List<Forecast> msForecasts = parseFeed(reader, mode, isCelsius, url, locale, true);
		if (reader != null) {
			try {
				reader.close();
			} catch (IOException ex) {
			}
		}
		return msForecasts.isEmpty() ? null : msForecasts.get(0);
	}

	/**
	 * Matches the current-conditions text against currentPattern and fills a Forecast marked as
	 * the current day. Returns null when the text doesn't match; any exception, such as a
	 * temperature too large for an int, is rethrown wrapped in SqException.
	 */
	private static Forecast parseCurrentForecast(String text, boolean isCelsius, int mode, Locale locale)
			throws SqException {
		try {
			Forecast currentForecast = new Forecast(locale);
			boolean found = false;
			Matcher m;
			m = currentPattern.matcher(text);
			found = m.find();
			if (found) {
				if (BuildFlags.debug) {
					BackendLog.debug(LOG_TAG, "icon: " + m.group(1));
					BackendLog.debug(LOG_TAG, "condition: " + m.group(2));
					BackendLog.debug(LOG_TAG, "temp: " + m.group(3));
					BackendLog.debug(LOG_TAG, "hum: " + m.group(4));
					BackendLog.debug(LOG_TAG, "wind: " + m.group(6));
				}
				// The Fahrenheit flag is simply the inverse of isCelsius.
				final boolean useFahrenheit = isCelsius ? false : true;

				currentForecast.setCurrentDay();
				currentForecast.setCondition(m.group(2), locale);
				currentForecast.setCurrentTemp(Integer.valueOf(m.group(3)), isCelsius);
				currentForecast.setFahrenheit(useFahrenheit);
				final String iconurl = m.group(1);
				// The weather id comes from the icon URL, and so does the icon name resolved
				// below.
				currentForecast.msWeatherId = IconDirectory.getWeatherId(iconurl);
				currentForecast.setIconName(resolveIconName(iconurl, mode, locale));

				currentForecast.setHumidity(m.group(4));
				currentForecast.setWind(m.group(6));
				currentForecast.setSrc("MS");
			} else {
				if (BuildFlags.debug) {
					BackendLog.error(LOG_TAG, "--- Failed to find MS.");
				}
				// No match is reported as null, not as an exception, so parseFeed just keeps
				// whatever current forecast it had before.
				currentForecast = null;
			}
			return currentForecast;

		} catch (Exception e) {
			if (BuildFlags.debug) {
				BackendLog.error(LOG_TAG, "--- Failed to parsing MS. : " + e);
			}
			throw new SqException(e);
		}
	}

	/**
	 * Resolves the icon name in up to three steps: a directory lookup (skipped in mode 3), then
	 * the URL itself if the directory accepts it as a valid icon, then the lookup again. The
	 * result can still be null or empty. Throws SqException when no IconDirectory instance exists.
	 */
	private static String resolveIconName(String url, int mode, Locale locale) throws SqException {
		final IconDirectory iconDirectory = IconDirectory.getInstance();
		if (iconDirectory == null) {
			throw new SqException("Icon Directory is null");
		}
		String iconName = null;
		// Mode 3 skips the icon id lookup
		if (mode != 3) {
			// Mode 2 also registers the icon with ForecastDataManager, which needs the looked-up
			// name to be an integer.
			iconName = iconDirectory.getIconName(url);
			if (!StringUtils.isEmpty(iconName) && mode == 2) {
				// A name that is not numeric throws NumberFormatException here; the callers'
				// catch-all handlers turn that into an SqException or the end of daily parsing.
				int iconId = Integer.valueOf(iconName);
				// A Japanese locale selects the Japanese icon set.
				boolean countryIsJapan = locale != null && locale.toString().startsWith("ja");
				ForecastDataManager.getInstance().registerIcon(iconId, countryIsJapan, IconConstants.SOURCE_TYPE);
				if (BuildFlags.debug) {
					BackendLog.debug(LOG_TAG, "--- E " + iconName + "," + url);
				}
			}
		}
		// Mode 3 always reaches this step, because the lookup above was skipped.
		if (mode == 3 || StringUtils.isEmpty(iconName)) {
			if (iconDirectory.isValidIcon(url, false, IconConstants.SOURCE_TYPE)) {
				iconName = url;
			}
			if (BuildFlags.debug) {
				BackendLog.debug(LOG_TAG, "--- F " + iconName + "," + url);
			}
		}
		if (StringUtils.isEmpty(iconName)) {
			// As a last resort, try and use the icon
			iconName = iconDirectory.getIconName(url);
			if (BuildFlags.debug) {
				BackendLog.debug(LOG_TAG, "--- G " + iconName + "," + url);
			}
		}
		return iconName;
	}

	/**
	 * Parse the feed to return a list of forecasts for the current
	 * location.
	 * 
	 * @param reader
	 *            : The Reader that contains the feed/forecast data.
	 */
	private static List<Forecast> parseFeed(Reader reader, int mode, boolean isCelsius, String feedUrl, Locale locale,
			boolean onlyCurretWeather) throws SqException {
		// Each text block with exactly four location parameters replaces the current forecast, so
		// the last one wins; blocks with five or more give daily forecasts, and all other blocks
		// are ignored. The list returned is mutable and has the current forecast, if any, at index
		// 0.
		List<Forecast> msDailyForecasts = new ArrayList<Forecast>();
		Forecast currentForecast = null;
		if (BuildFlags.debug) {
			BackendLog.debug(LOG_TAG, "--- start to parse MS feed:");
		}
		try {
			// The lazy creation means the first parse pays the factory lookup cost; later parses
			// reuse the same factory.
			if (xmlPullParserFactory == null) {
				xmlPullParserFactory = XmlPullParserFactory.newInstance();
			}
			XmlPullParser parser = xmlPullParserFactory.newPullParser();
			String currentTag = null;
			int eventType;
			int parseLevel = 0;
			parser.setInput(reader);
			if (BuildFlags.debug) {
				BackendLog.debug(LOG_TAG, "--- xml:" + parser.getText());
			}

			for (eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
				if (eventType == XmlPullParser.START_TAG) {
					currentTag = parser.getName();
					if (BuildFlags.debug) {
						BackendLog.debug(LOG_TAG, "--- parseResponse: START:" + currentTag + "," + parser.getText()
								+ parseLevel);
					}
					// Count the <description> elements seen so far.
					if (DESCRIPTION_TAG.equals(currentTag)) {
						parseLevel++;
					}
				} else if (eventType == XmlPullParser.END_TAG) {
					if (BuildFlags.debug) {
						BackendLog.debug(LOG_TAG, "--- parseResponse: END:");
					}
					// Reset on every end tag, so currentTag only names the element of text found
					// right inside it.
					currentTag = null;
				} else if (eventType == XmlPullParser.TEXT) {
					if (BuildFlags.debug) {
						BackendLog.debug(LOG_TAG, "--- parseResponse: TEXT:" + currentTag);
					}
					String textData = StringUtils.trim(parser.getText());
					if (BuildFlags.trace) {
						BackendLog.debug(LOG_TAG, "--- TEXT: " + textData);
					}
					// Exactly four location parameters; see isCurrentLocation.
					if (isCurrentLocation(textData)) {
						if (BuildFlags.debug) {
							BackendLog.debug(LOG_TAG, "--- found current location.: " + textData);
						}
						currentForecast = parseCurrentForecast(textData, isCelsius, mode, locale);
					} else if (!onlyCurretWeather && hasForecastLocations(textData)) {
						if (BuildFlags.debug) {
							BackendLog.debug(LOG_TAG,
									"--- found forecast: " + parser.getText().length() + "," + parser.getText());
						}
						List<Forecast> forecastList = parseDailyForecasts(textData, isCelsius, mode, locale);
						// Daily blocks that give three or fewer forecasts are dropped, so the
						// daily list is either empty or has at least four entries from one block.
						if (forecastList.size() > 3) {
							msDailyForecasts.addAll(forecastList);
						}
					}
				}
			}
		} catch (IOException e) {
			throw new SqException("Problem parsing XML forecast:" + feedUrl + "-" + CallerInfo.describe(e));
		} catch (XmlPullParserException e) {
			throw new SqException("Problem parsing XML forecast:" + feedUrl + "-" + CallerInfo.describe(e));
		} catch (Exception e) {
			// IO, parser and any other failures, including SqException from parseCurrentForecast,
			// all become one SqException message that carries the feed URL.
			throw new SqException("Problem parsing XML forecast:" + feedUrl + "-" + CallerInfo.describe(e));
		}

		// requireMerge is false and the locale null here, so mergeForecast only sets the current
		// forecast's time and rain and puts it first.
		mergeForecast(msDailyForecasts, currentForecast, false, null);
		return msDailyForecasts;
	}

	/**
	 * Fetches current and daily forecasts for a location, first with a culture built from locale.
	 * On any SqException it returns an immutable empty list, so callers must not add to it.
	 */
	private static List<Forecast> fetchForecasts(String woeid, Locale locale, int mode, boolean isCelsius) {
		Reader reader = null;
		List<Forecast> msForecasts;
		try {
			String url = buildFeedUrl(woeid, locale, isCelsius);
			reader = StringReaders.create(url, null, 2);
			msForecasts = parseFeed(reader, mode, isCelsius, url, locale, false);
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException ex) {
				}
			}

			// Retry without a culture parameter
			if (msForecasts.isEmpty()) {
				// The retry also parses with a null locale, so its Forecasts, day names and icon
				// handling use no locale.
				String engUrl = buildFeedUrl(woeid, null, isCelsius);
				Reader engReader = StringReaders.create(engUrl, null, 2);
				msForecasts = parseFeed(engReader, mode, isCelsius, engUrl, null, false);
				if (engReader != null) {
					try {
						engReader.close();
					} catch (IOException ex) {
					}
				}
			}

		} catch (SqException ex) {
			msForecasts = Collections.emptyList();
		}
		return msForecasts;
	}

	/**
	 * Puts currentForecast at index 0 of msForecasts, which must be mutable. With an empty list
	 * the forecast becomes valid from now; otherwise it takes its time and rain from the first
	 * daily entry. Extra rewrites for a Japanese locale and for requireMerge are applied first.
	 */
	private static void mergeForecast(List<Forecast> msForecasts, Forecast currentForecast, boolean requireMerge,
			Locale locale) {
		if (currentForecast != null) {
			if (msForecasts.isEmpty()) {
				currentForecast.setValidStartWithTimeZoneOffset(System.currentTimeMillis());
				msForecasts.add(currentForecast);
			} else {
				// Only a locale whose string starts with "ja" counts as Japanese; a null locale,
				// as parseFeed passes, never does.
				boolean japaneseRequest = false;
				if (locale != null && locale.toString().startsWith("ja")) {
					japaneseRequest = true;
				}
				Forecast firstForecast = msForecasts.get(0);
				String humidity = currentForecast.getHumidity();
				if (japaneseRequest) {
					int pos = 0;
					while (pos < humidity.length()) {
						if (Character.isDigit(humidity.charAt(pos))) {
							break;
						}
						pos++;
					}
					// Drops everything before the first digit and adds a fixed prefix, so
					// "Humidity 60%" becomes the prefix plus "60%"; text with no digit becomes "".
					currentForecast.setHumidity(pos < humidity.length() ? "湿度: " + humidity.substring(pos) : "");
				}

				if (requireMerge) {
					if (BuildFlags.isTraceEnabled()) {
						BackendLog.debug(LOG_TAG, "--- warning!!!!!");
						FileLog.write(LOG_TAG, "Different lang path: " + CallerInfo.currentStack());
					}
					// A negative msWeatherId skips the Japanese label and falls through to copying
					// the first daily entry's condition and icon.
					if (japaneseRequest && currentForecast.msWeatherId >= 0) {
						String[] strs = currentForecast.getConditions().split("@", -1);
						String japaneseCondition = MSWeatherEntries.getJaWeatherLabel(currentForecast.msWeatherId);
						if (strs.length > 0) {
							// Verify that joining reverses the split
							if (BuildFlags.isTraceEnabled()
									&& !currentForecast.getConditions().equals(StringUtils.joinList(strs, "@", true))) {
								CallerInfo.log(LOG_TAG, "Error in stringArray2String: "
										+ currentForecast.getConditions() + StringUtils.joinList(strs, "@", true));
							}
							// Only the first "@"-separated segment is replaced; the rest are kept
							// and joined back with "@".
							strs[0] = japaneseCondition;
							currentForecast.setSrc("MSC");
							currentForecast.setConditions(StringUtils.joinList(strs, "@", true));
						} else {
							currentForecast.setConditions(japaneseCondition);
						}
					} else {
						String[] strs = firstForecast.getConditions().split("@", -1);
						if (strs.length > 0) {
							// Takes only the first "@"-separated segment of the first daily
							// entry's conditions.
							currentForecast.setCondition(strs[0], locale);
						} else {
							currentForecast.setConditions(firstForecast.getConditions());
						}

						// Icon: use the first daily forecast's icon, if found.
						String dailyIconName = firstForecast.getIconName();
						if (!StringUtils.isEmpty(dailyIconName)) {
							currentForecast.setIconName(dailyIconName);
						}
					}
				}
				// Example: a first daily entry valid from T makes the current forecast valid from
				// T − 3,600,000 ms, one hour earlier.
				currentForecast.setValidStartWithTimeZoneOffset(
						firstForecast.getValidStart() - TimeUnit.HOURS.toMillis(1));
				currentForecast.setRain(firstForecast.getRain());
				msForecasts.add(0, currentForecast);
			}
		}
	}

	private static boolean isCurrentLocation(String txt) {
		// countLocations stops at 5, so 4 here means exactly four occurrences, never more.
		return countLocations(txt, 5) == 4;
	}

	/**
	 * Cuts text into sections that each run from after "<strong>" through the '%' of the next
	 * "%<br />" and tries the three daily patterns on each section, richest first. Parsing stops
	 * at the first section that matches none of them or throws, and returns the forecasts parsed
	 * up to that point. ForecastFormatUtils then sets their valid times and day names.
	 */
	private static List<Forecast> parseDailyForecasts(String text, boolean isCelsius, int mode, Locale locale) {
		List<Forecast> forecasts = new ArrayList<>();
		int startPos = 0;
		while (startPos < text.length()) {
			Forecast forecast = new Forecast(locale);
			final int offs = text.indexOf("<strong>", startPos);
			final int end = text.indexOf("%<br />", offs + 1);
			// No further "<strong>" or no "%<br />" after it ends the loop.
			if (offs < 0 || end < 0 || end <= offs) {
				break;
			}
			// offs + 8 skips the eight characters of "<strong>", and end + 1 keeps the '%' so the
			// patterns can match the percentage.
			final String section = text.substring(offs + 8, end + 1);

			boolean foundMatch = false;
			Matcher m;
			try {
				String dayOfWeek = "";
				String condition = "";
				String iconUrl = "";
				// Integer.MIN_VALUE stays in low, or in both low and high, when the matching
				// pattern has no such temperature, and is passed to setTemp as it is.
				int low = Integer.MIN_VALUE;
				int high = Integer.MIN_VALUE;
				String rainRate = "";
				// Try the pattern with low, high and rain first
				m = dailyFullPattern.matcher(section);
				if (m.find()) {
					foundMatch = true;
					if (BuildFlags.debug) {
						BackendLog.debug(LOG_TAG, "day: " + m.group(1));
						BackendLog.debug(LOG_TAG, "condition: " + m.group(2));
						BackendLog.debug(LOG_TAG, "icon: " + m.group(3));
						BackendLog.debug(LOG_TAG, "low: " + m.group(4));
						BackendLog.debug(LOG_TAG, "high: " + m.group(5));
						BackendLog.debug(LOG_TAG, "rain: " + m.group(6));
					}
					dayOfWeek = m.group(1);
					condition = m.group(2);
					iconUrl = m.group(3);
					low = Integer.valueOf(m.group(4));
					high = Integer.valueOf(m.group(5));
					rainRate = m.group(6);
				} else {
					m = dailyHumidityPattern.matcher(section);
					if (m.find()) {
						foundMatch = true;
						if (BuildFlags.debug) {
							BackendLog.debug(LOG_TAG, "day: " + m.group(1));
							BackendLog.debug(LOG_TAG, "condition: " + m.group(2));
							BackendLog.debug(LOG_TAG, "icon: " + m.group(3));
							BackendLog.debug(LOG_TAG, "high: " + m.group(4));
							BackendLog.debug(LOG_TAG, "low: doesn't exist!!!!!");
							BackendLog.debug(LOG_TAG, "rain: " + m.group(5));
						}
						dayOfWeek = m.group(1);
						condition = m.group(2);
						iconUrl = m.group(3);
						// The humidity pattern's single temperature is stored as the high; low
						// keeps its MIN_VALUE value.
						high = Integer.valueOf(m.group(4));
						rainRate = m.group(5);
					} else {
						m = dailyBasicPattern.matcher(section);
						if (m.find()) {
							foundMatch = true;
							if (BuildFlags.debug) {
								BackendLog.debug(LOG_TAG, "day: " + m.group(1));
								BackendLog.debug(LOG_TAG, "condition: " + m.group(2));
								BackendLog.debug(LOG_TAG, "icon: " + m.group(3));
								BackendLog.debug(LOG_TAG, "high: doesn't exist!!!!");
								BackendLog.debug(LOG_TAG, "low: doesn't exist!!!!!");
								BackendLog.debug(LOG_TAG, "rain: " + m.group(4));
							}
							dayOfWeek = m.group(1);
							condition = m.group(2);
							iconUrl = m.group(3);
							rainRate = m.group(4);
						}
					}
				}
				if (foundMatch) {
					forecast.setDay(dayOfWeek);
					// In trace mode " MS" is added to the condition, so the source can be seen in
					// the shown text.
					condition += BuildFlags.isTraceEnabled() ? " MS" : "";
					forecast.setCondition(condition, locale);
					forecast.setTemp(high, low, isCelsius);
					forecast.setRain(rainRate);
					final boolean isFahrenheit = isCelsius ? false : true;
					forecast.setFahrenheit(isFahrenheit);
					forecast.msWeatherId = IconDirectory.getWeatherId(iconUrl);
					forecast.setIconName(resolveIconName(iconUrl, mode, locale));
					forecasts.add(forecast);
					// The next search starts just after this section's '%', so sections never
					// overlap.
					startPos = end + 1;
				} else {
					if (BuildFlags.debug) {
						BackendLog.error(LOG_TAG, "--- Failed to find MS :" + section);
					}
					// A section that none of the patterns match ends parsing; the sections after
					// it are not tried.
					break;
				}
			} catch (Exception e) {
				// The exception is wrapped only to be caught and logged; the loop then stops and
				// the forecasts parsed so far are kept.
				try {
					throw new SqException(e);
				} catch (SqException sqex) {
					if (BuildFlags.debug) {
						BackendLog.error(LOG_TAG, "--- Failed to parsing MS. : " + e);
					}
				}
				break;
			}
		}
		ForecastFormatUtils.setValidTimeAndRenameDayOfTheWeek(forecasts, locale);
		return forecasts;
	}

	// check number of location
	private static boolean hasForecastLocations(String txt) {
		// Five or more occurrences; countLocations never returns more than five here.
		return countLocations(txt, 5) >= 5;
	}

	/**
	 * If current location is not delivered, we execute original current weather
	 * request.
	 * 
	 * @param locationId
	 * @param mode
	 * @param locale
	 * @param isCelsius
	 * @param fetchCurrentWeather
	 * @return List<Forecast>
	 */
	public static List<Forecast> getMsForecasts(String locationId, int mode, Locale locale, boolean isCelsius,
			boolean fetchCurrentWeather) {
		// A null or empty locationId returns an immutable empty list with no request made. With
		// fetchCurrentWeather set, a list with no current entry gets one from a separate
		// current-only fetch; fetch errors are ignored and leave the list unchanged.
		List<Forecast> msForecasts = Collections.emptyList();
		if (!StringUtils.isEmpty(locationId)) {

			msForecasts = fetchForecasts(locationId, locale, mode, isCelsius);

			if (!fetchCurrentWeather) {
				return msForecasts;
			}

			// Request the current weather separately when it is missing.
			if (!msForecasts.isEmpty() && !Forecast.hasCurrent(msForecasts)) {
				Forecast fx3DAData = null;
				try {
					// This fetch's URL has no culture, so its condition text may differ in
					// language; that is why requireMerge is true below.
					fx3DAData = fetchCurrentForecast(locationId, mode, isCelsius, locale);
				} catch (SqException ex) {
				}
				if (fx3DAData != null) {
					// With requireMerge the current entry takes its condition from the Japanese
					// label for its weather id or from the first daily entry, so it matches the
					// language of the list.
					mergeForecast(msForecasts, fx3DAData, true, locale);
				}
			}
			if (BuildFlags.debug) {
				BackendLog.debug(LOG_TAG, "--- Show MS forecasts: ");
				for (Forecast forecastDetail : msForecasts) {
					forecastDetail.showForecastDetails();
				}
			}
		}
		return msForecasts;
	}

	/**
	 * Merge the MS RSS forecasts into the given forecast list.
	 * 
	 * @param msWebForecasts
	 * @param locationId
	 * @param mode
	 * @param locale
	 * @param isCelsius
	 */
	public static void loadAndMergeMsWeather(List<Forecast> msWebForecasts, String locationId, int mode, Locale locale,
			boolean isCelsius) {
		// Enriches msWebForecasts in place from a fresh MS fetch: copies rain, may replace the
		// current weather, replaces days that line up, and appends MS days beyond its last day.
		// Index 0 of msWebForecasts is treated as the current entry. Nothing happens when the MS
		// fetch gives fewer than two forecasts or msWebForecasts is empty.
		if (BuildFlags.debug) {
			BackendLog.debug(LOG_TAG, "+++++++++++++++++++++++++");
			BackendLog.debug(LOG_TAG, "--- loadAndMergeMsWeather");
		}
		if (!StringUtils.isEmpty(locationId)) {
			List<Forecast> msForecasts;
			msForecasts = fetchForecasts(locationId, locale, mode, isCelsius);
			int currentMsFcSize = msWebForecasts.size();
			int particalMsForcastSize = msForecasts.size();
			if (particalMsForcastSize > 1 && currentMsFcSize != 0) {
				/** Set rain from whole week forecasts into daily list. **/
				Forecast currentForecast = msWebForecasts.get(0);
				// Whether the MS list starts with a current entry decides how MS indexes line up
				// with msWebForecasts below.
				boolean hasCurrent = Forecast.hasCurrent(msForecasts);
				if (hasCurrent) {
					// Only for a locale starting with "ru", and only when both lists have a
					// current entry, the current condition and temperature are copied from MS.
					if (locale != null && locale.toString().toLowerCase().startsWith("ru")
							&& Forecast.hasCurrent(msWebForecasts)) {
						if (BuildFlags.debug) {
							BackendLog.debug(LOG_TAG, "Replace current weather.");
						}
						msWebForecasts.get(0).copyConditionAndTemp(msForecasts.get(0));
					}
					// Both lists start with a current entry, so rain is copied index by index up
					// to the shorter length.
					for (int i = 0; i < msForecasts.size() && i < currentMsFcSize; i++) {
						msWebForecasts.get(i).setRain(msForecasts.get(i).getRain());
					}
				} else {
					// The MS list starts with a day, so MS index i goes to index i + 1 of
					// msWebForecasts, and index 0 gets the first MS entry's rain too.
					currentForecast.setRain(msForecasts.get(0).getRain());
					for (int i = 0; i < msForecasts.size() && i < currentMsFcSize - 1; i++) {
						msWebForecasts.get(i + 1).setRain(msForecasts.get(i).getRain());
					}
				}
				String srcDayOfTheWeek = currentForecast.getLocale().getLanguage();
				String dstDayOfTheWeek = msForecasts.get(1).getLocale().getLanguage();
				if (BuildFlags.debug) {
					BackendLog.debug(LOG_TAG, "--- start to merge:" + srcDayOfTheWeek + "," + dstDayOfTheWeek);
				}
				// Different languages stop the merge at this point; the rain copied above stays.
				if (!srcDayOfTheWeek.equals(dstDayOfTheWeek)) {
					if (BuildFlags.debug) {
						BackendLog.debug(LOG_TAG, "--- stop merge: Lang is different.");
					}
					return;
				}
				/*** Find the MS forecast matching the last day of the list ***/
				String base = msWebForecasts.get(currentMsFcSize - 1).getDay().toLowerCase();
				// keepLoop stays true until an MS day matches the last day of msWebForecasts;
				// baseDateLine holds that MS index, or -1 when none matches.
				boolean keepLoop = true;
				int baseDateLine = -1;

				// The MS entries after the match are appended as they are; they are the same
				// objects as in msForecasts, not copies.
				for (int i = 0, s = msForecasts.size(); i < s; i++) {
					Forecast minuteData = msForecasts.get(i);
					// Append the forecasts after the matching day
					if (!keepLoop) {
						if (BuildFlags.debug) {
							BackendLog.debug(LOG_TAG, "Append ms forecast for:" + minuteData.getDay());
						}
						// Each appended day is valid from one day after the entry that is last at
						// that moment, so the appended days follow in one-day steps.
						minuteData.setValidStartWithTimeZoneOffset(
								(msWebForecasts.size() > 0
										? msWebForecasts.get(msWebForecasts.size() - 1).getValidStart()
										: System.currentTimeMillis()) + TimeUnit.DAYS.toMillis(1));
						msWebForecasts.add(minuteData);
					} else {
						String target = minuteData.getDay().toLowerCase();
						keepLoop = !DayNameUtils.isSameDay(target, base, locale);
						baseDateLine = keepLoop ? baseDateLine : i;
					}
				}
				/*** Sync data ***/
				if (baseDateLine >= 0) {
					// Maps index i of msWebForecasts to MS index i − offset. Example: four entries
					// with the match at MS index 2 give offset 1, so entries 1, 2 and 3 line up
					// with MS 0, 1 and 2. Only the original entries are looped over, not the ones
					// appended above.
					int offset = currentMsFcSize - 1 - baseDateLine;
					for (int i = 1; i < currentMsFcSize; i++) {
						final int startPos = i - offset;
						final Forecast curData = msWebForecasts.get(i);

						// An entry with no MS counterpart has its rain cleared.
						if (startPos < 0 || startPos >= particalMsForcastSize) {
							curData.setRain("");
						} else {
							final Forecast minuteData = msForecasts.get(startPos);
							// When the day names match, the MS entry replaces the entry but keeps
							// its valid start; otherwise only the rain is copied.
							if (DayNameUtils.isSameDay(curData.getDay(), minuteData.getDay(), locale)) {
								minuteData.setValidStartWithTimeZoneOffset(curData.getValidStart());
								msWebForecasts.set(i, minuteData);

							} else {
								if (BuildFlags.debug) {
									BackendLog.debug(LOG_TAG,
											"Week day is wrong but update rain!!!!" );
								}
								curData.setRain(minuteData.getRain());
							}
						}
					}

					// With four entries, one MS day can fall between the current entry and the
					// first day: MS index 1 when offset is -1 with a current entry, MS index 0
					// when offset is 0 without one. That day is inserted at index 1.
					if (currentMsFcSize == 4) {
						if (hasCurrent && offset == -1) {
							if (BuildFlags.debug) {
								BackendLog.debug(LOG_TAG, "Found lacked forecast. 1: " + msForecasts.get(1).getDay());
							}
							final Forecast minuteData = msForecasts.get(1);
							// Being 10 ms earlier than the entry it goes in front of keeps the
							// inserted day before that entry in valid-start order.
							minuteData.setValidStartWithTimeZoneOffset(msWebForecasts.get(1).getValidStart() - 10);// add after current weather
							msWebForecasts.add(1, minuteData);

						} else if (!hasCurrent && offset == 0) {
							if (BuildFlags.debug) {
								BackendLog.debug(LOG_TAG, "Found lacked forecast. 0: " + msForecasts.get(0).getDay());
							}
							final Forecast minuteData = msForecasts.get(0);
							minuteData.setValidStartWithTimeZoneOffset(msWebForecasts.get(1).getValidStart() - 10);// add after current weather
							msWebForecasts.add(1, minuteData);
						}
					}
				}
				if (BuildFlags.debug) {
					BackendLog.debug(LOG_TAG, "!!!!!!!!!!!!!!!!!!!!!!!!!!!");
					for (Forecast forecastDetail : msWebForecasts) {
						forecastDetail.showForecastDetails();
					}
				}
			}
		}
	}
}
