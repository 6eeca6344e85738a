// Stand-in for com.google.android.gms.maps.GoogleMap of Google Play services (play-services-maps),
// which is not served here. It keeps the camera, map type, markers and listeners of one plain map
// view (MapSurfaceView) and answers projections for it; camera changes apply at once (no
// animation) and are followed by the camera-idle callback. Call it on the main thread.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final MapSurfaceView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<Marker>();
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0.0, 0.0), 2.0f);
    private int mapType = MAP_TYPE_NORMAL;
    private OnCameraIdleListener cameraIdleListener = null;
    private OnMapLoadedCallback mapLoadedCallback = null;

    GoogleMap(final MapSurfaceView view) {
        this.view = view;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(final CameraUpdate update) {
        setCamera(update.applyTo(camera));
        notifyCameraIdle();
    }

    public void animateCamera(final CameraUpdate update) {
        moveCamera(update);
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(),
                view.getResources().getDisplayMetrics().density);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(final int type) {
        mapType = type;
        view.invalidate();
    }

    public Marker addMarker(final MarkerOptions options) {
        // A marker without a position is accepted here and simply not drawn; Play services throws
        // IllegalArgumentException.
        final Marker marker = new Marker(this, options);
        synchronized (markers) {
            markers.add(marker);
        }
        view.postInvalidate();
        return marker;
    }

    /** Called by Marker.remove. */
    public void removeMarker(final Marker marker) {
        synchronized (markers) {
            markers.remove(marker);
        }
        view.postInvalidate();
    }

    /** Called by Marker when it changes, to redraw the view. */
    public void invalidate() {
        view.postInvalidate();
    }

    public void setOnCameraIdleListener(final OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    /** Runs the callback once the map view has drawn, at once (posted) if it already has. */
    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
        if (callback != null && view.hasDrawn()) {
            notifyMapLoaded();
        }
    }

    void setCamera(final CameraPosition position) {
        final float zoom = Math.max(2.0f, Math.min(21.0f, position.zoom));
        camera = new CameraPosition(position.target, zoom, position.tilt, position.bearing);
        view.invalidate();
    }

    void notifyCameraIdle() {
        final OnCameraIdleListener listener = cameraIdleListener;
        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onCameraIdle();
                }
            });
        }
    }

    void notifyMapLoaded() {
        final OnMapLoadedCallback callback = mapLoadedCallback;
        mapLoadedCallback = null;
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onMapLoaded();
                }
            });
        }
    }

    List<Marker> copyMarkers() {
        synchronized (markers) {
            return new ArrayList<Marker>(markers);
        }
    }
}
