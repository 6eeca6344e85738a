package org.syvorio.gweather.provider;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.jalrevel.common.android.utils.SQLiteUtils;
import com.jalrevel.common.android.utils.SQLiteUtils$SqSqlBase;
import com.jalrevel.common.android.utils.SQLiteUtils$SqSqlHelper;
import com.jalrevel.common.java.utils.ColumnType;
import com.jalrevel.common.java.utils.Pair2;

import org.syvorio.gweather.WidgetAlertContract;

/**
 * The database behind ForecastProvider: one row per widget in "appwidgets" (its settings) and its
 * forecasts in "forecasts", keyed by the widget id. Paths: appwidgets, appwidgets/#,
 * appwidgets/#/forecasts.
 */
public class ForecastDatabase {
    /**
     * The widget table has the flag ("calender"), icon style and clock style columns, so callers
     * read and write them.
     */
    public static final boolean debug = true;

    /**
     * Renaming the file starts from an empty database. Existing rows stay in the old file.
     */
    private static final String DB_NAME = "forecasts.db";
    private static final int DB_VERSION = 1;

    static final String TABLE_APPWIDGETS = "appwidgets";
    static final String TABLE_FORECASTS = "forecasts";

    /**
     * These codes are distinct across both tables, and each table's switches handle only its own
     * codes.
     */
    static final int CODE_APPWIDGETS = 1;
    static final int CODE_APPWIDGET_ID = 2;
    static final int CODE_FORECASTS = 3;

    /**
     * Names and types pair by position, so both arrays must keep the same length and order.
     */
    static final String[] APPWIDGET_COLUMNS = {
            BaseColumns._ID, "title", "lat", "lon", "units", "clock", "lastUpdated", "countryCode",
            "timeZone", "configured", "calender", "iconStyle", "clockStyle"
    };
    /**
     * The last four columns default to 0, so a row inserted without them reads 0 there.
     */
    static final ColumnType[] APPWIDGET_COLUMN_TYPES = {
            ColumnType.INTEGER_PRIMARY_KEY, ColumnType.TEXT, ColumnType.REAL, ColumnType.REAL,
            ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.TEXT,
            ColumnType.TEXT, ColumnType.INTEGER_DEFAULT_ZERO, ColumnType.INTEGER_DEFAULT_ZERO,
            ColumnType.INTEGER_DEFAULT_ZERO, ColumnType.INTEGER_DEFAULT_ZERO
    };

    /**
     * Both tables share one file, forecasts.db. Only tables in this array are handed to the
     * helper.
     */
    public static SQLiteUtils$SqSqlHelper createSqlHelper(final Context context) {
        final SQLiteUtils$SqSqlBase[] tables = new SQLiteUtils$SqSqlBase[] {
                new WidgetTable(context), new ForecastTable(context)
        };
        return new SQLiteUtils$SqSqlHelper(context, DB_NAME, DB_VERSION, tables);
    }

    /**
     * Adds "column = ?" for the id in the uri to the caller's selection.
     */
    static String whereId(final String column, final String selection) {
        // The id condition comes first, in the same order argsId uses for the arguments. For
        // example, "_id = ?" with "title = ?" gives "(_id = ?) AND (title = ?)".
        return DatabaseUtils.concatenateWhere(column + " = ?", selection);
    }

    static String[] argsId(final Uri uri, final int segment, final String[] selectionArgs) {
        // segment is an index into the path. For appwidgets/7/forecasts, segment 1 is "7". The id
        // is bound as an argument, never spliced into the SQL.
        final String[] id = new String[] {uri.getPathSegments().get(segment)};
        // appendSelectionArgs puts the id before the caller's arguments, matching the order of the
        // where clause.
        return selectionArgs == null ? id : DatabaseUtils.appendSelectionArgs(id, selectionArgs);
    }

    /**
     * This table serves appwidgets and appwidgets/#. An id in the path becomes an _id condition
     * added to the caller's selection.
     */
    static class WidgetTable extends SQLiteUtils$SqSqlBase {
        WidgetTable(final Context context) {
            super(context);
        }

        @Override
        public String getName() {
            return TABLE_APPWIDGETS;
        }

        @Override
        public Pair2<String[], ColumnType[]> getAllColumnsAndDB() {
            return new Pair2<String[], ColumnType[]>(APPWIDGET_COLUMNS, APPWIDGET_COLUMN_TYPES);
        }

        @Override
        public Pair2<String[], int[]> getURIs() {
            // The second path takes the widget id as its one further segment.
            return new Pair2<String[], int[]>(new String[] {
                    ClockContract.PATH_APPWIDGETS, ClockContract.PATH_APPWIDGETS + "/#"
            }, new int[] {CODE_APPWIDGETS, CODE_APPWIDGET_ID});
        }

        @Override
        public boolean needsToReCreateOnUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            return false;
        }

        @Override
        public String getType(final Uri uri) {
            switch (match(uri)) {
                case CODE_APPWIDGETS:
                    // The whole table gets the dir type and one widget gets the item type.
                    return "vnd.android.cursor.dir/vnd.org.syvorio.gweather.appwidget";
                case CODE_APPWIDGET_ID:
                    return "vnd.android.cursor.item/vnd.org.syvorio.gweather.appwidget";
            }
            return null;
        }

        @Override
        public Cursor query(final SQLiteDatabase db, final Uri uri, final String[] projection, final String selection,
                final String[] selectionArgs, final String sortOrder) {
            switch (match(uri)) {
                case CODE_APPWIDGETS:
                    return SQLiteUtils.query(db, TABLE_APPWIDGETS, projection, selection, selectionArgs, sortOrder, null);
                case CODE_APPWIDGET_ID:
                    return SQLiteUtils.query(db, TABLE_APPWIDGETS, projection, whereId(BaseColumns._ID, selection),
                            argsId(uri, 1, selectionArgs), sortOrder, null);
            }
            // Any other URI returns null rather than throwing.
            return null;
        }

