/*
 * Callbacks for layer selection: cancel, ok with layer flags, and clear.
 */
package org.syvorio.gweather.map;

public interface MapPageListener {
    public void cancel();
    public void ok(boolean includeNasaRadar, boolean showSatellite, boolean overInflatedBitmap);
    public void clear();
}
