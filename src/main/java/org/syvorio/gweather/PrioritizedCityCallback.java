/*
 * Receives each city entry found in the cache or loaded in the background.
 */
package org.syvorio.gweather;

public interface PrioritizedCityCallback {
	
	public void onCityLoaded(String cityId, CityCacheEntry cityState);
}
