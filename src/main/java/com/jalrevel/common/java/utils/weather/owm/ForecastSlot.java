/*
 * Condenses one forecast entry into display values: epoch-millis time, condition id, icon and
 * color codes, rain percent and whole-number high and low temperatures. The three temperatures are
 * cast to int, which drops fractions, before the rounding conversion. Both rounded values are
 * computed up front, and the response's converted flag then picks which pair is stored.
 */
package com.jalrevel.common.java.utils.weather.owm;

import com.jalrevel.common.java.utils.TemperatureConversions;

class ForecastSlot {
	public final int colorId;
	public final int condition;
	public final int iconId;
	public final int rainPercent;
	public final int tempMax;
	public final int tempMin;
	public final long timeMs;

	public ForecastSlot(ForecastEntry entry, ForecastResponse response, int idx) {
		// Entry time is epoch seconds; times 1000 gives millis.
		this.timeMs = entry.time * 1000;
		this.condition = OwmForecastHelper.getConditionId(entry);
		this.iconId = OwmConditionMapper.getIconCode(this.condition);
		this.colorId = OwmConditionMapper.getIconOrdinal(this.condition);
		// The whole response and the index are passed because the rain percent of a 3-hour entry
		// also depends on its neighbours.
		this.rainPercent = OwmForecastHelper.getPrecipitationPercent(response, idx);
		int tempRounded = TemperatureConversions.kelvinTenthsToFahrenheitRounded((int) entry.main.temp);
		int maxRounded = TemperatureConversions.kelvinTenthsToFahrenheitRounded((int) entry.main.tempMax);
		int minRounded = TemperatureConversions.kelvinTenthsToFahrenheitRounded((int) entry.main.tempMin);
		// Daily entries carry real min/max; 3h entries only a single temperature
		if (response.converted) {
			this.tempMax = maxRounded;
			this.tempMin = minRounded;
			return;
		}
		this.tempMax = tempRounded;
		this.tempMin = tempRounded;
	}
}
