/*
 * Builds and keeps the balloons for the weather map: one per configured widget place, plus extra
 * cities added as the view changes. One constructor takes ready-made params and a center; the
 * other loads the widgets' data, then fits a zoom and center to their places. updateAdditionalInfo
 * filters candidate cities through WidgetVisibilityChecker, adds them, and has WeatherDataLoader
 * fetch their weather, which the loader writes back into the same balloon objects.
 * allPointsByMsid, shared with both helpers, keeps every balloon ever made, while points and
 * pointsByMsid hold only those shown now.
 */
package org.syvorio.gweather.totalactivity;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.GeoDistance;
import com.jalrevel.common.java.utils.weather.CityEntry;
import com.jalrevel.common.java.utils.weather.MSDataArray;
import com.jalrevel.mapscommon.android.utils.maps.GeoItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.syvorio.gweather.BalloonUiParam;
import org.syvorio.gweather.WeatherData;
import org.syvorio.gweather.WidgetHelper;

public class MapLocations {
    private static final boolean DEBUG = false;

    /**
     * Cap on shown balloons; updateAdditionalInfo rebuilds the list when new cities would pass it.
     */
    private static final int MAX_BALLOON_SIZE = 20;

    public static final int DEFAULT_ZOOM_OFFSET = 4;
    private static final double DEG_SPAN_33_5 = 33.5d;
    /**
     * Each step halves the span: 1000 / 31.25 is 32, so 1000 / 2 / 31.25 is 16, 1000 / 32 / 31.25
     * is 1, down to 1/4096 degree at 1000 / 131072 / 31.25.
     */
    private static final double DEG_SPAN_16 = 1000 / 2.0d / 31.25d;
    private static final double DEG_SPAN_8 = 1000 / 4.0d / 31.25d;
    private static final double DEG_SPAN_4 = 1000 / 8.0d / 31.25d;
    private static final double DEG_SPAN_2 = 1000 / 16.0d / 31.25d;
    private static final double DEG_SPAN_1 = 1000 / 32.0d / 31.25d;
    private static final double DEG_SPAN_0_5 = 1000 / 64.0d / 31.25d;
    private static final double DEG_SPAN_0_25 = 1000 / 128.0d / 31.25d;
    private static final double DEG_SPAN_0_125 = 1000 / 256.0d / 31.25d;
    private static final double DEG_SPAN_0_0625 = 1000 / 512.0d / 31.25d;
    private static final double DEG_SPAN_0_03125 = 1000 / 1024.0d / 31.25d;
    private static final double DEG_SPAN_0_015625 = 1000 / 2048.0d / 31.25d;
    private static final double DEG_SPAN_0_0078125 = 1000 / 4096.0d / 31.25d;
    private static final double DEG_SPAN_0_00390625 = 1000 / 8192.0d / 31.25d;
    private static final double DEG_SPAN_0_001953125 = 1000 / 16384.0d / 31.25d;
    private static final double DEG_SPAN_0_0009765625 = 1000 / 32768.0d / 31.25d;
    private static final double DEG_SPAN_0_00048828125 = 1000 / 65536.0d / 31.25d;
    private static final double DEG_SPAN_0_000244140625 = 1000 / 131072.0d / 31.25d;
    /**
     * Factor in computeZoomDistance that turns span times width into the distance compared with
     * GeoDistance results.
     */
    private static final double PIXELS_PER_ZOOM = 228;

    public static final int MIN_ZOOM_LEVEL = 2;
    private static final int MAX_TILE_ZOOM = 6;
    private static final double MAX_LAT_SPAN = 10000;
    private static final double MAX_LON_SPAN = 10000;
    private static final double DEFAULT_SPAN = 72.8d;
    public static final String TAG = MapLocations.class.getSimpleName();
    
