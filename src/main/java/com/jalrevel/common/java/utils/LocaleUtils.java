/*
 * Scores how closely one underscore-separated locale key (language_country_variant) matches
 * another, parses such keys into cached Locale objects, and tests keys or Locales for a language
 * by prefix. matchScore returns the constants from NO_MATCH up to EXACT_MATCH, and isGoodScore and
 * scoreToString interpret those scores. The Locale overloads of the language tests delegate to the
 * String versions through Locale.toString, so both follow the same prefix rules. The Locale cache
 * is shared static state guarded by its own lock.
 */
package com.jalrevel.common.java.utils;

import java.util.HashMap;
import java.util.Locale;

public class LocaleUtils {

	/**
	 * Match scores, where higher means closer; matchScore returns one of these seven values.
	 */
	public static final int NO_MATCH = 0;
	public static final int LOW_MATCH = 3;
	public static final int MEDIUM_LOW_MATCH = 6;
	public static final int MEDIUM_MATCH = 10;
	public static final int HIGH_MATCH = 15;
	public static final int COUNTRY_MATCH = 20;
	public static final int EXACT_MATCH = 30;

	/**
	 * An empty source key against a non-empty target scores MEDIUM_MATCH, which is also the lowest
	 * score isGoodScore accepts.
	 */
	private static final int EMPTY_INPUT_SCORE = MEDIUM_MATCH;
	private static final int FULL_SCORE = EXACT_MATCH;

	public static final Locale JAPAN_LOCALE = new Locale("ja", "JP");
	public static final Locale US_LOCALE = new Locale("en", "US");
	public static final Locale CHINA_LOCALE = new Locale("zh", "CN");
	public static final Locale DEBUG_LOCALE = new Locale("debug", "DEBUG");

	private LocaleUtils() {
	}

	/**
	 * Two nulls count as the same; a single null never matches.
	 */
	public static boolean sameLocale(Locale a, Locale b) {
		if (a == null && b == null) return true;
		if (a == null || b == null) return false;
		return a.equals(b);
	}

	/**
	 * Compares languages first and returns NO_MATCH if they differ; after that, each later part of
	 * fromLoc that toLoc lacks or has different lowers the score. Examples: en_US_x vs en gives
	 * LOW_MATCH, en_US vs en_GB gives LOW_MATCH, en_US_x vs en_US_y gives MEDIUM_LOW_MATCH, en_US
	 * vs en_US_x gives COUNTRY_MATCH, en vs en_US gives HIGH_MATCH, en_US vs en_US gives
	 * EXACT_MATCH. Two empty keys also give EXACT_MATCH, while an empty non-null toLoc against a
	 * non-empty fromLoc fails the language test.
	 */
	public static int matchScore(String fromLoc, String toLoc) {

		if (StringUtils.isEmpty(fromLoc)) {
			if (StringUtils.isEmpty(toLoc))
				return FULL_SCORE;
			else
				return EMPTY_INPUT_SCORE;
		} else if (toLoc == null)
			return NO_MATCH;

		// Limit 3 keeps any further underscores inside the variant, so a_b_c_d splits into a, b
		// and c_d.
		String list[] = fromLoc.split("_", 3);
		String clist[] = toLoc.split("_", 3);

		if (!list[0].equals(clist[0]))
			return NO_MATCH;

		switch (list.length) {
		case 3:
			if (1 == clist.length)
				return LOW_MATCH;
			if (!list[1].equals(clist[1]))
				return LOW_MATCH;
			if (2 == clist.length)
				return MEDIUM_LOW_MATCH;
			if (!list[2].equals(clist[2]))
				return MEDIUM_LOW_MATCH;
			return FULL_SCORE;
		case 2:
			if (1 == clist.length)
				return LOW_MATCH;
			if (!list[1].equals(clist[1]))
				return LOW_MATCH;
			if (3 == clist.length)
				return COUNTRY_MATCH;
			return FULL_SCORE;
		case 1:
			if (1 == clist.length)
				return FULL_SCORE;
			return HIGH_MATCH;
		}
		return NO_MATCH;
	}

	/**
	 * A null locale returns defaultString unchanged.
	 */
	public static String localeToString(Locale locale, String defaultString) {
		// Locale.toString() may carry a '#' part; rebuild it from language and country only.
		if (locale == null)
			return defaultString;
		else if (locale.toString().indexOf('#') >= 0)
			return new Locale(locale.getLanguage(), locale.getCountry()).toString();
		else
			return locale.toString();
	}

	/**
	 * A null key returns null; all other keys go through the shared cache.
	 */
	public static Locale parseLocale(String localeKey) {
		return parseLocaleWithDefault(localeKey, null);
	}

	// cache for Locale objects
	private static final HashMap<String, Locale> localeCache = new HashMap<String, Locale>();

