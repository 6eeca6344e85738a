/*
 * Turns numeric weather condition codes into an icon type, an icon-set variant ordinal and a
 * localized description, all from one static lookup table. Callers pass either a table key
 * directly, or a short code or a level from 1 to 5 that is first rewritten to a table key. Each
 * path then reads a ConditionEntry: its icon's ordinal indexes WeatherIcons, and its text id goes
 * to WeatherTranslations. A code missing from the table falls back to the CLOUDY icon and text id
 * 3. The table is filled once in the static initializer and only read afterwards, and no state is
 * kept between calls.
 */
package com.jalrevel.common.java.utils.weather.jma2;

import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.WeatherIconSet;
import com.jalrevel.common.java.utils.WeatherIcons;
import com.jalrevel.common.java.utils.WeatherType;
import com.jalrevel.common.java.utils.weather.conditions.WeatherTranslations;
import com.jalrevel.common.proto.forecast.ForecastProto$TranslationMapProto;

import java.util.HashMap;
import java.util.Locale;

public class WeatherConditionMap {

    /**
     * Log tag used by checkTranslations.
     */
    private static final String TAG = WeatherConditionMap.class.getSimpleName();
    /**
     * Keyed by condition code. Each value holds the icon type and the text id for that code. It is
     * written only in the static block below, so after class initialization every method here only
     * reads it. A later put with an existing key replaces the earlier value, so the last put for a
     * code is the one returned.
     */
    private static final HashMap<Integer, ConditionEntry> conditionMap = new HashMap<>();

