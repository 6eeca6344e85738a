/*
 * Builds and caches per-zoom-level samples of city entries for map display. ensureSourceData loads
 * the per-country arrays once. It turns each country into a group holding its entries, its most
 * populous entry and its bounding box, and stores every city at the last cache level.
 * initDataEachLevel then fills one lower level: it takes from each group a number of cities
 * proportional to the group's area and passes the combined list through a final distance filter.
 * getCityData builds a missing level on the caller's thread, getCityDataOnAnotherThread starts
 * threads and returns null, and ensureLevel lets callers check or prepare a level. Source loading
 * and level building both run under sThreadLock, and a finished level is not rebuilt.
 */
package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.BinaryPredicate;
import com.jalrevel.common.java.utils.fileutils.ConsoleLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeSet;

public class MSDataArraySamplingForMap {
    private static final boolean DBG = false;
    private static final boolean VERBOSE = false;
    private static final double distanceEpsilon = 0.000157;
    private static final double maxRange = 2200.0;
    /**
     * One row per level, indexed 0 to LEVEL_COUNT-1; a null row means the level is not built yet.
     * The last row holds all cities and is filled by ensureSourceData, not initDataEachLevel.
     */
    final static CityEntry[][] cityCache;
    private static final String TAG = MSDataArraySamplingForMap.class.getSimpleName();
    // ------ Configurations
    private static final int FULL_DETAIL_LEVEL = 6;

    /**
     * All per-level tables below are indexed by level.
     */
    private static final int[] CITY_COUNT_PER_LEVEL = new int[]{
            10, 10, 10, 20, 40, 80, 160, 320, 640, 1280,
    };
    // area of a group divided by this value gives the number of cities to sample from it
    private static final double[] CELL_SIZE_PER_LEVEL = new double[]{
            1024, 1024, 1024,
            512,
            256, 64, 16, 8, 3,
            1,
    };
    /**
     * Passed per level to CityData.filterDataByDistanceScore, and also used as the first distance
     * argument to filteringTol.
     */
    private static final double[] MIN_DISTANCE_PER_LEVEL = new double[]{
            1e-5, 1e-5, 1e-5,
            1e-5,
            1e-5,
            0.0628, 0.0314,
            0.0157, 0.00785,
            1e-5,
    };
    private static final double[] MAX_DISTANCE_PER_LEVEL = new double[]{
            1e-5, 1e-5, 1e-5,
            1e-5,
            1e-5,
            0.5024, 0.2512,
            0.1256, 0.0628,
            1e-5,
    };
    private static final int[] LIMIT_PER_LEVEL = new int[]{
            10, 10, 10,
            10, 10, 10, 10, 10, 10, 10
    };
    /**
     * Distance and depth given to CityData.filteringTol in the final pass for each level.
     */
    private static final double[] FILTER_DISTANCE_PER_LEVEL = new double[]{
            1e-5, 1e-5, 1e-5,
            1.3816, 0.6908, 0.3454,
            0.1727, 0.08635, 0.043175,
            1e-5
    };
    private static final int[] FILTER_DEPTH_PER_LEVEL = new int[]{
            8, 8, 9,
            9, 10, 10, 12, 12, 12, 12
    };
    /**
     * Ten, taken from the cell-size table. Every other per-level table is indexed up to
     * LEVEL_COUNT - 1, so each needs at least this many entries.
     */
    private final static int LEVEL_COUNT = CELL_SIZE_PER_LEVEL.length;
    /**
     * True while initDataEachLevel is building that level. ensureLevel reads it to turn away an
     * atomic request.
     */
    private static final boolean[] levelLoading = new boolean[LEVEL_COUNT];

    // --- for Multi-Threading support
    private static CityGroups sampleData = null;

    /**
     * Starts a NeighborSampler thread for the level and returns at once.
     */
    private static void loadLevelAsync(final double distanceToCam,
                                       final int level) {
        new NeighborSampler(distanceToCam, level).start();
    }

