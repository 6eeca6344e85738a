package com.jalrevel.common.java.utils.kml;

/**
 * The providers of the radar and cloud layers of the map. RainMapSource holds each one's
 * addresses and history.
 */
public enum RainMapProvider {
	/**
	 * getSource maps every constant other than NASA to the JAXA source.
	 */
	JAXA, NASA,
}
