/*
 * Turns coordinates or place names into PlaceLocation values through an Android Geocoder.
 * Coordinate lookups first consult a static cache shared by all calls. They then reverse geocode
 * the exact point and, on a weak answer, retry at coarser grid points, and finally try the postal
 * code of an earlier answer. Every reverse lookup fetches up to 30 addresses, lets
 * pickBestCandidate choose one, and builds the PlaceLocation at the queried coordinates rather
 * than the address's own. Name lookups take the first forward-geocoding match, and refinement
 * searches by name inside a small box around a known point.
 */
package com.jalrevel.common.android.utils;

import android.location.Address;
import android.location.Geocoder;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.PlaceLocation;
import com.jalrevel.common.java.utils.StringUtils;

import java.io.IOException;
import java.util.List;

public class GeoCodeUtils {
    static final String TAG = GeoCodeUtils.class.getSimpleName();
    private static final boolean DBG = false;
    private static final boolean DEBUG_DETAIL = false;
    private static final boolean DEBUG_CACHE = false;
    private static final int MAX_RESULTS = 30;
    /**
     * Shared by every call of getGeocodeQueryByLocation; it is read with the caller's exact
     * coordinates and written with either those or a snapped grid point, in both cases with the
     * display language.
     */
    private static final GeoCodeCache geocodeCache = new GeoCodeCache();

    /**
     * Uses the address's own coordinates, or NaN for any that are missing, so a position-less
     * match can be detected later.
     */
    private static PlaceLocation fromAddress(final Address address) {
        return fromAddressAt(address,
                address.hasLatitude() ? address.getLatitude() : Double.NaN,
                address.hasLongitude() ? address.getLongitude() : Double.NaN);
    }

    /**
     * The position comes from lat/lon, not from the address; precise needs a non-blank country
     * code plus a locality or an admin area.
     */
    private static PlaceLocation fromAddressAt(final Address address, final double lat, final double lon) {
        final String countryCode;
        String countryName;
        String postalCode;
        String name;
        boolean precise;
        // A null address yields empty strings and an imprecise result instead of failing.
        if (address == null) {
            if (Config.isDebugMode()) {
                CallerInfo.log(TAG, "No addresss set");
            }
            name = countryCode = countryName = postalCode = "";
            precise = false;
        } else {
            countryCode = address.getCountryCode();
            precise = !StringUtils.isBlankOrNewlineSpaces(countryCode) && (address.getLocality() != null || address.getAdminArea() != null);
            countryName = address.getCountryName();
            postalCode = address.getPostalCode();
            name = describeAddress(address);
        }
        return new PlaceLocation(name, lat, lon, countryCode, countryName, postalCode, "", precise);
    }

    /**
     * Returns null on an I/O failure or when nothing is found, which is what each step of the
     * fallback chain tests for.
     */
    private static PlaceLocation reverseGeocode(final Geocoder geocoder, final double initLat, final double initLon) {
        final List<Address> adds;
        try {
            adds = geocoder.getFromLocation(initLat, initLon, MAX_RESULTS);
        } catch (final IOException e) {
            if (Config.isDebugMode()) {
                BackendLog.errorWithCause(TAG, "--- exception in reverseGeocode Android: ", e);
            }
            return null;
        }
        if (adds == null || adds.isEmpty()) {
            return null;
        }
        return fromCandidates(adds, initLat, initLon);
    }

    /**
     * The chosen address supplies only the names; the query coordinates are kept.
     */
    private static PlaceLocation fromCandidates(final List<Address> adds, final double initLat, final double initLon) {
        final Address address = pickBestCandidate(adds);
        return fromAddressAt(address, initLat, initLon);
    }

    /**
     * Falls back from locality to admin area to feature name; if all are null, it formats country
     * and position, e.g. a null country at 35.681, 139.767 gives ": 35.68, 139.77".
     */
    private static String describeAddress(final Address address) {
        String ret = "";
        if (address == null) return ret;

        ret = address.getLocality();
        if (ret == null) {
            ret = address.getAdminArea();
            if (ret == null) {
                ret = address.getFeatureName();
                if (ret == null) {
                    String countryName = address.getCountryName();
                    if (countryName == null) {
                        countryName = "";
                    }
                    ret = String.format("%s: %.2f, %.2f", countryName, address.getLatitude(), address.getLongitude());
                }
            }
        }
        return ret;
    }

