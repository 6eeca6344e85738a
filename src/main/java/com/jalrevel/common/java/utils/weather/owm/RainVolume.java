/*
 * Precipitation amount, read from the JSON key "3h".
 */
package com.jalrevel.common.java.utils.weather.owm;

import com.google.gson.annotations.SerializedName;

public class RainVolume {
	@SerializedName("3h")
	public double amount;
}
