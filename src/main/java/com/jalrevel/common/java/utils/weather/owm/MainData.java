/*
 * Temperatures, humidity and pressure of one forecast entry.
 */
package com.jalrevel.common.java.utils.weather.owm;

public class MainData {
	public double humidity;
	public double pressure;
	public double seaLevel;
	public double temp;
	public double tempMax;
	public double tempMin;
}
