/*
 * Creates and migrates the local visit_events SQLite table on top of AbstractDatabaseHelper at
 * schema version 2. Table creation runs CREATE_SCRIPT, and an upgrade from version 1 runs the
 * version 2 scripts. VisitEventsManager obtains the helper through the lazily created shared
 * instance.
 */
package com.talvato.android.quinoa.lib.placedetermination.visitevent;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.talvato.android.quinoa.lib.AbstractDatabaseHelper;
import com.talvato.android.quinoa.lib.Tracer;

/**
 * The DatabaseHelper for the visit events table
 */
public class VisitEventsDatabaseHelper extends AbstractDatabaseHelper {

    /**
     * One per process; it is created on the first getInstance call and reused afterwards.
     */
    private static VisitEventsDatabaseHelper    instance;

    /**
     * Raising this value makes onUpgradeDatabase run with the stored version as oldVersion, so
     * each raise goes with a matching case there.
     */
    private static final int DATABASE_VERSION = 2;

    public VisitEventsDatabaseHelper(Context context) {
        super(context, new Tracer("VisitEventsDatabaseHelper"), "visit_events", DATABASE_VERSION);
    }

    /**
     * Get the visit events database helper instance
     */
    public static synchronized VisitEventsDatabaseHelper getInstance(Context context) {
        // The method is synchronized, so concurrent first calls create only one instance. Later
        // calls ignore the context they pass.
        if (instance == null) {
            instance = new VisitEventsDatabaseHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreateDatabase(SQLiteDatabase database) {
        database.execSQL(VisitEventsTable.CREATE_SCRIPT);
    }

    @Override
    public void onUpgradeDatabase(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Each case handles one stored starting version. A version 1 database runs the version 2
        // scripts in array order, and any other oldVersion runs nothing.
        switch (oldVersion) {
            case 1:
                for (String script : VisitEventsTable.UPDATE_TO_V2_SCRIPTS) {
                    database.execSQL(script);
                }
                break;
        }
    }
}
