/*
 * Plain data holder for the city block of a forecast response.
 */
package com.jalrevel.common.java.utils.weather.owm;

public class CityInfo {
	public Coordinates coord;
	public String country;
	public int id;
	public String name;
	public int population;
	public int timezone;
}
