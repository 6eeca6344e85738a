/*
 * Wind speed units that WindFormatter converts between and labels.
 */
package com.jalrevel.common.java.utils.weather.conditions;

public enum WindSpeedUnit {

	MPH, M_PER_S, KM_PER_H,

}
