/*
 * Finds the zone id whose reference point lies closest to a given position, using per-country
 * coordinate and id arrays from MSDataArray. getMSZone first searches the given country within a
 * distance cap. If that finds nothing, it searches again without the cap: in that country again,
 * or across all supported countries when the given one has no data, keeping the closest result.
 * findRainZone does the linear nearest-point search for one country and returns the id with its
 * distance, or NOT_FOUND. MSZone carries the chosen country code and zone id back to the caller.
 */
package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.GeoDistance;
import com.jalrevel.common.java.utils.Pair2;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.compat.SqException;

public class MSDataArrayUtils {
    /**
     * Holds a country code and a zone id. Note that the constructor takes the country code first.
     */
    public static class MSZone {
        public final String mId, mCc;

        public MSZone(final String countryCC, final String rainzoneId) {
            this.mCc = countryCC;
            this.mId = rainzoneId;
        }
    }

    // squared distance
    private static final float MAX_ZONE_DISTANCE = 2.25E10F;
    /**
     * An empty id with the largest float distance, so any real match compares smaller. The same
     * instance is returned each time.
     */
    private static final Pair2<String, Float> NOT_FOUND =
            new Pair2<String, Float>("", Float.MAX_VALUE);
    private static final String TAG = MSDataArrayUtils.class.getSimpleName();

    /**
     * With atomic set, the distance cap is skipped and the nearest point is returned whenever the
     * arrays hold at least one. Otherwise the point must be closer than MAX_ZONE_DISTANCE, which
     * is 150 km by the square-root km logging below.
     */
    private static Pair2<String, Float> findRainZone(final double lat,
                                                     final double lon, final String countryC, final boolean atomic) {
        final float[] lats = MSDataArray.getLatArray(countryC);
        final float[] lons = MSDataArray.getLonArray(countryC);
        final String[] ids = MSDataArray.getIdArray(countryC);

        if (Config.DBG) {
            BackendLog.debug(TAG, "--- getRainZone: " + lat + "," + lon + "," + countryC
                    + "(" + lats.length + ")");
        }

        // A country without data gives NOT_FOUND.
        if (lats == null || lons == null || ids == null) {
            return NOT_FOUND;
        }

        // The length check runs only when Config.DBG is set; otherwise the scan relies on the
        // three arrays lining up.
        if (Config.DBG && (lats.length != lons.length || lons.length != ids.length
                || ids.length != lats.length)) {
            try {
                throw new SqException("Illegal rainzone array");
            } catch (final SqException e) {
                return NOT_FOUND;
            }
        }

        int nearstId = -1;
        float minDist = Float.MAX_VALUE;
        float lat2 = Float.NaN;
        float lon2 = Float.NaN;

        for (int i = 0, size = lats.length; i < size; i++) {
            try {
                lat2 = lats[i];
                lon2 = lons[i];
            } catch (final NumberFormatException e) {
                BackendLog.error(TAG, "--- numberformatException: " + lat2 + "," + lon2);
                continue;
            }
            try {
                final float distsqrt = GeoDistance.distanceFloat(lat, lon, lat2, lon2);

                // Strict < keeps the first index among equal distances. An empty array leaves
                // nearstId at -1, which leads to NOT_FOUND.
                if (distsqrt < minDist) {
                    minDist = distsqrt;
                    nearstId = i;
                }

                if (Config.DEBUG_VERBOSE) {
                    BackendLog.debug(TAG, "Rain: " + lat2 + "," + lon2
                            + "," + lat + "," + lon + "," + Math.sqrt(distsqrt) / 1000 +
                            "," + distsqrt);
                }
            } catch (final NumberFormatException e) {
                BackendLog.error(TAG, "--- numberformatException: " + lat2 + "," + lon2);
            }
        }

        if (Config.DBG) {
            BackendLog.debug(TAG, "--- rain: CC: " + countryC + ",id:" + nearstId + ","
                    + Math.sqrt(minDist) / 1000 + "km");
        }

        if (nearstId >= 0 && (atomic || minDist < MAX_ZONE_DISTANCE)) {
            final String ret = ids[nearstId];
            if (Config.DBG) {
                BackendLog.debug(TAG, "Found rainZoneId: " + ret);
            }
            return new Pair2<String, Float>(ret, minDist);
        }
        return NOT_FOUND;
    }

    public static MSZone getMSZone(final double lat, final double lon, final String cc) {
        /**
         * RAIN
         */
        if (Config.DBG || Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "getMsZone " + lat + "," + lon + "," + cc);
        }
        final String rainZoneId;

        // cc counts as unsupported when it is empty or has no latitude array; the capped search is
        // then skipped.
        final boolean rainIsNotSupportedCC = StringUtils.isEmpty(cc)
                || MSDataArray.getLatArray(cc) == null;
        if (rainIsNotSupportedCC) {
            rainZoneId = "";
        } else {
            final Pair2<String, Float> findNear = findRainZone(lat, lon, cc, false);
            rainZoneId = findNear.first();
        }

        // A capped hit in cc is returned directly.
        if (!StringUtils.isEmpty(rainZoneId)) {
            return new MSZone(cc, rainZoneId);
        }

        if (Config.DBG) {
            BackendLog.debug(TAG, "msZone is empty for " + lat + ", " + lon + ", " + cc +
                    ", try extending area.");
        }
        Pair2<String, Float> rainZone = null;
        String resultCC = "";
        // Fallback: an unsupported cc searches every supported country, while a supported cc
        // searches only itself again, this time without the cap.
        for (final String countryCC : MSDataArray.getSupportedCountry()) {
            if (rainIsNotSupportedCC || cc.equals(countryCC)) {
                // okay;
            } else {
                // NEXT!
                continue;
            }

            final Pair2<String, Float> nextRainZone = findRainZone(lat, lon, countryCC, true);
            // The first visited country's result is kept even if it is NOT_FOUND. Later results
            // replace it only with a non-empty id and a strictly smaller distance. For example,
            // country A at 200 km and B at 90 km gives B.
            if (rainZone == null) {
                rainZone = nextRainZone;
                resultCC = countryCC;
            } else if (nextRainZone != null) {
                if (StringUtils.isEmpty(nextRainZone.first())) {
                    // empty
                } else {
                    final float min = rainZone.second();
                    final float cne = nextRainZone.second();
                    if (cne < min) {
                        rainZone = nextRainZone;
                        resultCC = countryCC;
                    }
                }
            }
        }

        // rainZone is null only when no country was visited. The id can still be empty if every
        // search failed, and resultCC is then the first country tried.
        if (rainZone != null) {
            if (Config.DBG) {
                BackendLog.debug(TAG, "Applicable ms zone found: " + resultCC + ", "
                        + rainZone.first());
            }
            return new MSZone(resultCC, rainZone.first());
        }
        if (Config.DBG) {
            BackendLog.debug(TAG, "Applicable ms zone not found.");
        }
        // Both fields empty means no zone was found.
        return new MSZone("", "");
    }
}