    /**
     * Spans for zooms 1 to 9, read by getZoomSpan at index zoom - 1: zooms 1 and 2 get 10000, zoom
     * 3 gets 72.8, zoom 4 gets 33.5, then 16 halving to 1 at zoom 9. Its length also sets how many
     * caches WidgetVisibilityChecker keeps.
     */
    static final double[] ZOOM_SPANS = new double[] { MAX_LAT_SPAN, MAX_LON_SPAN,
        DEFAULT_SPAN, DEG_SPAN_33_5,
        DEG_SPAN_16, DEG_SPAN_8, DEG_SPAN_4, DEG_SPAN_2,
        DEG_SPAN_1
    };

    /**
     * Spans for zooms 10 to 21, from 0.5 at zoom 10 halving to 1/4096 at zoom 21.
     */
    private static final double[] ZOOM_SPANS_FINE = new double[] { DEG_SPAN_0_5, DEG_SPAN_0_25, DEG_SPAN_0_125,
        DEG_SPAN_0_0625, DEG_SPAN_0_03125, DEG_SPAN_0_015625, DEG_SPAN_0_0078125, DEG_SPAN_0_00390625,
        DEG_SPAN_0_001953125, DEG_SPAN_0_0009765625, DEG_SPAN_0_00048828125, DEG_SPAN_0_000244140625
    };

    /**
     * Balloons shown now, in insertion order; widget places come first, since the constructors and
     * reloadPoints add them before any extra city. updateAdditionalInfo locks on this list.
     */
    private final ArrayList<GeoItem> points = new ArrayList<GeoItem>();
    private final HashMap<String, LocationBalloon> pointsByMsid = new HashMap<String, LocationBalloon>();
    /**
     * Every balloon ever created, by msid; never cleared, so a balloon dropped from points keeps
     * its downloaded weather when added again. The same map is handed to WidgetVisibilityChecker
     * and WeatherDataLoader.
     */
    private final HashMap<String, LocationBalloon> allPointsByMsid = new HashMap<String, LocationBalloon>();

    private final WeatherDataLoader weatherLoader;
    private final double centerLat;
    private final double centerLon;
    private final int mDefaultZoomLevel;

    private final BalloonUiParam[] uiParams;
    private final boolean fromUiParams;
    private final WidgetVisibilityChecker visibilityChecker;

    /**
     * Takes the center as given and fixes the zoom at 5 when scale is above 1.1, else 4.
     */
    public MapLocations(final Context context, final double scale, final double centerLat, final double centerLon,
            final BalloonUiParam[] uiParams,
            final Locale locale) {
        fromUiParams = true;
        mDefaultZoomLevel = scale > 1.1 ? 5 : 4;
        this.centerLat = centerLat;
        this.centerLon = centerLon;
        this.uiParams = uiParams;
        visibilityChecker = new WidgetVisibilityChecker(allPointsByMsid, uiParams);
        weatherLoader = new WeatherDataLoader(context, allPointsByMsid,
                uiParams != null && uiParams.length > 0 ? uiParams[0] : null, locale);
        if (uiParams != null) {
            for (final BalloonUiParam params : uiParams) {
                // Each param becomes a balloon keyed by its subtitle that already has a uiParam,
                // so the loader never fetches it.
                addPoint(true, params.subtitle, params.mLat, params.mLon, params);
            }
        }
    }

