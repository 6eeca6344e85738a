/*
 * Gathers per-region tables of location latitudes, longitudes and id strings into one lookup keyed
 * by a two-letter country code. A static initializer registers each region class's three maps at
 * the same list index, records every key it sees into a shared set, and joins every region's "XX"
 * entries into three flat arrays. The getters either scan the region maps in registration order
 * for a country or, for "XX", return the joined arrays. All state is built once at class load and
 * only read afterward, and callers pair the three returned arrays by index.
 */
package org.syvorio.gweather;

import com.jalrevel.common.android.defines.Flags;
import com.jalrevel.common.android.utils.DebugUtils;
import com.jalrevel.common.android.utils.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class MSDataArray {

    private static final String COUNTRY_XX = "XX";
    private static final String TAG = MSDataArray.class.getSimpleName();

    /**
     * Position i in this list, in LON_ARRAY and in ID_ARRAY must hold maps from the same region
     * class, because the initializer reads all three lists at one index; adding a region to one
     * list but not the others would misalign every later region.
     */
    private static final ArrayList<HashMap<String, float[]>> LAT_ARRAY = new ArrayList<HashMap<String, float[]>>();
    private static final ArrayList<HashMap<String, float[]>> LON_ARRAY = new ArrayList<HashMap<String, float[]>>();
    private static final ArrayList<HashMap<String, String[]>> ID_ARRAY = new ArrayList<HashMap<String, String[]>>();
    /**
     * Filled at class load with every key from every latitude map, "XX" included;
     * getSupportedCountry hands out this same set instance, so a caller's changes are seen by all
     * later callers.
     */
    private static final HashSet<String> SUPPORTED_COUNTRY = new HashSet<String>();
    /**
     * The "XX" arrays of all regions joined in registration order; for example, if region 0 had
     * three XX entries and region 5 had two, this array has five, with region 5's values at
     * indexes 3 and 4.
     */
    private static final float[] LAT_XX_ARRAY;
    private static final float[] LON_XX_ARRAY;
    private static final String[] ID_XX_ARRAY;

    static{

        // Asia:
        LAT_ARRAY.add( MSDataArrayAsia.LAT_MAP);
        LON_ARRAY.add( MSDataArrayAsia.LON_MAP);
        ID_ARRAY.add( MSDataArrayAsia.ID_MAP);

        // Europe:
        LAT_ARRAY.add( MSDataArrayEurope.LAT_MAP);
        LON_ARRAY.add( MSDataArrayEurope.LON_MAP);
        ID_ARRAY.add( MSDataArrayEurope.ID_MAP);

        LAT_ARRAY.add( MSDataArrayEurope2.LAT_MAP);
        LON_ARRAY.add( MSDataArrayEurope2.LON_MAP);
        ID_ARRAY.add( MSDataArrayEurope2.ID_MAP);

        // North_america:
        LAT_ARRAY.add( MSDataArrayNorth_america.LAT_MAP);
        LON_ARRAY.add( MSDataArrayNorth_america.LON_MAP);
        ID_ARRAY.add( MSDataArrayNorth_america.ID_MAP);

        // South_america:
        LAT_ARRAY.add( MSDataArraySouth_america.LAT_MAP);
        LON_ARRAY.add( MSDataArraySouth_america.LON_MAP);
        ID_ARRAY.add( MSDataArraySouth_america.ID_MAP);

        // Japan
        LAT_ARRAY.add( MSDataArrayJapan.LAT_MAP);
        LON_ARRAY.add( MSDataArrayJapan.LON_MAP);
        ID_ARRAY.add( MSDataArrayJapan.ID_MAP);


        // Oceania
        LAT_ARRAY.add( MSDataArrayOceania.LAT_MAP);
        LON_ARRAY.add( MSDataArrayOceania.LON_MAP);
        ID_ARRAY.add( MSDataArrayOceania.ID_MAP);

        // Russia
        LAT_ARRAY.add( MSDataArrayRussia.LAT_MAP);
        LON_ARRAY.add( MSDataArrayRussia.LON_MAP);
        ID_ARRAY.add( MSDataArrayRussia.ID_MAP);


        // Usa
        LAT_ARRAY.add( MSDataArrayUsa.LAT_MAP);
        LON_ARRAY.add( MSDataArrayUsa.LON_MAP);
        ID_ARRAY.add( MSDataArrayUsa.ID_MAP);

        // West_south_asia
        LAT_ARRAY.add( MSDataArrayWest_south_asia.LAT_MAP);
        LON_ARRAY.add( MSDataArrayWest_south_asia.LON_MAP);
        ID_ARRAY.add( MSDataArrayWest_south_asia.ID_MAP);

        // Central_america
        LAT_ARRAY.add( MSDataArrayCentral_america.LAT_MAP);
        LON_ARRAY.add( MSDataArrayCentral_america.LON_MAP);
        ID_ARRAY.add( MSDataArrayCentral_america.ID_MAP);

        // Africa
        LAT_ARRAY.add( MSDataArrayAfrica.LAT_MAP);
        LON_ARRAY.add( MSDataArrayAfrica.LON_MAP);
        ID_ARRAY.add( MSDataArrayAfrica.ID_MAP);

        // Indian_ocean
        LAT_ARRAY.add( MSDataArrayIndian_ocean.LAT_MAP);
        LON_ARRAY.add( MSDataArrayIndian_ocean.LON_MAP);
        ID_ARRAY.add( MSDataArrayIndian_ocean.ID_MAP);


        // Caribbean_ocean
        LAT_ARRAY.add( MSDataArrayCaribbean_ocean.LAT_MAP);
        LON_ARRAY.add( MSDataArrayCaribbean_ocean.LON_MAP);
        ID_ARRAY.add( MSDataArrayCaribbean_ocean.ID_MAP);

        // Pacific_ocean
        LAT_ARRAY.add( MSDataArrayPacific_ocean.LAT_MAP);
        LON_ARRAY.add( MSDataArrayPacific_ocean.LON_MAP);
        ID_ARRAY.add( MSDataArrayPacific_ocean.ID_MAP);


        // South_pole
        LAT_ARRAY.add( MSDataArraySouth_pole.LAT_MAP);
        LON_ARRAY.add( MSDataArraySouth_pole.LON_MAP);
        ID_ARRAY.add( MSDataArraySouth_pole.ID_MAP);

        if (Flags.DBG) {
            // Compared only when Flags.DBG is set; otherwise the loop below still reads LON_ARRAY
            // and ID_ARRAY at every index of LAT_ARRAY, so those lists must be at least as long.
            if (LAT_ARRAY.size() != LON_ARRAY.size() || LON_ARRAY.size() != ID_ARRAY.size() || ID_ARRAY.size() != LAT_ARRAY.size()) {
                DebugUtils.dieWithError(TAG, "Array size mismatch.");
            }
        }

        ArrayList<Float> latsum = new ArrayList<Float>();
        ArrayList<Float> lonsum = new ArrayList<Float>();
        ArrayList<String> idsum = new ArrayList<String>();
        for (int i = 0; i < LAT_ARRAY.size(); ++i) {

            HashMap<String, float[]> latMap = LAT_ARRAY.get(i);
            for(String s : latMap.keySet()) {
                if (Flags.DBG) {
                    // Several regions are expected to declare "XX", so it is left out of the
                    // duplicate warning; any other key seen twice is still stored once in the set,
                    // and the getters return the earlier region's arrays for it.
                    if (!COUNTRY_XX.equals(s) && SUPPORTED_COUNTRY.contains(s)) {
                        L.e(TAG, "Duppricated declaration of country!!!!!!!: " + i + "," + s);
                    }
                }
                SUPPORTED_COUNTRY.add(s);
            }

            // A region without an "XX" key adds only to the supported set, and the per-map size
            // checks below are skipped for it as well.
            if (!latMap.containsKey(COUNTRY_XX)) {
                continue;
            }
            HashMap<String, float[]> lonMap = LON_ARRAY.get(i);
            HashMap<String, String[]> idMap = ID_ARRAY.get(i);
            if (Flags.DBG) {
                if (latMap.size() != lonMap.size() || lonMap.size() != idMap.size() || idMap.size() != latMap.size()) {
                    DebugUtils.dieWithError(TAG, "Map size mismatch.");
                }
                if (!lonMap.containsKey(COUNTRY_XX) || !idMap.containsKey(COUNTRY_XX)) {
                    DebugUtils.dieWithError(TAG, "lon or id doesn't have " + COUNTRY_XX + ".");
                }
            }
            float[] lats = latMap.get(COUNTRY_XX);
            float[] lons = lonMap.get(COUNTRY_XX);
            String[] ids = idMap.get(COUNTRY_XX);
            // Runs to lats.length, so that region's XX longitude and id arrays must be at least
            // that long; any extra trailing longitude or id would be dropped.
            for (int j = 0; j < lats.length; ++j) {
                latsum.add(lats[j]);
                lonsum.add(lons[j]);
                idsum.add(ids[j]);
            }
        }

        // Unboxed into plain arrays so the getters can return them directly; if no region has XX
        // entries, N is 0 and "XX" yields empty arrays rather than null.
        final int N = latsum.size();
        LAT_XX_ARRAY = new float[N];
        LON_XX_ARRAY = new float[N];
        ID_XX_ARRAY = new String[N];
        for (int i = 0; i < N; ++i) {
            LAT_XX_ARRAY[i] = latsum.get(i);
            LON_XX_ARRAY[i] = lonsum.get(i);
            ID_XX_ARRAY[i] = idsum.get(i);
        }

        if (Flags.DBG && Flags.VDBG) {
            for (String s : SUPPORTED_COUNTRY) {
                L.d(TAG, "Suported country: " + s);
            }
        }

    }

    public static float[] getLatArray(String country) {
        // Returns the first matching region's stored array itself, so writes through the result
        // change the shared table; an unknown country gives null, while "XX" gives the non-null
        // joined array.
        if (!COUNTRY_XX.equals(country)) {
            // search it out from map
            for (HashMap<String, float[]> map : LAT_ARRAY) {
                if (map.containsKey(country)) {
                    return map.get(country);
                }
            }
            return null;
        } else {
            return LAT_XX_ARRAY;
        }
    }

    public static float[] getLonArray(String country) {
        if (!COUNTRY_XX.equals(country)) {
            // search it out from map
            for (HashMap<String, float[]> map : LON_ARRAY) {
                if (map.containsKey(country)) {
                    return map.get(country);
                }
            }
            return null;
        } else {
            return LON_XX_ARRAY;
        }
    }

    /**
     * Uses the same scan order as the other two getters, so for a given country the three results
     * come from the same region and line up index by index.
     */
    public static String[] getIdArray(String country) {
        if (!COUNTRY_XX.equals(country)) {
            // search it out from map
            for (HashMap<String, String[]> map : ID_ARRAY) {
                if (map.containsKey(country)) {
                    return map.get(country);
                }
            }
            return null;
        } else {
            return ID_XX_ARRAY;
        }

    }

    public static HashSet<String> getSupportedCountry() {
        return SUPPORTED_COUNTRY;
    }

}