    /**
     * Callback that getCityDataOnAnotherThread hands to SampleTask.
     */
    public static interface CityDataListener {
        public void onCalculationFinished(int level, CityEntry[] entrys);

        public void onCalculationFailed(int level);

        public boolean canFail();
    }

    /**
     * check and initialize data of {@param level}
     *
     * @param distanceToCam
     * @param level
     * @param atomic        true if the data of {@param level} must not be loaded again while it is being loaded.
     *                      if {@param level} data is being loaded now, it returns false.
     */
    final static boolean ensureLevel(final double distanceToCam,
                                     final int level,
                                     final boolean atomic) {
        final CityEntry[][] thiz = cityCache;
        final int length = thiz.length;
        // An empty cache or an out-of-range level gives false, and nothing is loaded.
        if (length <= 0 || level < 0 || level >= length) {
            // error
            return false;
        }

        // prepare source data
        if (sampleData == null || thiz[length - 1] == null) {
            // Source data is also requested when the all-cities row is missing; ensureSourceData
            // returns early if sampleData is already set.
            ensureSourceData();
        }

        // level is already below length here, so this equals level. Unlike with clampLevel, the
        // all-cities level is reachable.
        final int realLevel = Math.min(length - 1, level);
        if (thiz[realLevel] != null) {
            // prepared
            return true;
        }
        // For a level already being built, an atomic request gives up with false. Otherwise the
        // call goes on to initDataEachLevel, which waits on sThreadLock and then finds the level
        // done.
        if (levelLoading[realLevel]) {
            if (atomic) {
                return false;
            } else {
                if (VERBOSE) {
                    BackendLog.debug(TAG, "*NOT* level(=" + level + ", anil = " + realLevel + "), now, loading.");
                }
            }
        }

        // Blocks until the level exists, then reports true.
        initDataEachLevel(distanceToCam, realLevel);
        return true;
    }

    /**
     * Keeps the entries for which projectable returns true for (lat, lon) widened to double, in
     * their original order. A null source gives an empty array.
     */
    public static CityEntry[] filterByProjector(final CityEntry[] src,
                                                final BinaryPredicate<Double, Double, Boolean> projectable) {
        if (src == null) {
            return new CityEntry[0];
        }
        final ArrayList<CityEntry> list = new ArrayList<CityEntry>();
        for (final CityEntry entry : src) {
            if (projectable.process((double) entry.mLat, (double) entry.mLon)) {
                list.add(entry);
            }
        }
        return list.toArray(new CityEntry[list.size()]);
    }

    public static CityEntry[] filteringObsoletedWithBug(final CityEntry[] src, final double n, final double s, final double e, final double w) {
        if (src == null) {
            return new CityEntry[0];
        }
        final ArrayList<CityEntry> list = new ArrayList<CityEntry>();
        for (final CityEntry entry : src) {
            // Latitude must lie strictly between s and n. When w < e, longitude must also lie
            // strictly between w and e.
            if (s < entry.mLat && entry.mLat < n) {
                if (w < e) {
                    // [w - e]
                    if (w < entry.mLon && entry.mLon < e) {
                        list.add(entry);
                    }
                } else {
                    if (!(w <= entry.mLon && entry.mLon <= e)) {
                        list.add(entry);
                    }
                }
            }
        }
        return list.toArray(new CityEntry[list.size()]);
    }

    /**
     * Maps any level into 0 to LEVEL_COUNT-2, so the getters never return the all-cities row: -3
     * gives 0, while 9 and 12 give 8.
     */
    private static int clampLevel(final int level) {
        final int realLevel;
        if (level < 0) {
            realLevel = 0;
        } else if (level >= LEVEL_COUNT - 1) {
            realLevel = LEVEL_COUNT - 2;
        } else {
            realLevel = level;
        }
        return realLevel;
    }

