/*
 * Day-part temperatures of one daily item; toForecastEntry reads the day, minimum and maximum
 * values.
 */
package com.jalrevel.common.java.utils.weather.owm;

public class DailyTemperatures {
	double dayTemp;
	double eveningTemp;
	double maxTemp;
	double minTemp;
	double morningTemp;
	double nightTemp;
}
