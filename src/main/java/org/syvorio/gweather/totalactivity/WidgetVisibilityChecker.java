/*
 * Decides whether an extra city may get a balloon at a zoom level: it is hidden when it lies
 * within getZoomSpan(zoom) times 10000 of any widget place. Positions come from the balloon map
 * shared with MapLocations, else from the city table. Answers are cached per zoom and msid and
 * never cleared.
 */
package org.syvorio.gweather.totalactivity;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.GeoDistance;
import com.jalrevel.common.java.utils.weather.CityEntry;
import com.jalrevel.common.java.utils.weather.MSDataArray;

import java.util.ArrayList;
import java.util.HashMap;

import org.syvorio.gweather.BalloonUiParam;

class WidgetVisibilityChecker {
    private static final double VISIBILITY_RANGE = 10000d;
    /**
     * One cache per entry of ZOOM_SPANS, nine in all.
     */
    private final ArrayList<HashMap<String, Boolean>> zoomCaches = new ArrayList<HashMap<String, Boolean>>(
            MapLocations.ZOOM_SPANS.length);
    private final HashMap<String, LocationBalloon> pointsByMsid;
    private final BalloonUiParam[] uiParams;

    public WidgetVisibilityChecker(final HashMap<String, LocationBalloon> pointsByMsid, final BalloonUiParam[] uiParams) {
        for (int i = 0; i < MapLocations.ZOOM_SPANS.length; i++) {
            zoomCaches.add(new HashMap<String, Boolean>());
        }
        this.pointsByMsid = pointsByMsid;
        this.uiParams = uiParams;
    }

    @SuppressWarnings("boxing")
    public boolean isVisibleAtZoom(final int zoom, final String msid) {
        // With no widget places every city counts as visible.
        if (uiParams == null || uiParams.length <= 0 || zoomCaches == null || pointsByMsid == null) {
            return true;
        }

        // Zooms 1 and below use cache 0, and zooms 9 and up share cache 8, so an answer stored at
        // any zoom from 9 up is returned for all of them.
        final int cacheIndex = Math.min(Math.max(0, zoom - 1), MapLocations.ZOOM_SPANS.length - 1);
        final HashMap<String, Boolean> cache = zoomCaches.get(cacheIndex);
        if (cache.containsKey(msid)) {
            return cache.get(msid);
        }

        double lat;
        double lon;

        if (pointsByMsid.containsKey(msid)) {
            final LocationBalloon point = pointsByMsid.get(msid);
            lat = point.getLat();
            lon = point.getLon();
        } else {
            final CityEntry ce = MSDataArray.getCityEntryFromId(msid);
            if (ce == null) {
                if ((Config.isRpcEnabled())) {
                    BackendLog.error(MapLocations.TAG, "--- unreckognized msid: " + msid);
                }
                // Unknown msids count as hidden, and that answer isn't cached.
                return false;
            }
            lat = ce.mLat;
            lon = ce.mLon;
        }

        boolean toret = true;
        for (final BalloonUiParam param : uiParams) {
            final double curDist = GeoDistance.distance(lat, lon, param.mLat, param.mLon);
            // At zoom 5 this is 16 × 10000 = 160000, so a city 100000 from any widget place is
            // hidden.
            final double accDist = MapLocations.getZoomSpan(zoom) * VISIBILITY_RANGE;
            if (curDist < accDist) {
                if ((Config.isRpcEnabled())) {
                    BackendLog.debug(MapLocations.TAG, "--- MSID " + msid + " is invisible: " + curDist + " < " + accDist);
                }
                toret = false;
                break;
            }
        }
        cache.put(msid, toret);
        return toret;
    }

}
