/*
 * Keeps one shared table that maps every WeatherType to a WeatherIconSet, and matches free-form
 * condition text to the type whose set scores best. getInstance creates the singleton and fills
 * the table on first use, and every instance method that reads iconSetsByType depends on that
 * having happened. Static helpers turn WeatherType values to and from ordinals, fold two basic
 * conditions into one combined type, and reduce any type to one of the four basic ones. matchType
 * scores the input against each set's summary with matchScore, and getIconsUrl returns the winning
 * ordinal as text. The typeFromName helper reads that text back into a type.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.fileutils.DownloadCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Single process-wide instance. The icon table is an instance field, but the name lookups and
 * ordinal helpers are static and need no instance.
 */
public class WeatherIcons {
    public static final String CLOUDY_NAME = "cloudy";
    public static final WeatherType[] BASIC_TYPES;
    public static final int NONE_CODE = 0;
    public static final String RAIN_NAME = "rain";
    public static final String SNOW_NAME = "snow";
    public static final String SUNNY_NAME = "sunny";
    public static final String THEN_NAME = "then";
    private static final String CHANCE_NAME = "chance";
    private static final String DUST_NAME = "dust";
    private static final String FLURRIES_NAME = "flurries";
    private static final String FOG_NAME = "fog";
    private static final String HAZE_NAME = "haze";
    private static final String ICY_NAME = "icy";
    private static final String MIST_NAME = "mist";
    private static final String OVERCAST_NAME = "overcast";
    private static final String PARTLY_NAME = "partly";
    private static final String SAND_NAME = "sand";
    private static final String SANDSTORM_NAME = "sandstorm";
    private static final String SHOWERS_NAME = "showers";
    private static final String SLEET_NAME = "sleet";
    private static final String SMOKE_NAME = "smoke";
    private static final String STORM_NAME = "storm";
    private static final String THUNDER_NAME = "thunder";
    private static final String TSTORM_NAME = "tstorm";
    /**
     * Every condition keyword that gets an entry in NAME_TO_TYPE. It is filled in the static
     * block, so it is ready before any static method runs.
     */
    static final String[] ALL_NAMES;
    /**
     * Maps each keyword in ALL_NAMES to the type it stands for. Several keywords share a type, so
     * the map is not one-to-one.
     */
    static final HashMap<String, WeatherType> NAME_TO_TYPE = new HashMap<>();
    static final String TAG = WeatherIcons.class.getSimpleName();
    /**
     * Same order as BASIC_TYPES, so index i of one array pairs with index i of the other.
     */
    private static final String[] BASIC_NAMES = new String[]{CLOUDY_NAME, RAIN_NAME, SNOW_NAME, SUNNY_NAME};
    /**
     * Cached WeatherType.values(). An id or ordinal is a plain index into this array.
     */
    private static final WeatherType[] ALL_TYPES;
    private static WeatherIcons sInstance;
    /**
     * Null until loadIconSets runs. That null is the flag that tells loadIconSets whether the
     * table has been built.
     */
    HashMap<WeatherType, WeatherIconSet> iconSetsByType;
    /**
     * Filled lazily by hasIconDirectory. It stays null until that lookup succeeds.
     */
    IconDirectory iconDirectory;

