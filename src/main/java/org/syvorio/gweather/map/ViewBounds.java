package org.syvorio.gweather.map;

import android.graphics.Canvas;
import android.graphics.Point;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.jalrevel.mapscommon.android.utils.maps.MapViewHandle;

/**
 * A latitude/longitude box in degrees: an image's area or the part of the map on screen.
 */
class ViewBounds {
    final double north;
    final double south;
    final double west;
    final double east;
    /**
     * Longitude at the screen's right edge as the projection gives it, before east is moved past
     * 180 degrees. It equals west only for a view with no width yet.
     */
    final double westEdge;
    final boolean drawTileAfterDownload;
    final boolean enlargeImage;
    final boolean doesTileAnimation;
    final boolean showResetTileOption;

    ViewBounds(double north, double south, double west, double east) {
        // This is a plain box: all four flags are false and westEdge equals east.
        this(north, south, west, east, false, false, false, false);
    }

    ViewBounds(double north, double south, double west, double east, boolean drawTileAfterDownload,
            boolean enlargeImage, boolean doesTileAnimation, boolean showResetTileOption) {
        this.north = north;
        this.south = south;
        this.west = west;
        this.east = east;
        // With no projection there is no raw edge, so westEdge is just east.
        this.westEdge = east;
        this.drawTileAfterDownload = drawTileAfterDownload;
        this.enlargeImage = enlargeImage;
        this.doesTileAnimation = doesTileAnimation;
        this.showResetTileOption = showResetTileOption;
    }

    /** The part of the map that the canvas shows. */
    ViewBounds(Canvas c, MapViewHandle handle) {
        final Projection projection = handle.getProjection();
        final LatLng northWest = projection.fromScreenLocation(new Point(0, 0));
        // The bottom-right screen corner gives south and the raw east longitude.
        final LatLng southEast = projection.fromScreenLocation(new Point(c.getWidth(), c.getHeight()));
        this.north = northWest.latitude;
        this.south = southEast.latitude;
        this.west = northWest.longitude;
        // westEdge keeps the raw value. For example, west 170 with a right edge of -170 gives
        // westEdge -170 and east 190.
        this.westEdge = southEast.longitude;
        // A view across the 180 degree line keeps east greater than west.
        this.east = southEast.longitude < northWest.longitude ? southEast.longitude + 360 : southEast.longitude;
        this.drawTileAfterDownload = false;
        this.enlargeImage = false;
        this.doesTileAnimation = false;
        this.showResetTileOption = false;
    }

    /** The box both cover, or null when they do not overlap. */
    ViewBounds intersect(ViewBounds other) {
        // Longitudes are compared as plain numbers, so both boxes must be on the same side of the
        // 360 degree shift to meet.
        final double n = Math.min(north, other.north);
        final double s = Math.max(south, other.south);
        final double w = Math.max(west, other.west);
        final double e = Math.min(east, other.east);
        // Boxes that only touch at an edge count as not overlapping, so a returned box always has
        // some area.
        if (n <= s || e <= w) {
            return null;
        }
        // The result carries none of either box's flags.
        return new ViewBounds(n, s, w, e);
    }
}
