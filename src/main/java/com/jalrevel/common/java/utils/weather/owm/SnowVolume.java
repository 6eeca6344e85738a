package com.jalrevel.common.java.utils.weather.owm;

import com.jalrevel.common.java.io.annotation.JsonKey;

/**
 * Snow volume from key "3h"; it is read only when no rain block exists.
 */
public class SnowVolume {
	@JsonKey("3h")
	public double amount;
}
