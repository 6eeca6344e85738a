/*
 * Builds two static lookup tables from MSDataArray.clusterNameMaps when the class is first used.
 * Each map key gets a position in cityIds, and each lowercased name under that key maps to that
 * position and the name's slot in its array. findCity resolves a name through these tables to a
 * cluster id and coordinates from MSDataArray, then caches the result. containsId checks the same
 * name table. Only the static initializer writes the tables, and findCity's class lock guards the
 * cache.
 */
package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.profiling.Profiler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

class CityIndex {
    /**
     * Mapping from ID to index.
     */
    private static final HashMap<String, Integer> idToIndex = new HashMap<>();
    /**
     * Mapping table from city name (lower case) to (cluster index, index).
     */
    private static final HashMap<String, int[]> idLookup = new HashMap<>();

    /**
     * Cache table from originalId to CityEntry.
     */
    private static final HashMap<String, CityEntry> entryCache = new HashMap<>();

    /**
     * A key's position in this list is the value stored in idToIndex and the first slot of each
     * idLookup pair.
     */
    private static final ArrayList<String> cityIds;

    private CityIndex() {
    }

    static {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(MSDataArray.TAG, "--- heap 0 = " + CallerInfo.totalMemoryKb());
        }
        Profiler.openGlobal(40, "Load city entries");

        // Make id
        cityIds = new ArrayList<>();
        // A key found in more than one map is appended again, and idToIndex keeps the later
        // position.
        for (HashMap<String, String[]> cities : MSDataArray.clusterNameMaps) {
            Set<String> keys = cities.keySet();
            for (String key : keys) {
                cityIds.add(key);
                idToIndex.put(key, cityIds.size() - 1);
            }
        }

        // Associate names to IDs
        for (HashMap<String, String[]> cities : MSDataArray.clusterNameMaps) {
            Set<String> keys = cities.keySet();
            for (String key : keys) {
                int id = idToIndex.get(key);
                String[] names = cities.get(key);
                for (int i = 0; i < names.length; ++i) {
                    // The second slot indexes the cluster's latitude and longitude arrays. Names
                    // that are equal after lowercasing keep whichever was stored last.
                    idLookup.put(names[i].toLowerCase(), new int[]{id, i});
                }
            }
        }

        Profiler.startGlobal(40);
        if (Config.isRpcEnabled()) {
            BackendLog.debug(MSDataArray.TAG, "--- heap 1 = " + CallerInfo.totalMemoryKb());

            // Sanity verification
            HashMap<String, String[]> prioritizedIdMap = MSDataArray.getPrioritizedIdArrays();
            for (Map.Entry<String, String[]> entry : prioritizedIdMap.entrySet()) {
                for (String title : entry.getValue()) {
                    if (!idLookup.containsKey(title.toLowerCase())) {
                        // Throwing from the static initializer makes class initialization fail, so
                        // no CityIndex method can be used when a prioritized title has no
                        // lowercased entry.
                        throw new AlreadyInitializedException(String.format("%s, Prioritized id not found: %s, %s",
                                MSDataArray.TAG, entry.getKey(), title));
                    }
                }
            }
        }
    }

    /**
     * Returns true if cities have id.
     */
    public static boolean containsId(String id) {
        // To lowercase
        final String lowerId = id.toLowerCase();
        return idLookup.containsKey(lowerId);
    }

    /**
     * Queries lat lon from city name.
     *
     * @param originalId Original city id to query. Converted to lower case when querying.
     * @return CityEntry for the originalId, or null if not found.
     */
    public static synchronized CityEntry findCity(String originalId) {
        if (StringUtils.isEmpty(originalId)) {
            return null;
        }

        // Search cache
        if (entryCache.containsKey(originalId)) {
            // Cache keys are the id exactly as passed, so "Tokyo" and "tokyo" each build and store
            // their own entry.
            return entryCache.get(originalId);
        }

        // To lowercase
        final String lowerId = originalId.toLowerCase();

        if (!idLookup.containsKey(lowerId)) {
            // Unknown ids are not cached, so each repeated miss redoes the lookup.
            return null;
        }

        final int[] idx = idLookup.get(lowerId);
        final String clusterId = cityIds.get(idx[0]);
        // Example: a name stored as [3, 1] reads cluster cityIds.get(3) and takes element 1 of
        // that cluster's latitude and longitude arrays.
        final float lat = MSDataArray.getLatArray(clusterId)[idx[1]];
        final float lon = MSDataArray.getLonArray(clusterId)[idx[1]];
        final CityEntry newEntry = new CityEntry(clusterId, originalId, lat, lon, (short) 0);
        entryCache.put(originalId, newEntry);
        return newEntry;
    }
}
