/*
 * Keeps one lazily created Stopwatch per class and id, plus a global Stopwatch registered under
 * Stopwatch.class, and forwards open, lap and finish calls to them. Each registered Stopwatch has
 * INITIAL_SIZE profile ids with INITIAL_CONNECTIONS lap slots each. The id passed to a stopwatch
 * method must therefore stay below 200, and a profile has 10 lap slots before it must be
 * summarized. Every public method first checks Config.isLoggingEnabled; when logging is off it
 * does nothing or returns NOOP_PROFILER.
 */
package com.jalrevel.common.java.utils.profiling;

import com.jalrevel.common.java.config.Config;

import java.util.concurrent.ConcurrentHashMap;

public class Profiler {
    private static final int INITIAL_CONNECTIONS = 10;
    private static final int INITIAL_SIZE = 200;
    /**
     * Used only as a map key for class-level stopwatches, not as an array index.
     */
    private static final int MAX_ID = Integer.MAX_VALUE;
    public static final int ID_BASE = 0;
    public static final int ID_TEN = 10;
    public static final int ID_TWENTY = 20;
    public static final int ID_THIRTY = 30;
    public static final int ID_FORTY = 40;
    public static final int ID_FIFTY = 50;
    public static final int ID_SIXTY = 60;
    public static final int ID_SEVENTY = 70;
    public static final int ID_SEVENTY_ONE = 71;
    public static final int ID_SEVENTY_TWO = 72;
    public static final int ID_SEVENTY_THREE = 73;
    public static final int ID_EIGHTY = 80;
    public static final int ID_EIGHTY_ONE = 81;
    public static final int ID_NINETY = 90;
    public static final int ID_NINETY_ONE = 91;
    public static final int ID_NINETY_TWO = 92;
    public static final int ID_HUNDRED = 100;
    private static final String TAG = Profiler.class.getSimpleName();
    /**
     * Zero-sized Stopwatch returned while logging is off; its stop and lap methods check logging
     * and return 0.
     */
    public static volatile Stopwatch NOOP_PROFILER = new Stopwatch(0, 0);
    private static final ConcurrentHashMap<Class<?>, ConcurrentHashMap<Integer, Stopwatch>> profilersByClass = new ConcurrentHashMap();

    private static Stopwatch getClassProfiler(Class<?> cls) {
        return getProfiler(cls, MAX_ID);
    }

    // Lazily creates the per-class, per-id stopwatch with double-checked locking.
    private static Stopwatch getProfiler(Class<?> cls, int id) {
        // The first lookup for a class creates its inner map together with the requested id's
        // Stopwatch under one lock. Locking on the TAG string serializes every creation.
        if (!profilersByClass.containsKey(cls)) {
            synchronized (TAG) {
                if (!profilersByClass.containsKey(cls)) {
                    profilersByClass.put(cls, new ConcurrentHashMap());
                    ((ConcurrentHashMap) profilersByClass.get(cls)).put(Integer.valueOf(id), new Stopwatch(INITIAL_SIZE, INITIAL_CONNECTIONS));
                }
            }
        }
        if (!((ConcurrentHashMap) profilersByClass.get(cls)).containsKey(Integer.valueOf(id))) {
            synchronized (TAG) {
                if (!((ConcurrentHashMap) profilersByClass.get(cls)).containsKey(Integer.valueOf(id))) {
                    ((ConcurrentHashMap) profilersByClass.get(cls)).put(Integer.valueOf(id), new Stopwatch(INITIAL_SIZE, INITIAL_CONNECTIONS));
                }
            }
        }
        return (Stopwatch) ((ConcurrentHashMap) profilersByClass.get(cls)).get(Integer.valueOf(id));
    }

    private static Stopwatch getGlobalProfiler() {
        return getClassProfiler(Stopwatch.class);
    }

    public static void connect(int label) {
        if (Config.isLoggingEnabled()) {
            // A null message becomes an empty label in the summary.
            lapGlobal(label, null);
        }
    }

    public static void openClass(Class<?> clazz) {
        if (Config.isLoggingEnabled()) {
            openClassId(clazz, 0);
        }
    }

    public static void openClassId(Class<?> clazz, int id) {
        if (Config.isLoggingEnabled()) {
            // Stops the current lap of profile id and logs every lap. The profile must already be
            // open; with RPC enabled, an unopened one throws.
            getProfiler(clazz, id).finishTime(id, true, ProfileLevel.FULL);
        }
    }

    public static void openGlobal(int id, String message) {
        if (Config.isLoggingEnabled()) {
            getGlobalProfiler().openProfile(id, message, true);
        }
    }

    public static void lapGlobal(int id, String message) {
        if (Config.isLoggingEnabled()) {
            getGlobalProfiler().lapConnection(id, message);
        }
    }

    public static Stopwatch getNamed(Class<?> clazz, String message) {
        if (!Config.isLoggingEnabled()) {
            return NOOP_PROFILER;
        }
        // Opens profile 0 of the class's stopwatch. Calling again before the returned stopwatch is
        // stopped throws AlreadyInitializedException, because that profile's elapsed time is still
        // non-negative.
        return openNamed(clazz, 0, message);
    }

    private static Stopwatch openNamed(Class<?> clazz, int id, String message) {
        if (!Config.isLoggingEnabled()) {
            return NOOP_PROFILER;
        }
        Stopwatch ret = getProfiler(clazz, id);
        ret.openProfile(id, message, true);
        return ret;
    }

    public static void startGlobal(int id) {
        if (Config.isLoggingEnabled()) {
            getGlobalProfiler().finishTime(id, true, ProfileLevel.FULL);
        }
    }

    public static void lapClass(Class<?> clazz, String message) {
        if (Config.isLoggingEnabled()) {
            getProfiler(clazz, 0).lapConnection(0, message);
        }
    }
}
