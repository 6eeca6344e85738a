/*
 * Parsed 3-hour forecast response; converted is true only when it was built from a daily response.
 */
package com.jalrevel.common.java.utils.weather.owm;

import java.util.List;

public class ForecastResponse {
	public String cod;
	public boolean converted = false;
	public double cost;
	public int count;
	public List<ForecastEntry> list;
	public String message;
	public String mode;
	public String units;
	public String url;
	public CityInfo city;
}
