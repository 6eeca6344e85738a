/*
 * A map item at a fixed latitude and longitude that keeps the exact degrees next to a micro-degree
 * point; equality and hashing use only that point, so items at the same spot count as the same
 * item.
 */
package com.jalrevel.mapscommon.android.utils.maps;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;

public class GeoItem extends MapItem {
    private final double mLat;
    private final double mLon;

    public GeoItem(final String msId, final double lat, final double lon, final String title, final String snippet) {
        // Degrees are scaled by 1e6 and truncated toward zero, so 12.5 becomes 12500000.
        this(msId, new MicroGeoPoint((int) (lat * 1e6), (int) (1e6 * lon)), lat, lon, title, snippet);
    }

    private GeoItem(final String msId, final MicroGeoPoint gp, final double lat, final double lon, final String title,
                    final String snippet) {
        // Without an id, the point's hash as a string serves as the id.
        super(0, msId != null ? msId : String.valueOf(gp.hashCode()));
        setPosition(gp);
        setTitleAndSnippet(title, snippet);
        mLat = lat;
        mLon = lon;
        if (msId == null) {
            if (Config.isRpcEnabled()) {
                // With RPC enabled, a null id makes the constructor throw after the base item is
                // already built.
                throw new AlreadyInitializedException("Invalid id");
            }
            String.valueOf(gp.hashCode());
        }
    }

    @Override
    public boolean equals(final Object that) {
        if (!(that instanceof GeoItem)) {
            return false;
        }
        final GeoItem gi = (GeoItem) that;
        final MicroGeoPoint thatPos = gi.getPosition();
        final MicroGeoPoint thisPos = getPosition();
        // Id, title and snippet are ignored, so indexOf, contains and remove on item lists treat
        // two items at the same micro position as equal.
        return thatPos.getMicroLat() == thisPos.getMicroLat()
                && thatPos.getMicroLon() == thisPos.getMicroLon();
    }

    public double getLat() {
        return mLat;
    }

    public double getLon() {
        return mLon;
    }

    @Override
    public int hashCode() {
        // The hash comes from the position, matching equals().
        final MicroGeoPoint pos = getPosition();
        return 31 * pos.getMicroLat() + pos.getMicroLon();
    }
}
