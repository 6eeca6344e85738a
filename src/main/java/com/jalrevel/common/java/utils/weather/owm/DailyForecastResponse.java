/*
 * Parsed daily forecast response, reshaped into a ForecastResponse so daily data can go through
 * the same slot and cache builders as 3-hour data. toForecastResponse copies the header fields and
 * converts each raw item in order. It sets converted to true, which makes ForecastSlot use real
 * min/max and makes rain percentages ignore neighbouring entries. The copy requires a non-null
 * list.
 */
package com.jalrevel.common.java.utils.weather.owm;

import java.util.ArrayList;
import java.util.List;

public class DailyForecastResponse {
	public String cod;
	public int count;
	public List<RawForecastItem> list;
	public String message;
	public CityInfo city;

	public ForecastResponse toForecastResponse() {
		ForecastResponse out = new ForecastResponse();
		out.cod = this.cod;
		out.message = this.message;
		out.city = this.city;
		out.count = this.count;
		out.list = new ArrayList<>();
		for (RawForecastItem raw : this.list) {
			out.list.add(raw.toForecastEntry());
		}
		out.converted = true;
		return out;
	}
}