    // static init
    static {
        ALL_NAMES = new String[]{CLOUDY_NAME, RAIN_NAME, SNOW_NAME, SUNNY_NAME, DUST_NAME, FLURRIES_NAME, FOG_NAME, HAZE_NAME, ICY_NAME, MIST_NAME, SAND_NAME, SANDSTORM_NAME, SHOWERS_NAME, SLEET_NAME, SMOKE_NAME, STORM_NAME, TSTORM_NAME, OVERCAST_NAME, THUNDER_NAME};
        BASIC_TYPES = new WeatherType[]{WeatherType.CLOUDY, WeatherType.RAIN, WeatherType.SNOW, WeatherType.SUNNY};
        int imax = ALL_NAMES.length;
        // Gives each of the 19 names in ALL_NAMES a type and stores it in NAME_TO_TYPE.
        for (int i = 0; i < imax; ++i) {
            String name = ALL_NAMES[i];
            WeatherType wt;

            if (CLOUDY_NAME.equals(name)) {
                wt = WeatherType.CLOUDY;
            } else if (RAIN_NAME.equals(name)) {
                wt = WeatherType.RAIN;
            } else if (SNOW_NAME.equals(name)) {
                wt = WeatherType.SNOW;
            } else if (SUNNY_NAME.equals(name)) {
                wt = WeatherType.SUNNY;
            } else if (DUST_NAME.equals(name)) {
                wt = WeatherType.DUST;
            } else if (FLURRIES_NAME.equals(name)) {
                wt = WeatherType.FLURRIES;
            } else if (FOG_NAME.equals(name)) {
                wt = WeatherType.FOG;
            } else if (HAZE_NAME.equals(name)) {
                wt = WeatherType.HAZE;
            } else if (ICY_NAME.equals(name)) {
                wt = WeatherType.ICY;
            } else if (MIST_NAME.equals(name)) {
                wt = WeatherType.MIST;
            } else if (SAND_NAME.equals(name)) {
                wt = WeatherType.SAND;
            } else if (SANDSTORM_NAME.equals(name)) {
                wt = WeatherType.SANDSTORM;
            } else if (SHOWERS_NAME.equals(name)) {
                wt = WeatherType.SHOWERS;
            } else if (SLEET_NAME.equals(name)) {
                wt = WeatherType.SLEET;
            } else if (SMOKE_NAME.equals(name)) {
                wt = WeatherType.SMOKE;
            } else if (STORM_NAME.equals(name)) {
                // Keywords with no type of their own fold into a nearby one: "storm" becomes RAIN,
                // "tstorm" becomes THUNDER and "overcast" becomes CLOUDY.
                wt = WeatherType.RAIN;
            } else if (TSTORM_NAME.equals(name)) {
                wt = WeatherType.THUNDER;
            } else if (OVERCAST_NAME.equals(name)) {
                wt = WeatherType.CLOUDY;
            } else if (THUNDER_NAME.equals(name)) {
                wt = WeatherType.THUNDER;
            } else {
                wt = WeatherType.CLOUDY;
            }

            NAME_TO_TYPE.put(name, wt);
        }
        // Set last, after the map is filled. typeFromOrdinal, size and the id-based lookups all
        // index this array.
        ALL_TYPES = WeatherType.values();
    }

    private WeatherIcons() {
        // empty
    }

    /**
     * The instance is created under the class lock with a second null check, so two threads racing
     * here still end up with one instance.
     */
    public static WeatherIcons getInstance() {
        if (sInstance == null) {
            synchronized (WeatherIcons.class) {
                if (sInstance == null) {
                    sInstance = new WeatherIcons();
                }
            }
        }

        // Runs on every call, not only the first. loadIconSets is synchronized and returns at once
        // after the first build, so each caller gets the instance with its table already filled.
        sInstance.loadIconSets();

        return sInstance;
    }