    /**
     * Loads the configured widgets' data, then fits zoom and center to their places, starting from
     * zoom 5 when scale is above 1.1, else 4.
     */
    public MapLocations(final Context context, final double scale, final Locale locale) {
        final int defaultZoomLevel = scale > 1.1 ? 5 : 4;
        fromUiParams = false;
        // Width used in the zoom estimate; 400 dip unless the context is an Activity whose screen
        // width can be read.
        float widthDip = 400;
        if (context instanceof Activity) {
            final DisplayMetrics dm = UIUtils.getDisplayMetrics((Activity) context);
            widthDip = UIUtils.pxToDip(UIUtils.getDipScale(context), dm.widthPixels);
        }
        int zoomLevel = defaultZoomLevel;
        final int[] directIds = new TotalWidgetConfig(context).getDirectIds();
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- direct ids = " + Arrays.toString(directIds));
        }
        WeatherData[] dataAray = WidgetHelper.buildUpdateRequests(context, true, directIds);
        final ArrayList<BalloonUiParam> paramsList = new ArrayList<BalloonUiParam>();
        for (final WeatherData data : dataAray) {
            // Unconfigured widgets get no balloon.
            if (data.isConfigured) {
                paramsList.add(data.createSummary());
            }
        }
        uiParams = paramsList.toArray(new BalloonUiParam[0]);

        visibilityChecker = new WidgetVisibilityChecker(allPointsByMsid, uiParams);
        weatherLoader = new WeatherDataLoader(context, allPointsByMsid,
                uiParams != null && uiParams.length > 0 ? uiParams[0] : null, locale);

        // These seeds survive only when there are no points, and then give center 0, 180.
        double minLat = 0;
        double maxLat = 0;
        double minLon = 180;
        double maxLon = 180;
        // Starts below any real span so the first pair is always recorded, even two places at the
        // same longitude.
        double maxLonSpan = -1;

        if (uiParams != null) {
            for (final BalloonUiParam params : uiParams) {
                addPoint(true, params.subtitle, params.mLat, params.mLon, params);
            }
        }
        final int size = points.size();
        // Finds the pair farthest apart in longitude, taking the shorter way around (350 degrees
        // apart counts as 10); min and max end up as that pair's endpoints, not true extremes.
        // Squaring keeps the order of spans, so it doesn't change which pair wins.
        for (int j = 0; j < size; j++) {
            final LocationBalloon fi = (LocationBalloon) points.get(j);
            // A single point is both ends of the box.
            if (size == 1 && j == 0) {
                minLat = fi.getLat();
                minLon = fi.getLon();
                maxLat = fi.getLat();
                maxLon = fi.getLon();
            }
            for (int i = j + 1; i < size; i++) {
                final LocationBalloon other = (LocationBalloon) points.get(i);
                double lonSpan = Math.abs(fi.getLon() - other.getLon());
                if (lonSpan > 180) {
                    lonSpan = 360 - lonSpan;
                }
                lonSpan *= lonSpan;
                if (lonSpan > maxLonSpan) {
                    minLat = fi.getLat();
                    minLon = fi.getLon();
                    maxLat = other.getLat();
                    maxLon = other.getLon();
                    maxLonSpan = lonSpan;
                }
            }
        }

        // With no points the zoom drops by one, to 3 or 4.
        if (points.size() == 0) {
            zoomLevel--;
        } else if (points.size() == 1) {
            // Don't decrement.
        } else {
            // Estimate best fit of zoom.
            final double dist = GeoDistance.distance(minLat, minLon, maxLat, maxLon);

            // Picks the level just before the first one whose distance is below dist; spans never
            // grow with zoom, so distances only shrink. With widthDip 400, zoom 5 gives 16 × 400 ×
            // 228 = 1,459,200 and zoom 6 gives 729,600, so dist 1,000,000 yields 5. If no level is
            // passed the result is 10; if even zoom 1 is, 0.
            int toret = 10;
            for (int i = 1; i < 10; i++) {
                final double zoomDist = computeZoomDistance(i, widthDip);
                if (dist > zoomDist) {
                    toret = i - 1;
                    break;
                }
            }
            if (Config.isRpcEnabled()) {
                for (int i = 1; i < 10; i++) {
                    final double zoomDist = computeZoomDistance(i, widthDip);
                    if (Config.isRpcEnabled()) {
                        BackendLog.debug(TAG, "--- " + i + ", " + zoomDist + ", " + dist);
                    }
                }
                BackendLog.debug(TAG, "--- Zoom level estimated: " + toret + ", dist = " + dist);
            }
            zoomLevel = toret;
        }
        mDefaultZoomLevel = zoomLevel;

