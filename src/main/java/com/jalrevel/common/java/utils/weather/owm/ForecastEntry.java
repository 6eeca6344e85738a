/*
 * One forecast time step; time is epoch seconds, multiplied by 1000 wherever millis are needed.
 */
package com.jalrevel.common.java.utils.weather.owm;

import java.util.List;

public class ForecastEntry {
	public CloudCover clouds;
	public MainData main;
	public RainVolume rain;
	public SnowVolume snow;
	public long time;
	public String timeText;
	public List<WeatherCondition> weather;
	public Wind wind;
}
