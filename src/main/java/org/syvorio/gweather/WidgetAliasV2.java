/*
 * Subclasses WeatherWidgetRenderer with no members, so it behaves exactly like its parent.
 */
package org.syvorio.gweather;

public class WidgetAliasV2 extends WeatherWidgetRenderer {
}