        double firstPointLon = Double.NaN;
        // At zoom 2 or below, the map centers on the first point. firstPointLon carries that
        // point's longitude into centerLon.
        if (mDefaultZoomLevel <= MIN_ZOOM_LEVEL) {
            if (points.size() > 0) {
                final LocationBalloon fi = (LocationBalloon) points.get(0);
                this.centerLat = fi.getLat();
                firstPointLon = fi.getLon();
            } else {
                this.centerLat = 0;
            }
        } else {
            // Latitudes do not wrap, even across the equator.
            this.centerLat = (minLat + maxLat) / 2;
        }

        // Across the antimeridian the longitudes are averaged with 360 added and wrapped back: 175
        // and -165 give (10 + 360) / 2 = 185, which becomes -175.
        if (!Double.isNaN(firstPointLon)) {
            this.centerLon = firstPointLon;
        } else if (minLon * maxLon < 0 && Math.abs(maxLon - minLon) > 180) {
            // skip over 180 deg.
            double tempMinLon = minLon + maxLon + 360;
            tempMinLon /= 2;
            if (tempMinLon > 180) {
                tempMinLon -= 360;
            }
            this.centerLon = tempMinLon;
        } else {
            // Plain average; with no points the 180 seeds give 180.
            this.centerLon = (minLon + maxLon) / 2;
        }

        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- Init map page locations: " + zoomLevel + ", Dist Meter = ," + minLat + "," + maxLat + ","
                    + centerLat + "," + minLon + "," + maxLon + "," + centerLon);
        }
    }

    /**
     * Distance for level i is its span times screen width in dip times PIXELS_PER_ZOOM.
     */
    private static double computeZoomDistance(final int i, final double widthDip) {
        return getZoomSpan(i) * widthDip * PIXELS_PER_ZOOM;
    }

    /**
     * If the msid already has a balloon, that object is reused and the new position, uiParam and
     * fromCache are ignored. It joins points and pointsByMsid only when not already in points.
     */
    @SuppressWarnings("boxing")
    private void addPoint(final boolean fromCache, final String msid, final double mLat, final double mLon,
            final BalloonUiParam uiParam) {
        LocationBalloon fi;
        if (allPointsByMsid.containsKey(msid)) {
            fi = allPointsByMsid.get(msid);
        } else {
            fi = new LocationBalloon(fromCache, msid, mLat, mLon, uiParam);
            allPointsByMsid.put(msid, fi);
        }
        if (!points.contains(fi)) {
            points.add(fi);
            pointsByMsid.put(msid, fi);
        }
    }

    /**
     * Extra cities take their position from the city table and start with no uiParam, which is
     * what makes WeatherDataLoader.requestPoints fetch their weather.
     */
    @SuppressWarnings("boxing")
    private void addCityPoint(final boolean fromCache, final String msid) {
        final CityEntry entry = MSDataArray.getCityEntryFromId(msid);
        addPoint(fromCache, msid, entry.mLat, entry.mLon, null);
    }

    /**
     * zoom must be at least 1. Zooms above 21 are clamped to 21; 10 to 21 read the fine table at
     * zoom - 10, so zoom 12 gives 0.125; 1 to 9 read ZOOM_SPANS.
     */
    static double getZoomSpan(final int zoom) {
        final int i = Math.min(zoom, MapLocations.MAX_TILE_ZOOM + 15);
        if (i > MapLocations.MAX_TILE_ZOOM + 3) {
            return ZOOM_SPANS_FINE[i - (MapLocations.MAX_TILE_ZOOM + 4)];
        }
        return ZOOM_SPANS[i - 1];
    }

    public double getCenterLat() {
        return centerLat;
    }

    public double getCenterLon() {
        return centerLon;
    }

    public int getPointCount() {
        return points.size();
    }

    /**
     * The loader sets this from the first param's iconStyle, or 1 with no params.
     */
    public int getUpdateInterval() {
        return weatherLoader.updateInterval;
    }

    public int getDefaultZoomLevel() {
        return mDefaultZoomLevel;
    }

    /**
     * Drops extra cities, keeping only widget places; their balloons stay in allPointsByMsid, so
     * cities added again reuse them.
     */
    public void reloadPoints() {
        points.clear();
        pointsByMsid.clear();
        if (uiParams != null) {
            for (final BalloonUiParam uiParam : uiParams) {
                addPoint(true, uiParam.subtitle, uiParam.mLat, uiParam.mLon, uiParam);
            }
        }
    }

    /**
     * The first param's isPresent, or true with no params.
     */
    public boolean isMetricUnits() {
        return weatherLoader.metricUnits;
    }

    public boolean isFromUiParams() {
        return fromUiParams;
    }

    /**
     * Extra cities are only added once the map holds the widgets' own places.
     */
    public boolean isReady() {
        return !points.isEmpty();
    }

    /**
     * Balloons of extra cities use the icon style of the first widget, or the original style (1).
     */
    public int getIconStyle() {
        return uiParams != null && uiParams.length > 0 ? uiParams[0].iconStyle : 1;
    }

    /**
     * Must be set before updateAdditionalInfo, because the loader's requestPoints does nothing
     * without a listener.
     */
    public void setDownloadListener(final MapPageCallback listener) {
        weatherLoader.setDownloadListener(listener);
    }

    /**
     * Returns false and requests nothing when every visible msid already has a balloon; otherwise
     * adds the new balloons, asks for weather of every visible msid, and returns true.
     */
    public boolean updateAdditionalInfo(final int zoom, final ArrayList<String> msIds) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- setting additional weather info:" + msIds.size());
        }

        final ArrayList<String> acceptableMsids = new ArrayList<String>();
        if (msIds != null) {
            // This is a subset of additional locations, filtered by whether the location is visible at this zoom level.
            for (int i = 0; i < msIds.size(); i++) {
                final String msid = msIds.get(i);
                // Cities too close to a widget place for this zoom are left out.
                if (visibilityChecker.isVisibleAtZoom(zoom, msid)) {
                    acceptableMsids.add(msid);
                }
            }
        }

        synchronized (points) {
            // This is a set of names to create.
            boolean update = false;
            final ArrayList<String> toCreate = new ArrayList<String>();
            for (String msid : acceptableMsids) {
                if (!pointsByMsid.containsKey(msid)) {
                    toCreate.add(msid);
                    update = true;
                }
            }

            if (!update) {
                return false;
            }

            // Example: 5 widget places plus 13 extra cities, with 3 new ones, makes 21, over the
            // cap of 20, so the list is rebuilt from the widget places and every acceptable city
            // is added again, dropping cities no longer in the list.
            if (toCreate.size() + points.size() > MAX_BALLOON_SIZE) {
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "Too many balloons. Reload." + toCreate.size() + "," + points.size());
                }
                reloadPoints();
                for (String msid : acceptableMsids) {
                    addCityPoint(false, msid);
                }
            } else {
                for (String msid : toCreate) {
                    addCityPoint(false, msid);
                }
            }
            Config.isRpcEnabled();
            // Asks for all acceptable msids; the loader skips balloons that already have weather.
            weatherLoader.requestPoints(acceptableMsids);
        }
        return true;
    }

    public LocationBalloon getPoint(final String msid) {
        return pointsByMsid.get(msid);
    }

    /**
     * Returns the live list, so later updates show through.
     */
    public List<GeoItem> getList() {
        return points;
    }

    /**
     * Stops the timer of the loader's city weather cache.
     */
    public void onDestroy() {
        weatherLoader.onDestroy();
    }
}
