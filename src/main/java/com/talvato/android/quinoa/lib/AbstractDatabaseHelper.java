package com.talvato.android.quinoa.lib;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Helper for a database holding one table of the same name. A connection is opened with
 * openForReading or openForWriting, used through query, insert, update and delete, and released
 * with closeConnection.
 */
public abstract class AbstractDatabaseHelper extends SQLiteOpenHelper {

    private final Tracer mTracer;
    private final String mTableName;
    private SQLiteDatabase mDatabase;

    public AbstractDatabaseHelper(Context context, Tracer tracer, String tableName, int version) {
        super(context, tableName + ".db", null, version);
        mTracer = tracer;
        mTableName = tableName;
    }

    public abstract void onCreateDatabase(SQLiteDatabase database);

    public abstract void onUpgradeDatabase(SQLiteDatabase database, int oldVersion, int newVersion);

    @Override
    public void onCreate(SQLiteDatabase database) {
        onCreateDatabase(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        onUpgradeDatabase(database, oldVersion, newVersion);
    }

    public synchronized boolean openForReading() {
        try {
            mDatabase = getReadableDatabase();
            return true;
        } catch (Exception e) {
            mTracer.traceError(e);
            return false;
        }
    }

    public synchronized boolean openForWriting() {
        try {
            mDatabase = getWritableDatabase();
            return true;
        } catch (Exception e) {
            mTracer.traceError(e);
            return false;
        }
    }

    public synchronized void closeConnection() {
        mDatabase = null;
        close();
    }

    public synchronized Cursor query(String selection, String[] selectionArgs, String groupBy, String orderBy, String limit) {
        return mDatabase.query(mTableName, null, selection, selectionArgs, groupBy, null, orderBy, limit);
    }

    public synchronized long insert(ContentValues values) {
        return mDatabase.insert(mTableName, null, values);
    }

    public synchronized int update(ContentValues values, String whereClause, String[] whereArgs) {
        return mDatabase.update(mTableName, values, whereClause, whereArgs);
    }

    public synchronized int delete(String whereClause, String[] whereArgs) {
        return mDatabase.delete(mTableName, whereClause, whereArgs);
    }
}
