/*
 * One weather condition; its id and main label drive icons and dumps.
 */
package com.jalrevel.common.java.utils.weather.owm;

public class WeatherCondition {
	public String description;
	public String icon;
	public int id;
	public String main;
}