    static {
        // Code 0 is where unmatched levels and unlisted short codes end up. It gives CLOUDY, like
        // the miss fallback, but text id 0 rather than the miss value 3.
        conditionMap.put(0, new ConditionEntry(WeatherType.CLOUDY, 0));
        conditionMap.put(100, new ConditionEntry(WeatherType.SUNNY, 2));
        conditionMap.put(101, new ConditionEntry(WeatherType.SUNNY_CLOUDY, 32));
        conditionMap.put(102, new ConditionEntry(WeatherType.SUNNY_RAIN, 34));
        conditionMap.put(103, new ConditionEntry(WeatherType.SUNNY_RAIN, 34));
        conditionMap.put(104, new ConditionEntry(WeatherType.SUNNY_SNOW, 36));
        conditionMap.put(105, new ConditionEntry(WeatherType.SUNNY_SNOW, 36));
        conditionMap.put(106, new ConditionEntry(WeatherType.SUNNY_RAIN, 34));
        conditionMap.put(107, new ConditionEntry(WeatherType.SUNNY_RAIN, 34));
        conditionMap.put(108, new ConditionEntry(WeatherType.SUNNY_RAIN, 34));
        conditionMap.put(110, new ConditionEntry(WeatherType.SUNNY_THEN_CLOUDY, 41));
        conditionMap.put(111, new ConditionEntry(WeatherType.SUNNY_THEN_CLOUDY, 41));
        conditionMap.put(112, new ConditionEntry(WeatherType.SUNNY_THEN_RAIN, 44));
        conditionMap.put(113, new ConditionEntry(WeatherType.SUNNY_THEN_RAIN, 44));
        conditionMap.put(114, new ConditionEntry(WeatherType.SUNNY_THEN_RAIN, 44));
        conditionMap.put(115, new ConditionEntry(WeatherType.SUNNY_THEN_SNOW, 47));
        conditionMap.put(116, new ConditionEntry(WeatherType.SUNNY_THEN_SNOW, 47));
        conditionMap.put(117, new ConditionEntry(WeatherType.SUNNY_THEN_SNOW, 47));
        conditionMap.put(118, new ConditionEntry(WeatherType.SUNNY_THEN_RAIN, 44));
        conditionMap.put(119, new ConditionEntry(WeatherType.SUNNY_THEN_RAIN, 44));
        conditionMap.put(120, new ConditionEntry(WeatherType.SUNNY_RAIN, 34));
        conditionMap.put(121, new ConditionEntry(WeatherType.SUNNY_RAIN, 34));
        conditionMap.put(122, new ConditionEntry(WeatherType.SUNNY_RAIN, 34));
        conditionMap.put(123, new ConditionEntry(WeatherType.SUNNY_RAIN, 34));
        conditionMap.put(124, new ConditionEntry(WeatherType.SUNNY_SNOW, 36));
        conditionMap.put(125, new ConditionEntry(WeatherType.SUNNY_THEN_RAIN, 44));
        conditionMap.put(126, new ConditionEntry(WeatherType.SUNNY_THEN_RAIN, 44));
        conditionMap.put(127, new ConditionEntry(WeatherType.SUNNY_THEN_RAIN, 44));
        conditionMap.put(128, new ConditionEntry(WeatherType.SUNNY_THEN_RAIN, 44));
        conditionMap.put(130, new ConditionEntry(WeatherType.SUNNY, 2));
        conditionMap.put(131, new ConditionEntry(WeatherType.SUNNY, 2));
        conditionMap.put(132, new ConditionEntry(WeatherType.SUNNY_CLOUDY, 32));
        conditionMap.put(140, new ConditionEntry(WeatherType.SUNNY_RAIN, 34));
        conditionMap.put(160, new ConditionEntry(WeatherType.SUNNY_SNOW, 36));
        conditionMap.put(170, new ConditionEntry(WeatherType.SUNNY_SNOW, 36));
        conditionMap.put(181, new ConditionEntry(WeatherType.SUNNY_THEN_SNOW, 47));

        // The 200 block holds the cloudy family. 209 is the MIST entry that short codes 11, 21, 24
        // and 25 resolve to.
        conditionMap.put(200, new ConditionEntry(WeatherType.CLOUDY, 3));
        conditionMap.put(201, new ConditionEntry(WeatherType.CLOUDY_SUNNY, 67));
        conditionMap.put(202, new ConditionEntry(WeatherType.CLOUDY_RAIN, 69));
        conditionMap.put(203, new ConditionEntry(WeatherType.CLOUDY_RAIN, 69));
        conditionMap.put(204, new ConditionEntry(WeatherType.CLOUDY_SNOW, 71));
        conditionMap.put(205, new ConditionEntry(WeatherType.CLOUDY_SNOW, 71));
        conditionMap.put(206, new ConditionEntry(WeatherType.CLOUDY_RAIN, 69));
        conditionMap.put(207, new ConditionEntry(WeatherType.CLOUDY_RAIN, 69));
        conditionMap.put(208, new ConditionEntry(WeatherType.CLOUDY_RAIN, 69));
        conditionMap.put(209, new ConditionEntry(WeatherType.MIST, 5));
        conditionMap.put(210, new ConditionEntry(WeatherType.CLOUDY_THEN_SUNNY, 76));
        conditionMap.put(211, new ConditionEntry(WeatherType.CLOUDY_THEN_SUNNY, 76));
        conditionMap.put(212, new ConditionEntry(WeatherType.CLOUDY_THEN_RAIN, 145));
        conditionMap.put(213, new ConditionEntry(WeatherType.CLOUDY_THEN_RAIN, 145));
        conditionMap.put(214, new ConditionEntry(WeatherType.CLOUDY_THEN_RAIN, 145));
        conditionMap.put(215, new ConditionEntry(WeatherType.CLOUDY_THEN_SNOW, 82));
        conditionMap.put(216, new ConditionEntry(WeatherType.CLOUDY_THEN_SNOW, 82));
        conditionMap.put(217, new ConditionEntry(WeatherType.CLOUDY_THEN_SNOW, 82));
        conditionMap.put(218, new ConditionEntry(WeatherType.CLOUDY_THEN_RAIN, 145));
        conditionMap.put(219, new ConditionEntry(WeatherType.CLOUDY_THEN_RAIN, 145));
        conditionMap.put(220, new ConditionEntry(WeatherType.CLOUDY_RAIN, 69));
        conditionMap.put(221, new ConditionEntry(WeatherType.CLOUDY_RAIN, 69));
        conditionMap.put(222, new ConditionEntry(WeatherType.CLOUDY_RAIN, 69));
        conditionMap.put(223, new ConditionEntry(WeatherType.CLOUDY_SUNNY, 67));
        conditionMap.put(224, new ConditionEntry(WeatherType.CLOUDY_THEN_RAIN, 145));
        conditionMap.put(225, new ConditionEntry(WeatherType.CLOUDY_THEN_RAIN, 145));
        // Keys 222 to 225 get the same entries they received just above, so their lookups stay the
        // same.
        conditionMap.put(222, new ConditionEntry(WeatherType.CLOUDY_RAIN, 69));
        conditionMap.put(223, new ConditionEntry(WeatherType.CLOUDY_SUNNY, 67));
        conditionMap.put(224, new ConditionEntry(WeatherType.CLOUDY_THEN_RAIN, 145));
        conditionMap.put(225, new ConditionEntry(WeatherType.CLOUDY_THEN_RAIN, 145));
        conditionMap.put(226, new ConditionEntry(WeatherType.CLOUDY_THEN_RAIN, 145));
        conditionMap.put(228, new ConditionEntry(WeatherType.CLOUDY_THEN_SNOW, 82));
        conditionMap.put(229, new ConditionEntry(WeatherType.CLOUDY_THEN_SNOW, 82));
        conditionMap.put(230, new ConditionEntry(WeatherType.CLOUDY_THEN_SNOW, 82));
        conditionMap.put(231, new ConditionEntry(WeatherType.CLOUDY, 3));
        conditionMap.put(240, new ConditionEntry(WeatherType.CLOUDY_RAIN, 69));
        conditionMap.put(250, new ConditionEntry(WeatherType.CLOUDY_SNOW, 71));
        conditionMap.put(260, new ConditionEntry(WeatherType.CLOUDY_SNOW, 71));
        conditionMap.put(270, new ConditionEntry(WeatherType.CLOUDY_SNOW, 71));
        conditionMap.put(281, new ConditionEntry(WeatherType.CLOUDY_THEN_SNOW, 82));
        // The 300 block holds the rain family, and 300 is the target of level 3 and short codes 20
        // and 22.
        conditionMap.put(300, new ConditionEntry(WeatherType.RAIN, 8));
        conditionMap.put(301, new ConditionEntry(WeatherType.RAIN_SUNNY, 102));
        conditionMap.put(302, new ConditionEntry(WeatherType.RAIN_CLOUDY, 103));
        conditionMap.put(303, new ConditionEntry(WeatherType.RAIN_SNOW, 105));
        conditionMap.put(304, new ConditionEntry(WeatherType.RAIN_SNOW, 105));
        conditionMap.put(306, new ConditionEntry(WeatherType.RAIN, 26));
        conditionMap.put(308, new ConditionEntry(WeatherType.RAIN, 6));
        conditionMap.put(309, new ConditionEntry(WeatherType.RAIN_SNOW, 123));
        conditionMap.put(311, new ConditionEntry(WeatherType.RAIN_THEN_SUNNY, 108));
        conditionMap.put(313, new ConditionEntry(WeatherType.RAIN_THEN_CLOUDY, 109));
        conditionMap.put(314, new ConditionEntry(WeatherType.RAIN_THEN_SNOW, 111));
        conditionMap.put(315, new ConditionEntry(WeatherType.RAIN_THEN_SNOW, 111));
        conditionMap.put(316, new ConditionEntry(WeatherType.RAIN_THEN_SUNNY, 108));
        conditionMap.put(317, new ConditionEntry(WeatherType.RAIN_THEN_CLOUDY, 109));
        conditionMap.put(320, new ConditionEntry(WeatherType.RAIN_THEN_SUNNY, 108));
        conditionMap.put(321, new ConditionEntry(WeatherType.RAIN_THEN_CLOUDY, 109));
        conditionMap.put(322, new ConditionEntry(WeatherType.RAIN_SNOW, 105));
        conditionMap.put(323, new ConditionEntry(WeatherType.RAIN_THEN_SUNNY, 108));
        conditionMap.put(324, new ConditionEntry(WeatherType.RAIN_THEN_SUNNY, 108));
        conditionMap.put(325, new ConditionEntry(WeatherType.RAIN_THEN_SUNNY, 108));
        conditionMap.put(326, new ConditionEntry(WeatherType.RAIN_THEN_SNOW, 111));
        conditionMap.put(327, new ConditionEntry(WeatherType.RAIN_THEN_SNOW, 111));
        conditionMap.put(328, new ConditionEntry(WeatherType.RAIN, 26));
        conditionMap.put(329, new ConditionEntry(WeatherType.RAIN_SNOW, 123));
        // Level 4 and short code 23 both resolve here, giving RAIN_SNOW with text id 313.
        conditionMap.put(340, new ConditionEntry(WeatherType.RAIN_SNOW, 313));
        // The only THUNDER entry, reached from short code 29.
        conditionMap.put(350, new ConditionEntry(WeatherType.THUNDER, 178));
        conditionMap.put(361, new ConditionEntry(WeatherType.RAIN_THEN_SUNNY, 108));
        conditionMap.put(371, new ConditionEntry(WeatherType.RAIN_THEN_CLOUDY, 109));

        // The 400 block holds the snow family. 400 is the target of level 5 and short code 40, and
        // 407 is the target of short code 41.
        conditionMap.put(400, new ConditionEntry(WeatherType.SNOW, 9));
        conditionMap.put(401, new ConditionEntry(WeatherType.SNOW_SUNNY, 128));
        conditionMap.put(402, new ConditionEntry(WeatherType.SNOW_CLOUDY, 129));
        conditionMap.put(403, new ConditionEntry(WeatherType.SNOW_RAIN, 130));
        conditionMap.put(405, new ConditionEntry(WeatherType.SNOW, 20));
        conditionMap.put(406, new ConditionEntry(WeatherType.SNOW, 160));
        conditionMap.put(407, new ConditionEntry(WeatherType.SNOW, 160));
        conditionMap.put(409, new ConditionEntry(WeatherType.SNOW_RAIN, 130));
        conditionMap.put(411, new ConditionEntry(WeatherType.SNOW_THEN_SUNNY, 133));
        conditionMap.put(413, new ConditionEntry(WeatherType.SNOW_THEN_CLOUDY, 134));
        conditionMap.put(414, new ConditionEntry(WeatherType.SNOW_THEN_RAIN, 135));
        conditionMap.put(420, new ConditionEntry(WeatherType.SNOW_THEN_SUNNY, 133));
        conditionMap.put(421, new ConditionEntry(WeatherType.SNOW_THEN_CLOUDY, 129));
        conditionMap.put(422, new ConditionEntry(WeatherType.SNOW_THEN_RAIN, 135));
        conditionMap.put(423, new ConditionEntry(WeatherType.SNOW_THEN_RAIN, 135));
        conditionMap.put(425, new ConditionEntry(WeatherType.SNOW, 20));
        conditionMap.put(426, new ConditionEntry(WeatherType.SNOW_RAIN, 130));
        conditionMap.put(427, new ConditionEntry(WeatherType.SNOW_RAIN, 130));
        conditionMap.put(450, new ConditionEntry(WeatherType.SNOW, 20));
        // The only DUST entry, reached from short code 12.
        conditionMap.put(500, new ConditionEntry(WeatherType.DUST, 169));

    }

