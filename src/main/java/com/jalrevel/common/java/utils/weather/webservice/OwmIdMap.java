/*
 * Holds a process-wide map from msid strings to integer OWM ids, filled from text lines of the
 * form "msid,id". load only runs while the map is empty, so the first load that stores at least
 * one valid line wins; later calls are logged and ignored. A load that stores nothing leaves the
 * map open for another attempt. getOwmId does the forward lookup, getMsidForOwmId scans for the
 * reverse, and isInitialized reports whether any entry exists.
 */
package com.jalrevel.common.java.utils.weather.webservice;

import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.PerfTrace;
import com.jalrevel.common.java.config.Config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OwmIdMap {
    private static final String TAG = OwmIdMap.class.getSimpleName();
    private static final ConcurrentHashMap<String, Integer> owmIdMap = new ConcurrentHashMap<String, Integer>();

    // OWM ID map is a map between msid and OpenWeatherMap ID.
    // We can load OWM ID map from a map file that contains
    // msid,owm id pair in each line.

    /**
     * Loads the map between msid and Open Weather Map Id.
     *
     * @param loader a reader of "msid,owm id" lines
     */
    public static void load(Reader loader) {
        // A non-empty map counts as loaded, so the map cannot be reloaded or replaced through this
        // method.
        if (!owmIdMap.isEmpty()) {
            BackendLog.warning(TAG, "--- OWM ID has been already initialized!");
            return;
        }

        BufferedReader br = null;
        try {
            if (Config.isDebugMode()) {
                PerfTrace.Tracer.start(20, "Load owm");
                BackendLog.debug(TAG, "--- start loading.");
            }

            br = new BufferedReader(loader);
            for (; ; ) {
                String line = br.readLine();
                if (line == null) {
                    break;
                }
                if (StringUtils.isEmpty(line)) {
                    BackendLog.warning(TAG, "--- invalid line: " + line);
                    continue;
                }
                // Lines must split into exactly two fields. "a,b,c" gives three and is skipped.
                // "a," gives one, because split drops trailing empty strings, and is skipped too.
                String data[] = line.split(",");
                if (data.length != 2) {
                    BackendLog.warning(TAG, "--- invalid line(2): " + line);
                    continue;
                }
                String msid = data[0];
                String owmIdStr = data[1];

                // Lines whose id fails StringUtils.isNumeric are skipped. A repeated msid
                // overwrites the id stored for it earlier.
                if (!StringUtils.isNumeric(owmIdStr)) {
                    BackendLog.warning(TAG, "--- invalid line(3): " + line);
                    continue;
                }

                owmIdMap.put(msid, Integer.valueOf(owmIdStr));
            }
        } catch (IOException ioe) {
            BackendLog.error(TAG, "--- io exception");
        } finally {
            if (Config.isDebugMode()) {
                PerfTrace.Tracer.end(20);
            }
            // Closing the BufferedReader also closes the Reader passed in, so callers must not
            // reuse it afterwards.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e1) {
                }
            }
        }
    }

    /**
     * Returns 0 for an empty msid or one with no entry, so 0 doubles as "unknown".
     */
    public final static int getOwmId(String msid) {
        if (!StringUtils.isEmpty(msid) && owmIdMap.containsKey(msid)) {
            return owmIdMap.get(msid);
        }
        return 0;
    }

    /**
     * An empty path throws at once. A missing file is only logged and leaves the map unchanged.
     */
    public static void loadFromFile(String path) {
        if (StringUtils.isEmpty(path)) {
            throw new AlreadyInitializedException("path is null! cwd = " + System.getProperty("user.dir"));
        }
        try {
            load(new FileReader(new File(path)));
        } catch (FileNotFoundException e) {
            BackendLog.error(TAG, "--- file not found: " + path);
        }
    }

    /**
     * This is a linear scan over every entry. When several msids share an id, which one is
     * returned depends on the map's iteration order. It returns null when no entry matches.
     */
    public final static String getMsidForOwmId(int owmId) {
        if (Config.isDevelopmentMode()) {
            BackendLog.debug(TAG, "--- lookup msid from owm id: " + owmId);
        }
        for (Map.Entry<String, Integer> each : owmIdMap.entrySet()) {
            if (each.getValue() == owmId) {
                return each.getKey();
            }
        }
        return null;
    }

    public final static boolean isInitialized() {
        return !owmIdMap.isEmpty();
    }
}