    /**
     * Builds the table once. The first caller to get in sets iconSetsByType, and later calls see
     * it non-null and return.
     */
    private synchronized void loadIconSets() {
        if (iconSetsByType != null) {
            return;
        }
        iconSetsByType = new HashMap<>();

        // Each row passes the type, its keyword list, a Japanese label, two gif names, four
        // per-condition images, a fallback type and an int of flags, in the order addIconSet
        // declares them. The keyword lists include "then" for types that change from one condition
        // to another. matchScore treats that word as a separate signal.
        addIconSet(WeatherType.CLOUDY, new String[]{CLOUDY_NAME}, "曇り", "jp_cloudy.gif", "cloudy.gif",
                "26.gif", "26.gif", "28.gif", "29.gif", null, 3);

        addIconSet(WeatherType.CLOUDY_RAIN, new String[]{CLOUDY_NAME, RAIN_NAME}, "曇時々雨", "jp_cloudysometimesrainy.gif",
                "cloudy_rain.gif", "52.gif", "52.gif", "11.gif", "11.gif", null, 11);
        addIconSet(WeatherType.CLOUDY_SNOW, new String[]{CLOUDY_NAME, SNOW_NAME}, "曇時々雪", "jp_cloudysometimessnowy.gif",
                "cloudy_snow.gif", "53.gif", "53.gif", "13.gif", "13.gif", null, 24);
        addIconSet(WeatherType.CLOUDY_SUNNY, new String[]{CLOUDY_NAME, SUNNY_NAME}, "曇時々晴", "jp_cloudysometimessunny.gif",
                "sunny_cloudy.gif", "51.gif", "75.gif", "30.gif", "29.gif", null, 16);

        addIconSet(WeatherType.CLOUDY_THEN_RAIN, new String[]{CLOUDY_NAME, THEN_NAME, RAIN_NAME}, "曇のち雨", "jp_cloudythenrainy.gif",
                "cloudy_rain.gif", "64.gif", "64.gif", "11.gif", "11.gif", null, 145);
        addIconSet(WeatherType.CLOUDY_THEN_SNOW, new String[]{CLOUDY_NAME, THEN_NAME, SNOW_NAME}, "曇のち雪", "jp_cloudythensnowy.gif",
                "cloudy_snow.gif", "65.gif", "65.gif", "13.gif", "13.gif", null, 82);
        addIconSet(WeatherType.CLOUDY_THEN_SUNNY, new String[]{CLOUDY_NAME, THEN_NAME, SUNNY_NAME}, "曇のち晴", "jp_cloudythensunny.gif",
                "sunny_cloudy.gif", "63.gif", "81.gif", "30.gif", "29.gif", null, 76);

        addIconSet(WeatherType.RAIN, new String[]{RAIN_NAME}, "雨", "jp_rainy.gif",
                "rain.gif", "9.gif", "9.gif", "9.gif", "9.gif", null, 8);
        addIconSet(WeatherType.RAIN_CLOUDY, new String[]{RAIN_NAME, CLOUDY_NAME}, "雨時々曇", "jp_rainysometimescloudy.gif",
                "cloudy_rain.gif", "55.gif", "55.gif", "11.gif", "11.gif", null, 103);
        addIconSet(WeatherType.RAIN_SNOW, new String[]{RAIN_NAME, SNOW_NAME}, "雨時々雪", "jp_rainysometimessnowy.gif",
                "rain_snow.gif", "56.gif", "56.gif", "5.gif", "5.gif", null, 105);
        addIconSet(WeatherType.RAIN_SUNNY, new String[]{RAIN_NAME, SUNNY_NAME}, "雨時々晴", "jp_rainysometimessunny.gif",
                "sunny_rain.gif", "54.gif", "76.gif", "39.gif", "45.gif", null, 102);
        addIconSet(WeatherType.RAIN_THEN_CLOUDY, new String[]{RAIN_NAME, THEN_NAME, CLOUDY_NAME}, "雨のち曇", "jp_rainythencloudy.gif",
                "cloudy_rain.gif", "67.gif", "67.gif", "11.gif", "11.gif", null, 109);
        addIconSet(WeatherType.RAIN_THEN_SNOW, new String[]{RAIN_NAME, THEN_NAME, SNOW_NAME}, "雨のち雪", "jp_rainythensnowy.gif",
                "rain_snow.gif", "68.gif", "68.gif", "5.gif", "5.gif", null, 111);
        addIconSet(WeatherType.RAIN_THEN_SUNNY, new String[]{RAIN_NAME, THEN_NAME, SUNNY_NAME}, "雨のち晴", "jp_rainythensunny.gif",
                "sunny_rain.gif", "66.gif", "82.gif", "39.gif", "45.gif", null, 108);

        addIconSet(WeatherType.SNOW, new String[]{SNOW_NAME}, "雪", "jp_snowy.gif",
                "snow.gif", "16.gif", "16.gif", "16.gif", "16.gif", null, 9);
        addIconSet(WeatherType.SNOW_CLOUDY, new String[]{SNOW_NAME, CLOUDY_NAME}, "雪時々曇", "jp_snowysometimescloudy.gif",
                "cloudy_snow.gif", "58.gif", "58.gif", "13.gif", "13.gif", null, 129);
        addIconSet(WeatherType.SNOW_RAIN, new String[]{SNOW_NAME, RAIN_NAME}, "雪時々雨", "jp_snowysometimesrainy.gif",
                "rain_snow.gif", "59.gif", "59.gif", "5.gif", "5.gif", null, 105);
        addIconSet(WeatherType.SNOW_SUNNY, new String[]{SNOW_NAME, SUNNY_NAME}, "雪時々晴", "jp_snowysometimessunny.gif",
                "sunny_snow.gif", "57.gif", "77.gif", "41.gif", "46.gif", null, 128);
        addIconSet(WeatherType.SNOW_THEN_CLOUDY, new String[]{SNOW_NAME, THEN_NAME, CLOUDY_NAME}, "雪のち曇", "jp_snowythencloudy.gif",
                "cloudy_snow.gif", "70.gif", "70.gif", "13.gif", "13.gif", null, 134);
        addIconSet(WeatherType.SNOW_THEN_RAIN, new String[]{SNOW_NAME, THEN_NAME, RAIN_NAME}, "雪のち雨", "jp_snowythenrainy.gif",
                "rain_snow.gif", "71.gif", "71.gif", "7.gif", "7.gif", null, 135);
        addIconSet(WeatherType.SNOW_THEN_SUNNY, new String[]{SNOW_NAME, THEN_NAME, SUNNY_NAME}, "雪のち晴", "jp_snowythensunny.gif",
                "sunny_snow.gif", "69.gif", "83.gif", "41.gif", "46.gif", null, 133);

        addIconSet(WeatherType.SUNNY, new String[]{SUNNY_NAME}, "晴れ", "jp_sunny.gif",
                "sunny.gif", "32.gif", "31.gif", "32.gif", "31.gif", null, 2);
        addIconSet(WeatherType.SUNNY_CLOUDY, new String[]{SUNNY_NAME, CLOUDY_NAME}, "晴時々曇", "jp_sunnysometimescloudy.gif",
                "sunny_cloudy.gif", "34.gif", "33.gif", "34.gif", "33.gif", null, 263);
        addIconSet(WeatherType.SUNNY_RAIN, new String[]{SUNNY_NAME, RAIN_NAME}, "晴時々雨", "jp_sunnysometimesrainy.gif",
                "sunny_rain.gif", "39.gif", "45.gif", "39.gif", "45.gif", null, 11);
        addIconSet(WeatherType.SUNNY_SNOW, new String[]{SUNNY_NAME, SNOW_NAME}, "晴時々雪", "jp_sunnysometimessnowy.gif",
                "sunny_snow.gif", "41.gif", "46.gif", "41.gif", "46.gif", null, 36);
        addIconSet(WeatherType.SUNNY_THEN_CLOUDY, new String[]{SUNNY_NAME, THEN_NAME, CLOUDY_NAME}, "晴のち曇", "jp_sunnythencloudy.gif",
                "sunny_cloudy.gif", "60.gif", "78.gif", "34.gif", "33.gif", null, 41);
        addIconSet(WeatherType.SUNNY_THEN_RAIN, new String[]{SUNNY_NAME, THEN_NAME, RAIN_NAME}, "晴のち雨", "jp_sunnythenrainy.gif",
                "sunny_rain.gif", "61.gif", "79.gif", "39.gif", "45.gif", null, 44);
        addIconSet(WeatherType.SUNNY_THEN_SNOW, new String[]{SUNNY_NAME, THEN_NAME, SNOW_NAME}, "晴のち雪", "jp_sunnythensnowy.gif",
                "sunny_snow.gif", "62.gif", "80.gif", "41.gif", "46.gif", null, 47);

        // From here on, every row passes a non-null fallback type that points at one of the
        // combined or basic types registered above.
        addIconSet(WeatherType.CHANCE_CLOUDY, new String[]{CHANCE_NAME, CLOUDY_NAME}, "ところにより曇り",
                "jp_sunnysometimescloudy.gif", "sunny_cloudy.gif", "30.gif", "29.gif", "30.gif", "29.gif", WeatherType.SUNNY_CLOUDY, 263);
        addIconSet(WeatherType.CHANCE_RAIN, new String[]{CHANCE_NAME, RAIN_NAME}, "ところにより雨",
                "jp_sunnysometimesrainy.gif", "sunny_rain.gif", "39.gif", "45.gif", "39.gif", "45.gif", WeatherType.SUNNY_RAIN, 11);
        addIconSet(WeatherType.CHANCE_SLEET, new String[]{CHANCE_NAME, SLEET_NAME}, "ところによりみぞれ",
                "jp_sunnysometimessnowy.gif", "chance_of_sleet.gif", "41.gif", "46.gif", "41.gif", "46.gif", WeatherType.SUNNY_SNOW, 24);
        addIconSet(WeatherType.CHANCE_SNOW, new String[]{CHANCE_NAME, SNOW_NAME}, "ところにより雪",
                "jp_sunnysometimessnowy.gif", "chance_of_snow.gif", "41.gif", "46.gif", "41.gif", "46.gif", WeatherType.SUNNY_SNOW, 24);
        addIconSet(WeatherType.CHANCE_STORM, new String[]{CHANCE_NAME, STORM_NAME}, "ところにより嵐",
                "jp_sunnysometimesrainy.gif", "chance_of_storm.gif", "40.gif", "40.gif", "40.gif", "40.gif", WeatherType.SUNNY_RAIN, 6);
        addIconSet(WeatherType.CHANCE_TSTORM, new String[]{CHANCE_NAME, TSTORM_NAME}, "ところにより雷雨",
                "jp_sunnysometimesrainy.gif", "chance_of_tstorm.gif", "4.gif", "4.gif", "4.gif", "4.gif", WeatherType.SUNNY_RAIN, 6);

        addIconSet(WeatherType.CLOUDY_OVERCAST, new String[]{CLOUDY_NAME, OVERCAST_NAME}, "曇り",
                "jp_cloudy.gif", "cloudy_overcast.gif", "26.gif", "26.gif", "26.gif", "26.gif", WeatherType.CLOUDY, 263);
        addIconSet(WeatherType.FLURRIES, new String[]{FLURRIES_NAME}, "小雪",
                "jp_snowy.gif", "flurries.gif", "13.gif", "13.gif", "13.gif", "13.gif", WeatherType.SNOW, 9);
        addIconSet(WeatherType.FOG, new String[]{FOG_NAME}, "霧",
                "jp_cloudy.gif", "fog.gif", "20.gif", "20.gif", "20.gif", "20.gif", WeatherType.CLOUDY, 255);
        addIconSet(WeatherType.HAZE, new String[]{HAZE_NAME}, "もや",
                "jp_cloudy.gif", "haze.gif", "21.gif", "21.gif", "21.gif", "21.gif", WeatherType.CLOUDY, 255);
        addIconSet(WeatherType.ICY, new String[]{ICY_NAME}, "氷",
                "jp_snowy.gif", "icy.gif", "8.gif", "8.gif", "8.gif", "8.gif", WeatherType.SNOW, 232);
        addIconSet(WeatherType.MIST, new String[]{MIST_NAME}, "霧",
                "jp_cloudy.gif", "mist.gif", "20.gif", "20.gif", "20.gif", "20.gif", WeatherType.CLOUDY, 275);
        addIconSet(WeatherType.OVERCAST_RAIN, new String[]{OVERCAST_NAME, RAIN_NAME}, "曇時々雨",
                "jp_cloudysometimesrainy.gif", "overcast_rain.gif", "39.gif", "45.gif", "39.gif", "45.gif", WeatherType.CLOUDY_RAIN, 11);
        addIconSet(WeatherType.OVERCAST_SNOW, new String[]{OVERCAST_NAME, SNOW_NAME}, "曇時々雪",
                "jp_cloudysometimessnowy.gif", "overcast_snow.gif", "41.gif", "46.gif", "41.gif", "46.gif", WeatherType.CLOUDY_SNOW, 128);
        addIconSet(WeatherType.PARTLY_CLOUDY, new String[]{PARTLY_NAME, CLOUDY_NAME}, "ところにより曇り",
                "jp_cloudy.gif", "partly_cloudy.gif", "34.gif", "33.gif", "34.gif", "33.gif", WeatherType.CLOUDY, 263);
        addIconSet(WeatherType.SAND, new String[]{SAND_NAME}, "黄砂",
                "jp_cloudy.gif", "sand.gif", "19.gif", "19.gif", "19.gif", "19.gif", WeatherType.CLOUDY, 169);
        addIconSet(WeatherType.DUST, new String[]{DUST_NAME}, "塵",
                "jp_cloudy.gif", "dust.gif", "19.gif", "19.gif", "19.gif", "19.gif", WeatherType.CLOUDY, 169);
        addIconSet(WeatherType.SANDSTORM, new String[]{SANDSTORM_NAME}, "砂嵐",
                "jp_cloudy.gif", "sandstorm.gif", "19.gif", "19.gif", "19.gif", "19.gif", WeatherType.CLOUDY, 169);
        addIconSet(WeatherType.SHOWERS, new String[]{SHOWERS_NAME}, "にわか雨",
                "jp_cloudysometimesrainy.gif", "showers.gif", "39.gif", "45.gif", "39.gif", "45.gif", WeatherType.CLOUDY_RAIN, 26);
        addIconSet(WeatherType.SLEET, new String[]{SLEET_NAME}, "みぞれ",
                "jp_snowy.gif", "sleet.gif", "42.gif", "42.gif", "42.gif", "42.gif", WeatherType.SNOW, 143);
        addIconSet(WeatherType.SMOKE, new String[]{SMOKE_NAME}, "煙",
                "jp_cloudy.gif", "smoke.gif", "22.gif", "22.gif", "22.gif", "22.gif", WeatherType.CLOUDY, 275);
        addIconSet(WeatherType.STORM, new String[]{STORM_NAME}, "嵐",
                "jp_rainy.gif", "storm.gif", "40.gif", "40.gif", "40.gif", "40.gif", WeatherType.RAIN, 178);
        addIconSet(WeatherType.SUNNY_FOG, new String[]{SUNNY_NAME, FOG_NAME}, "晴時々霧",
                "jp_sunnysometimescloudy.gif", "sunny_fog.gif", "20.gif", "20.gif", "20.gif", "20.gif", WeatherType.SUNNY_CLOUDY, 263);
        addIconSet(WeatherType.THUNDER, new String[]{THUNDER_NAME}, "雨",
                "jp_rainy.gif", "thunderstorm.gif", "4.gif", "4.gif", "4.gif", "4.gif", WeatherType.RAIN, 178);

        // In strict mode, checks each registered set and throws AlreadyInitializedException if its
        // altState equals its own type. Other modes skip the check.
        if (Config.isStrictMode()) {
            Set<WeatherType> keys = iconSetsByType.keySet();
            for (WeatherType type : keys) {
                WeatherIconSet iconSet = iconSetsByType.get(type);
                if (type.equals(iconSet.altState)) {
                    throw new AlreadyInitializedException("Fallback weather name is the same");
                }
            }
        }
    }