        @Override
        public Uri insert(final SQLiteDatabase db, final Uri uri, final ContentValues values) {
            switch (match(uri)) {
                case CODE_APPWIDGETS:
                    return SQLiteUtils.insert(db, TABLE_APPWIDGETS, ClockContract.CONTENT_URI, null, values);
                case CODE_APPWIDGET_ID:
                    // parseId reads the last path segment. That id overrides any _id already in
                    // values, and the caller's values object is changed.
                    values.put(BaseColumns._ID, ContentUris.parseId(uri));
                    return SQLiteUtils.insert(db, TABLE_APPWIDGETS, ClockContract.CONTENT_URI, null, values);
            }
            return null;
        }

        @Override
        public int update(final SQLiteDatabase db, final Uri uri, final ContentValues values, final String selection,
                final String[] selectionArgs) {
            switch (match(uri)) {
                case CODE_APPWIDGETS:
                    return SQLiteUtils.update(db, TABLE_APPWIDGETS, values, selection, selectionArgs);
                case CODE_APPWIDGET_ID:
                    // The id is combined with the caller's selection rather than replacing it, the
                    // same way as in query.
                    return SQLiteUtils.update(db, TABLE_APPWIDGETS, values, whereId(BaseColumns._ID, selection),
                            argsId(uri, 1, selectionArgs));
            }
            return 0;
        }

        @Override
        public int delete(final SQLiteDatabase db, final Uri uri, final String selection, final String[] selectionArgs) {
            switch (match(uri)) {
                case CODE_APPWIDGETS:
                    // This touches only the widget table. A widget's forecasts are not deleted
                    // along with it here.
                    return SQLiteUtils.delete(db, TABLE_APPWIDGETS, selection, selectionArgs);
                case CODE_APPWIDGET_ID:
                    return SQLiteUtils.delete(db, TABLE_APPWIDGETS, whereId(BaseColumns._ID, selection),
                            argsId(uri, 1, selectionArgs));
            }
            return 0;
        }
    }

    /**
     * This table serves only appwidgets/#/forecasts, and every operation is narrowed to the widget
     * id in the path.
     */
    static class ForecastTable extends SQLiteUtils$SqSqlBase {
        ForecastTable(final Context context) {
            super(context);
        }

        @Override
        public String getName() {
            return TABLE_FORECASTS;
        }

        @Override
        public Pair2<String[], ColumnType[]> getAllColumnsAndDB() {
            // The columns come from WidgetAlertContract. They must include WIDGET_ID and
            // VALID_START, which are used below.
            return new Pair2<String[], ColumnType[]>(WidgetAlertContract.COLUMNS, WidgetAlertContract.COLUMN_TYPES);
        }

        @Override
        public Pair2<String[], int[]> getURIs() {
            // Segment 1 of this path is the widget id, read by argsId and by insert.
            return new Pair2<String[], int[]>(new String[] {
                    ClockContract.PATH_APPWIDGETS + "/#/" + ClockContract.PATH_FORECASTS
            }, new int[] {CODE_FORECASTS});
        }

        @Override
        public boolean needsToReCreateOnUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            return false;
        }

        @Override
        public String getType(final Uri uri) {
            switch (match(uri)) {
                case CODE_FORECASTS:
                    return "vnd.android.cursor.dir/vnd.org.syvorio.gweather.forecast";
            }
            return null;
        }

        @Override
        public Cursor query(final SQLiteDatabase db, final Uri uri, final String[] projection, final String selection,
                final String[] selectionArgs, final String sortOrder) {
            switch (match(uri)) {
                case CODE_FORECASTS:
                    // Oldest first, unless the caller orders otherwise.
                    return SQLiteUtils.query(db, TABLE_FORECASTS, projection,
                            whereId(WidgetAlertContract.WIDGET_ID, selection), argsId(uri, 1, selectionArgs),
                            sortOrder != null ? sortOrder : WidgetAlertContract.VALID_START + " ASC", null);
            }
            return null;
        }

        @Override
        public Uri insert(final SQLiteDatabase db, final Uri uri, final ContentValues values) {
            switch (match(uri)) {
                case CODE_FORECASTS:
                    // The owner id always comes from the URI, overwriting any WIDGET_ID in values.
                    // Long.parseLong throws on a segment that is not a number.
                    values.put(WidgetAlertContract.WIDGET_ID, Long.parseLong(uri.getPathSegments().get(1)));
                    return SQLiteUtils.insert(db, TABLE_FORECASTS, uri, null, values);
            }
            return null;
        }

        @Override
        public int update(final SQLiteDatabase db, final Uri uri, final ContentValues values, final String selection,
                final String[] selectionArgs) {
            switch (match(uri)) {
                case CODE_FORECASTS:
                    // Updates are limited to this widget's forecasts, and the caller's selection
                    // can only narrow them further.
                    return SQLiteUtils.update(db, TABLE_FORECASTS, values,
                            whereId(WidgetAlertContract.WIDGET_ID, selection), argsId(uri, 1, selectionArgs));
            }
            return 0;
        }

        @Override
        public int delete(final SQLiteDatabase db, final Uri uri, final String selection, final String[] selectionArgs) {
            switch (match(uri)) {
                case CODE_FORECASTS:
                    // With no selection, this deletes all forecasts of the widget in the URI, and
                    // only those.
                    return SQLiteUtils.delete(db, TABLE_FORECASTS,
                            whereId(WidgetAlertContract.WIDGET_ID, selection), argsId(uri, 1, selectionArgs));
            }
            return 0;
        }
    }
}
