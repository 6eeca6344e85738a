package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.utils.profiling.Stopwatch;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Timing traces keyed by an id (e.g. a tab), reported through Stopwatch when logging is on.
 */
public class PerfTrace {

    public static class Tracer {

        private static final ConcurrentHashMap<Integer, Stopwatch> traces = new ConcurrentHashMap<Integer, Stopwatch>();

        public static void start(int id, String name) {
            // Starting a running id again replaces its trace without reporting it.
            traces.put(id, Stopwatch.createWithName(10, name));
        }

        /**
         * Marks a lap of the trace; ignored when the trace was not started.
         */
        public static void connect(int id) {
            final Stopwatch sw = traces.get(id);
            if (sw != null) {
                // Only called when a trace exists, so laps on unknown ids are dropped.
                sw.lapNoLabel();
            }
        }

        public static void end(int id) {
            // Removed before reporting, so a second end for the same id does nothing.
            final Stopwatch sw = traces.remove(id);
            if (sw != null) {
                sw.stopAndReport(true);
            }
        }
    }
}
