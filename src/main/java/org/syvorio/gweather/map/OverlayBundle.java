package org.syvorio.gweather.map;

import java.util.ArrayList;

/**
 * A bundle of overlays.
 *
 * This is immutable, but the overlays inside them should not.
 */
class OverlayBundle {
    /**
     * The list reference is fixed, but the list and the overlays in it can still change.
     */
    public final ArrayList<BaseOverlay> overlays;
    public final long requestId;

    final OverlayCacheManager owner;

    public OverlayBundle(OverlayCacheManager outerInstance, ArrayList<BaseOverlay> overlays, long requestId) {
        this.owner = outerInstance;
        this.overlays = overlays;
        this.requestId = requestId;
    }

    /** Recycle the stuff inside. */
    public void recycleAll() {
        // A null list means there is nothing to release; otherwise each overlay is released in
        // list order.
        if (overlays != null) {
            for (BaseOverlay o : overlays) {
                o.release();
            }
        }
    }

    public void reset() {}
    
}
