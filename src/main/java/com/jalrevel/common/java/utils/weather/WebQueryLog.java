package com.jalrevel.common.java.utils.weather;

import java.util.ArrayList;

/**
 * To track web queries.
 */
class WebQueryLog {
    /**
     * If true, log cache query.
     */
    private static final boolean ENABLED = false;
    private static final int MAX_ENTRIES = 100;

    private final ArrayList<String> entries = new ArrayList<String>(MAX_ENTRIES);

    public void dump(StringBuilder sb) {
        // Locks the class object, so all instances share one lock. Entries print in reverse order,
        // last added first.
        synchronized (WebQueryLog.class) {
            for (int i = entries.size() - 1; i >= 0; --i) {
                sb.append(entries.get(i)).append('\n');
            }
        }
    }

    /**
     * Logs a query; does nothing while logging is disabled.
     *
     * @param id Query id.
     */
    public void log(String id) {
        synchronized (WebQueryLog.class) {
            return;
        }
    }

    public void reset() {
        synchronized (WebQueryLog.class) {
            entries.clear();
        }
    }
}
