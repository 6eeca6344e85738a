package com.jalrevel.common.java.utils.weather;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Merges the per-country location tables of MSDataArrayClassList (latitude, longitude and id
 * arrays keyed by two-letter country code) into one lookup. A country spread over
 * several classes (DE0 and DE1, US0 to US7) gets its arrays joined in class-name order, so index i
 * of the three arrays of one code still describes one location.
 */
public class MSDataArray {
    public static final String TAG = MSDataArray.class.getSimpleName();

    private static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();
    private static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();
    private static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();
    private static final HashSet<String> SUPPORTED_COUNTRY = new HashSet<String>();

    /**
     * Id arrays keyed by country code, read by CityIndex to resolve a location id to its position.
     */
    static final List<HashMap<String, String[]>> clusterNameMaps = new ArrayList<HashMap<String, String[]>>();

    static {
        // One pass joins latitudes, longitudes and ids in the same class order. That is what keeps
        // index i of the three merged arrays pointing at one location.
        for (final String className : MSDataArrayClassList.LAT_MAP_LIST.keySet()) {
            final HashMap<String, float[]> lats = MSDataArrayClassList.LAT_MAP_LIST.get(className);
            // A class's three maps must hold the same codes, with equal-length arrays per code.
            // Otherwise the merged arrays fall out of step or join reads a null array.
            final HashMap<String, float[]> lons = MSDataArrayClassList.LON_MAP_LIST.get(className);
            final HashMap<String, String[]> ids = MSDataArrayClassList.ID_MAP_LIST.get(className);
            for (final String cc : lats.keySet()) {
                SUPPORTED_COUNTRY.add(cc);
                LAT_MAP.put(cc, join(LAT_MAP.get(cc), lats.get(cc)));
                LON_MAP.put(cc, join(LON_MAP.get(cc), lons.get(cc)));
                final String[] oldIds = ID_MAP.get(cc);
                final String[] newIds = ids.get(cc);
                // The first class seen for a code stores its own array, not a copy, so the merged
                // entry and that class's table share one array.
                if (oldIds == null) {
                    ID_MAP.put(cc, newIds);
                } else {
                    // With 3 ids already held and 2 new ones, the result has 5 and the new ids
                    // start at index 3, matching the joined coordinates.
                    final String[] all = new String[oldIds.length + newIds.length];
                    System.arraycopy(oldIds, 0, all, 0, oldIds.length);
                    System.arraycopy(newIds, 0, all, oldIds.length, newIds.length);
                    ID_MAP.put(cc, all);
                }
            }
        }
        // The list holds the live ID_MAP itself, so it always has exactly one element after class
        // initialization.
        clusterNameMaps.add(ID_MAP);
    }

    private static float[] join(final float[] a, final float[] b) {
        // A null a means this is the first class for the code; b is returned as is, not copied.
        if (a == null) {
            return b;
        }
        final float[] all = new float[a.length + b.length];
        System.arraycopy(a, 0, all, 0, a.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    /**
     * Returns the shared array itself, not a copy, so callers must not modify it. An unknown code,
     * or null, returns null.
     */
    public static float[] getLatArray(final String country) {
        return LAT_MAP.get(country);
    }

    /**
     * Same rules as getLatArray: the shared array itself, and null for an unknown or null code.
     */
    public static float[] getLonArray(final String country) {
        return LON_MAP.get(country);
    }

    /**
     * The shared array itself, not a copy. Index i lines up with getLatArray and getLonArray for
     * the same code.
     */
    public static String[] getIdArray(final String country) {
        return ID_MAP.get(country);
    }

    /**
     * Returns the live set, not a copy.
     */
    public static HashSet<String> getSupportedCountry() {
        return SUPPORTED_COUNTRY;
    }

    /**
     * True if the id is one of the given country's locations.
     */
    public static boolean containsId(final String country, final String id) {
        final String[] ids = ID_MAP.get(country);
        // An unknown or null country, or a null id, gives false instead of throwing.
        if (ids == null || id == null) {
            return false;
        }
        // Linear scan with case-sensitive equals, unlike getCityEntryFromId. The cost grows with
        // the size of the country's table.
        for (final String s : ids) {
            if (id.equals(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The entry of a location id (case-insensitive), or null if no table holds it.
     */
    public static CityEntry getCityEntryFromId(final String id) {
        return CityIndex.findCity(id);
    }

    /**
     * These four return MSDataArrayPrioritized0's maps themselves. They are separate from the
     * merged maps above, and changes to them are seen by every caller.
     */
    public static HashMap<String, String[]> getPrioritizedIdArrays() {
        return MSDataArrayPrioritized0.ID_MAP;
    }

    public static HashMap<String, float[]> getPrioritizedLatArrays() {
        return MSDataArrayPrioritized0.LAT_MAP;
    }

    public static HashMap<String, float[]> getPrioritizedLonArrays() {
        return MSDataArrayPrioritized0.LON_MAP;
    }

    public static HashMap<String, short[]> getPrioritizedPopulationArrays() {
        return MSDataArrayPrioritized0.POPULATION_MAP;
    }
}
