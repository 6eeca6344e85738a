/*
 * Reads, creates, updates and deletes events in the Android calendar provider through a
 * ContentResolver, and lists the device's calendars. deleteCalendarEvent, getCalendarEvent,
 * setCalendarEvent and updateCalendarEvent first check calendar permission via ConnectionType.
 * Without permission they throw AlreadyInitializedException when Config.isRpcEnabled() is true,
 * and otherwise return null, -1 or nothing. updateCalendarEvent uses getCalendarEvent to choose
 * between updating in place and falling back to setCalendarEvent. getCalendarEvents gathers single
 * lookups into per-calendar lists.
 */
package com.jalrevel.common.android.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.java.collection.ConcurrentListMap;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;

import java.util.ArrayList;
import java.util.List;

public class CalendarUtils {
    
    private static final String TAG = CalendarUtils.class.getSimpleName();

    /**
     * getCalendarEvent reads these columns by position, so adding or reordering one means
     * renumbering the INDEX_* constants to match.
     */
    private static final String[] EVENT_PROJECTION = new String[] {
            CalendarContract.Events._ID, // 0
            CalendarContract.Events.TITLE, // 1
            CalendarContract.Events.DESCRIPTION, // 2
            CalendarContract.Events.EVENT_TIMEZONE, // 3
            CalendarContract.Events.DTSTART, // 4
            CalendarContract.Events.DTEND, // 5
            CalendarContract.Events.CALENDAR_ID, // 6
    };

    private static final int INDEX_ID = 0;
    private static final int INDEX_TITLE = 1;
    private static final int INDEX_DESCRIPTION = 2;
    private static final int INDEX_TIME_ZONE = 3;
    private static final int INDEX_DTSTART = 4;
    private static final int INDEX_DTEND = 5;
    private static final int INDEX_CALENDAR_ID = 6;