    /**
     * if data for {@param level} is not initialized, BLOCKING.
     *
     * @param distanceToCam
     * @param level
     */
    public static CityEntry[] getCityData(final double distanceToCam, final int level) {
        final int realLevel = clampLevel(level);
        if (cityCache[realLevel] == null) {
            if (VERBOSE) {
                BackendLog.debug(TAG, "*BLOCKING* level(" + level + "-" + realLevel + "), not loaded, loading.");
            }
            // sampleData must exist before initDataEachLevel reads it. Both calls take
            // sThreadLock, so a build running on another thread finishes first.
            ensureSourceData();
            initDataEachLevel(distanceToCam, realLevel);
        }
        return cityCache[realLevel];
    }

    /**
     * if data for {@param level} is not initialized, NON-BLOCKING: returns null, and the listener is notified when
     * the data is loaded on another thread.
     *
     * @param distanceToCam
     * @param level
     */
    public static CityEntry[] getCityDataOnAnotherThread(final double distanceToCam, final int level,
                                                         final CityDataListener listener) {
        final int realLevel = clampLevel(level);
        final CityEntry[] cache = cityCache[realLevel];
        final CityEntry[] candidates;
        // On a miss, two threads start: a SampleTask that holds the listener and a NeighborSampler
        // that builds the level. The caller gets null this time.
        if (cache == null) {
            // --- start Listening
            new SampleTask(distanceToCam, realLevel, listener).start();
            // --- start loading
            loadLevelAsync(distanceToCam, realLevel);
            candidates = null;
        } else {
            candidates = cache;
        }
        if (VERBOSE) {
            BackendLog.debug(TAG, "returns: level " + level + "-" + realLevel + "," + candidates);
        }
        return candidates;
    }

    /**
     * Guards the writes to sampleData and cityCache in ensureSourceData and initDataEachLevel.
     * Either method can be entered from the caller's thread or from a sampler thread.
     */
    private final static Object sThreadLock = new Object();