    /**
     * Retries IconDirectory.getInstance on every call for as long as the field is null. Once a
     * directory is found it is kept and not looked up again.
     */
    final boolean hasIconDirectory() {
        if (null == iconDirectory) {
            iconDirectory = IconDirectory.getInstance();
        }

        // In debug builds the exception is created and thrown, then caught straight away. It does
        // not change the result.
        if (Config.DBG && null == iconDirectory) {
            try {
                throw new SqException("Failed to init icon drectory.");
            } catch (Exception e) {
                // intentionally ignored
            }
        }

        return iconDirectory != null;
    }

    /**
     * Returns the field itself rather than a copy. A caller that writes into it changes the list
     * that hasBasicName checks.
     */
    public static String[] getBasicNames() {
        return BASIC_NAMES;
    }

    /**
     * Only a pair of two different basic types gives a result, and the order does not matter. For
     * example, (SNOW, SUNNY) and (SUNNY, SNOW) both give SNOW_SUNNY, and (CLOUDY, RAIN) and (RAIN,
     * CLOUDY) both give CLOUDY_RAIN. A null argument, two equal types, or any type outside the
     * four basic ones gives null.
     */
    public static WeatherType combineConditions(WeatherType first, WeatherType second) {
        if (null == first) {
            return null;
        }
        if (null == second) {
            return null;
        }

        if (WeatherType.CLOUDY.equals(first)) {
            if (WeatherType.RAIN.equals(second)) {
                return WeatherType.CLOUDY_RAIN;
            } else if (WeatherType.SNOW.equals(second)) {
                return WeatherType.CLOUDY_SNOW;
            } else if (WeatherType.SUNNY.equals(second)) {
                return WeatherType.CLOUDY_SUNNY;
            }
        } else if (WeatherType.RAIN.equals(first)) {
            if (WeatherType.CLOUDY.equals(second)) {
                return WeatherType.CLOUDY_RAIN;
            } else if (WeatherType.SNOW.equals(second)) {
                return WeatherType.RAIN_SNOW;
            } else if (WeatherType.SUNNY.equals(second)) {
                return WeatherType.RAIN_SUNNY;
            }
        } else if (WeatherType.SNOW.equals(first)) {
            if (WeatherType.CLOUDY.equals(second)) {
                return WeatherType.CLOUDY_SNOW;
            } else if (WeatherType.RAIN.equals(second)) {
                return WeatherType.RAIN_SNOW;
            } else if (WeatherType.SUNNY.equals(second)) {
                return WeatherType.SNOW_SUNNY;
            }
        } else if (WeatherType.SUNNY.equals(first)) {
            if (WeatherType.CLOUDY.equals(second)) {
                return WeatherType.CLOUDY_SUNNY;
            } else if (WeatherType.RAIN.equals(second)) {
                return WeatherType.RAIN_SUNNY;
            } else if (WeatherType.SNOW.equals(second)) {
                return WeatherType.SNOW_SUNNY;
            }
        }
        return null;
    }

