/*
 * Turns a numeric weather condition code into display text for a locale. translateCondition first
 * looks for a caller-supplied translation whose language matches the requested locale and returns
 * its string as is. Only when none matches does it fall back to getConditionText, which picks one
 * of the built-in per-language arrays by locale-name prefix and indexes it by the code. A null
 * locale falls back to English, and a locale sharing the debug locale's country yields the bare
 * code instead of text. Both methods are static and keep no state.
 */
package com.jalrevel.common.java.utils.weather.conditions;

import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.proto.forecast.ForecastProto$TranslationMapProto;
import com.jalrevel.common.proto.forecast.ForecastProto$TranslationProto;

import java.util.Locale;

/**
 * Translations for condition text
 */
public class WeatherTranslations {
	/**
	 * Highest condition code getConditionText accepts; any larger code returns null instead of
	 * indexing an array.
	 */
	static final int maxConditionCode = 345;

	static public String translateCondition(
			final ForecastProto$TranslationMapProto translations,
			final Locale locale, final int conditionCode) {
		for (final ForecastProto$TranslationProto rp : translations
				.getTranslationList()) {
			// With a null locale every entry is skipped, so the loop falls through and the null
			// branch below picks English.
			if (rp == null || StringUtils.isEmpty(rp.getLocale()) || locale == null) {
				continue;
			}
			final Locale rpLocale = LocaleUtils.parseLocale(rp.getLocale());
			// Only the language is compared, so an entry stored for pt_PT also answers a pt_BR
			// request, and the first matching entry in list order wins over any later duplicate.
			if (locale.getLanguage().equals(rpLocale.getLanguage())) {
				return rp.getStr();
			}
		}
		final String localeName;
		if (locale == null) {
			localeName = "en";
		} else {
			// The debug locale is recognized by its country alone, whatever the language; the
			// caller then gets the code itself, e.g. 113 becomes "113".
			if (locale.getCountry().equals(LocaleUtils.DEBUG_LOCALE.getCountry())) {
				return String.valueOf(conditionCode);
			}
			// Locale.toString gives the language_COUNTRY form, such as "pt_BR", which the prefix
			// checks in getConditionText compare against; a locale without a country gives just
			// "pt".
			localeName = locale.toString();
		}
		return getConditionText(localeName, conditionCode);
	}