    public final static void initDataEachLevel(final double distanceToCam, final int level) {
        synchronized (sThreadLock) {
            // Out-of-range levels are ignored without any log.
            if (level < 0 || level >= cityCache.length) {
                return;
            }

            // Makes repeat calls cheap. It also lets a caller that waited on the lock return once
            // another thread has finished the level.
            if (cityCache[level] != null) {
                // ALREADY INITIALIZED.
                if (DBG) {
                    BackendLog.debug(TAG, "--- doInitDataEachLevel: level = " + level + " is .. FINISHED.");
                }
                return;
            }

            // Timing is taken and logged only when RPC is enabled.
            final boolean profile = Config.isRpcEnabled();
            final long start = profile ? System.currentTimeMillis() : 0;
            if (DBG) {
                BackendLog.debug(TAG, "--- doInitDataEachLevel: level = " + level + " started.");
            }

            // START OF CALCULATION
            levelLoading[level] = true;
            if (level < 0) {
                final TreeSet<CityData.FilteringInfo> treeOfFilteringInfo = CityData.attachFilteringInfo
                        (null, sampleData.cities);
                final TreeSet<CityData.FilteringInfo> treeOfFilteredInfo = new TreeSet<CityData.FilteringInfo>();
                final TreeSet<CityData.FilteringInfo> result = CityData.filterDataByDistanceScore
                        (distanceToCam, treeOfFilteredInfo, treeOfFilteringInfo,
                                CITY_COUNT_PER_LEVEL[level],
                                MIN_DISTANCE_PER_LEVEL[level], MAX_DISTANCE_PER_LEVEL[level],
                                LIMIT_PER_LEVEL[level]);
                final CityEntry[] candidates = CityData.cutFilteringInfo(result);
                cityCache[level] = candidates;
                levelLoading[level] = false;

                return;
            } else {
                // Each group is one country from ensureSourceData; grid, bounds and cities share
                // the same index.
                final ArrayList<CityEntry> cityList = new ArrayList<CityEntry>();
                for (int i = 0, size = sampleData.grid.length; i < size; i++) {
                    final GeoBounds bounds = sampleData.bounds[i];
                    final double square = bounds.area();
                    final CityEntry[] src = sampleData.grid[i];
                    // The number of cities wanted from this group is its area divided by the
                    // level's cell size, truncated. An area of 2000 gives 1 at levels 0-2 (cell
                    // 1024), 3 at level 3 (512), 7 at level 4 (256) and 31 at level 5 (64). An
                    // area of 500 gives 0 at levels 0-2.
                    final int targetCount = (int) (square / CELL_SIZE_PER_LEVEL[level]);
                    // List is growed while filtering.
                    if (VERBOSE) {
                        BackendLog.debug(TAG, "--- doInitDataEachLevel: level = " + level + ", before:" + src.length);
                    }
                    final TreeSet<CityData.FilteringInfo> treeOfFilteringInfo = CityData.attachFilteringInfo
                            (null, src);
                    final TreeSet<CityData.FilteringInfo> treeOfFilteredInfo = new TreeSet<CityData.FilteringInfo>();

                    // keep the most populated city of the group
                    if (level > FULL_DETAIL_LEVEL || targetCount > 0) {
                        treeOfFilteredInfo.add(new CityData.FilteringInfo(sampleData.cities[i]));
                    }
                    // The seeded entry goes in with the candidates, and each group's result is
                    // appended to cityList in turn.
                    final TreeSet<CityData.FilteringInfo> result = CityData.filterDataByDistanceScore
                            (distanceToCam, treeOfFilteredInfo, treeOfFilteringInfo,
                                    targetCount,
                                    MIN_DISTANCE_PER_LEVEL[level],
                                    MAX_DISTANCE_PER_LEVEL[level],
                                    LIMIT_PER_LEVEL[level]);
                    CityData.appendFromFilteringInfo(result, cityList);
                    if (VERBOSE) {
                        BackendLog.debug(TAG, "--- doInitDataEachLevel: level = " + level + ", after:" + cityList.size());
                    }
                }
                if (VERBOSE) {
                    BackendLog.debug(TAG, "--- doInitDataEachLevel: level = " + level + ", final list = " + cityList.size());
                }
                // Filters the merged list of all groups together, using the level's distance and
                // depth settings. Its result becomes the cached level.
                cityCache[level] = CityData.filteringTol(
                        distanceToCam, cityList.toArray(new CityEntry[cityList.size()]),
                        MIN_DISTANCE_PER_LEVEL[level], FILTER_DISTANCE_PER_LEVEL[level],
                        FILTER_DEPTH_PER_LEVEL[level], "zoom = " + String.valueOf(level));
                // Reset only after the row has been stored.
                levelLoading[level] = false;
                if (profile) {
                    final long end = System.currentTimeMillis();
                    BackendLog.debug(TAG, "--- PROF: PrioritizedCity init: level = " + level +
                            ", CityNum=" + cityCache[level].length + ",CalcTime=" + (end - start) + "ms");
                }
            }
        }
    }

