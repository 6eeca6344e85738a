// Stand-in for com.google.android.gms.maps.Projection of Google Play services (play-services-maps),
// which is not served here: converts between coordinates and screen pixels of the map view in
// Web Mercator, 256 dp per tile, for the camera at the time it was taken (north up, no tilt).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private static final double MAX_LAT = 85.05112878;
    private final double worldSize;
    private final double centerX;
    private final double centerY;
    private final int width;
    private final int height;

    Projection(final CameraPosition camera, final int width, final int height, final float density) {
        this.worldSize = 256.0 * density * Math.pow(2.0, camera.zoom);
        this.centerX = worldX(camera.target.longitude);
        this.centerY = worldY(camera.target.latitude);
        this.width = width;
        this.height = height;
    }

    private double worldX(final double lon) {
        return (lon + 180.0) / 360.0 * worldSize;
    }

    private double worldY(final double lat) {
        final double clamped = Math.max(-MAX_LAT, Math.min(MAX_LAT, lat));
        final double sin = Math.sin(Math.toRadians(clamped));
        return (0.5 - Math.log((1.0 + sin) / (1.0 - sin)) / (4.0 * Math.PI)) * worldSize;
    }

    public Point toScreenLocation(final LatLng location) {
        final double x = worldX(location.longitude) - centerX + width / 2.0;
        final double y = worldY(location.latitude) - centerY + height / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(final Point point) {
        final double wx = point.x - width / 2.0 + centerX;
        final double wy = point.y - height / 2.0 + centerY;
        final double lon = wx / worldSize * 360.0 - 180.0;
        final double n = Math.PI * (1.0 - 2.0 * wy / worldSize);
        final double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lon);
    }

    public VisibleRegion getVisibleRegion() {
        final LatLng farLeft = fromScreenLocation(new Point(0, 0));
        final LatLng farRight = fromScreenLocation(new Point(width, 0));
        final LatLng nearLeft = fromScreenLocation(new Point(0, height));
        final LatLng nearRight = fromScreenLocation(new Point(width, height));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight,
                new LatLngBounds(new LatLng(nearLeft.latitude, nearLeft.longitude),
                        new LatLng(farRight.latitude, farRight.longitude)));
    }
}
