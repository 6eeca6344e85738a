package com.jalrevel.common.java.utils.weather;

/**
 * Names the app-widget table in the log.
 */
public class AppWidgetsColumns {
    public static final String TAG = AppWidgetsColumns.class.getSimpleName();

    /**
     * Not instantiated; the class only carries TAG.
     */
    private AppWidgetsColumns() {
    }
}