    /**
     * Get the ordinal of the icon variant selected by the two flags for the specified weather condition
     *
     * @param weatherCode weather condition code
     */
    public static int getVariantIndex(int weatherCode, boolean gmt, boolean sunrise) {
        // weatherCode goes straight to getIconIndex without passing through toCanonicalCode, so it
        // must already be a table key. A short code such as 20 is not a key and yields the CLOUDY
        // icon set.
        final WeatherIconSet weatherIcon = getWeatherIcon(weatherCode);

        Enum<?> variant;
        // gmt is checked first, so when both flags are true the first state is chosen and sunrise
        // is ignored. The combined state is used only when both flags are false.
        if (gmt) {
            variant = weatherIcon.pickFirstState();
        } else if (sunrise) {
            variant = weatherIcon.pickSecondState();
        } else {
            variant = weatherIcon.pickCombinedState();
        }

        // This is the ordinal of whatever enum the icon set returns, so it depends on that enum's
        // declaration order.
        return variant.ordinal();
    }

    /**
     * Translates the entry's text id for the locale, using the default instance of the translation
     * map proto. For example, code 101 resolves to text id 32. It uses the same lookup as
     * getTextId, including the fallback text id 3 when the code is missing.
     */
    public static String getDescription(Locale locale, int code) {
        if (conditionMap.containsKey(code)) {
            return WeatherTranslations.translateCondition(ForecastProto$TranslationMapProto.getDefaultInstance(), locale,conditionMap.get(code).textId);
        }
        return WeatherTranslations.translateCondition(ForecastProto$TranslationMapProto.getDefaultInstance(), locale,3);
    }

