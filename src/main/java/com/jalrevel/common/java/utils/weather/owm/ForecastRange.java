/*
 * Forecast range choices: D3H, D3H_PROXY and DAILY.
 */
package com.jalrevel.common.java.utils.weather.owm;

public enum ForecastRange {
	D3H,
	D3H_PROXY,
	DAILY
}
