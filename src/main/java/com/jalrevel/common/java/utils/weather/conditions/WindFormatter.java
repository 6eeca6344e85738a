/*
 * Formats wind for display: a direction code from 1 to 16 becomes a compass abbreviation,
 * optionally rewritten letter by letter into a language's own compass letters, and a speed taken
 * as meters per second is converted to the requested unit and joined with its label.
 * abbreviateDirections goes the other way, rewriting spelled-out English directions into
 * abbreviations. Two static tables, filled once in the static block at class load and only read
 * afterwards, back this. Where an input is invalid, Config.isRpcEnabled() decides between throwing
 * AlreadyInitializedException and returning a lenient fallback.
 */
package com.jalrevel.common.java.utils.weather.conditions;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.utils.Pair2;
import com.jalrevel.common.java.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WindFormatter {

	private static final String eastRegex = "[Ee]ast";
	private static final String westRegex = "[Ww]est";
	private static final String northWord = "north";
	private static final String southWord = "south";
	private static final String eastWord = "east";
	private static final String westWord = "west";
	private static final String northRegex = "[Nn]orth";
	private static final String southRegex = "[Ss]outh";
	private static final String mphUnit = "mph";
	private static final String metersPerSecondUnit = "m/s";
	private static final String kilometersPerHourUnit = "km/h";

	/**
	 * Each pattern joins its compass words with ".*", e.g. northNorthEastRegex is
	 * "[Nn]orth.*[Nn]orth.*[Ee]ast"; these initializers run before the static block, and the
	 * helpers only concatenate strings.
	 */
	private static final String northNorthEastRegex = triplePattern(northRegex,
			northRegex, eastRegex);
	private static final String northEastRegex = pairPattern(northRegex,
			eastRegex);
	private static final String eastNorthEastRegex = triplePattern(eastRegex,
			northRegex, eastRegex);
	private static final String eastOnlyRegex = literalPattern(eastRegex);
	private static final String eastSouthEastRegex = triplePattern(eastRegex,
			southRegex, eastRegex);
	private static final String southEastRegex = pairPattern(southRegex,
			eastRegex);
	private static final String southSouthEastRegex = triplePattern(southRegex,
			southRegex, eastRegex);
	private static final String southOnlyRegex = literalPattern(southRegex);
	private static final String southSouthWestRegex = triplePattern(southRegex,
			southRegex, westRegex);
	private static final String southWestRegex = pairPattern(southRegex,
			westRegex);
	private static final String westSouthWestRegex = triplePattern(westRegex,
			southRegex, westRegex);
	private static final String westOnlyRegex = literalPattern(westRegex);
	private static final String westNorthWestRegex = triplePattern(westRegex,
			northRegex, westRegex);
	private static final String northWestRegex = pairPattern(northRegex,
			westRegex);
	private static final String northNorthWestRegex = triplePattern(northRegex,
			northRegex, westRegex);
	private static final String northOnlyRegex = literalPattern(northRegex);

	/**
	 * Key is the number of compass words a pattern matches (1 to 3); each entry pairs a regex with
	 * the direction code whose abbreviation replaces its match.
	 */
	private static final Map<Integer, List<Pair2<String, Integer>>> compassPatternsByPriority = new HashMap<Integer, List<Pair2<String, Integer>>>();

	/**
	 * Each array gives a language's letters for N, E, S and W in that order, since
	 * localizeDirections indexes them by the English letter's position in "NESW".
	 */
	private static final char[] caCompass = new char[] { 'N', 'E', 'S', 'O' };
	private static final char[] czCompass = new char[] { 'S', 'V', 'J', 'Z' };
	private static final char[] daCompass = new char[] { 'N', 'Ø', 'S', 'V' };
	private static final char[] deCompass = new char[] { 'N', 'O', 'S', 'W' };
	private static final char[] elCompass = new char[] { 'Β', 'Α', 'Ν', 'Δ' };
	private static final char[] esCompass = new char[] { 'N', 'E', 'S', 'O' };
	private static final char[] fiCompass = new char[] { 'N', 'E', 'S', 'W' };
	private static final char[] frCompass = new char[] { 'N', 'E', 'S', 'O' };
	private static final char[] itCompass = new char[] { 'N', 'E', 'S', 'O' };
	private static final char[] jaCompass = new char[] { '北', '東', '南', '西' };
	private static final char[] koCompass = new char[] { '북', '동', '남', '서' };
	private static final char[] ltCompass = new char[] { 'Š', 'R', 'P', 'V' };
	private static final char[] nbCompass = new char[] { 'N', 'Ø', 'S', 'V' };
	private static final char[] nlCompass = new char[] { 'N', 'O', 'Z', 'W' };
	private static final char[] plCompass = new char[] { 'P', 'W', 'P', 'Z' };
	private static final char[] ptCompass = new char[] { 'N', 'L', 'S', 'O' };
	private static final char[] ruCompass = new char[] { 'С', 'В', 'Ю', 'З' };
	private static final char[] skCompass = new char[] { 'S', 'V', 'J', 'Z' };
	private static final char[] svCompass = new char[] { 'N', 'Ö', 'S', 'V' };
	private static final char[] trCompass = new char[] { 'K', 'D', 'G', 'B' };
	private static final char[] viCompass = new char[] { 'N', 'E', 'S',
			'W' };

	/**
	 * Keyed by the first two characters of a locale string; a language absent here keeps the
	 * English letters.
	 */
	private static final ConcurrentHashMap<String, char[]> compassByLanguage = new ConcurrentHashMap<String, char[]>();

	public static String convertAndFormatWind(final Locale locale,
			final int windDirection, final WindSpeedUnit speedUnits,
			final int windSpeed) {
		final String direction = getDirectionName(locale, windDirection);
		// The incoming speed is always treated as meters per second: locale en, direction 4,
		// KM_PER_H and 10 give 36, so the result is "XX: 36 km/h E".
		final String speed = String.valueOf(convertWindSpeed(
				WindSpeedUnit.M_PER_S, speedUnits, windSpeed));
		final String unit = getUnitLabel(speedUnits);
		final String res;
		if (LocaleUtils.isDebug(locale)) {
			// The debug form shows the raw inputs, e.g. direction 5 and speed 10 give "5-10";
			// Japanese then puts the direction before the speed, every other locale puts it last.
			res = windDirection + "-" + windSpeed;
		} else if (LocaleUtils.isJapanese(locale)) {
			res = "XX: " + direction + " " + speed + " " + unit;
		} else {
			res = "XX: " + speed + " " + unit + " " + direction;
		}
		return res;
	}

	/**
	 * Converts toVal from fromUnits to toUnits using 1609 meters per mile and 3600 seconds per
	 * hour, and the int cast truncates toward zero.
	 */
	public static int convertWindSpeed(final WindSpeedUnit fromUnits,
			final WindSpeedUnit toUnits, final int toVal) {
		switch (fromUnits) {
		case M_PER_S:
			switch (toUnits) {
			case M_PER_S:
				return toVal;
			case MPH:
				// Scaling by 1000 before the integer division by 1609 keeps three decimals: 10 m/s
				// gives 36000000 / 1609 = 22374, then 22.374, then 22; toVal * 3600000 stays
				// within int range only up to 596.
				return (int) ((float) (toVal * 3600 * 1000 / 1609) / 1000.);
			case KM_PER_H:
				return (int) ((float) (toVal * 3600) / 1000.);
			// Reached only for a WindSpeedUnit constant not handled here; it throws when
			// Config.isRpcEnabled() is true, otherwise the value passes through unconverted.
			default:
				if (Config.isRpcEnabled()) {
					throw new AlreadyInitializedException("invalid type: "
							+ fromUnits);
				} else {
					return toVal;
				}
			}
		case MPH:
			// 1609 meters per mile
			switch (toUnits) {
			case M_PER_S:
				// e.g. 10 mph gives 16090 / 3600 = 4.47, truncated to 4 m/s.
				return (int) ((float) (toVal * 1609) / 3600.);
			case MPH:
				return toVal;
			case KM_PER_H:
				// e.g. 10 mph gives 16090 / 1000 = 16.09, truncated to 16 km/h; 36 km/h back to
				// m/s below gives 36000 / 3600 = 10.
				return (int) ((float) (toVal * 1609) / 1000.);
			default:
				if (Config.isRpcEnabled()) {
					throw new AlreadyInitializedException("invalid type: "
							+ fromUnits);
				} else {
					return toVal;
				}
			}
		case KM_PER_H:
			switch (toUnits) {
			case M_PER_S:
				return (int) ((float) (toVal * 1000) / 3600.);
			case MPH:
				// Same three-decimal scaling as the m/s case: 36 km/h gives 36000000 / 1609 =
				// 22374, then 22 mph.
				return (int) ((float) (toVal * 1000 * 1000 / 1609) / 1000.);
			case KM_PER_H:
				return toVal;
			default:
				if (Config.isRpcEnabled()) {
					throw new AlreadyInitializedException("invalid type: "
							+ fromUnits);
				} else {
					return toVal;
				}
			}
		default:
			if (Config.isRpcEnabled()) {
				throw new AlreadyInitializedException("invalid type: "
						+ fromUnits);
			} else {
				return toVal;
			}
		}
	}

	/**
	 * Labels are fixed English abbreviations whatever the locale; an unhandled unit throws when
	 * Config.isRpcEnabled() is true and otherwise yields an empty label.
	 */
	public static String getUnitLabel(final WindSpeedUnit units) {
		switch (units) {
		case MPH:
			return mphUnit;
		case KM_PER_H:
			return kilometersPerHourUnit;
		case M_PER_S:
			return metersPerSecondUnit;
		default:
			if (Config.isRpcEnabled()) {
				throw new AlreadyInitializedException(
						"get wind metric, invalid type: " + units);
			} else {
				return "";
			}
		}
	}

	private static String localizeDirections(final char[] newLabels,
			final String englishDirections) {
		// The array must hold exactly four letters in N, E, S, W order; otherwise the input comes
		// back untranslated, or an exception is thrown when Config.isRpcEnabled() is true.
		if (newLabels == null || newLabels.length != 4
				|| englishDirections == null) {
			if (Config.isRpcEnabled()) {
				throw new AlreadyInitializedException("Invalid translation");
			} else {
				return englishDirections;
			}
		} else {
			// Each letter is mapped once, so a label equal to another
			// English letter is not replaced a second time.
			final StringBuilder res = new StringBuilder();
			for (final char letter : englishDirections.toCharArray()) {
				// Letters outside "NESW" are copied unchanged; with deCompass, "ENE" becomes
				// "ONO".
				final int index = "NESW".indexOf(letter);
				res.append(index < 0 ? letter : newLabels[index]);
			}
			return res.toString();
		}
	}

	private static String localizeByLanguage(final String locale,
			final String englishDirections) {
		// Null means no translation, which getLocalizedDirection turns into the English
		// abbreviation; a string shorter than two characters can't give a language key.
		if (StringUtils.isEmpty(locale) || locale.length() < 2) {
			return null;
		} else {
			final String language = locale.substring(0, 2);

			if (compassByLanguage.containsKey(language)) {
				return localizeDirections(compassByLanguage.get(language),
						englishDirections);
			} else {
				return null;
			}
		}
	}

	/**
	 * Codes step clockwise through the sixteen compass points from 1 = NNE to 16 = N; any other
	 * code, including 0, yields an empty string, which localization passes through unchanged.
	 */
	private static String directionAbbreviation(final int code) {
		switch (code) {
		case 1:
			return "NNE";
		case 2:
			return "NE";
		case 3:
			return "ENE";
		case 4:
			return "E";
		case 5:
			return "ESE";
		case 6:
			return "SE";
		case 7:
			return "SSE";
		case 8:
			return "S";
		case 9:
			return "SSW";
		case 10:
			return "SW";
		case 11:
			return "WSW";
		case 12:
			return "W";
		case 13:
			return "WNW";
		case 14:
			return "NW";
		case 15:
			return "NNW";
		case 16:
			return "N";
		default:
			return "";
		}
	}

	public static String getDirectionName(final Locale locale, final int deg) {
		// A null locale becomes a null string, which getLocalizedDirection replaces with "en_US".
		final String localeString = (locale == null) ? null : locale.toString();
		return getLocalizedDirection(localeString, deg);
	}

	public static String getLocalizedDirection(final String locale,
			final int deg) {
		String usedLocale = locale;
		if (StringUtils.isEmpty(usedLocale)) {
			usedLocale = "en_US";
		}
		final String englishDirections = directionAbbreviation(deg);
		// "en" has no entry in compassByLanguage, so English locales, like any unmapped language,
		// get the plain abbreviation.
		final String localizedDirection = localizeByLanguage(usedLocale,
				englishDirections);
		if (localizedDirection != null) {
			return localizedDirection;
		}
		return englishDirections;
	}

	private static String pairPattern(String first, String second) {
		return first + ".*" + second;
	}

	private static String literalPattern(String onematch) {
		return onematch;
	}

	private static String triplePattern(String first, String second,
			String third) {
		return first + ".*" + second + ".*" + third;
	}

	// Replaces spelled-out directions with abbreviations, three-part
	// patterns first.
	public static String abbreviateDirections(final String englishDirections) {
		// The lowercased copy only tests that some compass word is present; replacements run on
		// the original text, whose patterns accept either case in the first letter only, so
		// "NORTH" passes the test but is left as is.
		final String lowercase = englishDirections.toLowerCase(Locale.ENGLISH);
		if ((lowercase.contains(northWord))
				|| (lowercase.contains(southWord))
				|| (lowercase.contains(eastWord))
				|| (lowercase.contains(westWord))) {
			String res = englishDirections;
			// Three-word patterns run before two- and one-word ones because the greedy ".*" would
			// otherwise let the two-word rule turn all of "north-northeast" into "NE" instead of
			// "NNE"; a match spans from the first compass word to the last one completing the
			// pattern, whatever text lies between.
			for (int i = 3; i > 0; --i) {
				for (Pair2<String, Integer> entry : compassPatternsByPriority
						.get(i)) {
					res = res.replaceAll(entry.get0(),
							directionAbbreviation(entry.get1()));
				}
			}
			return res;
		} else {
			return englishDirections;
		}
	}

	static {
		// Runs once at class load, after the field initializers above; pattern entries are added
		// in compass order, which is also the order replaceAll applies them within one priority.
		compassByLanguage.put("ca", caCompass);
		compassByLanguage.put("cz", czCompass);
		compassByLanguage.put("da", daCompass);
		compassByLanguage.put("de", deCompass);
		compassByLanguage.put("el", elCompass);
		compassByLanguage.put("es", esCompass);
		compassByLanguage.put("fi", fiCompass);
		compassByLanguage.put("fr", frCompass);
		compassByLanguage.put("it", itCompass);
		compassByLanguage.put("ja", jaCompass);
		compassByLanguage.put("ko", koCompass);
		compassByLanguage.put("lt", ltCompass);
		compassByLanguage.put("nb", nbCompass);
		compassByLanguage.put("nl", nlCompass);
		compassByLanguage.put("pl", plCompass);
		compassByLanguage.put("pt", ptCompass);
		compassByLanguage.put("ru", ruCompass);
		compassByLanguage.put("sk", skCompass);
		compassByLanguage.put("sv", svCompass);
		compassByLanguage.put("tr", trCompass);
		compassByLanguage.put("vi", viCompass);
		// All three lists must exist before abbreviateDirections runs, since it calls get for keys
		// 3, 2 and 1 without a null check.
		compassPatternsByPriority.put(1, new ArrayList<Pair2<String, Integer>>());
		compassPatternsByPriority.put(2, new ArrayList<Pair2<String, Integer>>());
		compassPatternsByPriority.put(3, new ArrayList<Pair2<String, Integer>>());
		compassPatternsByPriority.get(3).add(
				new Pair2<String, Integer>(northNorthEastRegex, 1));
		compassPatternsByPriority.get(2).add(
				new Pair2<String, Integer>(northEastRegex, 2));
		compassPatternsByPriority.get(3).add(
				new Pair2<String, Integer>(eastNorthEastRegex, 3));
		compassPatternsByPriority.get(1).add(
				new Pair2<String, Integer>(eastOnlyRegex, 4));
		compassPatternsByPriority.get(3).add(
				new Pair2<String, Integer>(eastSouthEastRegex, 5));
		compassPatternsByPriority.get(2).add(
				new Pair2<String, Integer>(southEastRegex, 6));
		compassPatternsByPriority.get(3).add(
				new Pair2<String, Integer>(southSouthEastRegex, 7));
		compassPatternsByPriority.get(1)
				.add(new Pair2<String, Integer>(southOnlyRegex, 8));
		compassPatternsByPriority.get(3).add(
				new Pair2<String, Integer>(southSouthWestRegex, 9));
		compassPatternsByPriority.get(2).add(
				new Pair2<String, Integer>(southWestRegex, 10));
		compassPatternsByPriority.get(3).add(
				new Pair2<String, Integer>(westSouthWestRegex, 11));
		compassPatternsByPriority.get(1).add(
				new Pair2<String, Integer>(westOnlyRegex, 12));
		compassPatternsByPriority.get(3).add(
				new Pair2<String, Integer>(westNorthWestRegex, 13));
		compassPatternsByPriority.get(2).add(
				new Pair2<String, Integer>(northWestRegex, 14));
		compassPatternsByPriority.get(3).add(
				new Pair2<String, Integer>(northNorthWestRegex, 15));
		compassPatternsByPriority.get(1).add(
				new Pair2<String, Integer>(northOnlyRegex, 16));
	}
}