    /**
     * Scores how well the input p matches the candidate summary m. A higher score is a better
     * match, and 0 means no match. Each keyword is found with indexOf, which also matches inside
     * longer words. For example, "sandstorm" also matches "sand" and "storm", and "tstorm" also
     * matches "storm".
     */
    private static int matchScore(String p, String m) {
        // Keyword order matters only as an index. pkeys and mkeys store that index as their second
        // value, and mpkeys lists the shared keywords in this order, not in the order they appear
        // in the text.
        final String[] KEY_NAMES = {CLOUDY_NAME, RAIN_NAME, SNOW_NAME, SUNNY_NAME, CHANCE_NAME, SLEET_NAME,
                STORM_NAME, TSTORM_NAME, FOG_NAME, OVERCAST_NAME, DUST_NAME, FLURRIES_NAME, HAZE_NAME, ICY_NAME, MIST_NAME,
                SAND_NAME, SANDSTORM_NAME, SHOWERS_NAME, SMOKE_NAME, THUNDER_NAME, PARTLY_NAME};
        int imax = KEY_NAMES.length;

        // Each pkeys and mkeys entry holds the first position of a keyword in its string and the
        // keyword's index. Each mpkeys entry holds that keyword's position in p and its position
        // in m.
        ArrayList<Pair2<Integer, Integer>> pkeys = new ArrayList<>();
        ArrayList<Pair2<Integer, Integer>> mkeys = new ArrayList<>();
        ArrayList<Pair2<Integer, Integer>> mpkeys = new ArrayList<>();
        int mpkey_cnt = 0;

        for (int i = 0; i < imax; i++) {
            String name = KEY_NAMES[i];
            int pi = p.indexOf(name);
            int mi = m.indexOf(name);

            if (pi >= 0) {
                pkeys.add(new Pair2<>(pi, i));
            }
            if (mi >= 0) {
                mkeys.add(new Pair2<>(mi, i));
            }
            if (pi >= 0 && mi >= 0) {
                mpkeys.add(new Pair2<>(pi, mi));
                mpkey_cnt++;
            }
        }

        boolean pthen = p.contains(THEN_NAME);
        boolean mthen = m.contains(THEN_NAME);

        // With no shared keyword the score is 0. Because of this early return, both pkeys and
        // mkeys have at least one entry below, so the division later never divides by zero.
        if (mpkey_cnt == 0) {
            return 0;
        }

        int score = 0;

        // When both strings contain "then", the order of keywords decides the match. After sorting
        // with PairComparator, entry i of p must name the same keyword as entry i of m for every
        // keyword in p, or the score is 0. Keywords that only m has, past the end of p's list, do
        // not count against it. A full match scores 50 plus 100 for each keyword in p.
        if (pthen && mthen) {
            PairComparator pcmp = new PairComparator();
            Collections.sort(pkeys, pcmp);
            Collections.sort(mkeys, pcmp);

            score += 50;
            int cnt = pkeys.size();
            for (int i = 0; i < cnt; i++) {
                if (i >= mkeys.size() || !pkeys.get(i).second().equals(mkeys.get(i).second())) {
                    return 0;
                }
                score += 100;
            }
        } else {
            // Scores 100 for each shared keyword, minus a penalty for the gap between the two
            // keyword counts, using integer division. For example, with p "cloudy rain" (2
            // keywords) against an m that holds only "rain" (1 keyword), the score is 100 -
            // 100*1/3 = 100 - 33 = 67. If m held both keywords, the score would be 200.
            score += mpkey_cnt * 100 - 100 * Math.abs(pkeys.size() - mkeys.size()) / (pkeys.size() + mkeys.size());

            // If only one of the two strings has "then", 50 is taken off, so plain input leans
            // away from "then" types and the other way round.
            if (pthen || mthen) {
                score -= 50;
            } else if (mpkeys.size() >= 2) {
                int pi = mpkeys.get(0).first();
                int mi = mpkeys.get(0).second();
                int pi2 = mpkeys.get(1).first();
                int mi2 = mpkeys.get(1).second();
                if ((pi2 - pi) * (mi2 - mi) >= 0) {
                    score += 20;
                }
            }
        }

        return score;
    }