    /**
     * Returns null for missing or NaN input, a cached or freshly found good result when one
     * exists, and otherwise the earliest non-null weak result. Each failed step stores its answer
     * in best only while best is still null, so a weak name from the exact point outranks ones
     * from coarser points.
     */
    public static PlaceLocation getGeocodeQueryByLocation(final Geocoder geocoder, final Double lat, final Double lon, final String displayLanguage,
            final boolean allowNearbyGeocode) {
        if (Config.isDebugMode()) {
            BackendLog.info(TAG, "--- start geocode query by location:," + lat + "," + lon + ", " + displayLanguage);
            if (Config.LOG_CALLER) {
                BackendLog.debug(TAG, CallerInfo.describeCaller());
            }
        }
        if (lat == null || lon == null ||
                Double.isNaN(lat) || Double.isNaN(lon)) {
            return null;
        }
        final double initLat = lat;
        final double initLon = lon;
        // Looked up by the exact input coordinates and the display language.
        PlaceLocation best = geocodeCache.getCachedQuery(initLat, initLon, displayLanguage);
        if (best != null) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- good cache hit. just return this. " + best.mName + ", display language = " + displayLanguage);
            }
            return best;
        }
        // Step 1 tries the exact point; a good name is cached under the same key used for the
        // lookup above.
        best = reverseGeocode(geocoder, initLat, initLon);
        if (best != null && best.goodName) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- Reverse geocode #1:" + initLat + "," + initLon + "," + best.mName);
            }
            geocodeCache.putCachedQuery(initLat, initLon, displayLanguage, best);
            return best;
        }
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- Fail reverse geocode #1:" + initLat + "," + initLon + "," + (best != null ? best.mName : "(null)"));
        }

        // Step 2 snaps to the centre of a 1/500-degree cell: 35.6812 gives (int) 17840.6 = 17840,
        // then 17840.5 / 500 = 35.681. The int cast truncates toward zero, so for negative input
        // the cell on the zero side is used.
        final double lat2 = ((int) (initLat * 500) + 0.5) / 500;
        final double lon2 = ((int) (initLon * 500) + 0.5) / 500;
        // coordinates under which a precise result gets cached
        double cacheLat = lat2;
        double cacheLon = lon2;

        // A good result here falls through to the cache write at the end, keyed by lat2/lon2.
        PlaceLocation current = reverseGeocode(geocoder, lat2, lon2);
        if (current != null && current.goodName) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- Reverse geocode #2:" + lat2 + "," + lon2 + "," + current.mName);
            }
        } else {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- Fail reverse geocode #2:" + lat2 + "," + lon2 + "," + (current != null ? current.mName : "(null)"));
            }

            if (best == null) {
                best = current;
            }

            // Step 3 re-snaps the step-2 point, not the input, to a 1/400-degree grid: 35.681
            // gives 14272.5 / 400 = 35.68125.
            final double lat3 = ((int) (lat2 * 400) + 0.5) / 400;
            final double lon3 = ((int) (lon2 * 400) + 0.5) / 400;

            current = reverseGeocode(geocoder, lat3, lon3);
            if (current != null && current.goodName) {
                if (Config.isDebugMode()) {
                    BackendLog.debug(TAG, "--- Reverse geocode #3:" + lat3 + "," + lon3 + "," + current.mName);
                }
                // A good step-3 result is cached under the step-3 point instead of lat2/lon2.
                cacheLat = lat3;
                cacheLon = lon3;
            } else {
                if (Config.isDebugMode()) {
                    BackendLog.debug(TAG, "--- Fail reverse geocode #3:" + lat3 + "," + lon3 + "," + (current != null ? current.mName : "(null)"));
                }

                if (best == null) {
                    best = current;
                }

                // Step 4 uses a 1/200-degree grid: 35.68125 gives 7136.5 / 200 = 35.6825.
                final double lat4 = ((int) (lat3 * 200) + 0.5) / 200;
                final double lon4 = ((int) (lon3 * 200) + 0.5) / 200;

                final PlaceLocation result4 = reverseGeocode(geocoder, lat4, lon4);

                if (result4 != null && result4.goodName) {
                    if (Config.isDebugMode()) {
                        BackendLog.debug(TAG, "--- Reverse geocode #4:" + lat4 + "," + lon4 + "," + result4.mName);
                    }
                    // A good step-4 result is returned directly without being cached.
                    return result4;
                } else {

                    if (Config.isDebugMode()) {
                        BackendLog.debug(TAG, "--- Fail reverse geocode #4:" + lat4 + "," + lon4 + "," + (result4 != null ? result4.mName : "(null)"));
                    }

                    if (best == null) {
                        best = result4;
                    }

                    // Step 5 uses a 1/100-degree grid, so 35.6825 gives 35.685. The cache key is
                    // set to this point before the lookup, so a postal-code result below is stored
                    // here too.
                    final double lat5 = ((int) (lat4 * 100) + 0.5) / 100;
                    final double lon5 = ((int) (lon4 * 100) + 0.5) / 100;
                    cacheLat = lat5;
                    cacheLon = lon5;

                    current = reverseGeocode(geocoder, lat5, lon5);

                    if (current != null && current.goodName) {
                        if (Config.isDebugMode()) {
                            BackendLog.debug(TAG, "--- Reverse geocode #5:" + lat5 + "," + lon5 + "," + current.mName);
                        }
                    } else {

                        if (Config.isDebugMode()) {
                            BackendLog.debug(TAG, "--- Fail reverse geocode #5:" + lat5 + "," + lon5 + "," + (current != null ? current.mName : "(null)"));
                        }

                        if (best == null) {
                            best = current;
                        }

                        // As a last resort, forward-geocode the postal code and country of the
                        // earliest non-null answer, which may come from any earlier step, then
                        // reverse geocode the first match's position.
                        if (best != null && best.countryName != null && best.postalCode != null) {
                            // try to get geocode result by postal code
                            final String postalCode = best.postalCode;
                            final String countryName = best.countryName;

                            if (!StringUtils.isBlankOrNewlineSpaces(postalCode) && !StringUtils.isBlankOrNewlineSpaces(countryName)) {
                                try {
                                    final List<Address> result = geocoder.getFromLocationName(postalCode + ", " + countryName, 1);
                                    if (!result.isEmpty()) {
                                        final Address adr = result.get(0);
                                        current = reverseGeocode(geocoder, adr.getLatitude(), adr.getLongitude());
                                    }
                                } catch (final IOException e) {
                                    if (Config.isDebugMode()) {
                                        BackendLog.debug(TAG, "--- failed to get geocode by postal code: " + postalCode);
                                    }
                                }
                            }
                        }
                        // Still no good name: return the earliest weak answer, or null when every
                        // step returned null.
                        if (current == null || !current.goodName) {
                            return best == null ? current : best;
                        }
                    }
                }
            }
        }

        // Reached with a good current from step 2, 3 or 5, or from the postal fallback.
        geocodeCache.putCachedQuery(cacheLat, cacheLon, displayLanguage, current);
        return current;
    }

    /**
     * Forward geocodes location and keeps only the first match; location1 appears only in log
     * messages.
     */
    public static PlaceLocation getGeocodeQueryByName(final Geocoder geocoder, final String location,
            final String location1) {
        if (Config.isDebugMode()) {
            BackendLog.info(TAG, "--- getGeocode query by name: " + location + ", location = " + location1);
            if (Config.LOG_CALLER) {
                BackendLog.debug(TAG, CallerInfo.describeCaller());
            }
        }
        final PlaceLocation geocodeQuery;
        {
            Address bestQuery = null;
            try {
                final List<Address> result = geocoder.getFromLocationName(location, 1);
                if (result.size() > 0) {
                    bestQuery = result.get(0);
                }
            } catch (final IOException e) {
                if (Config.isDebugMode()) {
                    BackendLog.debug(TAG, "--- failed to get gq by name " + location1 + ", " + location);
                }
            }

            // No match, or an I/O failure, leaves the result null.
            final PlaceLocation result = bestQuery == null ? null : fromAddress(bestQuery);
            geocodeQuery = result;
        }

        // A blank country code or a zero or NaN coordinate only selects which debug message is
        // logged; geocodeQuery is returned unchanged either way.
        if (geocodeQuery == null || StringUtils.isBlankOrNewlineSpaces(geocodeQuery.mCountryCode)
                || geocodeQuery.mLat == 0 || geocodeQuery.mLon == 0
                || Double.isNaN(geocodeQuery.mLat) || Double.isNaN(geocodeQuery.mLon)) {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- geocode by geocoder failed. " + location);
                if (geocodeQuery != null) {
                    BackendLog.debug(TAG, "--- " + geocodeQuery.mCountryCode + "," + geocodeQuery.mLat + "," + geocodeQuery.mLon);
                }
            }
        } else {
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- location found by android geocoder. " + location);
            }
        }
        return geocodeQuery;
    }

    /**
     * Searches lookupName within ±0.2 degrees of lat/lon, e.g. latitudes 34.8 to 35.2 for lat
     * 35.0, taking up to five matches. An empty result or an I/O failure returns
     * originalGeocodeQuery; otherwise the best candidate is placed at the given lat/lon.
     */
    public static PlaceLocation refineNameByNameAndLatLon(final Geocoder geocoder, final String lookupName, final double lat, final double lon,
            final PlaceLocation originalGeocodeQuery) {
        final double latMin = lat - .2;
        final double lonMin = lon - .2;
        final double latMax = lat + .2;
        final double lonMax = lon + .2;
        try {
            final List<Address> result = geocoder.getFromLocationName(lookupName, 5, latMin, lonMin, latMax, lonMax);
            if (result.isEmpty()) {
                return originalGeocodeQuery;
            }
            return fromCandidates(result, lat, lon);
        } catch (final IOException e) {
            if (Config.isDebugMode()) {
                BackendLog.errorWithCause(TAG, "--- failed to get refined GQ for " + lookupName, e);
            }
        }
        return originalGeocodeQuery;
    }

    /**
     * Takes the first candidate with a locality at once. Otherwise it starts from the first
     * address, moves to a candidate with a postal code when the current choice lacks one, and to
     * any candidate with both postal code and feature name. Example: A (feature only), B (postal
     * only), C (both) picks B at B, then C at C.
     */
    private static Address pickBestCandidate(final List<Address> adds) {
        final boolean dbg = Config.isDebugMode();
        // Callers in this class reject empty lists first; here an empty or null list throws when
        // Config.DBG is set and yields null otherwise.
        if (adds == null || adds.isEmpty()) {
            if (Config.DBG) {
                throw new AlreadyInitializedException("Input addresses are null");
            }
            return null;
        }
        Address address = adds.get(0);
        if (dbg) {
            BackendLog.debug(TAG, "--- show candidate: ");
        }
        for (final Address candidate : adds) {
            if (candidate.getLocality() != null) {
                if (dbg) {
                    BackendLog.debug(TAG, "--- good candidate found: " + candidate.getLocality() + ", " + candidate);
                }
                address = candidate;
                break;
            }
            // These flags describe the current choice, not the candidate, and are computed before
            // any replacement in this iteration.
            final boolean hasPostal = !StringUtils.isBlankOrNewlineSpaces(address.getPostalCode());
            final boolean hasFeature = !StringUtils.isBlankOrNewlineSpaces(address.getFeatureName());
            // Once the choice has both a postal code and a feature name, only a candidate with a
            // locality can replace it.
            if (hasPostal && hasFeature) {
                continue;
            }
            final boolean goodCandidatePostal = !StringUtils.isBlankOrNewlineSpaces(candidate.getPostalCode());
            if (!hasPostal && goodCandidatePostal) {
                if (dbg) {
                    BackendLog.debug(TAG, "--- weak candidate found0: " + candidate);
                }
                address = candidate;
            }
            final boolean goodCandidateFeature = !StringUtils.isBlankOrNewlineSpaces(candidate.getFeatureName());
            if (goodCandidatePostal && goodCandidateFeature) {
                if (dbg) {
                    BackendLog.debug(TAG, "--- weak candidate found1: " + candidate);
                }
                address = candidate;
            }
        }
        return address;
    }
}