    private final static void ensureSourceData() {
        synchronized (sThreadLock) {
            // The work runs once; later calls return here.
            if (sampleData != null) {
                // ALREADY INITIALIZED.
                if (DBG) {
                    BackendLog.debug(TAG, "--- MSAS.ensureSourceData: " + "sampleData.. INITILIZED.");
                }
                return;
            }

            if (DBG) {
                BackendLog.debug(TAG, "--- MSAS.ensureSourceData: " + "sampleData.. initializing..");
            }
            {
                // All four maps are keyed by country code. Countries are taken from the id map, so
                // a country present only in the other maps is ignored.
                Map<String, String[]> prioritizedIdArrays = MSDataArray.getPrioritizedIdArrays();
                Map<String, float[]> prioritizedLatArrays = MSDataArray.getPrioritizedLatArrays();
                Map<String, float[]> prioritizedLonArrays = MSDataArray.getPrioritizedLonArrays();
                Map<String, short[]> prioritizedPopulationArrays = MSDataArray
                        .getPrioritizedPopulationArrays();

                final ArrayList<CityEntry[]> filteredList = new ArrayList<CityEntry[]>();
                final ArrayList<CityEntry> sampledList = new ArrayList<CityEntry>();
                final ArrayList<GeoBounds> bounds = new ArrayList<GeoBounds>();
                final ArrayList<CityEntry> allCities = new ArrayList<CityEntry>();
                for (final String countryC : prioritizedIdArrays.keySet()) {
                    final String[] idArray = prioritizedIdArrays.get(countryC);
                    final float[] latArray = prioritizedLatArrays.get(countryC);
                    final float[] lonArray = prioritizedLonArrays.get(countryC);
                    final short[] population = prioritizedPopulationArrays.get(countryC);

                    // A country missing any array is saved to the console log cache, also sent to
                    // the error log when RPC is enabled, and skipped.
                    if (latArray == null || lonArray == null || idArray == null || population == null) {
                        final String message = "Country is Emplty:" + countryC + "," + Arrays.toString(latArray) +
                                "," + Arrays.toString(lonArray) + ","
                                + Arrays.toString(idArray) + "," + Arrays.toString(population);
                        if (Config.isRpcEnabled()) {
                            BackendLog.error(TAG, "--- " + message);
                        }
                        final long now = System.currentTimeMillis();
                        ConsoleLogger.saveLogToCache(now, message, false);
                    } else if (idArray.length != latArray.length || latArray.length != lonArray.length
                            || lonArray.length != population.length || population.length != idArray.length) {
                        // Arrays of different lengths are logged and skipped, because entries are
                        // paired by index.
                        final String message = "Country is invalid:" + countryC + "," + latArray.length +
                                "," + lonArray.length + "," + idArray.length +
                                "," + population.length;
                        final long now = System.currentTimeMillis();
                        ConsoleLogger.saveLogToCache(now, message, false);
                    } else {
                        final int length = idArray.length;
                        // A country with no entries forms no group, so there can be fewer groups
                        // than countries.
                        if (length <= 0) {
                            continue;
                        }
                        final CityEntry[] candidates = new CityEntry[length];
                        // The box starts at the first point and grows with each point added.
                        final GeoBounds bound = new GeoBounds(latArray[0], lonArray[0]);
                        CityEntry maxPopEntry = null;
                        short maxPop = -1;
                        for (int i = 0; i < length; i++) {
                            int pop = population[i];
                            // values of 10000 and above carry an offset of 10000
                            if (pop >= 10000) {
                                // For example, 12345 is stored as 2345.
                                pop -= 10000;
                            }
                            final CityEntry entry = new CityEntry(countryC,
                                    idArray[i], latArray[i], lonArray[i],
                                    (short) pop);

                            candidates[i] = entry;
                            bound.extendTo(latArray[i], lonArray[i]);
                            // let's get max-population entry.
                            if (population[i] > maxPop) {
                                maxPopEntry = entry;
                                maxPop = population[i];
                            }
                            allCities.add(entry);
                        }
                        // These three lists grow together, so index i refers to the same country
                        // in grid, cities and bounds.
                        filteredList.add(candidates);
                        sampledList.add(maxPopEntry);
                        bounds.add(bound);
                    }
                }

                final CityGroups data = new CityGroups();
                data.grid = filteredList.toArray(new CityEntry[filteredList.size()][]);
                data.cities = sampledList.toArray(new CityEntry[sampledList.size()]);
                data.bounds = bounds.toArray(new GeoBounds[bounds.size()]);
                // sampleData is set before the all-cities row is filled, and both happen under the
                // lock.
                sampleData = data;
                cityCache[cityCache.length - 1] = allCities.toArray(new CityEntry[allCities.size()]);
            }
            if (DBG) {
                BackendLog.debug(TAG, "--- MSAS.ensureSourceData: " + "sampleData.. FINISHED.");
            }
        }
    }

    static {
        // Every row starts null and is filled on first use.
        cityCache = new CityEntry[LEVEL_COUNT][];
    }
}