    /**
     * Levels 1 to 5 pick codes 100, 200, 300, 340 and 400. Any other level, including 0 and
     * negatives, becomes code 0 and so returns the CLOUDY ordinal. For example, level 4 gives 340,
     * which gives the RAIN_SNOW ordinal.
     */
    public static int getIconIndexByLevel(int level) {
        final int level2code;
        if (level == 1) {
            level2code = 100;
        } else if (level == 2) {
            level2code = 200;
        } else if (level == 3) {
            level2code = 300;
        } else if (level == 4) {
            level2code = 340;
        } else if (level == 5) {
            level2code = 400;
        } else {
            level2code = 0;
        }
        return getIconIndex(level2code);
    }

    /**
     * Uses the same level-to-code table as getIconIndexByLevel, so the two must change together.
     * Level 4 gives 340, which gives text id 313. Level 6 becomes code 0 and returns text id 0,
     * not the miss value 3.
     */
    public static int getTextIdByLevel(int level) {
        final int level2code;
        if (level == 1) {
            level2code = 100;
        } else if (level == 2) {
            level2code = 200;
        } else if (level == 3) {
            level2code = 300;
        } else if (level == 4) {
            level2code = 340;
        } else if (level == 5) {
            level2code = 400;
        } else {
            level2code = 0;
        }
        return getTextId(level2code);
    }

