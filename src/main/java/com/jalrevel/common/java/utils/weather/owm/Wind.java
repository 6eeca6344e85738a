/*
 * Wind direction in degrees, gust and speed of one entry.
 */
package com.jalrevel.common.java.utils.weather.owm;

public class Wind {
	public double deg;
	public double gust;
	public double speed;
}
