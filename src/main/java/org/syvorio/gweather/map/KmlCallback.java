package org.syvorio.gweather.map;

/**
 * An interface called back when the kml download has finished.
 */
public interface KmlCallback {
	/**
	 * Invoked when the kml download finished or failed.
	 * @param success False if the download failed.
	 */
	void onKmlLoaded(KmlTask t, boolean success);
}
