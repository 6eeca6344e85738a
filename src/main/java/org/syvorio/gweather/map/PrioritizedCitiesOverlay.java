/*
 * Map overlay that marks the priority cities visible in the current viewport and reports their
 * ids. The constructor registers a PriorityDrawTask, and that task calls drawPriorityCities only
 * when the map center or zoom changed. The city list is requested again only when the zoom changes
 * or no list is held yet, and results may arrive later through CityDataCallback. Visible cities
 * are filtered, drawn as small dots and passed to the listener; a false return makes the draw task
 * try again on its next call.
 */
package org.syvorio.gweather.map;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.GeoDistance;
import com.jalrevel.common.java.utils.Pair2;
import com.jalrevel.common.java.utils.weather.CityEntry;
import com.jalrevel.common.java.utils.weather.MSDataArraySamplingForMap;
import com.jalrevel.mapscommon.android.utils.maps.MapViewHandle;
import com.jalrevel.mapscommon.android.utils.maps.MicroGeoPoint;
import com.jalrevel.mapscommon.android.utils.maps.Overlay;

import java.util.ArrayList;

public class PrioritizedCitiesOverlay extends Overlay {
    /**
     * Receives the ids of the drawn cities and the signal to recompute them.
     */
    final PriorityCityListener listener;

    private static final String TAG = PrioritizedCitiesOverlay.class.getSimpleName();
    private static final boolean DBG = false;

    /**
     * BASE_SCALE is the scale floor; dip scales above DENSITY_DIVISOR increase cityScale.
     */
    private static final double BASE_SCALE = 1.25;
    private static final double DENSITY_DIVISOR = 1.5;

    /**
     * Center and zoom of the last successful draw; PriorityDrawTask reads and writes it.
     */
    Pair2<MicroGeoPoint, Integer> lastViewport = null;
    private final double cityScale;
    /**
     * The cached city list and the zoom it was fetched for; -1 forces a fetch on the first draw.
     */
    private CityEntry[] cities = null;
    private int zoomLevel = -1;

    /**
     * Returns the input array unchanged; the bounds are not used.
     */
    static CityEntry[] selectCities(CityEntry[] cities, double south, double west, double north, double east) {
        return cities;
    }

    public PrioritizedCitiesOverlay(Context context, final PriorityCityListener listener, final MapViewHandle mapViewHandle) {
        super();

        this.listener = listener;

        // Only an Activity has display metrics to scale by; other contexts fall back to
        // BASE_SCALE.
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            double cityScale = UIUtils.getDipScale(activity);
            double bestDimension = UIUtils.displaySizeDipBasedScale(UIUtils.getDisplayMetrics(activity), UIUtils.getDipScale(activity));
            // Example: bestDimension 2 and dip scale 3 give (2+1)/2 * 1.25 * max(1, 3/1.5) = 1.5 *
            // 1.25 * 2 = 3.75; with dip scale 1 the max is 1, giving 1.875.
            this.cityScale = (bestDimension + 1) / 2 * BASE_SCALE * Math.max(1.0, cityScale / DENSITY_DIVISOR);
        } else {
            this.cityScale = BASE_SCALE;
        }

        // Drawing happens through this callback, not through draw(), which is empty.
        mapViewHandle.registerDrawCallback(new PriorityDrawTask(this, mapViewHandle));
    }

    public boolean drawPriorityCities(Canvas canvas, MapViewHandle mapViewHandle) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- updatePrioritizedCity requested.");
        }

        // Only the latitudes of the top-left and bottom-right corners and the left longitude are
        // used later, for the distance check.
        final Projection projection = mapViewHandle.getProjection();
        final LatLng northWest = projection.fromScreenLocation(new Point(0, 0));
        final LatLng southEast = projection.fromScreenLocation(new Point(mapViewHandle.getWidth(), mapViewHandle.getHeight()));
        final double boxSouth = northWest.latitude;
        final double boxNorth = southEast.latitude;
        final double boxWest = northWest.longitude;
        final int zoomLevel = mapViewHandle.getZoom();

        // Compute [cities] when zoom is changed.
        if (this.zoomLevel != zoomLevel || cities == null) {
            // The zoom is recorded before the fetch, but a null result keeps cities null, so the
            // next draw fetches again.
            this.zoomLevel = zoomLevel;

            // Cities are looked up two zoom levels further in.
            cities = MSDataArraySamplingForMap.getCityDataOnAnotherThread(cityScale, zoomLevel + 2, new CityDataCallback(this));
            // A null result means the data is not ready yet; returning false leaves lastViewport
            // unchanged so the next draw retries.
            if (cities == null) {
                return false;
            }
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- ZoomLevel:" + zoomLevel + ", City count: " + cities.length);
            }
        }

        // If dist is too big, do not get CityEntry
        final double dist = GeoDistance.distance(boxSouth, boxWest, boxNorth, boxWest);
        // A vertical span above this limit while zoomed past level 3 means the projection is not
        // usable yet; at zoom 3 or less a large span is expected.
        if (dist > 10000000 && zoomLevel > 3) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- too large dist.  Map zoom may not be initialized.  Skip adding priority cities. dist = " + dist);
            }
            // The listener is told the cities changed so that a later draw can succeed; false
            // keeps the retry going.
            listener.onCitiesChanged();
            return false;
        }

        // Keeps only the cities strictly inside the view, using OnScreenFilter.
        final CityEntry[] entries = MSDataArraySamplingForMap.filterByProjector(cities, new OnScreenFilter(this, projection, mapViewHandle));

        // Drawing.
        Paint mEditPaint = new Paint();
        // With RPC logging on, the dots use a denser color and a radius of 6 instead of 1, so they
        // can be seen.
        mEditPaint.setColor(Config.isRpcEnabled() ? 0x6000ff80 : 0x30000000);
        final int width = canvas.getWidth();
        final int height = canvas.getHeight();
        if (Config.DBG) {
            BackendLog.debug(TAG, "--- start showing ---: " + entries.length);
        }

        ArrayList<String> ids = new ArrayList<String>();
        for (int i = 0; i < entries.length; i++) {
            Point screenPos = projection.toScreenLocation(new LatLng(entries[i].mLat, entries[i].mLon));
            // Checked again against the canvas size, which may differ from the map view size used
            // by the filter.
            if (screenPos.x >= 0 && screenPos.x < width && screenPos.y >= 0 && screenPos.y < height) {
                ids.add(entries[i].mId);
                canvas.drawCircle(screenPos.x, screenPos.y, Config.isRpcEnabled() ? 6 : 1, mEditPaint);
            }
        }

        if (Config.isRpcEnabled()) {
            for (int i = 0; i < ids.size(); i++) {
                BackendLog.debug(TAG, "--- priority city = " + i + ", " + ids.get(i));
            }
        }
        // The listener gets an empty list when no city is visible.
        listener.showPriorityCities(ids);
        return true;
    }

    /**
     * Nothing is drawn here; all drawing goes through the registered PriorityDrawTask.
     */
    @Override
    public void draw(Canvas canvas, MapViewHandle mapViewHandle, boolean shadow) {
    }
}
