package com.jalrevel.common.java.utils.weather.owm;

import com.jalrevel.common.java.io.annotation.JsonKey;

/**
 * Rain volume read from JSON key "3h"; it takes precedence over snow.
 */
public class RainVolume {
	@JsonKey("3h")
	public double amount;
}
