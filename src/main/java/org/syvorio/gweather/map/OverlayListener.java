package org.syvorio.gweather.map;

import java.util.ArrayList;

/**
 * The download path passes the KML last-modified value as requestId.
 */
public interface OverlayListener {

    /** Called when an overlay becomes available. */
    public void onOverlaysReady(ArrayList<BaseOverlay> overlays, long requestId);
}