    /**
     * Short codes pass through toCanonicalCode first. For example, 29 becomes 350, which gives the
     * THUNDER ordinal, and any unlisted short code becomes 0, which gives the CLOUDY ordinal.
     */
    public static int getIconIndexByCode(int weatherCode) {
        int code = toCanonicalCode(weatherCode);
        return getIconIndex(code);
    }

    // Maps a short condition code to a key of conditionMap
    private static int toCanonicalCode(final int codeParam) {
        final int canonicalCode;
        switch(codeParam) {
            // Inputs 0 and 1 both go to the sunny code 100. So an input of 0 gives a different
            // result from an unlisted input, which becomes code 0, the CLOUDY entry.
            case 0:
            case 1:
                canonicalCode = 100;
                break;
            case 10:
                canonicalCode = 200;
                break;
            // Inputs 11, 21, 24 and 25 all collapse to 209, the MIST entry.
            case 11:
                canonicalCode = 209;
                break;
            case 12:
                canonicalCode = 500;
                break;
            case 20:
                canonicalCode = 300;
                break;
            case 21:
                canonicalCode = 209;
                break;
            case 22:
                canonicalCode = 300;
                break;
            case 23:
                canonicalCode = 340;
                break;
            case 24:
                canonicalCode = 209;
                break;
            case 25:
                canonicalCode = 209;
                break;
            case 29:
                canonicalCode = 350;
                break;
            case 40:
                canonicalCode = 400;
                break;
            case 41:
                canonicalCode = 407;
                break;
            // Every value this switch can produce, including the default 0, is a key in
            // conditionMap. Codes routed through here therefore never reach the miss branches of
            // getIcon or getTextId.
            default:
                canonicalCode = 0;
                break;
        }
        return canonicalCode;
    }

    /**
     * For example, 41 becomes 407, which gives text id 160, and 20 and 22 both become 300, which
     * gives text id 8.
     */
    public static int getTextIdByCode(int weatherCode) {
        int code = toCanonicalCode(weatherCode);
        return getTextId(code);
    }

    /**
     * Returns the ordinal of the WeatherType, which serves as the index into WeatherIcons.
     * Reordering the WeatherType constants changes every index returned here.
     */
    public static int getIconIndex(int code) {
        return getIcon(code).ordinal();
    }

    /**
     * The miss value 3 equals the text id stored for code 200, and getIcon returns that same
     * code's CLOUDY icon on a miss.
     */
    public static int getTextId(int code) {
        if (conditionMap.containsKey(code)) {
            ConditionEntry entry = conditionMap.get(code);
            return entry.textId;
        }
        return 3;
    }

    /**
     * Resolves a code to a WeatherType ordinal and then to an icon set from the WeatherIcons
     * instance. The code must be a table key, not a short code.
     */
    private static WeatherIconSet getWeatherIcon(int code) {
        return WeatherIcons.getInstance().getIconSet(getIconIndex(code));
    }

    /**
     * Returns CLOUDY for any code missing from the table. For example, 109 lies between the keys
     * 108 and 110 and yields CLOUDY.
     */
    private static WeatherType getIcon(int code) {
        if (conditionMap.containsKey(code)) {
            ConditionEntry entry = conditionMap.get(code);
            return entry.icon;
        }
        return WeatherType.CLOUDY;
    }

    /**
     * Uses the same lookup and fallback as getIconIndex, and returns the result as decimal text.
     */
    public static String getIconIndexString(int code) {
        return String.valueOf(getIconIndex(code));
    }

    /**
     * Diagnostic pass over every table entry. It translates each text id for the US locale with
     * the default translation map and logs the result at debug level. It returns nothing, and
     * problems appear only in the log. HashMap iteration order is unspecified, so the log does not
     * follow the order of the codes.
     */
    public static void checkTranslations() {
        for (int id : conditionMap.keySet()) {
            ConditionEntry entry = conditionMap.get(id);
            String description = WeatherTranslations.translateCondition(ForecastProto$TranslationMapProto.getDefaultInstance(),LocaleUtils.US_LOCALE, entry.textId);
            BackendLog.debug(TAG, "---- id = " + id + ", " + description);
            // Flags an entry whose text id produced an empty translation. The loop carries on
            // afterwards, so every entry is still reported.
            if (StringUtils.isEmpty(description)) BackendLog.error(TAG, "--- error! invalid translation.");
        }

    }
}
