package com.talvato.android.quinoa.lib.placedetermination.visitevent;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.talvato.android.quinoa.lib.TimeConstants;
import com.talvato.android.quinoa.lib.Tracer;
import com.talvato.android.quinoa.lib.visit.DetectType;

import java.util.ArrayList;
import java.util.List;

/**
 * Manager class for the visit events table
 */
public class VisitEventsManager {

    private final static Tracer TRACER = new Tracer("VisitEventsManager");

    private VisitEventsDatabaseHelper mHelper;

    public VisitEventsManager(Context context) {
        mHelper = VisitEventsDatabaseHelper.getInstance(context);
    }

    /**
     * Transfer the Cursor data to the list of VisitEvent
     */
    private void addToList(List<VisitEvent> list, Cursor cursor) {

        // A null cursor or an empty result leaves the list unchanged. Indexes 1 to 14 must follow
        // the COLUMNS order written by toContentValues; index 0 is not read.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                double lat = cursor.getDouble(5);
                double lng = cursor.getDouble(6);

                // SQLite cursors return 0 for a NULL column, so 0 is mapped back to null. A stored
                // coordinate of exactly 0 also reads as null.
                VisitDetails details = new VisitDetails(lat != 0 ? lat : null,
                        lng != 0 ? lng : null,
                        cursor.getString(7),
                        cursor.getString(8),
                        cursor.getString(9),
                        cursor.getString(10),
                        cursor.getString(11),
                        cursor.getString(12),
                        cursor.getString(13),
                        cursor.getString(14));

                VisitEvent visitEvent = new VisitEvent(cursor.getString(1),
                        cursor.getInt(2),
                        cursor.getLong(3),
                        cursor.getLong(4),
                        details);

                list.add(visitEvent);
            } while (cursor.moveToNext());
        }

        // The cursor is closed here, so callers must not use it afterwards.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    /**
     * Build a ContentValues object from the VisitEvent
     */
    private ContentValues toContentValues(VisitEvent visitEvent) {
        // details must not be null, since it is dereferenced for every column below. addVisitEvent
        // builds these values before opening the database.
        VisitDetails details = visitEvent.getDetails();

        ContentValues values = new ContentValues();
        // COLUMNS[0] is never written. Indexes 1 to 14 match those read back in addToList.
        values.put(VisitEventsTable.COLUMNS[1], visitEvent.getEventId());
        values.put(VisitEventsTable.COLUMNS[2], visitEvent.getEventType());
        values.put(VisitEventsTable.COLUMNS[3], visitEvent.getEventTime());
        values.put(VisitEventsTable.COLUMNS[4], visitEvent.getSecondsFromGmt());
        values.put(VisitEventsTable.COLUMNS[5], details.getLatitude());
        values.put(VisitEventsTable.COLUMNS[6], details.getLongitude());
        values.put(VisitEventsTable.COLUMNS[7], details.getAccuracy());
        values.put(VisitEventsTable.COLUMNS[8], details.getType());
        values.put(VisitEventsTable.COLUMNS[9], details.getArrivalTime());
        values.put(VisitEventsTable.COLUMNS[10], details.getDepartureTime());
        values.put(VisitEventsTable.COLUMNS[11], details.getCorrelationId());
        values.put(VisitEventsTable.COLUMNS[12], details.getDetectType());
        values.put(VisitEventsTable.COLUMNS[13], details.getLabel());
        values.put(VisitEventsTable.COLUMNS[14], details.getUserNote());

        return values;
    }

    /**
     * Adds a single visit event
     */
    public void addVisitEvent(VisitEvent visitEvent) {
        TRACER.trace("Inserting visit event: " + visitEvent);

        ContentValues values = toContentValues(visitEvent);

        if (mHelper.openForReading()) {
            //execute writing
            mHelper.insert(values);
        }

        //close the database
        mHelper.closeConnection();
    }


    /**
     * Returns a List of All VisitEvents from the local DB.
     */
    public List<VisitEvent> getAllVisitEvents() {
        List<VisitEvent> events = new ArrayList<>();

        //get a readable instance of the database
        if (mHelper.openForReading()) {
            addToList(events, mHelper.query(null, null, null, null, null));
        }

        //close the database
        mHelper.closeConnection();

        //return history list, which will be empty if we aren't able to access the db
        return events;
    }

    /**
     * Returns a List of All VisitEvents from the local DB, excluding verification events.
     */
    public List<VisitEvent> getRealVisitEvents() {

        // In SQL, NULL != 'verification' is not true. Rows with no detect type are left out along
        // with verification rows.
        String whereClause =
                VisitEventsTable.COLUMNS[12] + " != ?";
        String[] whereArgs = new String[] {
                "verification"
        };
        String orderBy = VisitEventsTable.COLUMNS[3] + " ASC";

        List<VisitEvent> events = new ArrayList<>();

        //get a readable instance of the database
        if (mHelper.openForReading()) {
            addToList(events, mHelper.query(whereClause, whereArgs, null, orderBy, null));
        }

        //close the database
        mHelper.closeConnection();

        //return history list, which will be empty if we aren't able to access the db
        return events;
    }

    /**
     * Returns the VisitEvent with the specified correlationId
     */
    public VisitEvent getVisitEventByCorrelationId(String correlationId) {

        String whereClause =
                VisitEventsTable.COLUMNS[11] + " = ?";
        String[] whereArgs = new String[] {
                correlationId
        };

        List<VisitEvent> events = new ArrayList<>();

        //get a readable instance of the database
        if (mHelper.openForReading()) {
            addToList(events, mHelper.query(whereClause, whereArgs, null, null, null));
        }

        //close the database
        mHelper.closeConnection();

        // If several rows share the correlation id, the first one returned is used. The result is
        // null when none match or the database could not be opened.
        return !events.isEmpty() ? events.get(0) : null;
    }

    /**
     * Returns the location and wifi visit events from the last number of days
     *
     * @param   numDays The number of days as int
     */
    public List<VisitEvent> getVisitEventsWithinNumberOfDays(int numDays) {

        // Arguments bind in order: the cutoff, then the two detect type descriptions for IN. Only
        // location and wifi rows match, and no order is set.
        String whereClause =
                VisitEventsTable.COLUMNS[3] + " >= ?" +
                        " AND " + VisitEventsTable.COLUMNS[12] + " IN (?, ?)";
        // For numDays 7 the cutoff is now minus seven days. A row at exactly the cutoff is kept
        // here but not deleted by the strict < in removeVisitEventsOlderThanNumberOfDays.
        String[] whereArgs = new String[] {
                String.valueOf(System.currentTimeMillis() - TimeConstants.DAY.numMs(numDays)), //within the time window
                DetectType.LOCATION.description(),
                DetectType.WIFI.description()
        };
        List<VisitEvent> visitEvents = new ArrayList<>();
        //get a readable instance of the database
        if (mHelper.openForReading()) {
            addToList(visitEvents, mHelper.query(whereClause, whereArgs, null, null, null));
        }

        //close the database
        mHelper.closeConnection();

        TRACER.trace("Loaded last visit events: " + visitEvents.size());

        return visitEvents;
    }

    /**
     * Returns all visit events, excluding verification events, from the last number of hours
     * @param numHours The number of hours as int
     */
    public List<VisitEvent> getVisitEventsWithinNumberOfHours(int numHours) {

        String whereClause =
                VisitEventsTable.COLUMNS[3] + " >= ?" +
                        " AND " + VisitEventsTable.COLUMNS[12] + " != ?";
        // For numHours 2 the window is 2 * 60 * 60 * 1000 = 7,200,000 ms. As in
        // getRealVisitEvents, rows with a NULL detect type are excluded.
        String[] whereArgs = new String[] {
                String.valueOf(System.currentTimeMillis() - (numHours * 60 * 60 * 1000)), //within the time window
                "verification"
        };

        String orderBy = VisitEventsTable.COLUMNS[3] + " ASC";

        List<VisitEvent> visitEvents = new ArrayList<>();
        //get a readable instance of the database
        if (mHelper.openForReading()) {
            addToList(visitEvents, mHelper.query(whereClause, whereArgs, null, orderBy, null));
        }
        //close the database
        mHelper.closeConnection();
        TRACER.trace("Loaded visit events within " + numHours + " hours: " + visitEvents.size());
        return visitEvents;
    }

    /**
     * Removes all visit events
     */
    public int removeAllVisitEvents() {

        // This stays 0 when the database cannot be opened for writing.
        int removed = 0;

        if (mHelper.openForWriting()) {
            //execute writing, removes all items
            removed = mHelper.delete(null, null);
        }

        //close the database
        mHelper.closeConnection();

        TRACER.trace("Removed visit events: " + removed);
        return removed;
    }

    /**
     * Removes all Visit Events older than numberOfDays days
     */
    public int removeVisitEventsOlderThanNumberOfDays(int numberOfDays) {

        int removed = 0;

        // Strictly older: a row at exactly the cutoff survives.
        String whereClause = VisitEventsTable.COLUMNS[3] + " < ?";
        String[] whereArgs = new String[] { String.valueOf(System.currentTimeMillis() - TimeConstants.DAY.numMs(numberOfDays))};

        if (mHelper.openForWriting()) {
            //execute writing, removes old items
            removed = mHelper.delete(whereClause, whereArgs);
        }

        //close the database
        mHelper.closeConnection();

        TRACER.trace("Removed old visit events: " + removed);
        return removed;
    }

    /**
     * Looks for a visit event with a correlation id and updates it
     */
    public boolean updateVisitEvent(VisitEvent visitEvent) {
        // Every column is overwritten, event id included, on all rows sharing the correlation id.
        // Returns true if at least one row changed.
        ContentValues values = toContentValues(visitEvent);
        long rowsUpdated = 0;
        String whereClause =
                VisitEventsTable.COLUMNS[11] + " = ?";
        String[] whereArgs = new String[] {
                visitEvent.getDetails().getCorrelationId()
        };

        //get a readable instance of the database
        if (mHelper.openForReading()) {
            rowsUpdated = mHelper.update(values, whereClause, whereArgs);
        }

        //close the database
        mHelper.closeConnection();

        return rowsUpdated > 0;
    }
}
