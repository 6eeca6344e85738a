/*
 * Cloud cover values per layer, plus an overall value in all.
 */
package com.jalrevel.common.java.utils.weather.owm;

public class CloudCover {
	public int all;
	public int high;
	public int low;
	public int middle;
}
