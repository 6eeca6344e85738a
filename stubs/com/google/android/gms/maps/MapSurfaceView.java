// Part of the stand-in for Google Play services maps (play-services-maps), which is not served here:
// the plain map view a SupportMapFragment shows. It paints a background by map type, a grid of
// meridians and parallels and the visible markers, and pans and pinch-zooms the camera when the
// map's UiSettings allow it. Tiles, labels and terrain of the real map are not drawn.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

class MapSurfaceView extends View {
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private GoogleMap map = null;
    private boolean drawn = false;
    private float lastX, lastY;
    private boolean dragging = false;

    MapSurfaceView(final Context context) {
        super(context);
        gridPaint.setStrokeWidth(1.0f);
        markerPaint.setColor(Color.rgb(0xdb, 0x44, 0x37));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(final ScaleGestureDetector detector) {
                if (map == null || !map.getUiSettings().isZoomGesturesEnabled()) {
                    return false;
                }
                final CameraPosition c = map.getCameraPosition();
                final float zoom = c.zoom + (float) (Math.log(detector.getScaleFactor()) / Math.log(2.0));
                map.setCamera(new CameraPosition(c.target, zoom, c.tilt, c.bearing));
                return true;
            }
        });
    }

    void setMap(final GoogleMap map) {
        this.map = map;
    }

    boolean hasDrawn() {
        return drawn;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (map == null) {
            return;
        }
        final int type = map.getMapType();
        final boolean dark = type == GoogleMap.MAP_TYPE_SATELLITE || type == GoogleMap.MAP_TYPE_HYBRID;
        canvas.drawColor(type == GoogleMap.MAP_TYPE_NONE ? Color.WHITE
                : dark ? Color.rgb(0x2e, 0x3b, 0x2e) : Color.rgb(0xe8, 0xe4, 0xd8));
        gridPaint.setColor(dark ? Color.rgb(0x55, 0x66, 0x55) : Color.rgb(0xc8, 0xc4, 0xb8));

        final Projection projection = map.getProjection();
        final double step = gridStep(map.getCameraPosition().zoom);
        final LatLng nw = projection.fromScreenLocation(new Point(0, 0));
        final LatLng se = projection.fromScreenLocation(new Point(getWidth(), getHeight()));
        for (double lon = Math.floor(nw.longitude / step) * step; lon <= se.longitude; lon += step) {
            final float x = projection.toScreenLocation(new LatLng(0.0, lon)).x;
            canvas.drawLine(x, 0, x, getHeight(), gridPaint);
        }
        for (double lat = Math.floor(se.latitude / step) * step; lat <= nw.latitude; lat += step) {
            final float y = projection.toScreenLocation(new LatLng(lat, 0.0)).y;
            canvas.drawLine(0, y, getWidth(), y, gridPaint);
        }

        final float radius = 4.0f * getResources().getDisplayMetrics().density;
        for (final Marker marker : map.copyMarkers()) {
            if (marker.isVisible() && marker.getPosition() != null) {
                final Point p = projection.toScreenLocation(marker.getPosition());
                canvas.drawCircle(p.x, p.y, radius, markerPaint);
            }
        }
        if (!drawn) {
            drawn = true;
            map.notifyMapLoaded();
        }
    }

    /** Degrees between grid lines: about four lines across a tile at the given zoom. */
    private static double gridStep(final float zoom) {
        double step = 90.0;
        for (int z = 0; z < (int) zoom && step > 0.001; z++) {
            step /= 2.0;
        }
        return step;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (map == null) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragging = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging && event.getPointerCount() == 1 && map.getUiSettings().isScrollGesturesEnabled()) {
                    final Projection projection = map.getProjection();
                    final Point center = new Point(getWidth() / 2 - Math.round(event.getX() - lastX),
                            getHeight() / 2 - Math.round(event.getY() - lastY));
                    final CameraPosition c = map.getCameraPosition();
                    map.setCamera(new CameraPosition(projection.fromScreenLocation(center), c.zoom, c.tilt, c.bearing));
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                dragging = false;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Fires on every lift, even after a tap that moved nothing; Play services reports
                // camera idle only after the camera has moved.
                map.notifyCameraIdle();
                return true;
            default:
                return true;
        }
    }
}
