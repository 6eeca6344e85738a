/*
 * Pairs a rain-map provider with a tile index, along with the OverlayCacheManager that created the
 * request.
 */
package org.syvorio.gweather.map;

import com.jalrevel.common.java.utils.kml.RainMapProvider;

class TileRequest {
    public final RainMapProvider source;
    public final int tileIndex;

    final OverlayCacheManager owner;

    TileRequest(OverlayCacheManager outerInstance, RainMapProvider source, int tileIndex) {
        this.owner = outerInstance;
        this.source = source;
        this.tileIndex = tileIndex;
    }
}
