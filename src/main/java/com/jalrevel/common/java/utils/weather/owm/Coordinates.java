/*
 * Latitude and longitude of a forecast city, printed in debug dumps.
 */
package com.jalrevel.common.java.utils.weather.owm;

public class Coordinates {
	public double latitude;
	public double longitude;
}
