/*
 * Tells the map page the msid of each balloon whose weather just arrived.
 */
package org.syvorio.gweather.totalactivity;

public interface MapPageCallback {
    public void onDownloaded(String msid);
}