    /**
     * Reduces any type to one of CLOUDY, RAIN, SUNNY or SNOW. For example, FOG becomes CLOUDY and
     * SLEET becomes SNOW.
     */
    static WeatherType normalizeFirstCondition(WeatherType type) {
        // The null check must come before the switch, because switching on a null enum throws.
        // Outside strict mode, null becomes CLOUDY.
        if (null == type) {
            if (Config.isStrictMode()) {
                throw new AlreadyInitializedException("First condition is null.");
            }
            return WeatherType.CLOUDY;
        }
        switch (type) {
            case CLOUDY:
            case FOG:
            case HAZE:
            case MIST:
            case SAND:
            case DUST:
            case SANDSTORM:
            case SMOKE:
                return WeatherType.CLOUDY;
            case RAIN:
            case SHOWERS:
            case STORM:
            case THUNDER:
                return WeatherType.RAIN;
            case SUNNY:
                return WeatherType.SUNNY;
            case SNOW:
            case FLURRIES:
            case ICY:
            case SLEET:
                return WeatherType.SNOW;
        }
        // Combined types and other types not listed in the switch reach here. They throw in strict
        // mode and fall back to CLOUDY otherwise.
        if (Config.isStrictMode()) {
            throw new AlreadyInitializedException("Invalid first condition: " + type);
        }
        return WeatherType.CLOUDY;
    }

