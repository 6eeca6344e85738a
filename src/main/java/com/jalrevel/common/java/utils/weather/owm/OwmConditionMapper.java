/*
 * Maps numeric weather condition codes to a WeatherType icon and a text id, using a static table
 * that is filled once when the class loads. getCondition returns the icon for a code, and
 * getIconOrdinal returns that icon's enum ordinal. getIconCode returns the text id, which
 * getDescription passes to WeatherTranslations together with the default translation map and the
 * caller's locale. A code missing from the table falls back to CLOUDY with text id 3, the same
 * pair that 803 and 804 map to.
 */
package com.jalrevel.common.java.utils.weather.owm;

import com.jalrevel.common.java.utils.WeatherType;
import com.jalrevel.common.java.utils.weather.jma2.ConditionEntry;
import com.jalrevel.common.java.utils.weather.conditions.WeatherTranslations;
import com.jalrevel.common.proto.forecast.ForecastProto$TranslationMapProto;

import java.util.HashMap;
import java.util.Locale;

public class OwmConditionMapper {

    /**
     * Keyed by condition code. Only the static block below writes to it; every method here only
     * reads it.
     */
    private static final HashMap<Integer, ConditionEntry> CONDITION_MAP = new HashMap<>();

    /**
     * The text id comes from getIconCode, so an unknown code such as 999 is translated as text id
     * 3.
     */
    public static String getDescription(Locale locale, int code) {
        return WeatherTranslations.translateCondition(ForecastProto$TranslationMapProto.getDefaultInstance(), locale,
                getIconCode(code));
    }

    /**
     * The ordinal depends on the order of the WeatherType constants, so reordering that enum
     * changes every value returned here for the same code.
     */
    public static int getIconOrdinal(int code) {
        return getCondition(code).ordinal();
    }

    /**
     * Examples: 500 gives 172, 741 gives 5, and any code not in the table gives 3.
     */
    public static int getIconCode(int code) {
        if (CONDITION_MAP.containsKey(code)) {
            return CONDITION_MAP.get(code).textId;
        }
        return 3;
    }

    /**
     * Examples: 741 gives FOG, 611 gives SLEET, and any code not in the table gives CLOUDY.
     */
    public static WeatherType getCondition(int code) {
        if (CONDITION_MAP.containsKey(code)) {
            return CONDITION_MAP.get(code).icon;
        }
        return WeatherType.CLOUDY;
    }

    static {
        // Code 0 has its own entry with text id 0. A code absent from the table gets CLOUDY with
        // text id 3 instead.
        CONDITION_MAP.put(0, new ConditionEntry(WeatherType.CLOUDY, 0));

        // Group 2xx: Thunderstorm
        CONDITION_MAP.put(200, new ConditionEntry(WeatherType.THUNDER, 178));
        CONDITION_MAP.put(201, new ConditionEntry(WeatherType.THUNDER, 178));
        CONDITION_MAP.put(202, new ConditionEntry(WeatherType.THUNDER, 178));
        CONDITION_MAP.put(210, new ConditionEntry(WeatherType.THUNDER, 178));
        CONDITION_MAP.put(211, new ConditionEntry(WeatherType.THUNDER, 178));
        CONDITION_MAP.put(212, new ConditionEntry(WeatherType.THUNDER, 178));
        CONDITION_MAP.put(221, new ConditionEntry(WeatherType.THUNDER, 178));
        CONDITION_MAP.put(230, new ConditionEntry(WeatherType.THUNDER, 178));
        CONDITION_MAP.put(231, new ConditionEntry(WeatherType.THUNDER, 178));
        CONDITION_MAP.put(232, new ConditionEntry(WeatherType.THUNDER, 178));

        // Group 3xx
        CONDITION_MAP.put(300, new ConditionEntry(WeatherType.CLOUDY_RAIN, 172));
        // The 3xx codes all share text id 172 but use two different icons: 300 and 310 are
        // CLOUDY_RAIN, and the rest are RAIN_CLOUDY.
        CONDITION_MAP.put(301, new ConditionEntry(WeatherType.RAIN_CLOUDY, 172));
        CONDITION_MAP.put(302, new ConditionEntry(WeatherType.RAIN_CLOUDY, 172));
        CONDITION_MAP.put(310, new ConditionEntry(WeatherType.CLOUDY_RAIN, 172));
        CONDITION_MAP.put(311, new ConditionEntry(WeatherType.RAIN_CLOUDY, 172));
        CONDITION_MAP.put(312, new ConditionEntry(WeatherType.RAIN_CLOUDY, 172));
        CONDITION_MAP.put(321, new ConditionEntry(WeatherType.RAIN_CLOUDY, 172));

        // Group 5xx: Rain
        CONDITION_MAP.put(500, new ConditionEntry(WeatherType.RAIN_CLOUDY, 172));
        CONDITION_MAP.put(501, new ConditionEntry(WeatherType.RAIN, 8));
        CONDITION_MAP.put(502, new ConditionEntry(WeatherType.RAIN, 8));
        CONDITION_MAP.put(503, new ConditionEntry(WeatherType.RAIN, 8));
        CONDITION_MAP.put(504, new ConditionEntry(WeatherType.RAIN, 8));
        CONDITION_MAP.put(511, new ConditionEntry(WeatherType.RAIN, 8));
        // 520 uses the same icon as 500 but is the only code in the table with text id 11.
        CONDITION_MAP.put(520, new ConditionEntry(WeatherType.RAIN_CLOUDY, 11));
        CONDITION_MAP.put(521, new ConditionEntry(WeatherType.RAIN, 8));
        CONDITION_MAP.put(522, new ConditionEntry(WeatherType.RAIN, 8));

        // Group 6xx: Snow
        CONDITION_MAP.put(600, new ConditionEntry(WeatherType.SNOW_CLOUDY, 172));
        CONDITION_MAP.put(601, new ConditionEntry(WeatherType.SNOW, 9));
        // 601 and 602 share the SNOW icon but carry different text ids, 9 and 20.
        CONDITION_MAP.put(602, new ConditionEntry(WeatherType.SNOW, 20));
        CONDITION_MAP.put(611, new ConditionEntry(WeatherType.SLEET, 143));
        CONDITION_MAP.put(621, new ConditionEntry(WeatherType.RAIN_SNOW, 143));

        // Group 7xx
        CONDITION_MAP.put(701, new ConditionEntry(WeatherType.MIST, 5));
        CONDITION_MAP.put(711, new ConditionEntry(WeatherType.SMOKE, 275));
        CONDITION_MAP.put(721, new ConditionEntry(WeatherType.HAZE, 7));
        CONDITION_MAP.put(731, new ConditionEntry(WeatherType.SAND, 169));
        CONDITION_MAP.put(741, new ConditionEntry(WeatherType.FOG, 5));

        // Group 8xx
        CONDITION_MAP.put(800, new ConditionEntry(WeatherType.SUNNY, 2));
        CONDITION_MAP.put(801, new ConditionEntry(WeatherType.SUNNY_CLOUDY, 263));
        CONDITION_MAP.put(802, new ConditionEntry(WeatherType.CLOUDY_SUNNY, 16));
        CONDITION_MAP.put(803, new ConditionEntry(WeatherType.CLOUDY, 3));
        CONDITION_MAP.put(804, new ConditionEntry(WeatherType.CLOUDY, 3));
    }
}
