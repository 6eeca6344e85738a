/*
 * Maps a numeric sky code from the weather feed to a WeatherType through a fixed table, and from
 * there to the icon set and description held by the WeatherIcons singleton. Each of the three
 * accessors first compares the code against MAX_MS_SKYCODE and returns a CLOUDY-based result for
 * codes at or above it; otherwise it indexes the table. getJaWeatherLabel goes through
 * getWeatherEntry, so both read the same icon-set map.
 */
package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.utils.WeatherIconSet;
import com.jalrevel.common.java.utils.WeatherIcons;
import com.jalrevel.common.java.utils.WeatherType;

public class MSWeatherEntries {

	/**
	 * Length of the table and the exclusive upper bound each accessor checks; raising it without
	 * adding table entries would leave null slots that the accessors return or use as map keys.
	 */
	public static final int MAX_MS_SKYCODE = 84;

    // NOTE: It's zero-base. skyCodeWeatherNames.length == MAX_MS_SKYCODE.
    private static final WeatherType[] skyCodeWeatherNames = new WeatherType[MAX_MS_SKYCODE];

    static {
        // Every index from 0 to 83 is assigned exactly once, so no slot stays null. Several codes
        // share one type, for example 0 to 4 are all THUNDER, so a type cannot be mapped back to a
        // single code.
        skyCodeWeatherNames[0] = WeatherType.THUNDER;
        skyCodeWeatherNames[1] = WeatherType.THUNDER;
        skyCodeWeatherNames[2] = WeatherType.THUNDER;
        skyCodeWeatherNames[3] = WeatherType.THUNDER;
        skyCodeWeatherNames[4] = WeatherType.THUNDER;
        skyCodeWeatherNames[5] = WeatherType.RAIN_SNOW;
        skyCodeWeatherNames[6] = WeatherType.RAIN;
        skyCodeWeatherNames[7] = WeatherType.RAIN_SNOW;
        skyCodeWeatherNames[8] = WeatherType.ICY;
        skyCodeWeatherNames[9] = WeatherType.STORM;
        skyCodeWeatherNames[10] = WeatherType.RAIN;
        skyCodeWeatherNames[11] = WeatherType.RAIN;
        skyCodeWeatherNames[12] = WeatherType.RAIN;
        skyCodeWeatherNames[13] = WeatherType.SNOW;
        skyCodeWeatherNames[14] = WeatherType.SNOW;
        skyCodeWeatherNames[15] = WeatherType.SNOW;
        skyCodeWeatherNames[16] = WeatherType.SNOW;
        skyCodeWeatherNames[17] = WeatherType.STORM;
        skyCodeWeatherNames[18] = WeatherType.STORM;
        skyCodeWeatherNames[19] = WeatherType.DUST;
        skyCodeWeatherNames[20] = WeatherType.FOG;
        skyCodeWeatherNames[21] = WeatherType.HAZE;
        skyCodeWeatherNames[22] = WeatherType.SMOKE;
        skyCodeWeatherNames[23] = WeatherType.SUNNY;
        skyCodeWeatherNames[24] = WeatherType.SUNNY;
        skyCodeWeatherNames[25] = WeatherType.SUNNY;

        skyCodeWeatherNames[26] = WeatherType.CLOUDY;
        skyCodeWeatherNames[27] = WeatherType.CLOUDY_SUNNY;
        skyCodeWeatherNames[28] = WeatherType.CLOUDY_SUNNY;
        skyCodeWeatherNames[29] = WeatherType.SUNNY_CLOUDY;
        skyCodeWeatherNames[30] = WeatherType.SUNNY_CLOUDY;
        skyCodeWeatherNames[31] = WeatherType.SUNNY;
        skyCodeWeatherNames[32] = WeatherType.SUNNY;
        skyCodeWeatherNames[33] = WeatherType.SUNNY_CLOUDY;
        skyCodeWeatherNames[34] = WeatherType.SUNNY_CLOUDY;
        skyCodeWeatherNames[35] = WeatherType.THUNDER;
        skyCodeWeatherNames[36] = WeatherType.SUNNY;
        skyCodeWeatherNames[37] = WeatherType.RAIN_SUNNY;
        skyCodeWeatherNames[38] = WeatherType.RAIN_SUNNY;
        skyCodeWeatherNames[39] = WeatherType.RAIN_SUNNY;
        skyCodeWeatherNames[40] = WeatherType.STORM;
        skyCodeWeatherNames[41] = WeatherType.CLOUDY_SNOW;

        // Codes 60 to 71 are the "THEN" transitions between two conditions, while 48 to 59 are the
        // plain two-part combinations.
        skyCodeWeatherNames[42] = WeatherType.SLEET;
        skyCodeWeatherNames[43] = WeatherType.SLEET;
        skyCodeWeatherNames[44] = WeatherType.SUNNY;
        skyCodeWeatherNames[45] = WeatherType.RAIN;
        skyCodeWeatherNames[46] = WeatherType.SNOW_SUNNY;
        skyCodeWeatherNames[47] = WeatherType.RAIN_SUNNY;

        skyCodeWeatherNames[48] = WeatherType.SUNNY_CLOUDY;
        skyCodeWeatherNames[49] = WeatherType.SUNNY_RAIN;
        skyCodeWeatherNames[50] = WeatherType.SUNNY_SNOW;
        skyCodeWeatherNames[51] = WeatherType.CLOUDY_SUNNY;
        skyCodeWeatherNames[52] = WeatherType.CLOUDY_RAIN;
        skyCodeWeatherNames[53] = WeatherType.CLOUDY_SNOW;
        skyCodeWeatherNames[54] = WeatherType.RAIN_SUNNY;
        skyCodeWeatherNames[55] = WeatherType.RAIN_CLOUDY;
        skyCodeWeatherNames[56] = WeatherType.RAIN_SNOW;
        skyCodeWeatherNames[57] = WeatherType.SNOW_SUNNY;
        skyCodeWeatherNames[58] = WeatherType.SNOW_CLOUDY;
        skyCodeWeatherNames[59] = WeatherType.SNOW_RAIN;

        skyCodeWeatherNames[60] = WeatherType.SUNNY_THEN_CLOUDY;
        skyCodeWeatherNames[61] = WeatherType.SUNNY_THEN_RAIN;
        skyCodeWeatherNames[62] = WeatherType.SUNNY_THEN_SNOW;
        skyCodeWeatherNames[63] = WeatherType.CLOUDY_THEN_SUNNY;
        skyCodeWeatherNames[64] = WeatherType.CLOUDY_THEN_RAIN;
        skyCodeWeatherNames[65] = WeatherType.CLOUDY_THEN_SNOW;
        skyCodeWeatherNames[66] = WeatherType.RAIN_THEN_SUNNY;
        skyCodeWeatherNames[67] = WeatherType.RAIN_THEN_CLOUDY;
        skyCodeWeatherNames[68] = WeatherType.RAIN_THEN_SNOW;
        skyCodeWeatherNames[69] = WeatherType.SNOW_THEN_SUNNY;
        skyCodeWeatherNames[70] = WeatherType.SNOW_THEN_CLOUDY;
        skyCodeWeatherNames[71] = WeatherType.SNOW_THEN_RAIN;

        // Codes 72 to 83 reuse types from 48 to 71: 72 repeats 48 (SUNNY_CLOUDY) and 78 repeats 60
        // (SUNNY_THEN_CLOUDY).
        skyCodeWeatherNames[72] = WeatherType.SUNNY_CLOUDY;
        skyCodeWeatherNames[73] = WeatherType.SUNNY_RAIN;
        skyCodeWeatherNames[74] = WeatherType.SUNNY_SNOW;
        skyCodeWeatherNames[75] = WeatherType.CLOUDY_SUNNY;
        skyCodeWeatherNames[76] = WeatherType.RAIN_SUNNY;
        skyCodeWeatherNames[77] = WeatherType.SNOW_SUNNY;
        skyCodeWeatherNames[78] = WeatherType.SUNNY_THEN_CLOUDY;
        skyCodeWeatherNames[79] = WeatherType.SUNNY_THEN_RAIN;
        skyCodeWeatherNames[80] = WeatherType.SUNNY_THEN_SNOW;
        skyCodeWeatherNames[81] = WeatherType.CLOUDY_THEN_SUNNY;
        skyCodeWeatherNames[82] = WeatherType.RAIN_THEN_SUNNY;
        skyCodeWeatherNames[83] = WeatherType.SNOW_THEN_SUNNY;
    }

