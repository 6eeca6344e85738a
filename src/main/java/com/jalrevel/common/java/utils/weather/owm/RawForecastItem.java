/*
 * One raw daily forecast item, reshaped by toForecastEntry into the 3-hour entry form. Daily day
 * temperature becomes the main temperature, min and max carry over, and values the daily item
 * lacks, sea level and gust, are set to NaN. temps must be non-null.
 */
package com.jalrevel.common.java.utils.weather.owm;

import java.util.List;

public class RawForecastItem {
	public int clouds;
	public double humidity;
	public double pressure;
	public double rainAmount;
	public long time;
	public DailyTemperatures temps;
	public List<WeatherCondition> weather;
	public double windDeg;
	public double windSpeed;

	public ForecastEntry toForecastEntry() {
		ForecastEntry entry = new ForecastEntry();
		entry.time = this.time;
		entry.main = new MainData();
		entry.main.temp = this.temps.dayTemp;
		entry.main.tempMin = this.temps.minTemp;
		entry.main.tempMax = this.temps.maxTemp;
		entry.main.pressure = this.pressure;
		entry.main.humidity = this.humidity;
		entry.main.seaLevel = Double.NaN;
		entry.wind = new Wind();
		entry.wind.speed = this.windSpeed;
		entry.wind.deg = this.windDeg;
		entry.wind.gust = Double.NaN;
		entry.weather = this.weather;
		entry.clouds = new CloudCover();
		// The single cloud value is copied into every layer.
		entry.clouds.all = this.clouds;
		entry.clouds.low = this.clouds;
		entry.clouds.middle = this.clouds;
		entry.clouds.high = this.clouds;
		// Rain is always set and snow stays null, so getRainAmount reads rainAmount for daily
		// items.
		entry.rain = new RainVolume();
		entry.rain.amount = this.rainAmount;
		return entry;
	}
}
