/*
 * Wraps a Google map fragment and the app's canvas layers so callers can center, zoom and draw on
 * the map through one handle. The map arrives asynchronously in onMapReady. Until then, many
 * methods call checkMapReady, which fails an assertion and makes them return a default, while
 * runOnMap parks tasks on a single background thread that waits for the map and then posts them to
 * the UI thread. initLayers must run before the canvas-based methods, since it sets the overlay
 * and canvas views and registers the callbacks that paint the overlay list. A MapMoveChecker
 * started in the constructor polls the marker holders on the main looper and redraws the views
 * when one moves.
 */
package com.jalrevel.mapscommon.android.utils.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jalrevel.common.android.ui.CanvasRelativeLayout;
import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.Callback;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.Pair2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MapViewHandle implements OnMapReadyCallback {
    static final String TAG = MapViewHandle.class.getSimpleName();
    /**
     * Monitor guarding mMarkerHolders between addMarkerHolder and the MapMoveChecker polling loop.
     */
    final Object[] mLock = new Object[0];
    public static final int DEFAULT_ZOOM = 13;
    /**
     * Null until onMapReady; isReady, runOnMap and checkMapReady all test it.
     */
    GoogleMap mMap = null;
    /**
     * One worker thread, so MapReadyWaiter tasks run one at a time in the order runOnMap submitted
     * them.
     */
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(1);
    /**
     * NaN means no zoom has been requested or observed yet, and getZoom then reads the camera
     * instead. zoomIn, zoomOut, setZoom and CameraIdleListener write it.
     */
    float mZoom = Float.NaN;
    private static final int MOVE_CHECK_DELAY_MS = 50;
    private RelativeLayout mOverlayLayer = null;
    final Handler mHandler;
    /**
     * Keyed by the invisible marker that addMarkerHolder creates for each holder.
     */
    final HashMap<Marker, MarkerPositionUpdater> mMarkerHolders = new HashMap<Marker, MarkerPositionUpdater>();
    final FragmentActivity mActivity;
    private final View mView;
    private final SupportMapFragment mMapFragment;
    private final int mWidthDip;
    CanvasRelativeLayout mCanvasView = null;
    /**
     * Painted in list order by MarkerDrawCallback; getOverlays hands out this same list for
     * callers to fill.
     */
    final ArrayList<Overlay> mOverlays = new ArrayList<Overlay>();

    public MapViewHandle(final FragmentActivity activity, final int parentId, final int layoutId, final int fragmentId) {
        mActivity = activity;
        // A parentId of 0 inflates with no parent. With attachToRoot false, the parent only
        // supplies layout parameters and the view is not added to it here.
        final ViewGroup parent = parentId == 0 ? null : (ViewGroup) activity.findViewById(parentId);
        mView = activity.getLayoutInflater().inflate(layoutId, parent, false);
        mMapFragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(fragmentId);
        // The fragment with fragmentId must already be in the activity's fragment manager; the map
        // then arrives later through onMapReady.
        mMapFragment.getMapAsync(this);
        mHandler = new Handler(Looper.getMainLooper());
        // Starts the marker polling loop at once; MapMoveChecker reposts itself until the activity
        // is destroyed.
        mHandler.post(new MapMoveChecker(this));
        final int dispWidth = UIUtils.getDisplayMetrics(activity).widthPixels;
        // Display width in dip, used by zoomIn and zoomOut to log meters per dip.
        mWidthDip = UIUtils.pxToDip(UIUtils.getDipScale(activity), dispWidth);
    }

    /**
     * Measures the east-west width of the visible region in meters, along the latitude of its
     * center. It builds two Location points at the west and east edges and calls distanceTo.
     * Returns 0 when the map is not ready.
     */
    private float getVisibleDistance() {
        if (!checkMapReady()) {
            return 0.0f;
        }
        final LatLngBounds bounds = mMap.getProjection().getVisibleRegion().latLngBounds;
        final LatLng left = new LatLng(bounds.getCenter().latitude, bounds.southwest.longitude);
        final LatLng right = new LatLng(bounds.getCenter().latitude, bounds.northeast.longitude);
        final Location locationLeft = new Location("west");
        locationLeft.setLatitude(left.latitude);
        locationLeft.setLongitude(left.longitude);
        final Location locationRight = new Location("east");
        locationRight.setLatitude(right.latitude);
        locationRight.setLongitude(right.longitude);
        final float distanceInMeters = locationLeft.distanceTo(locationRight);
        return distanceInMeters;
    }

    /**
     * Central readiness guard: on a null map it fails an assertion and returns false, and callers
     * then return early with a default such as 0, false or null.
     */
    private boolean checkMapReady() {
        if (mMap == null) {
            Assertions.failAssertionMessage("Google maps is not ready");
            return false;
        }
        return true;
    }

    /**
     * Converts a coordinate to a pixel position in the map view using the current projection.
     */
    public static Point toScreenPoint(final MapViewHandle mapView, final LatLng latLng) {
        final Projection proj = mapView.getProjection();
        return proj.toScreenLocation(latLng);
    }

    // The point holds coordinates in millionths of a degree.
    public static LatLng toLatLng(final MicroGeoPoint point) {
        final double lat = point.getMicroLat();
        final double lon = point.getMicroLon();
        // Example: a micro latitude of 12500000 becomes 12.5 degrees.
        return new LatLng(lat / 1000000.0, lon / 1000000.0);
    }

    /**
     * Keeps zoom within 2 to 21. Example: zoomIn at 21 computes 22 and this returns 21; zoomOut at
     * 2 computes 1 and this returns 2.
     */
    private float clampZoom(final float level) {
        if (level > 21.0f) {
            return 21.0f;
        }
        if (level < 2.0f) {
            return 2.0f;
        }
        return level;
    }

    /**
     * Screen pixel of the camera target, the point the camera is centered on.
     */
    public static Point getCenterScreenPoint(final MapViewHandle mapView) {
        return toScreenPoint(mapView, mapView.getCameraPosition().target);
    }

    public int getZoom() {
        if (!checkMapReady()) {
            return 0;
        }
        // The cast truncates, so a cached or camera zoom of 13.7 is reported as 13.
        final float zoomToUse = !Float.isNaN(mZoom) ? mZoom : mMap.getCameraPosition().zoom;
        return (int) zoomToUse;
    }

    public Pair2<MicroGeoPoint, Integer> getCenterAndZoom() {
        // Returns null on a missing map without the assertion that checkMapReady would raise.
        if (mMap == null) {
            return null;
        }
        return new Pair2<MicroGeoPoint, Integer>(new MicroGeoPoint(mMap.getCameraPosition().target), getZoom());
    }

    public List<Overlay> getOverlays() {
        return mOverlays;
    }

    /**
     * Uses postInvalidate, so it can be called from a thread other than the UI thread;
     * MapMoveChecker calls it after a marker moves.
     */
    public void invalidateViews() {
        if (mView != null) {
            mView.postInvalidate();
        }
        if (mCanvasView != null) {
            mCanvasView.postInvalidate();
        }
        if (mOverlayLayer != null) {
            mOverlayLayer.postInvalidate();
        }
    }

    public void zoomIn() {
        if (!checkMapReady()) {
            return;
        }
        // Starts from the truncated zoom, so a level of 13.7 steps to 14, not 14.7.
        final float prevZoom = getZoom();
        if (Config.isLoggingEnabled()) {
            final float distance = getVisibleDistance();
            BackendLog.debug(TAG, "--- zoomIn from " + prevZoom + ", dist = " + distance + ", dist/dip = " + (distance / mWidthDip));
        }
        float newZoom = prevZoom + 1.0f;
        newZoom = clampZoom(newZoom);
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- zoom in: " + prevZoom + " to " + newZoom);
        }
        // Stores the target before the animation ends, so a quick second zoomIn builds on 14
        // rather than on an in-between camera level.
        mZoom = newZoom;
        mMap.animateCamera(CameraUpdateFactory.zoomTo(newZoom));
    }

    public void zoomOut() {
        if (!checkMapReady()) {
            return;
        }
        final float prevZoom = getZoom();
        if (Config.isLoggingEnabled()) {
            final float distance = getVisibleDistance();
            BackendLog.debug(TAG, "--- zoomOut from " + prevZoom + ", dist = " + distance + ", dist/dip = " + (distance / mWidthDip));
        }
        // Same scheme as zoomIn, one level down: 13.7 truncates to 13 and steps to 12, with a
        // floor of 2.
        float newZoom = prevZoom - 1.0f;
        newZoom = clampZoom(newZoom);
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- zoom out: " + prevZoom + " to " + newZoom);
        }
        mZoom = newZoom;
        mMap.animateCamera(CameraUpdateFactory.zoomTo(newZoom));
    }

    public boolean isSatelliteMode() {
        if (!checkMapReady()) {
            return false;
        }
        return mMap.getMapType() == GoogleMap.MAP_TYPE_SATELLITE;
    }

    /**
     * Must run before attachView, getWidth, getHeight, registerDrawCallback and addMarkerHolder,
     * which need these layers. The overlay layer's callback invalidates the canvas view, and the
     * canvas view's callback draws the overlay list. The returned view is the one inflated in the
     * constructor.
     */
    public View initLayers(final CanvasRelativeLayout overlay, final CanvasRelativeLayout canvas) {
        mOverlayLayer = overlay;

        mCanvasView = canvas;
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- register draw callback.");
        }
        overlay.registerCallback(new MapInvalidateCallback(this));
        mCanvasView.registerCallback(new MarkerDrawCallback(this));
        return mView;
    }

    public void setCenterAndZoom(final MicroGeoPoint point, final int zoom) {
        if (Config.isLoggingEnabled()) {
            BackendLog.debug(TAG, "--- setCeonterAndZoom");
        }
        // Both tasks go through runOnMap, so they wait for the map when it is not ready yet; the
        // padding step is queued first.
        runOnMap(new PaddingRunnable(this));
        runOnMap(new MoveCameraRunnable(this, point, zoom));
    }

    public void addMarkerHolder(final MarkerHolder holder) {
        // Needs both a ready map and initLayers; otherwise it fails an assertion and adds nothing.
        if (!checkMapReady()) {
            return;
        }
        if (mOverlayLayer != null) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- add holder for " + holder.getMsid() + ", " + holder.getPoint());
            }
            // The marker is created invisible and serves as the key under which its
            // MarkerPositionUpdater is stored for the polling loop.
            final Marker marker = mMap.addMarker(new MarkerOptions()
                    .position(holder.getPoint().toLatLng()).visible(false));
            // The map call stays outside the lock; only the map insertion is guarded, matching the
            // locked loop in MapMoveChecker.
            synchronized (mLock) {
                mMarkerHolders.put(marker, new MarkerPositionUpdater(marker, holder, this));
            }
            return;
        }
        Assertions.failAssertionMessage("marker holder has not been set.");
    }

    public void attachView(final View view) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- attach view.");
        }
        // initLayers must have set the canvas view before this call.
        mCanvasView.addView(view);
    }

    public void animateCenter(final MicroGeoPoint point) {
        runOnMap(new AnimateCameraRunnable(this, point));
    }

    public void setGesturesEnabled(final boolean isEnabled) {
        if (!checkMapReady()) {
            return;
        }
        // Only zoom gestures follow the flag; zoom buttons, tilt and rotate are turned off on
        // every call.
        mMap.getUiSettings().setZoomControlsEnabled(false);
        mMap.getUiSettings().setZoomGesturesEnabled(isEnabled);
        mMap.getUiSettings().setTiltGesturesEnabled(false);
        mMap.getUiSettings().setRotateGesturesEnabled(false);
    }

    public void setSatelliteMode(final boolean isSatellite) {
        if (!checkMapReady()) {
            return;
        }
        mMap.setMapType(isSatellite ? GoogleMap.MAP_TYPE_SATELLITE : GoogleMap.MAP_TYPE_NORMAL);
    }

    /**
     * Adds a draw callback to the canvas view alongside MarkerDrawCallback; before initLayers it
     * only fails an assertion.
     */
    public void registerDrawCallback(final Callback<Canvas> callback) {
        if (mCanvasView != null) {
            mCanvasView.registerCallback(callback);
        } else {
            Assertions.failAssertionMessage("canvas view has not been set.  on draw callback.");
        }
    }

    public void setZoom(final int zoom) {
        if (Config.isLoggingEnabled()) {
            BackendLog.debug(TAG, "--- setZoom");
        }
        if (!checkMapReady()) {
            return;
        }
        // Cached at once, as in zoomIn, but unlike zoomIn the value is not passed through
        // clampZoom.
        mZoom = zoom;
        mMap.animateCamera(CameraUpdateFactory.zoomTo(zoom));
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- set zoom: " + zoom + ", " + getZoom());
        }
    }

    public CameraPosition getCameraPosition() {
        if (!checkMapReady()) {
            return null;
        }
        return mMap.getCameraPosition();
    }

    public Context getContext() {
        return mView.getContext();
    }

    public int getHeight() {
        return mCanvasView.getHeight();
    }

    public Projection getProjection() {
        if (!checkMapReady()) {
            return null;
        }
        return mMap.getProjection();
    }

    public int getWidth() {
        return mCanvasView.getWidth();
    }

    /**
     * Calls invalidate directly, so unlike invalidateViews this must run on the UI thread.
     */
    public void invalidate() {
        if (mView != null) {
            mView.invalidate();
        }
        if (mCanvasView != null) {
            mCanvasView.invalidate();
        }
        if (mOverlayLayer != null) {
            mOverlayLayer.invalidate();
        }
    }

    public boolean isReady() {
        return mMap != null;
    }

    public boolean isValid() {
        return false;
    }

    // Runs the task on the UI thread, waiting in the background first if the map is not ready yet.
    public void runOnMap(final Runnable task) {
        if (mMap != null) {
            // runOnUiThread runs the task at once when called on the UI thread and posts it
            // otherwise.
            mActivity.runOnUiThread(new UiThreadRunnable(this, task));
        } else {
            mExecutor.execute(new MapReadyWaiter(this, task));
        }
    }

    /**
     * Needs a ready map and throws otherwise. The map keeps one loaded callback, so a later call
     * replaces this task.
     */
    public void runWhenLoaded(final Runnable task) {
        if (mMap == null) {
            throw new AlreadyInitializedException("Map is not ready!");
        }
        mMap.setOnMapLoadedCallback(new MapLoadedListener(this, task));
    }

    @Override
    public void onMapReady(final GoogleMap map) {
        // Called by the fragment once the map is available. From then on, runOnMap posts straight
        // to the UI thread and pending MapReadyCheck polls succeed.
        mMap = map;
        mMap.setOnCameraIdleListener(new CameraIdleListener(this));
    }

    public void setClickable(final boolean clickable) {
        if (!checkMapReady()) {
            return;
        }
    }

    public void setOnTouchListener(final View.OnTouchListener onTouchListener) {
        mView.setOnTouchListener(onTouchListener);
    }

    public void setVisibility(final int v) {
        mView.setVisibility(v);
    }
}