    /**
     * Returns the description of the code's icon set; out-of-range codes get a fixed label
     * directly instead of a lookup, in line with the CLOUDY fallback of the other two methods.
     */
    public static String getJaWeatherLabel(int skyCode) {
        if (skyCode >= MAX_MS_SKYCODE) {
            return "曇り";
        }

        return getWeatherEntry(skyCode).getDescription();
    }

    /**
     * Looks up the WeatherIconSet keyed by the code's WeatherType in the WeatherIcons singleton's
     * map, so the result depends on that map having an entry for the type.
     */
    public static WeatherIconSet getWeatherEntry(int skyCode) {
        if (skyCode >= MAX_MS_SKYCODE) {
            return WeatherIcons.getInstance().getIconSets().get(WeatherType.CLOUDY);
        }

        return WeatherIcons.getInstance().getIconSets().get(skyCodeWeatherNames[skyCode]);
    }

    /**
     * Returns the table entry without touching WeatherIcons; for example 27 gives CLOUDY_SUNNY and
     * 84 gives CLOUDY.
     */
    public static WeatherType getWeatherName(int skyCode) {
        if (skyCode >= MAX_MS_SKYCODE) {
            return WeatherType.CLOUDY;
        }

        return skyCodeWeatherNames[skyCode];
    }
}