    /**
     * Deletes by id twice: first with a selection on _ID against the events table, then through
     * the URI with the id appended. The row counts returned by both calls are ignored.
     */
    public static void deleteCalendarEvent(final Context context, final long eventId) {
        if (!ConnectionType.hasCalendarPermission(context)) {
            if (Config.isRpcEnabled()) {
                throw new AlreadyInitializedException("calendar not supported");
            }
            return;
        }

        final ContentResolver cr = context.getContentResolver();
        final String selection = "(" + CalendarContract.Events._ID + " = ?)";
        final String[] selectionArgs = new String[] { String.valueOf(eventId) };
        cr.delete(CalendarContract.Events.CONTENT_URI, selection, selectionArgs);

        final Uri deleteEventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- delete calendar event: " + eventId
                    + ", " + deleteEventUri.toString());
        }

        cr.delete(deleteEventUri, null, null);
    }

    /**
     * Uses Activity.managedQuery, so the activity manages the cursor and it is not closed here. A
     * row with a non-numeric _ID is skipped, or throws when Config.isRpcEnabled() is true. A
     * calendar is kept only when its name and the value read through typeColumn are non-null and
     * that value equals the owner account.
     */
    public static List<CalendarUtils$CalendarId> getAllCalendarIds(final Activity activity) {
        final String[] projection = new String[] {
                CalendarContract.Calendars._ID, CalendarContract.Calendars.NAME, "account_name", "account_type",
                CalendarContract.Calendars.OWNER_ACCOUNT };
        final Uri calendars = CalendarContract.Calendars.CONTENT_URI;

        final ArrayList<CalendarUtils$CalendarId> calendarLst = new ArrayList<CalendarUtils$CalendarId>();
        final Cursor cursor = activity.managedQuery(calendars, projection, null, null, null);

        // moveToFirst returning false means no rows, which yields an empty list.
        if (cursor.moveToFirst()) {
            final int nameColumn = cursor.getColumnIndex(CalendarContract.Calendars.NAME);
            final int idColumn = cursor.getColumnIndex(CalendarContract.Calendars._ID);
            final int nameRIdColumn = cursor.getColumnIndex(CalendarContract.Calendars.ACCOUNT_NAME);
            final int typeColumn = cursor.getColumnIndex(CalendarContract.Calendars.ACCOUNT_NAME);
            final int ownerAcColumn = cursor.getColumnIndex(CalendarContract.Calendars.OWNER_ACCOUNT);
            do {
                final String calName = cursor.getString(nameColumn);
                final String calId = cursor.getString(idColumn);
                final String calNameR = cursor.getString(nameRIdColumn);
                final String calType = cursor.getString(typeColumn);
                final String calOwnerAc = cursor.getString(ownerAcColumn);
                if (Config.isRpcEnabled()) {
                    BackendLog.debug("Calendar Data", "id=" + calId
                            + ",name=" + calName + ", type=" + calType + ", " + calNameR + ", " + calOwnerAc);
                }
                int id;
                try {
                    // The id column is read as a string and parsed: "7" gives 7, while a
                    // non-numeric or out-of-int-range value goes to the catch.
                    id = Integer.valueOf(calId);
                } catch (final NumberFormatException e) {
                    if (Config.isRpcEnabled()) {
                        throw new AlreadyInitializedException("Invalid calendar id");
                    }
                    // continue inside a do-while still evaluates moveToNext, so the bad row is
                    // skipped, not retried.
                    continue;
                }
                if ((calType != null) && (calName != null) && calType.equals(calOwnerAc)) {
                    // calNameR, the ACCOUNT_NAME value, fills both the account and the accountName
                    // fields.
                    final CalendarUtils$CalendarId calendarId = new CalendarUtils$CalendarId(calName, calNameR, id,
                            calNameR, calType, calOwnerAc);
                    calendarLst.add(calendarId);
                }

            } while (cursor.moveToNext());
        }

        return calendarLst;
    }

    /**
     * Looks up one event by _ID and copies the projected columns into a
     * CalendarUtils$CalendarEvent. Returns null when no row matches or the row's id differs from
     * the one asked for; the mismatch throws instead when Config.isRpcEnabled() is true.
     */
    public static CalendarUtils$CalendarEvent getCalendarEvent(final Context context, final long eventId) {
        if (!ConnectionType.hasCalendarPermission(context)) {
            if (Config.isRpcEnabled()) {
                throw new AlreadyInitializedException("calendar not supported");
            }
            return null;
        }

        Cursor cur = null;
        final ContentResolver cr = context.getContentResolver();
        final String selection = "(" + CalendarContract.Events._ID + " = ?)";
        final String args[] = new String[] { String.valueOf(eventId) };

        try {
            cur = cr.query(buildEventsUri(), EVENT_PROJECTION, selection, args, null);
            if (!cur.moveToFirst()) {
                return null;
            }

            // Re-checks the returned id against the request before any field is copied.
            final long cursorEventId = cur.getLong(INDEX_ID);
            if (cursorEventId != eventId) {
                if (Config.isRpcEnabled()) {
                    throw new AlreadyInitializedException("event id mismatch.");
                }
                return null;
            }
            final String title = cur.getString(INDEX_TITLE);
            final String description = cur.getString(INDEX_DESCRIPTION);
            final String timeZone = cur.getString(INDEX_TIME_ZONE);
            final long dtstart = cur.getLong(INDEX_DTSTART);
            final long dtend = cur.getLong(INDEX_DTEND);
            // CALENDAR_ID is read as a long and narrowed to int to match mCalendarId.
            final int calendarId = (int) cur.getLong(INDEX_CALENDAR_ID);

            return new CalendarUtils$CalendarEvent(dtstart, dtend, title, description,
                    timeZone, calendarId, eventId);
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
    }

    /**
     * Runs a separate provider query per id via getCalendarEvent and groups the events found under
     * their calendar id; ids with no event are dropped. Example: ids [5, 9, 11], where 9 is
     * missing and 5 and 11 sit in calendar 3, give one key 3 holding two events. An empty list
     * gives an empty map, and a null list throws at the loop.
     */
    public static ConcurrentListMap<Integer, CalendarUtils$CalendarEvent> getCalendarEvents(final Context context,
            final List<Long> eventIdLst) {
        final ConcurrentListMap<Integer, CalendarUtils$CalendarEvent> calendarEvents =
                new ConcurrentListMap<Integer, CalendarUtils$CalendarEvent>();
        for (final Long eventId : eventIdLst) {
            final CalendarUtils$CalendarEvent calendarEvent = getCalendarEvent(context, eventId);
            if (calendarEvent != null) {
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "--- Found Calendar Event: " + calendarEvent.mCalendarId
                            + ", " + calendarEvent.mEventId);
                }
                calendarEvents.addValue(calendarEvent.mCalendarId, calendarEvent);
            }
        }
        // sortValues runs once, after every event has been added, not per insert.
        calendarEvents.sortValues();

        return calendarEvents;
    }

    /**
     * Inserts a new event and returns the id the provider assigns; without permission it returns
     * -1 unless Config.isRpcEnabled() makes it throw.
     */
    public static long setCalendarEvent(final Context context, final long startMillis,
            final long endMillis, final String title, final String description, final String timeZone, final int calendarId) {
        if (!ConnectionType.hasCalendarPermission(context)) {
            if (Config.isRpcEnabled()) {
                throw new AlreadyInitializedException("calendar not supported");
            }
            return -1;
        }

        final ContentResolver cr = context.getContentResolver();
        final ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.DTSTART, startMillis);
        values.put(CalendarContract.Events.DTEND, endMillis);
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DESCRIPTION, description);
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone);
        final Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);

        // parseId takes the last path segment, so a returned URI ending in /events/42 yields 42.
        final long eventID = ContentUris.parseId(uri);
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- created calendar event: " + eventID + ", " + uri.toString());
        }

        return eventID;
    }

    /**
     * Adds the sync-adapter flag to the events URI for the single-event query in getCalendarEvent.
     */
    private static Uri buildEventsUri() {
        final Uri.Builder builder = CalendarContract.Events.CONTENT_URI.buildUpon();
        builder.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true");
        return builder.build();
    }

    /**
     * Sync-adapter events URI scoped to accountName, with the account type fixed to LOCAL; the
     * provider expects account name and type next to the sync-adapter flag.
     */
    private static Uri buildAccountEventsUri(final String accountName) {
        final Uri.Builder builder = CalendarContract.Events.CONTENT_URI.buildUpon();
        final String accountType = "LOCAL";
        builder.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
    .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType);
        return builder.build();
    }

    /**
     * If getCalendarEvent still finds oldEvent's id, the event is updated in place and that same
     * id is returned. Otherwise a new event is inserted in newCalendarId and its new id is
     * returned, so callers must keep the returned value. oldEvent must be non-null once permission
     * is present, because its id is read before any lookup.
     */
    public static long updateCalendarEvent(final Context context, final long startMillis,
            final long endMillis, final String title,
            final String description, final String timeZone, final int newCalendarId, final String accountName,
            final CalendarUtils$CalendarEvent oldEvent) {
        if (!ConnectionType.hasCalendarPermission(context)) {
            if (Config.isRpcEnabled()) {
                throw new AlreadyInitializedException("calendar not supported");
            }
            return -1;
        }
        final long eventID = oldEvent.mEventId;

        final boolean eventExists = getCalendarEvent(context, eventID) != null;
        if (eventExists) {
            final ContentResolver cr = context.getContentResolver();
            final ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.DTSTART, startMillis);
            values.put(CalendarContract.Events.DTEND, endMillis);
            // A null title or description keeps the old event's value instead of clearing it;
            // start, end and time zone are always overwritten.
            if (title != null) {
                values.put(CalendarContract.Events.TITLE, title);
            } else {
                values.put(CalendarContract.Events.TITLE, oldEvent.mTitle);
            }
            if (description != null) {
                values.put(CalendarContract.Events.DESCRIPTION, description);
            } else {
                values.put(CalendarContract.Events.DESCRIPTION, oldEvent.mDescription);
            }
            // The update keeps the event in oldEvent's calendar; newCalendarId is used only on the
            // insert path below.
            values.put(CalendarContract.Events.CALENDAR_ID, oldEvent.mCalendarId);
            values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone);
            final String selection = "(" + CalendarContract.Events._ID + " = ?)";
            final String[] selectionArgs = { String.valueOf(eventID) };

            // Tries the account-scoped sync-adapter URI first. If that updates no rows, the same
            // values and selection are sent to the plain events URI.
            final Uri updateUri = buildAccountEventsUri(accountName);
            final int rows = cr.update(updateUri, values, selection, selectionArgs);
            if (rows == 0) {
                cr.update(CalendarContract.Events.CONTENT_URI, values, selection, selectionArgs);
            }

            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- updated calendar event: " + eventID);
            }

            return eventID;
        }
        // Unlike the update path, a null title or description is inserted as given, with no
        // fallback to oldEvent.
        return setCalendarEvent(context, startMillis, endMillis, title, description, timeZone, newCalendarId);
    }

}
