/*
 * Fetches a weather RSS feed for an area code, pulls current conditions and daily forecasts out of
 * the HTML text inside it with regular expressions, and returns them as a list of Forecast
 * objects. parseFeed walks the XML with a pull parser and routes each text node by how many
 * "wealocations" markers it holds: exactly four means the current-weather block, and five means
 * the daily block. A current entry, when found, is placed in front of the daily entries with a
 * validStart one hour earlier. getMsForecasts returns such a list and can add a current entry from
 * a second request. loadAndMergeMsWeather merges the feed's rain values, matching days and extra
 * days into a list the caller already holds.
 */
package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.config.AppFlags;
import com.jalrevel.common.java.utils.IconResolver;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.WeatherIconManager;
import com.jalrevel.common.java.utils.WeekdayUtils;
import com.jalrevel.common.java.utils.net.ParserConstants;
import com.jalrevel.common.java.utils.net.ReaderFactory;
import com.jalrevel.common.java.utils.compat.SqException;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class MSParser {
	private static final String TAG = MSParser.class.getSimpleName();
	/**
	 * Created on first use by parseFeed and then shared by every later call through this static
	 * field.
	 */
	private static XmlPullParserFactory factory = null;
	// current weather: icon url, condition, temperature, humidity, wind
	private static final Pattern currentPattern = Pattern
			.compile(".*(http.*?\\.gif).*?<br />(.*?)\\.\\s([-]?\\d+).*?\\)\\.\\s(.*?(\\d+%|\\d+\\s%)).*?\\s(.*?)<br");
	// daily forecast: day, condition, icon url, low, high, rain
	private static final Pattern dailyPattern = Pattern
			.compile(".*>(.*?)</a>.*</strong>(.*?)\\..*(http.*?\\.gif).*?:\\s([-]?\\d+).*?:\\s([-]?\\d+).*?:\\s((\\d+%|\\d+\\s%)).*");
	// daily forecast without low temperature: day, condition, icon url, high, rain
	private static final Pattern dailyNoLowPattern = Pattern
			.compile(".*>(.*?)</a>.*</strong>(.*?)\\..*(http.*?\\.gif).*?:\\s([-]?\\d+).*?:\\s(\\d+%).*");
	// daily forecast without temperatures: day, condition, icon url, rain
	private static final Pattern dailyNoTempPattern = Pattern
			.compile(".*>(.*?)</a>.*</strong>(.*?)\\..*(http.*?\\.gif).*?:\\s(\\d+%).*");

	// counts occurrences of "wealocations", up to 5.
	private static int countLocationTags(String text) {
		int ret = 0;
		// Null or empty text yields 0.
		if (!StringUtils.isEmpty(text)) {
			final int len = 6;
			int startIndex = 0;
			int index = 0;
			// Each search starts one character past the previous hit, and the loop stops once 5
			// hits are counted, so text with 7 markers still returns 5.
			while ((index != -1) && (ret < len - 1)) {
				index = text.indexOf("wealocations", startIndex + 1);
				if (index == -1) {
					return ret;
				}
				ret++;
				startIndex = index;
			}
		}
		return ret;
	}

	// perform network communication on calling thread.
	private static Forecast getFirstForecast(
			final String zipcodeOrAreaCode, final int langId,
			final boolean isCelsius, final Locale loc) throws SqException {
		// No locale is passed, so the feed URL carries no culture parameter; loc is used only when
		// parsing.
		final String feedUrl = buildFeedUrl(zipcodeOrAreaCode, null,
				isCelsius);
		final Reader input = ReaderFactory.createReader(feedUrl);
		// With requestCurrentOnly true, only the current-weather block is parsed, so the list
		// holds at most the current entry.
		final List<Forecast> realForecasts = parseFeed(input, langId, isCelsius, feedUrl, loc,
				true);
		if (input != null) {
			try {
				input.close();
			} catch (IOException e) {
			}
		}

		return realForecasts.isEmpty() ? null : realForecasts.get(0);

	}

	private static Forecast parseCurrentWeather(final String text,
			final boolean isCelsius, final int langId, final Locale loc)
			throws SqException {
		// Any exception inside, including a NumberFormatException from the temperature group, is
		// wrapped in SqException, and that also ends parseFeed.
		try {
			Forecast ret = new Forecast(loc);
			final Matcher m = currentPattern.matcher(text);

			// Groups: 1 is the icon URL, 2 the condition, 3 the signed temperature, 4 the humidity
			// ending in a percent sign, and 6 the wind; group 5 is only the inner percent part of
			// group 4.
			if (m.find()) {
				if (AppFlags.debug) {
					BackendLog.info(TAG, "icon: " + m.group(1));
					BackendLog.info(TAG, "condition: " + m.group(2));
					BackendLog.info(TAG, "temp: " + m.group(3));
					BackendLog.info(TAG, "hum: " + m.group(4));
					BackendLog.info(TAG, "wind: " + m.group(6));
				}

				ret.setCurrentDay();

				ret.setCondition(m.group(2), loc);
				ret.setCurrentTemp(Integer.valueOf(m.group(3)), isCelsius);
				ret.fahrenheit = !isCelsius;

				final String iconUrl = m.group(1);
				ret.msWeatherId = IconResolver.getWeatherId(iconUrl);
				// resolve icon
				ret.setIconName(resolveIconName(iconUrl, langId, loc));
				ret.humidity = m.group(4);
				ret.wind = m.group(6);

				ret.setSrc("MS");
			} else {
				// No match yields null, which parseFeed keeps as the missing current entry.
				ret = null;
				if (AppFlags.debug) {
					BackendLog.error(TAG, "--- Failed to find MS.");
				}
			}

			return ret;
		} catch (final Exception e) {
			if (AppFlags.debug) {
				BackendLog.error(TAG, "--- Failed to parsing MS. : " + e);
			}

			throw new SqException(e);
		}
	}

	private static String resolveIconName(String iconUrl, final int langId,
			final Locale loc) throws SqException {
		// The resolver instance must exist even though the code below mostly uses static helpers;
		// without it SqException is thrown.
		final IconResolver iconRes = IconResolver.getInstance();
		if (iconRes == null) {
			throw new SqException("Icon Directory is null");
		}

		String iconName = null;
		// For any langId other than 3, the code derived from the URL is tried first.
		if (langId != 3) {
			iconName = IconResolver.toIconCode(iconUrl);

			// register the icon for this weather id.
			if (!StringUtils.isEmpty(iconName)) {
				if (langId == 2) {
					// Integer.valueOf throws on a non-numeric code, and the exception leaves this
					// method for the caller's catch block.
					final int weatherId = Integer.valueOf(iconName);
					final boolean isJapanese = (loc != null) ? loc.toString()
							.startsWith("ja") : false;
					WeatherIconManager.getInstance().registerIcon(weatherId,
							isJapanese, ParserConstants.ICON_SET);
					if (AppFlags.debug) {
						BackendLog.info(TAG, "--- E " + iconName + "," + iconUrl);
					}
				}
			}

		}
		// When langId is 3 or no code was derived, the URL itself becomes the name if the resolver
		// accepts it for ParserConstants.ICON_SET.
		if (langId == 3 || StringUtils.isEmpty(iconName)) {
			if (iconRes.isValidIcon(iconUrl, ParserConstants.ICON_SET)) {
				iconName = iconUrl;
			}
			if (AppFlags.debug) {
				BackendLog.info(TAG, "--- F " + iconName + "," + iconUrl);
			}
		}
		// This is the last fallback, the derived code, which for langId 3 has not been computed
		// yet.
		if (StringUtils.isEmpty(iconName)) {
			iconName = IconResolver.toIconCode(iconUrl);
			if (AppFlags.debug) {
				BackendLog.info(TAG, "--- G " + iconName + "," + iconUrl);
			}
		}

		return iconName;
	}

	private static String buildFeedUrl(
			final String prefectureOrZipCode,
			final Locale locale, final boolean isCelsius) {
		final StringBuffer stringBuffer = new StringBuffer();
		stringBuffer
				.append(
						"http://weather.msn.com/RSS.aspx?wealocations=wc:")
				.append(prefectureOrZipCode);

		String lang = null;
		String country = null;
		// The culture parameter is added only when the locale has both a language and a country.
		// For example, Japanese with country JP adds "&culture=ja-JP", while a language-only
		// locale adds nothing.
		if (locale != null) {
			lang = locale.getLanguage();
			country = locale.getCountry();
			if (!StringUtils.isEmpty(lang) &&
					!StringUtils.isEmpty(country)) {
				stringBuffer.append("&culture=").append(lang)
						.append('-').append(country);
			}
		}

		// The unit is the single letter C or F.
		stringBuffer.append("&weadegreetype=").append(
				isCelsius ? 'C' : 'F');

		return stringBuffer.toString();
	}

	private static List<Forecast> parseFeed(
			final Reader feed,
			final int langId, boolean isCelsius, final String feedUrlMaster,
			final Locale loc, final boolean requestCurrentOnly)
			throws SqException {
		if (AppFlags.debug) {
			BackendLog.info(TAG, "--- start to parse MS feed:");
		}
		Forecast currentForecasts = null;
		ArrayList<Forecast> realForecasts = new ArrayList<Forecast>();
		try {
			String text = null;
			// daysCount counts description elements and appears only in log lines.
			int daysCount = 0;
			if(factory == null)
			{
				factory = XmlPullParserFactory.newInstance();
			}
			final XmlPullParser xpp = factory
					.newPullParser();
			xpp.setInput(feed);
			int eventType = xpp.getEventType();
			// expectedElement holds the name of the open element and is cleared at each end tag;
			// it is only logged.
			String expectedElement = null;
			if (AppFlags.debug) {
				BackendLog.info(TAG, "--- xml:" + xpp.getText());
			}
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					expectedElement = xpp.getName();
					if (AppFlags.debug) {
						BackendLog.info(TAG, "--- parseResponse: START:"
								+ expectedElement + "," + xpp.getText() + daysCount);
					}
					if ("description".equals(expectedElement)) {
						daysCount++;
					}
				} else if (eventType == XmlPullParser.END_TAG) {
					if (AppFlags.debug) {
						BackendLog.info(TAG, "--- parseResponse: END:");
					}
					expectedElement = null;
				} else if (eventType == XmlPullParser.TEXT) {
					if (AppFlags.debug) {
						BackendLog.info(TAG, "--- parseResponse: TEXT:" + expectedElement);
					}
					text = StringUtils.clean(xpp.getText());
					if (AppFlags.verbose) {
						BackendLog.info(TAG, "--- TEXT: " + text);
					}
					// Text is classified by marker count. Exactly 4 marks the current-weather
					// block, and the cap of 5 from countLocationTags marks the daily block, so no
					// node is treated as both.
					if (hasCurrentLocation(text)) {
						if (AppFlags.debug) {
							BackendLog.info(TAG, "--- found current location.: " + text);
						}
						// A later matching block replaces an earlier current entry.
						currentForecasts = parseCurrentWeather(text, isCelsius, langId, loc);
					} else if (!requestCurrentOnly) { // only location.
						if (hasForecastSection(text)) {
							if (AppFlags.debug) {
								BackendLog.info(TAG, "--- found forecast: " + xpp.getText().length() + "," + xpp.getText());
							}
							final List<Forecast> enHourlyForecasts = parseDailyForecasts(text, isCelsius, langId, loc);
							// A block yielding 3 or fewer days is dropped entirely; each kept
							// block is appended.
							if (enHourlyForecasts.size() > 3) {
								realForecasts.addAll(enHourlyForecasts);
							}
						}
					}
				}
				eventType = xpp.next();
			}
		} catch (IOException e) {
			// All three failure kinds are reported the same way, with the feed URL in the message.
			throw new SqException("Problem parsing XML forecast:" + feedUrlMaster + "-" + CallerInfo.describe(e));
		} catch (XmlPullParserException e) {
			throw new SqException("Problem parsing XML forecast:" + feedUrlMaster + "-" + CallerInfo.describe(e));
		} catch(Exception e){
			throw new SqException("Problem parsing XML forecast:" + feedUrlMaster + "-" + CallerInfo.describe(e));
		} 
		
        // The current entry, if any, goes in front. copyConditAndIcon is false, so it keeps its
        // own condition and icon.
        insertForecast(realForecasts, currentForecasts, false, null);
		
		return realForecasts;
	}
	
	
	private static List<Forecast> fetchForecasts(
			final String zipcodeOrAreaCode, final Locale loc, final int langId,
			final boolean isCelsius) {
		final List<Forecast> forecasts = Collections
				.emptyList();
		List<Forecast> realForecasts = null;
		// An SqException from either request yields an empty list instead of propagating, so
		// callers see only an empty result on failure.
		try {
			final String destUrl = buildFeedUrl(zipcodeOrAreaCode, loc,
					isCelsius);
			final Reader input = ReaderFactory.createReader(destUrl);

			realForecasts = parseFeed(input, langId, isCelsius, destUrl, loc, false);

			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
				}
			}

			if (realForecasts.isEmpty()) {
				// retry without a locale.
				final String destUrl2 = buildFeedUrl(zipcodeOrAreaCode,
						null, isCelsius);
				final Reader input2 = ReaderFactory.createReader(destUrl2);

				// This pass also creates its Forecast objects with a null locale.
				realForecasts = parseFeed(input2, langId, isCelsius, destUrl2,
						null, false);

				if (input2 != null) {
					try {
						input2.close();
					} catch (IOException e) {
					}
				}
			}

		} catch (final SqException e) {
			realForecasts = Collections
					.emptyList();
		}
		return realForecasts;
	}

	private static void insertForecast(final List<Forecast> forecasts,
			final Forecast current, boolean copyConditAndIcon, final Locale defaultLocale) {
		// A null current entry leaves the list unchanged.
		if (current != null) {
			// An empty list simply receives the current entry, stamped with the present time.
			if (forecasts.isEmpty()) {
				current.validStart = System.currentTimeMillis();
				forecasts.add(current);
			} else {
				boolean langIsJa = false;
				if ((defaultLocale != null)
						&& defaultLocale.toString().startsWith("ja")) {
					langIsJa = true;
				}

				final String currentHumidity = current.humidity;
				// For a Japanese locale, the leading non-digit characters of the humidity are
				// dropped and a Japanese label is prefixed. For example, "Humidity: 60%" becomes
				// "湿度: 60%", and text with no digit at all becomes empty.
				if (langIsJa) {
					int index = 0;
					while (index < currentHumidity.length()
							&& !Character.isDigit(currentHumidity
									.charAt(index))) {
						index++;
					}

					if (index < currentHumidity.length()) {
						current.humidity = "湿度: "
								+ currentHumidity.substring(index);
					} else {
						current.humidity = "";
					}
				}

				// copyConditAndIcon is true only when called from getMsForecasts, for a current
				// entry that was fetched separately.
				if (copyConditAndIcon) {
					if (AppFlags.isDev()) {
						BackendLog.info(TAG, "--- warning!!!!!");
						BackendLog.debug(TAG, "Different lang path: " + CallerInfo.describeCaller());
					}
					// With a known weather id under a Japanese locale, the first "@"-separated
					// field of the conditions is replaced by the Japanese label for that id, and
					// the source is marked MSC.
					if (langIsJa && current.msWeatherId >= 0) {
						final String condAndIcon = current
								.getConditions();
						final String[] condAndIconArray = condAndIcon
								.split("@", -1);
						final String langCondition = MSWeatherEntries
								.getJaWeatherLabel(Integer
										.valueOf(current.msWeatherId));

						if (condAndIconArray.length > 0) {
							if (AppFlags.isDev()
									&& !current.getConditions().equals(
											StringUtils.joinList(condAndIconArray,
													"@", true))) {
								CallerInfo.log(TAG,
										"Error in stringArray2String: "
												+ current.getConditions()
												+ StringUtils.joinList(
														condAndIconArray, "@",
														true));
							}

							condAndIconArray[0] = langCondition;
							current.setSrc("MSC");
							current.setConditions(StringUtils.joinList(
									condAndIconArray, "@", true));
						} else {
							current.setConditions(langCondition);
						}
					} else {
						// will not use current hourly condition. Use first
						// hourly condition.

						String currentCondAndIcon = forecasts.get(0)
								.getConditions();
						String[] splitters = currentCondAndIcon.split("@", -1);
						if (splitters.length > 0) {
							current.setCondition(splitters[0], defaultLocale);
						} else {
							current.setConditions(forecasts.get(0)
									.getConditions());
						}
						String firstIcon = forecasts.get(0).getIconName();
						if (!StringUtils.isEmpty(firstIcon)) {
							current.setIconName(firstIcon);
						}
					}
				}
				// The current entry is placed one hour (3600000 ms) before the first entry, so a
				// first entry at 10:00 gives 09:00. It also takes that entry's rain value.
				current.validStart = forecasts.get(0).validStart - 3600000L;
				current.setRain(forecasts.get(0).getRain());

				forecasts.add(0, current);
			}
		}
	}

	private static List<Forecast> parseDailyForecasts(final String text,
			final boolean isCelsius,
			final int langId, final Locale loc) {

		final ArrayList<Forecast> ret = new ArrayList<Forecast>();
		int startIndex = 0;
		while (startIndex < text.length()) {
			final Forecast forecast = new Forecast(loc);
			// Each day spans from just after "<strong>" up to and including the "%" of the next
			// "%<br />", so every slice ends with a rain value.
			int nextIndex = text.indexOf("<strong>", startIndex);
			int endIndex = text.indexOf("%<br />", nextIndex + 1);

			// Scanning stops when either marker is missing or the markers are out of order.
			if (nextIndex < 0 || endIndex < 0 || endIndex <= nextIndex) {
				break;
			}

			nextIndex += "<strong>".length();
			String subText = text.substring(nextIndex, endIndex + 1);
			boolean parseOk = false;
			try {
				String day = "";
				String condition = "";
				String icon = "";
				int high = Integer.MIN_VALUE;
				int low = Integer.MIN_VALUE;
				String rain = "";

				// Patterns are tried from most to least complete. Fields a pattern lacks stay at
				// Integer.MIN_VALUE and are passed to setTemp as such.
				final Matcher m = dailyPattern.matcher(subText);
				if (m.find()) {
					parseOk = true;
					if (AppFlags.debug) {
						BackendLog.info(TAG, "day: " + m.group(1));
						BackendLog.info(TAG, "condition: " + m.group(2));
						BackendLog.info(TAG, "icon: " + m.group(3));
						BackendLog.info(TAG, "low: " + m.group(4));
						BackendLog.info(TAG, "high: " + m.group(5));
						BackendLog.info(TAG, "rain: " + m.group(6));
					}

					day = m.group(1);
					condition = m.group(2);
					icon = m.group(3);

					// In the full pattern, the first temperature group is taken as the low and the
					// second as the high.
					low = Integer.valueOf(m.group(4));
					high = Integer.valueOf(m.group(5));
					rain = m.group(6);
				} else {

					final Matcher m3 = dailyNoLowPattern.matcher(subText);
					if (m3.find()) {
						parseOk = true;
						if (AppFlags.debug) {
							BackendLog.info(TAG, "day: " + m3.group(1));
							BackendLog.info(TAG, "condition: " + m3.group(2));
							BackendLog.info(TAG, "icon: " + m3.group(3));
							BackendLog.info(TAG, "high: " + m3.group(4));
							BackendLog.info(TAG, "low: " + "doesn't exist!!!!!");
							BackendLog.info(TAG, "rain: " + m3.group(5));
						}

						day = m3.group(1);
						condition = m3.group(2);
						icon = m3.group(3);
						// When only one temperature is present, it is treated as the high.
						high = Integer.valueOf(m3.group(4));
						rain = m3.group(5);
					} else {

						final Matcher m2 = dailyNoTempPattern.matcher(subText);
						if (m2.find()) {
							parseOk = true;
							if (AppFlags.debug) {
								BackendLog.info(TAG, "day: " + m2.group(1));
								BackendLog.info(TAG, "condition: " + m2.group(2));
								BackendLog.info(TAG, "icon: " + m2.group(3));
								BackendLog.info(TAG, "high: " + "doesn't exist!!!!");
								BackendLog.info(TAG, "low: "
										+ "doesn't exist!!!!!");
								BackendLog.info(TAG, "rain: " + m2.group(4));
							}

							day = m2.group(1);
							condition = m2.group(2);

							icon = m2.group(3);
							high = Integer.MIN_VALUE;
							low = Integer.MIN_VALUE;
							rain = m2.group(4);
						}
					}

				}

				if (parseOk) {
					forecast.setDay(day);

					// Dev builds tag the condition with " MS".
					final String with_src = condition
							+ (AppFlags.isDev() ? " MS" : "");
					forecast.setCondition(with_src, loc);

					forecast.setTemp(high, low, isCelsius);
					forecast.setRain(rain);
					forecast.fahrenheit = !isCelsius;
					forecast.msWeatherId = IconResolver.getWeatherId(icon);
					forecast.setIconName(resolveIconName(icon, langId, loc));
					ret.add(forecast);
					// Scanning resumes just past the consumed '%'.
					startIndex = endIndex + 1;
				} else {
					// The first block that matches no pattern ends parsing; days already parsed
					// are kept.
					startIndex = text.length();// finish loop!
					if (AppFlags.debug) {
						BackendLog.error(TAG, "--- Failed to find MS :" + subText);
					}
				}
			} catch (final Exception e) {
				new SqException(e);

				if (AppFlags.debug) {
					BackendLog.error(TAG, "--- Failed to parsing MS. : " + e);
				}

				// An exception, such as one from resolveIconName, also stops the scan but keeps
				// the earlier days.
				startIndex = text.length();// finish loop!!!
			}
		}
		// Valid times and weekday names are filled in only after all days are collected, and this
		// runs even when the list is empty.
		ForecastFormatUtils.setValidTimeAndRenameDayOfTheWeek(ret, loc);

		return ret;
	}

	private static boolean hasCurrentLocation(String text) {
		return (countLocationTags(text) == 4);
	}

	private static boolean hasForecastSection(String text) {
		return countLocationTags(text) >= 5;
	}

	// ============= PUBLIC API =====================
	// returns an empty list when no Forecasts are included.
	public static List<Forecast> getMsForecasts(
			final String zipcodeOrAreaCode, final int langId, final Locale loc,
			final boolean isCelsius, final boolean need_insert_cur_between_t2t1) {
		// An empty code returns an immutable empty list. Otherwise the result comes from
		// fetchForecasts, which is empty on failure.
		List<Forecast> forecasts = null;

		if (StringUtils.isEmpty(zipcodeOrAreaCode)) {
			forecasts = Collections.emptyList();
		} else {

			forecasts = fetchForecasts(zipcodeOrAreaCode, loc, langId,
					isCelsius);

			if (need_insert_cur_between_t2t1) { // and get current weather.
				// A second request supplies a current entry only when the daily list is non-empty
				// and has none. A failure there is ignored and the list is returned as it is.
				if (!forecasts.isEmpty() && (!Forecast.hasCurrent(forecasts))) {
					Forecast community = null;
					try {
						community = getFirstForecast(zipcodeOrAreaCode, langId,
								isCelsius, loc);
					} catch (SqException e) {
					}

					if (community != null) {
						// With copyConditAndIcon true, the inserted entry takes either a Japanese
						// label or the first day's condition and icon, as insertForecast decides.
						insertForecast(forecasts, community, true, loc);
					}
				}

				if (AppFlags.debug) {
					BackendLog.info(TAG, "--- Show MS forecasts: ");
					for (final Forecast c : forecasts) {
						c.showForecastDetails();
					}
				}
			}
		}

		return forecasts;
	}

	public static void loadAndMergeMsWeather(
			final List<Forecast> forecasts,
			final String zipcodeOrAreaCode, final int langId, final Locale loc,
			final boolean isCelsius) {
		if (AppFlags.debug) {
			BackendLog.info(TAG, "+++++++++++++++++++++++++");
			BackendLog.info(TAG, "--- loadAndMergeMsWeather");
		}
		// This method mutates the caller's list in place.
		if (StringUtils.isEmpty(zipcodeOrAreaCode)) {
			return;
		}

		List<Forecast> origForecasts2 = fetchForecasts(zipcodeOrAreaCode, loc,
				langId, isCelsius);

		final int minSize = forecasts.size();
		final int maxSize = origForecasts2.size();
		// Nothing is merged when the caller's list is empty or the fetched list has at most one
		// entry.
		if (maxSize <= 1 || minSize == 0) {
			return;
		}
		final Forecast goo_t1 = forecasts.get(0);
		final boolean ms_contains_currnet = Forecast
				.hasCurrent(origForecasts2);

		// When the fetched list starts with a current entry, rain is copied index for index.
		// Otherwise the fetched days are shifted by one, so caller entries 0 and 1 both get the
		// first fetched day's rain.
		if (ms_contains_currnet) {
			// Only for a Russian locale with a current entry on both sides are the caller's
			// current condition and temperature replaced by the fetched ones.
			if (loc != null && loc.toString().toLowerCase().startsWith("ru")
					&& Forecast.hasCurrent(forecasts)) {
				if (AppFlags.debug) {
					BackendLog.info(TAG, "Replace current weather.");
				}
				final Forecast ruCurrent = origForecasts2.get(0);
				forecasts.get(0).copyConditionAndTemp(ruCurrent);
			}
			final int forcastUpdateSize = origForecasts2.size();
			for (int idx = 0; idx < forcastUpdateSize && idx < minSize; idx++) {
				forecasts.get(idx).setRain(
						origForecasts2.get(idx).getRain());
			}
		} else {
			forecasts
					.get(0)
					.setRain(origForecasts2.get(0).getRain());
			final int forcastUpdateSize = origForecasts2.size();
			for (int idx = 0; idx < forcastUpdateSize
					&& idx < minSize - 1; idx++) {
				forecasts.get(idx + 1).setRain(
						origForecasts2.get(idx).getRain());
			}

		}
		// Languages are compared between the caller's first entry and the fetched entry at index
		// 1, which the size check above guarantees exists. A mismatch skips the rest of the merge.
		final String src_lang = goo_t1.getLocale().getLanguage();
		final String des_lang = origForecasts2
				.get(1).getLocale().getLanguage();

		if (AppFlags.debug) {
			BackendLog.info(TAG, "--- start to merge:" + src_lang + "," + des_lang);
		}
		if (src_lang.equals(des_lang)) {

			// This is the weekday of the caller's last entry, read before anything is appended.
			final String goo_1st_today = forecasts.get(minSize - 1)
					.getDay().toLowerCase();
			boolean foundMidnight = false;
			int foundIndex = -1;
			final int ms_size = origForecasts2.size();
			for (int i = 0; i < ms_size; i++) {
				final Forecast current = origForecasts2.get(i);

				// Every fetched entry after the first one whose weekday matches is appended. Each
				// is dated one day (86400000 ms) after the list's last entry at that moment.
				if (foundMidnight) {// append
					if (AppFlags.debug) {
						BackendLog.info(TAG, "Append ms forecast for:"
								+ current.getDay());
					}
					current.validStart = ((forecasts.size() > 0) ? forecasts.get(forecasts.size() - 1)
									.validStart : System
									.currentTimeMillis())
							+ 86400000L;
					forecasts.add(current);
				} else {
					foundMidnight = WeekdayUtils
							.isSameWeekday(current.getDay()
									.toLowerCase(), goo_1st_today);
					if (foundMidnight) {
						foundIndex = i;
					}
				}
			}

			if (foundIndex >= 0) {
				// diffIndex maps caller index i to fetched index i - diffIndex. For example, with
				// 5 caller entries and the match at fetched index 3, diffIndex is 1, so caller
				// entry 2 pairs with fetched entry 1.
				final int diffIndex = (minSize - 1) - foundIndex;

				// Index 0 is left alone, and the loop covers only the caller's original entries,
				// not the appended ones.
				for (int i = 1; i < minSize; i++) {
					final int index = i - diffIndex;
					final Forecast gooForecast = forecasts.get(i);
					if (index >= 0 && index < maxSize) {
						final Forecast msForecast = origForecasts2
								.get(index);
						if (WeekdayUtils.isSameWeekday(gooForecast.getDay(),
								msForecast.getDay())) {
							// A fetched entry with the same weekday replaces the caller's entry
							// but takes over its validStart, so the ordering is unchanged.
							msForecast.validStart = gooForecast
									.validStart;
							forecasts.set(i, msForecast);
						} else {
							// keep rain even if the week day does not match.
							if (AppFlags.debug) {
								BackendLog.info(TAG,
										"Week day is wrong but update rain!!!!");
							}
							gooForecast.setRain(msForecast.getRain());
						}
					} else {
						// Caller days with no fetched counterpart get an empty rain value.
						gooForecast.setRain("");
					}
				}

				// lacked one is found!!!
				if (minSize == 4) {
					// With 4 original caller entries, one fetched day is inserted at position 1,
					// dated 10 ms before the entry there. It is fetched index 1 when the feed has
					// a current entry and diffIndex is -1, or index 0 when it has none and
					// diffIndex is 0.
					if (ms_contains_currnet && diffIndex == -1) {
						if (AppFlags.debug) {
							BackendLog.info(TAG,
									"Found lacked forecast. 1: "
											+ origForecasts2.get(1)
													.getDay());
						}
						final Forecast lackedForecast = origForecasts2
								.get(1);
						lackedForecast.validStart = forecasts.get(1)
								.validStart - 10L;
						forecasts.add(1, lackedForecast);
					} else if (!ms_contains_currnet && diffIndex == 0) {
						if (AppFlags.debug) {
							BackendLog.info(TAG,
									"Found lacked forecast. 0: "
											+ origForecasts2.get(0)
													.getDay());
						}

						final Forecast lackedForecast = origForecasts2
								.get(0);
						lackedForecast.validStart = forecasts.get(1)
								.validStart - 10L;
						forecasts.add(1, lackedForecast);
					}
				}
			}

			if (AppFlags.debug) {
				BackendLog.info(TAG, "!!!!!!!!!!!!!!!!!!!!!!!!!!!");
				for (final Forecast c : forecasts) {
					c.showForecastDetails();

				}
			}
		} else {
			if (AppFlags.debug) {
				BackendLog.info(TAG, "--- stop merge: Lang is different.");
			}
		}
	}

}