	/**
	 * Parsed Locales are cached under their exact key string, so each distinct key is split and
	 * built once, and lookup plus insert happen under the cache's lock. A null key returns null,
	 * not defaultValue.
	 */
	public static Locale parseLocaleWithDefault(String localeKey, Locale defaultValue) {
		if (localeKey == null)
			return null;
		Locale locale = null;
		synchronized(localeCache) {
			// Entries are never removed, so the cache grows with every distinct key seen.
			if (localeCache.containsKey(localeKey))
				return localeCache.get(localeKey);
			String[] parts = localeKey.split("_", 3);
			if (parts.length == 1)
				locale = new Locale(parts[0]);
			else if (parts.length == 2)
				locale = new Locale(parts[0], parts[1]);
			else if (parts.length == 3)
				locale = new Locale(parts[0], parts[1], parts[2]);
			if (locale != null) {
				localeCache.put(localeKey, locale);
			} else
				locale = defaultValue;
		}
		return locale;
	}

	/**
	 * The String tests match only the start of the key and are case-sensitive, so "ar" and "ar_EG"
	 * both count but "AR" does not.
	 */
	public static boolean isArabic(String key) {
		if (key == null) return false;
		return key.startsWith("ar");
	}

	/**
	 * countries using CJK (kanji)
	 */
	public static boolean isAsian(String key) {
		if (key == null) return false;
		return key.startsWith("ja") || key.startsWith("ko") || key.startsWith("zh");
	}

	public static boolean isDanish(String key) {
		if (key == null) return false;
		return key.startsWith("da");
	}

	public static boolean isEnglish(String key) {
		if (key == null) return false;
		return key.startsWith("en");
	}

	/**
	 * Requires the country too: "en_GB" and "en_GB_x" match, "en" alone does not.
	 */
	public static boolean isEnglishGB(String key) {
		if (key == null) return false;
		return key.startsWith("en_GB");
	}

	public static boolean isEnglishUS(String key) {
		if (key == null) return false;
		return key.startsWith("en_US");
	}

	/**
	 * Only keys starting with "iw" match; a key starting with "he" does not.
	 */
	public static boolean isHebrew(String key) {
		if (key == null) return false;
		return key.startsWith("iw");
	}

	public static boolean isJapanese(String key) {
		if (key == null) return false;
		return key.startsWith("ja");
	}

	public static boolean isRussian(String key) {
		if (key == null) return false;
		return key.startsWith("ru");
	}

	public static boolean isFinnish(String key) {
		if (key == null) return false;
		return key.startsWith("fi");
	}

	public static boolean isSwedish(String key) {
		if (key == null) return false;
		return key.startsWith("sv");
	}

	public static boolean isChinese(String key) {
		if (key == null) return false;
		return key.startsWith("zh");
	}

	/**
	 * Locale overloads test Locale.toString, so a Locale built from ar and EG is checked as
	 * "ar_EG".
	 */
	public static boolean isArabic(Locale locale) {
		if (locale == null) return false;
		return isArabic(locale.toString());
	}

	/**
	 * Passes the distance from a full score to StringUtils.describe, e.g. 30 - 20 = 10 for
	 * COUNTRY_MATCH and 0 for EXACT_MATCH.
	 */
	public static String scoreToString(int score) {
		return StringUtils.describe(FULL_SCORE - score);
	}

	/**
	 * Scores of MEDIUM_MATCH (10) or more pass, so HIGH_MATCH, COUNTRY_MATCH and EXACT_MATCH do,
	 * while MEDIUM_LOW_MATCH and lower do not.
	 */
	public static boolean isGoodScore(int score) {
		return EMPTY_INPUT_SCORE <= score;
	}

	/**
	 * countries using CJK (kanji)
	 */
	public static boolean isAsian(Locale locale) {
		if (locale == null) return false;
		return isAsian(locale.toString());
	}

	public static boolean isDanish(Locale locale) {
		if (locale == null) return false;
		return isDanish(locale.toString());
	}

	/**
	 * Unlike the other tests, this compares the language and country fields directly and ignores
	 * any variant.
	 */
	public static boolean isDebug(Locale locale) {
		if (locale == null) return false;
		return DEBUG_LOCALE.getCountry().equals(locale.getCountry()) &&
       				DEBUG_LOCALE.getLanguage().equals(locale.getLanguage());
	}

	public static boolean isEnglish(Locale locale) {
		if (locale == null) return false;
		return isEnglish(locale.toString());
	}

	public static boolean isEnglishGB(Locale locale) {
		if (locale == null) return false;
		return isEnglishGB(locale.toString());
	}

	public static boolean isEnglishUS(Locale locale) {
		if (locale == null) return false;
		return isEnglishUS(locale.toString());
	}

	public static boolean isHebrew(Locale locale) {
		if (locale == null) return false;
		return isHebrew(locale.toString());
	}

	public static boolean isJapanese(Locale locale) {
		if (locale == null) return false;
		return isJapanese(locale.toString());
	}

	public static boolean isRussian(Locale locale) {
		if (locale == null) return false;
		return isRussian(locale.toString());
	}

	public static boolean isFinnish(Locale locale) {
		if (locale == null) return false;
		return isFinnish(locale.toString());
	}

	public static boolean isSwedish(Locale locale) {
		if (locale == null) return false;
		return isSwedish(locale.toString());
	}

	public static boolean isChinese(Locale locale) {
		if (locale == null) return false;
		return isChinese(locale.toString());
	}
}
