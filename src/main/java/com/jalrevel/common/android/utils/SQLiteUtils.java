/*
 * Static SQLite helpers used by the table and helper classes. They cover opening a database with
 * retries, building CREATE, ALTER and DROP statements, and thin wrappers over insert, query,
 * update and delete. Some wrappers add a "column=id" condition. Table names, column names and ids
 * are joined into the SQL text as given, so callers must pass plain identifiers and numeric ids;
 * selection arguments still go through SQLite binding.
 */
package com.jalrevel.common.android.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.jalrevel.common.java.utils.ColumnType;
import com.jalrevel.common.java.utils.SqlTypes;

public class SQLiteUtils {
    /**
     * Package-private so SqSqlBase and SqSqlHelper log under the same tag.
     */
    static final String TAG = SQLiteUtils.class.getSimpleName();

    /**
     * Every failed attempt, including the last, is followed by this pause. With maxRetries of 10,
     * a database that never opens costs about 10 × 100 = 1000 ms before null is returned.
     */
    private static final int retryDelayMillis = 100;

    // Tries to open the database up to maxRetries times, waiting retryDelayMillis after each failure.
    public static synchronized SQLiteDatabase getManagedDatabaseInternal(final SQLiteOpenHelper helper, final boolean readable) {
        // The method is synchronized on the class, so every caller waits behind any open attempt
        // in progress, including its retry delays. A null helper returns null without any attempt.
        if (helper == null) {
            return null;
        }
        SQLiteDatabase db = null;
        // Only SQLiteException is caught and retried; any other exception from opening passes to
        // the caller.
        for (int i = 0; i < maxRetries; ++i) {
            try {
                if (readable) {
                    db = helper.getReadableDatabase();
                } else {
                    db = helper.getWritableDatabase();
                }
                // Success leaves the loop at once, skipping the sleep.
                break;
            } catch (final SQLiteException e) {
                // do nothing
            }

            try {
                // An interrupt is swallowed and the loop continues; the thread's interrupt flag
                // stays cleared after the exception.
                Thread.sleep(retryDelayMillis);
            } catch (final InterruptedException e) {
                // do nothing.
            }
        }
        return db;
    }

    public static SQLiteDatabase getManagedReadableDatabase(final SQLiteOpenHelper helper) {
        return getManagedDatabaseInternal(helper, false);
    }

    public static SQLiteDatabase getManagedWritableDatabase(final SQLiteOpenHelper helper) {
        return getManagedDatabaseInternal(helper, true);
    }


    /**
     * No separator is inserted between a name and its type. Columns {"a","b"} give "CREATE TABLE t
     * (a" + toSqlType(T0) + ",b" + toSqlType(T1) + ");", so the type string is appended directly
     * to each name.
     */
    public static void createTable(final SQLiteDatabase db, final String table, final String[] columns, final ColumnType[] types) {
        // Null or mismatched arrays throw IllegalArgumentException before any SQL runs.
        if (table == null || types == null || columns == null || types.length != columns.length) {
            throw new IllegalArgumentException("Illegal table");
        }
        String s = "CREATE TABLE " + table + " (";
        for (int i = 0; i < types.length; ++i) {
            if (i != 0) {
                s += ",";
            }
            s += columns[i];
            s += SqlTypes.toSqlType(types[i]);
        }
        s += ");";

        db.execSQL(s);
    }

    /**
     * Number of open attempts made by getManagedDatabaseInternal.
     */
    private static final int maxRetries = 10;

    public static void upgradeAddColumns(final SQLiteDatabase db, final String dbTableName, final String columnName, final ColumnType columnType) {
        // Builds the same way as createTable, with the type string appended directly after the
        // column name.
        String s = "ALTER TABLE " + dbTableName + " ADD COLUMN " + columnName;
        s += SqlTypes.toSqlType(columnType);
        db.execSQL(s);
    }

    public static void dropTableIfExists(final SQLiteDatabase db, final String table) {
        db.execSQL("DROP TABLE IF EXISTS " + table);
    }


    public static Uri insert(final SQLiteDatabase db, final String dbName, final Uri uri, final String nullColumnHack, final ContentValues values) {
        final long rowId = db.insert(dbName,
                nullColumnHack, values);
        if (rowId != -1) {
            return ContentUris.withAppendedId(uri, rowId);
        }
        return null;
    }

    public static Uri insertWithId(final SQLiteDatabase db, final String dbName, final Uri uri,
            final String nullColumnHack, final ContentValues init, final String columnId, final long id) {
        // Changes the caller's ContentValues: the id column is added or overwritten before the
        // insert.
        init.put(columnId, Long.valueOf(id));
        return insert(db, dbName, uri, nullColumnHack, init);
    }

    public static Cursor queryId(final SQLiteDatabase db, final String dbName, final String[] projection, final String selection,
            final String[] selectionArgs, final String sortOrder, final String limit, final String columnId, final String id) {
        final SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(dbName);

        // SQLiteQueryBuilder combines this clause with selection using AND. The id goes in
        // unquoted, so id "5" gives the condition "_id=5".
        qb.appendWhere(columnId + "=" + id);

        return qb.query(db, projection, selection, selectionArgs, null, null, sortOrder, limit);
    }

    public static Cursor query(final SQLiteDatabase db, final String dbName, final String[] projection, final String selection,
            final String[] selectionArgs, final String sortOrder, final String limit) {
        final SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(dbName);
        return qb.query(db, projection, selection, selectionArgs, null, null,
                sortOrder, limit);
    }

    public static int update(final SQLiteDatabase db, final String dbName, final ContentValues values, final String selection,
            final String[] selectionArgs) {
        return db.update(dbName, values, selection,
                selectionArgs);
    }

    public static int updateId(final SQLiteDatabase db, final String dbName, final ContentValues values, final String selection,
            final String[] selectionArgs, final String columnId, final long id) {
        // A non-null columnId replaces selection entirely with "columnId=id", while selectionArgs
        // are still passed on even though no placeholders remain for them.
        return db.update(dbName, values, (columnId != null) ? (columnId + "=" + id) : selection,
                selectionArgs);
    }

    public static int deleteId(final SQLiteDatabase db, final String dbName, final String columnId, final long id, final String selection,
            final String[] selectionArgs) {
        // For selection "a=?", columnId "_id" and id 7, the clause is "(a=?) AND _id=7"; a null
        // selection gives just "_id=7".
        return db.delete(dbName, ((selection == null ? "" : ("(" + selection + ") AND ")) + columnId + "=" + id), selectionArgs);
    }

    public static int delete(final SQLiteDatabase db, final String table, final String selection, final String[] selectionArgs) {
        return db.delete(table,
                selection, selectionArgs);
    }

}
