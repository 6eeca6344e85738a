package com.jalrevel.common.java.utils;

/**
 * "_THEN_" in a name marks a change over time; a plain "_" marks a mix. Reordering the values
 * changes their ordinal().
 */
public enum WeatherType {
	CLOUDY, // Cloudy
	CLOUDY_RAIN,
	CLOUDY_SNOW,
	CLOUDY_SUNNY,
	CLOUDY_THEN_RAIN,
	CLOUDY_THEN_SNOW,
	CLOUDY_THEN_SUNNY, // Cloudy, then sunny
	RAIN, // Rain
	RAIN_CLOUDY,
	RAIN_SNOW,
	RAIN_SUNNY,
	RAIN_THEN_CLOUDY,
	RAIN_THEN_SNOW,
	RAIN_THEN_SUNNY, // Rain, then sunny
	SNOW, // Snow
	SNOW_CLOUDY,
	SNOW_RAIN,
	SNOW_SUNNY,
	SNOW_THEN_CLOUDY,
	SNOW_THEN_RAIN,
	SNOW_THEN_SUNNY, // Snow, then sunny
	SUNNY, // Sunny
	SUNNY_CLOUDY,
	SUNNY_RAIN,
	SUNNY_SNOW,
	SUNNY_THEN_CLOUDY,
	SUNNY_THEN_RAIN,
	SUNNY_THEN_SNOW, // Sunny, then snow
	CHANCE_RAIN, // Chance of rain
	CHANCE_SLEET, // Chance of sleet
	CHANCE_SNOW, // Chance of snow
	CHANCE_CLOUDY, // Chance of cloudy
	CHANCE_STORM, // Chance of storm
	CHANCE_TSTORM, // Chance of tstorm
	CLOUDY_OVERCAST, // Cloudy & overcast
	FLURRIES, // Flurries
	FOG,
	HAZE,
	ICY,
	MIST,
	OVERCAST_RAIN, // Overcast & raining
	OVERCAST_SNOW, // Overcast & snowing
	PARTLY_CLOUDY, // Partly cloudy
	SAND,
	DUST,
	SANDSTORM,
	SHOWERS,
	SLEET,
	SMOKE,
	STORM, // Storms, as opposed to thunder storms
	SUNNY_FOG, // Sunny & foggy
	THUNDER, // Thunder storm
}