	static public String getConditionText(final String localeName, final int conditionCode) {
		String[] conditions;
		if (conditionCode > maxConditionCode) {
			return null;
		}
		// Branches are tested top to bottom and the first matching prefix wins, so a longer
		// country prefix must stay above the bare language it extends: "es_ES" before "es", and
		// "pt_BR" and "pt_PT" before "pt".
		if (!StringUtils.isEmpty(localeName)) {
			if (localeName.startsWith("af")) {
				conditions = ConditionTextAfrikaans.texts;
			} else if (localeName.startsWith("ar")) {
				conditions = ArabicWeatherDescriptions.texts;
			} else if (localeName.startsWith("bg")) {
				conditions = BulgarianWeatherDescriptions.texts;
			} else if (localeName.startsWith("ca")) {
				conditions = ConditionTextCatalan.texts;
			} else if (localeName.startsWith("cs")) {
				conditions = CzechWeatherDescriptions.texts;
			} else if (localeName.startsWith("da")) {
				conditions = ConditionTextDanish.texts;
			} else if (localeName.startsWith("de")) {
				conditions = ConditionTextGerman.texts;
			} else if (localeName.startsWith("el")) {
				conditions = GreekWeatherDescriptions.texts;
			} else if (localeName.startsWith("en")) {
				conditions = ConditionTextEnglish.texts;
			} else if (localeName.startsWith("es_ES")) {
				conditions = ConditionTextSpainSpanish.texts;
			} else if (localeName.startsWith("es_US") || localeName.startsWith("es")) {
				conditions = ConditionTextSpanish.texts;
			} else if (localeName.startsWith("fa")) {
				conditions = PersianWeatherText.texts;
			} else if (localeName.startsWith("fi")) {
				conditions = ConditionTextFinnish.texts;
			} else if (localeName.startsWith("fr")) {
				conditions = ConditionTextFrench.texts;
			} else if (localeName.startsWith("hr")) {
				conditions = ConditionTextCroatian.texts;
			} else if (localeName.startsWith("hu")) {
				conditions = HungarianWeatherText.texts;
			} else if (localeName.startsWith("in")) {
				conditions = ConditionTextIndonesian.texts;
			} else if (localeName.startsWith("it")) {
				conditions = ConditionTextItalian.texts;
			} else if (localeName.startsWith("iw")) {
				conditions = HebrewConditions.texts;
			} else if (localeName.startsWith("ja")) {
				conditions = JapaneseConditions.texts;
			} else if (localeName.startsWith("ko")) {
				conditions = KoreanConditions.texts;
			} else if (localeName.startsWith("lt")) {
				conditions = ConditionTextLithuanian.texts;
			} else if (localeName.startsWith("lv")) {
				conditions = LatvianConditions.texts;
			} else if (localeName.startsWith("ms")) {
				conditions = ConditionTextMalay.texts;
			} else if (localeName.startsWith("nb")) {
				conditions = ConditionTextNorwegian.texts;
			} else if (localeName.startsWith("nl")) {
				conditions = ConditionTextDutch.texts;
			} else if (localeName.startsWith("pl")) {
				conditions = WeatherDescriptionStrings.DESCRIPTIONS;
			} else if (localeName.startsWith("pt_BR")) {
				conditions = ConditionTextBrazilianPortuguese.texts;
			} else if (localeName.startsWith("pt_PT")) {
				conditions = ConditionTextEuropeanPortuguese.texts;
			} else if (localeName.startsWith("pt")) {
				// Any other Portuguese locale, e.g. "pt_AO", shares the Brazilian array.
				conditions = ConditionTextBrazilianPortuguese.texts;
			} else if (localeName.startsWith("ro")) {
				conditions = ConditionTextRomanian.texts;
			} else if (localeName.startsWith("ru")) {
				conditions = WeatherDescriptionsRu.texts;
			} else if (localeName.startsWith("sk")) {
				conditions = WeatherDescriptionsSk.texts;
			} else if (localeName.startsWith("sl")) {
				conditions = ConditionTextSlovenian.texts;
			} else if (localeName.startsWith("sr")) {
				conditions = WeatherDescriptions.texts;
			} else if (localeName.startsWith("sv")) {
				conditions = ConditionTextSwedish.texts;
			} else if (localeName.startsWith("sw")) {
				conditions = ConditionTextSwahili.texts;
			} else if (localeName.startsWith("th")) {
				conditions = ThaiWeatherStrings.texts;
			} else if (localeName.startsWith("tl")) {
				conditions = ConditionTextTagalog.texts;
			} else if (localeName.startsWith("tr")) {
				conditions = TurkishWeatherStrings.texts;
			} else if (localeName.startsWith("uk")) {
				conditions = ConditionTextUk.texts;
			} else if (localeName.startsWith("vi")) {
				conditions = ConditionTextVi.texts;
			} else if (localeName.startsWith("zh_CN")) {
				conditions = ConditionTextZhCn.texts;
			} else if (localeName.startsWith("zh_HK")) {
				conditions = ConditionTextZhTw.texts;
			} else if (localeName.startsWith("zh_TW")) {
				conditions = ConditionTextTraditionalChinese.texts;
			} else if (localeName.startsWith("zu")) {
				conditions = ConditionTextZulu.texts;
			} else {
				conditions = ConditionTextEnglish.texts;
			}
		} else {
			conditions = ConditionTextEnglish.texts;
		}
		// The code is used directly as the array index, so each array needs an entry at every
		// index up to maxConditionCode.
		return conditions[conditionCode];
	}
}
