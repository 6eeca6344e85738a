/*
 * Holds one weather condition: its WeatherType, its word list, a description and icon file names
 * for three icon base URLs. The constructor scans the words once for the markers then, and chance
 * or partly, and for up to two condition names, which it maps to WeatherType through
 * WeatherIcons.NAME_TO_TYPE. matches tests free text against these parsed markers and names. The
 * pick methods turn the parsed states into a WeatherType, falling back to the set's own type
 * unless the owning WeatherIcons has icon sets for them. The load methods build an icon URL and
 * pass it to the owner's icon directory.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;

public class WeatherIconSet {
	final WeatherIcons owner;

	public int sortOrder;

	// Basic three attributes
	private final WeatherType fallbackState;
	/**
	 * The set's id: the name of its own weather type.
	 */
	public final String name;
	public final String[] words;
	public final String summary;

	// information about icons
	private final String description;
	private final String googleIcon;
	private final String googleIconAlt;
	private final String msnIconJa;
	private final String msnIconJaAlt;
	private final String msnIconEn;
	private final String msnIconEnAlt;

	// optional words
	public final boolean hasThen;
	public final boolean hasChance;
	public final String primaryName;
	public final String secondaryName;
	private final WeatherType firstState;
	private final WeatherType secondState;
	public final WeatherType altState;

	private static final String GOOGLE_ICON_BASE_URL = "http://www.google.com/ig/images/weather/";
	private static final String MSN_ICON_JA_BASE_URL = "http://wst.s-msn.com/i/ja/";
	private static final String MSN_ICON_EN_BASE_URL = "http://wst.s-msn.com/i/en-us/";

	WeatherIconSet(final WeatherIcons owner, final WeatherType type, final String[] words2, final String description,
	        final String googleIcon, final String googleIconAlt, final String msnIconJa, final String msnIconJaAlt,
	        final String msnIconEn, final String msnIconEnAlt, final WeatherType altState, final int sortOrder) {
		this.owner = owner;
		this.sortOrder = sortOrder;

		this.fallbackState = type;
		this.name = type.name();
		this.words = words2;
		this.summary = StringUtils.joinStrings(words2, "", true);

		this.description = description;
		this.googleIcon = googleIcon;
		this.googleIconAlt = googleIconAlt;
		this.msnIconJa = msnIconJa;
		this.msnIconJaAlt = msnIconJaAlt;
		this.msnIconEn = msnIconEn;
		this.msnIconEnAlt = msnIconEnAlt;

		// Find out optional words
		boolean then = false;
		boolean chance = false;
		String first = null;
		String second = null;
		WeatherType firstType = null;
		WeatherType secondType = null;

		// Words must be non-null. Take {"cloudy","then","rain"} with both names known: cloudy
		// becomes first, then sets hasThen, rain becomes second and the loop stops, so any later
		// words are ignored. An unknown second name always throws. An unknown first name throws
		// only when RPC is enabled; otherwise firstState stays null.
		final int len = words2.length;
		for (int i = 0; i < len; i++) {
			final String word = words2[i];
			if (word.equals("then")) {
				then = true;
			} else if (word.equals("chance") || word.equals("partly")) {
				// partly counts as a chance marker, as it does in matches.
				chance = true;
			} else {
				if (first != null) {
					second = word;
					secondType = WeatherIcons.NAME_TO_TYPE.get(second);
					if (secondType == null) {
						throw new RuntimeException("First name not found: " + second);
					}
					break;
				}

				first = word;
				firstType = WeatherIcons.NAME_TO_TYPE.get(first);
				if (Config.isRpcEnabled() && (firstType == null)) {
					throw new RuntimeException("First name not found: " + first);
				}
			}
		}

		this.hasThen = then;
		this.hasChance = chance;
		this.primaryName = first;
		this.secondaryName = second;
		this.firstState = firstType;
		this.secondState = secondType;

		this.altState = altState;
	}

	/**
	 * Delegates to WeatherIcons.normalizeFirstCondition without the then and owner checks that
	 * pickFirstState applies.
	 */
	public WeatherType resolveFirstState() {
		return WeatherIcons.normalizeFirstCondition(this.firstState);
	}

	/**
	 * Returns the parsed first state only when the words had then, the state was found and the
	 * owner has an icon set for it. Otherwise it returns the set's own type.
	 */
	public WeatherType pickFirstState() {
		if (this.hasThen && (this.firstState != null) && this.owner.iconSetsByType.containsKey(this.firstState)) {
			return this.firstState;
		}

		return this.fallbackState;
	}

	public WeatherType pickSecondState() {
		if (this.hasThen && (this.secondState != null) && this.owner.iconSetsByType.containsKey(this.secondState)) {
			return this.secondState;
		}

		return this.fallbackState;
	}

	/**
	 * Both parsed states must pass the same checks as in the single pick methods. If
	 * WeatherIcons.combineConditions then returns null, the set's own type is used.
	 */
	public WeatherType pickCombinedState() {
		if (this.hasThen && (this.firstState != null) && this.owner.iconSetsByType.containsKey(this.firstState)
		        && (this.secondState != null) && this.owner.iconSetsByType.containsKey(this.secondState)) {
			// check if the two states could be combined into a more meaningful third state
			final WeatherType newType = WeatherIcons.combineConditions(this.firstState, this.secondState);
			if (newType != null) {
				return newType;
			}
		}

		return this.fallbackState;
	}

	public String getDescription() {
		return this.description;
	}

	/**
	 * The condition as shown to the user (the description).
	 */
	public String getCondition() {
		return this.description;
	}

	/**
	 * Returns false when the owner has no icon directory. The URL is the base plus googleIcon,
	 * with every .gif in the whole URL turned into .png. The non-google loaders use their file
	 * names unchanged.
	 */
	public boolean loadGoogleIcon(final com.jalrevel.common.java.utils.fileutils.DownloadCallback callback) {
		if (!this.owner.hasIconDirectory()) {
			return false;
		}
		final String url = GOOGLE_ICON_BASE_URL + this.googleIcon;
		return this.owner.iconDirectory.fetchIcon(url.replace(".gif", ".png"), false, callback);
	}

	public void dump() {
		if (Config.isLoggingEnabled()) {
			BackendLog.debug(WeatherIcons.TAG, "--- my: " + this.fallbackState.name());
			BackendLog.debug(WeatherIcons.TAG, "--- first: "
			        + ((this.firstState == null) ? "null" : this.firstState.name()));
			BackendLog.debug(WeatherIcons.TAG, "--- second: "
			        + ((this.secondState == null) ? "null" : this.secondState.name()));
			BackendLog.debug(WeatherIcons.TAG, "--- then ? " + this.hasThen + ", chance ? " + this.hasChance);
		}
	}

	public boolean loadGoogleIconAlt(final com.jalrevel.common.java.utils.fileutils.DownloadCallback callback) {
		if (!this.owner.hasIconDirectory()) {
			return false;
		}
		final String url = GOOGLE_ICON_BASE_URL + this.googleIconAlt;
		return this.owner.iconDirectory.fetchIcon(url.replace(".gif", ".png"), false, callback);
	}

	public boolean loadMsnIconJa(final com.jalrevel.common.java.utils.fileutils.DownloadCallback callback) {
		if (!this.owner.hasIconDirectory()) {
			return false;
		}

		final String url = MSN_ICON_JA_BASE_URL + this.msnIconJa;
		return this.owner.iconDirectory.fetchIcon(url, false, callback);
	}

	/**
	 * Every test is a case-sensitive substring search, so the text must use the same lowercase
	 * words as these literals. The text's then and chance flags must equal the set's before any
	 * name is compared.
	 */
	public boolean matches(final String text) {
		// First, check optional words
		final boolean textHasThen = text.indexOf("then") >= 0;
		if (this.hasThen != textHasThen) {
			return false;
		}

		final boolean textHasChance = (text.indexOf("chance") >= 0) || (text.indexOf("partly") >= 0);
		if (this.hasChance != textHasChance) {
			return false;
		}

		// Check if weather includes storm word but definitely it's not "thunderstorm".
		if (text.indexOf("storm") >= 0) {
			// Text containing storm but neither tstorm nor thunder matches only a set whose first
			// name is storm, whatever else the text says.
			if ((text.indexOf("tstorm") < 0) && (text.indexOf("thunder") < 0)) {
				return "storm".equals(this.primaryName);
			}
		}

		// Counting up name present
		String first = null;
		String second = null;
		int firstLoc = -1;

		// Takes the first two names, in ALL_NAMES array order, that occur anywhere in the text,
		// and orders them by position. Suppose cloudy comes before rain in ALL_NAMES and the text
		// is "rain then cloudy". cloudy is found at 10, then rain at 0 is earlier, so first is
		// rain and second is cloudy.
		final String[] names = WeatherIcons.ALL_NAMES;
		final int count = names.length;
		for (int i = 0; i < count; i++) {
			final String name = names[i];
			final int loc = text.indexOf(name);
			if (loc >= 0) {
				if (firstLoc < 0) {
					first = name;
					firstLoc = loc;
				} else if (loc < firstLoc) {
					second = first;
					first = name;
					break;
				} else {
					second = name;
					break;
				}
			}
		}

		if (!this.primaryName.equals(first)) {
			return false;
		}

		// A set with a single name matches only text in which no second name was found.
		if (this.secondaryName == null) {
			return second == null;
		}
		return this.secondaryName.equals(second);
	}

	public boolean loadMsnIconJaAlt(final com.jalrevel.common.java.utils.fileutils.DownloadCallback callback) {
		if (!this.owner.hasIconDirectory()) {
			return false;
		}

		final String url = MSN_ICON_JA_BASE_URL + this.msnIconJaAlt;
		return this.owner.iconDirectory.fetchIcon(url, false, callback);
	}

	public boolean loadMsnIconEn(final com.jalrevel.common.java.utils.fileutils.DownloadCallback callback) {
		if (!this.owner.hasIconDirectory()) {
			return false;
		}

		final String url = MSN_ICON_EN_BASE_URL + this.msnIconEn;
		return this.owner.iconDirectory.fetchIcon(url, false, callback);
	}

	public boolean loadMsnIconEnAlt(final com.jalrevel.common.java.utils.fileutils.DownloadCallback callback) {
		if (!this.owner.hasIconDirectory()) {
			return false;
		}

		final String url = MSN_ICON_EN_BASE_URL + this.msnIconEnAlt;
		return this.owner.iconDirectory.fetchIcon(url, false, callback);
	}
}
