package com.talvato.android.quinoa.lib.placedetermination.visitevent;

/**
 * Layout of the visit_events table. VisitEventsManager reads cursors by column position, so the
 * order of COLUMNS is the order of the table; version 2 added the label and user note.
 */
public class VisitEventsTable {

    public static final String TABLE_NAME = "visit_events";

    public static final String[] COLUMNS = {
            "_id",
            "event_id",
            "event_type",
            "event_time",
            "seconds_from_gmt",
            "latitude",
            "longitude",
            "accuracy",
            "type",
            "arrival",
            "departure",
            "correlation_id",
            "detect_type",
            "label",
            "user_note"
    };

    public static final String CREATE_SCRIPT = "CREATE TABLE " + TABLE_NAME + " ("
            + COLUMNS[0] + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMNS[1] + " TEXT, "
            + COLUMNS[2] + " INTEGER, "
            + COLUMNS[3] + " INTEGER, "
            + COLUMNS[4] + " INTEGER, "
            + COLUMNS[5] + " REAL, "
            + COLUMNS[6] + " REAL, "
            + COLUMNS[7] + " TEXT, "
            + COLUMNS[8] + " TEXT, "
            + COLUMNS[9] + " TEXT, "
            + COLUMNS[10] + " TEXT, "
            + COLUMNS[11] + " TEXT, "
            + COLUMNS[12] + " TEXT, "
            + COLUMNS[13] + " TEXT, "
            + COLUMNS[14] + " TEXT)";

    public static final String[] UPDATE_TO_V2_SCRIPTS = {
            "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + COLUMNS[13] + " TEXT",
            "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + COLUMNS[14] + " TEXT"
    };
}
