/*
 * Declares no members, so it is an empty marker type.
 */
package org.syvorio.gweather.details;

public interface ForecastListener {
}
