/*
 * Generates Java source for a class that holds city latitudes, longitudes, ids and populations as
 * static arrays, and writes it to disk. dumpMap sorts every list by id, builds the target path
 * from the package and country code, and passes the text from createClass to the file writer.
 * createClass emits a header, then four parallel arrays for each map entry, then a static block
 * that registers every array in four lookup maps under its map key. MSDataInfo is the per-city
 * record the lists carry, and its ordering also acts as a duplicate-id check while sorting.
 */
package com.jalrevel.common.java.utils.weather;

import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.fileutils.FileUtils;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MSDataArrayMaker {
    public static final String PACKAGE = "com.jalrevel.common.java.utils.weather";
    public static final String FILE_NAME_C = "MSDataArray";

    /**
     * Per-city record. Ordering compares mId alone, so two entries with equal coordinates but
     * different ids sort as distinct.
     */
    public static class MSDataInfo implements Comparable<MSDataInfo> {
        public final String mId;
        public final double mLat, mLon;
        public final String mCountryCode;
        public final short mPopulation;

        /**
         * The placename argument is not stored. Apart from it, both constructors set the same five
         * fields.
         */
        public MSDataInfo(final String id, final double lat, final double lon,
                          final String placename, final String countryCode, final short population) {
            this.mId = id;
            this.mLat = lat;
            this.mLon = lon;
            this.mCountryCode = countryCode;
            this.mPopulation = population;
        }

        public MSDataInfo(final String id, final double lat, final double lon,
                          final String countryCode, final short population) {
            this.mId = id;
            this.mLat = lat;
            this.mLon = lon;
            this.mCountryCode = countryCode;
            this.mPopulation = population;
        }

        @Override
        public int compareTo(final MSDataInfo other) {
            // Equal ids throw AlreadyInitializedException instead of returning 0. Sorting a list
            // with a repeated id therefore aborts dumpMap before anything is written.
            if (mId.equals(other.mId)) {
                throw new AlreadyInitializedException();
            }
            return mId.compareTo(other.mId);
        }
    }

    private static final String CLASS_HEADER = "package " + PACKAGE +
            ";\n\nimport java.util.HashMap;\n\npublic class MSDataArray";
    private static final String CLASS_END = "}\n";

    private static final String FIELDS_DECL = " {\n" +
            " public static final HashMap<String, float[]> LAT_MAP = new HashMap<String, float[]>();\n" +
            " public static final HashMap<String, float[]> LON_MAP = new HashMap<String, float[]>();\n" +
            " public static final HashMap<String, String[]> ID_MAP = new HashMap<String, String[]>();\n" +
            " public static final HashMap<String, short[]> POPULATION_MAP = new HashMap<String, short[]>();\n";

    private static final String FLOAT_ARRAY_DECL = "private static final float[] ";
    private static final String STRING_ARRAY_DECL = "private static final String[] ";
    private static final String SHORT_ARRAY_DECL = "private static final short[] ";

    private static final String LAT_PREFIX = "MS_LAT_";
    private static final String LON_PREFIX = "MS_LON_";
    private static final String ID_PREFIX = "MS_ID_";
    private static final String POPULATION_PREFIX = "MS_POPULATION_";

    private static final String FLOAT_ARRAY_START = " = new float[] {\n";
    private static final String STRING_ARRAY_START = " = new String[] {\n";
    private static final String SHORT_ARRAY_START = " = new short[] {\n";
    private static final String ARRAY_END = "};\n";

    private static final String STATIC_BLOCK_START = "static {\n";
    private static final String STATIC_BLOCK_END = " }\n";

    private static final String EMPTY = "";
    private static final String ELEMENT_SEPARATOR = ",\n";
    private static final String TAG = MSDataArrayMaker.class.getSimpleName();

    public static void dumpMap(String countryCode,
                               Map<String, List<MSDataInfo>> prioritizedMap) {
        // Sorts the caller's lists in place, so the generated arrays come out in ascending id
        // order.
        for (final List<MSDataInfo> list : prioritizedMap.values()) {
            Collections.sort(list);
        }

        // The path is relative to the process working directory: src, then the package folders,
        // then the name from getFileName.
        String path = "./src/" + PACKAGE.replace('.', '/') + "/" + getFileName(countryCode);
        File file = new File(path);

        String parentPath = FileUtils.getParentPath(path);
        File parent = new File(parentPath);

        BackendLog.debug(TAG, "--- dumpMap: " + file.exists() + ", " + parent + ", " + path);

        // withPopulation is false here, so the generated population arrays are declared but left
        // empty.
        FileUtils.writeStringViaPlatform(path, createClass(countryCode, prioritizedMap, false), false);
        BackendLog.debug(TAG, "--- dump finished.");
    }

    /**
     * Has to agree with the class name createClass writes, MSDataArray plus the capitalized code,
     * because a public Java class must live in a file of the same name.
     */
    public static String getFileName(String countryCode) {
        return FILE_NAME_C + StringUtils.capitalize(countryCode) + ".java";
    }

    /**
     * Returns the full source text and does not touch disk. Map keys name the arrays in the static
     * block, but each array declaration takes its name from the first list element's mCountryCode.
     * Keys and country codes must therefore match for the generated class to compile.
     */
    public static String createClass(final String countryCode,
                                     final Map<String, List<MSDataInfo>> prioritizedMap,
                                     final boolean withPopulation) {
        StringBuffer buffer = new StringBuffer();

        buffer.append(CLASS_HEADER).
                append(StringUtils.capitalize(countryCode)).
                append(FIELDS_DECL);

        for (final List<MSDataInfo> list : prioritizedMap.values()) {
            // Each list is walked four times: lat, lon, id and population arrays.
            boolean beginLat = false;
            boolean beginLon = false;
            boolean beginId = false;

            final int size = list.size();
            for (int i = 0; i < size; i++) {
                final MSDataInfo data = list.get(i);

                // A declaration is emitted at the start of each pass. Which one depends on how
                // many passes the three flags record as finished.
                if (i == 0) {
                    final String countryC = data.mCountryCode;
                    if (!beginLat) {
                        buffer.append(FLOAT_ARRAY_DECL).append(LAT_PREFIX + countryC).append(FLOAT_ARRAY_START);
                    } else if (!beginLon) {
                        buffer.append(FLOAT_ARRAY_DECL).append(LON_PREFIX + countryC).append(FLOAT_ARRAY_START);
                    } else if (!beginId) {
                        buffer.append(STRING_ARRAY_DECL).append(ID_PREFIX + countryC).append(STRING_ARRAY_START);
                    } else {
                        buffer.append(SHORT_ARRAY_DECL).
                                append(POPULATION_PREFIX + countryC).append(SHORT_ARRAY_START);
                    }
                }

                // Lat and lon are cut to two decimals toward zero: 35.6789 becomes 3567.89, then
                // 3567, then 35.67f; -12.345 becomes -12.34f. Each element, including the last,
                // ends with a comma, which Java array initializers accept.
                if (!beginLat) {
                    final double lat = data.mLat;
                    final float heightLat = (int) (lat * 100) / 100.0F;
                    buffer.append(heightLat).append("f").append(ELEMENT_SEPARATOR);
                } else if (!beginLon) {
                    final double lon = data.mLon;
                    final float heightLon = (int) (lon * 100) / 100.0F;
                    buffer.append(heightLon).append("f").append(ELEMENT_SEPARATOR);
                } else if (!beginId) {
                    final String id = data.mId;
                    buffer.append('"').append(id).append('"').
                            append(ELEMENT_SEPARATOR);
                } else if (withPopulation) {
                    buffer.append(String.valueOf(data.mPopulation)).append(ELEMENT_SEPARATOR);
                }
                // Closing the array and setting i to -1 makes the loop's i++ restart at 0 for the
                // next pass. After the fourth pass no flag changes, so the loop ends normally. An
                // empty list never reaches this point and emits no arrays.
                if (i == size - 1) {
                    buffer.append(ARRAY_END);
                    if (!beginLat) {
                        beginLat = true;
                        i = -1;
                    } else if (!beginLon) {
                        beginLon = true;
                        i = -1;
                    } else if (!beginId) {
                        beginId = true;
                        i = -1;
                    }
                }
            }
        }

        // The generated maps end up keyed by the same strings as prioritizedMap, each key pointing
        // at its own four arrays.
        buffer.append(STATIC_BLOCK_START);
        for (final String countryC : prioritizedMap.keySet()) {
            buffer.append("LAT_MAP.put(\"" + countryC + "\", " + LAT_PREFIX + countryC +
                    ");\n");
            buffer.append("LON_MAP.put(\"" + countryC + "\", " + LON_PREFIX + countryC +
                    ");\n");
            buffer.append("ID_MAP.put(\"" + countryC + "\", " + ID_PREFIX + countryC +
                    ");\n");
            buffer.append("POPULATION_MAP.put(\"" + countryC + "\", " + POPULATION_PREFIX + countryC +
                    ");\n");
        }
        // STATIC_BLOCK_END closes the static block, and CLASS_END closes the class body opened by
        // FIELDS_DECL.
        buffer.append(STATIC_BLOCK_END).
                append(CLASS_END);

        return buffer.toString();
    }
}