    /**
     * Despite the name, reads the text as an integer ordinal, which is the form getIconsUrl
     * returns. Text that is not a number falls back to -1, so the result is null.
     */
    public static WeatherType typeFromName(String name) {
        return typeFromOrdinal(StringUtils.parseIntOrDefault(name, -1));
    }

    /**
     * True only when name equals one of the four basic names, as compared by StringUtils.isEqual.
     */
    public static boolean hasBasicName(String name) {
        for (String s : getBasicNames()) {
            if (StringUtils.isEqual(name, s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for a negative ordinal or one at or past the number of types, so the caller
     * never gets an index error.
     */
    public static WeatherType typeFromOrdinal(int ord) {
        if (0 <= ord && ord < ALL_TYPES.length) {
            return ALL_TYPES[ord];
        }
        return null;
    }

    public static int size() {
        return ALL_TYPES.length;
    }

    /**
     * Returns the live map, not a copy. It is null until getInstance has run loadIconSets.
     */
    public HashMap<WeatherType, WeatherIconSet> getIconSets() {
        return iconSetsByType;
    }

    /**
     * Stores the new set under its type and replaces any set already held for that type.
     * iconSetsByType must already exist, which loadIconSets makes sure of before its first call.
     */
    public void addIconSet(WeatherType type, String[] names, String weatherName_JP, String gif,
                           String bg_gif,
                           String imgCloudy, String imgRainy, String imgSnowy, String imgSunny,
                           WeatherType fallbackType, int flags) {
        WeatherIconSet iconSet = new WeatherIconSet(this, type, names, weatherName_JP, gif, bg_gif, imgCloudy, imgRainy, imgSnowy, imgSunny,
                fallbackType, flags);
        iconSetsByType.put(type, iconSet);
    }

    /**
     * An id at or past the number of types returns false. A valid id picks the set for that
     * ordinal, and isLarge chooses which of its two load methods runs with the listener.
     */
    public boolean checkIconById(int id, boolean isLarge, DownloadCallback listener) {
        if (id >= ALL_TYPES.length) {
            return false;
        }
        WeatherType type = ALL_TYPES[id];
        if (isLarge) {
            WeatherIconSet iconSet = iconSetsByType.get(type);
            return iconSet.loadGoogleIcon(listener);
        } else {
            WeatherIconSet iconSet = iconSetsByType.get(type);
            return iconSet.loadGoogleIconAlt(listener);
        }
    }

    /**
     * Checks the id the same way as checkIconById. The two flags then choose one of four load
     * methods: isLarge picks the pair and isMorning picks the Ja or En variant.
     */
    public boolean checkIconByIdWithFlags(int id, boolean isLarge, boolean isMorning, DownloadCallback listener) {
        if (id >= ALL_TYPES.length) {
            return false;
        }
        WeatherType type = ALL_TYPES[id];
        if (isLarge) {
            WeatherIconSet iconSet = iconSetsByType.get(type);
            if (isMorning) {
                return iconSet.loadMsnIconJa(listener);
            } else {
                return iconSet.loadMsnIconEn(listener);
            }
        } else {
            WeatherIconSet iconSet = iconSetsByType.get(type);
            if (isMorning) {
                return iconSet.loadMsnIconJaAlt(listener);
            } else {
                return iconSet.loadMsnIconEnAlt(listener);
            }
        }
    }

    /**
     * Runs matchScore against every set's summary and keeps the highest score. Only a strictly
     * higher score replaces the current best, so on a tie the set seen first in the HashMap's
     * order wins. If every score is 0, the result stays CLOUDY.
     */
    public WeatherType matchType(String uri) {
        int maxScore = 0;
        WeatherType resultType = WeatherType.CLOUDY;
        Set<WeatherType> keys = iconSetsByType.keySet();
        for (WeatherType type : keys) {
            WeatherIconSet iconSet = iconSetsByType.get(type);
            String match_str = iconSet.summary;

            int score = matchScore(uri, match_str);
            if (Config.VERBOSE) {
                BackendLog.debug(TAG, "--- matching:" + uri + "," + match_str + "," + score);
            }
            if (maxScore < score) {
                maxScore = score;
                resultType = type;
            }
        }
        // This lookup always finds a set, because resultType is either CLOUDY or a key taken from
        // the map, and CLOUDY is registered in loadIconSets.
        if (Config.DBG) {
            BackendLog.debug(TAG, "--- matching result:" + uri + "," + iconSetsByType.get(resultType).summary);
        }

        return resultType;
    }

    /**
     * Returns the ordinal of the best matching weather type as a string.
     */
    public String getIconsUrl(String uri) {
        if (Config.DBG) {
            BackendLog.debug(TAG, "--- getIconsUrl:" + uri);
        }

        WeatherType resultType = matchType(uri);

        // The ordinal matches the index into ALL_TYPES, so typeFromName or getIconSet can turn
        // this text back into the type or its set.
        return String.valueOf(resultType.ordinal());
    }

    /**
     * An id at or past the number of types returns null, and in strict mode an error is also
     * logged. Otherwise returns the set registered for that ordinal.
     */
    public WeatherIconSet getIconSet(int id) {
        if (id >= ALL_TYPES.length) {
            if (Config.isStrictMode()) {
                BackendLog.error(TAG, "--- Invalid id: " + id + " >= " + ALL_TYPES.length);
            }
            return null;
        }
        return iconSetsByType.get(ALL_TYPES[id]);
    }
}
