package com.jalrevel.common.java.utils.weather.conditions;

public class ConditionTextBrazilianPortuguese {
	/**
	 * Indexed by condition code like the other tables. No texts for this language are in the
	 * tree, so every code maps to "".
	 */
	public static final String[] texts = new String[WeatherTranslations.maxConditionCode + 1];

	static {
		// Without this fill every entry would be null, not empty text.
		java.util.Arrays.fill(texts, "");
	}
}
