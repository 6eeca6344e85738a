/*
 * SQLiteOpenHelper for one database file shared by several SqSqlBase tables, dispatching
 * content-provider-style calls to them. onCreate and onUpgrade pass the call to every base in
 * array order. query, delete, update, insert and getType route to the first base whose getType
 * returns non-null for the URI, so array order decides ownership when two bases accept the same
 * URI. The data calls obtain the database through SQLiteUtils.getManagedWritableDatabase and give
 * up quietly when it returns null. A URI that no base accepts makes delete, update and insert
 * throw UnsupportedOperationException and getType throw IllegalStateException, while query falls
 * back to an empty builder.
 */
package com.jalrevel.common.android.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

public class SQLiteUtils$SqSqlHelper extends SQLiteOpenHelper {
    /**
     * Kept as passed and must be non-null; its order sets dispatch priority.
     */
    private final SQLiteUtils$SqSqlBase[] sqlBases;
    
    public SQLiteUtils$SqSqlHelper(final Context context, final String name, final int version, final SQLiteUtils$SqSqlBase[] sqlBaseList) {
        // The null cursor factory makes SQLite use its default cursors.
        super(context, name, null, version);
        this.sqlBases = sqlBaseList;
    }
    
    /**
     * SQLiteOpenHelper calls this only when the database has no schema yet; each base creates its
     * table in the same database.
     */
    @Override
    public void onCreate(final SQLiteDatabase db) {
        final SQLiteUtils$SqSqlBase[] sqlBases = this.sqlBases;
        for (int length = sqlBases.length, i = 0; i < length; ++i) {
            sqlBases[i].onCreate(db);
        }
    }
    
    /**
     * Each base independently decides whether to drop and rebuild its own table.
     */
    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(SQLiteUtils.TAG, "onupgrade: ");
        }
        final SQLiteUtils$SqSqlBase[] sqlBases = this.sqlBases;
        for (int length = sqlBases.length, i = 0; i < length; ++i) {
            sqlBases[i].onUpgrade(db, oldVersion, newVersion);
        }
    }
    
    public Cursor query(final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder) {
        if (Config.isRpcEnabled()) {
            BackendLog.verbose(SQLiteUtils.TAG, "query: " + uri + "," + this.sqlBases.length);
        }
        // Null means every open attempt failed; query then returns null instead of throwing.
        final SQLiteDatabase db = SQLiteUtils.getManagedWritableDatabase(this);
        if (db == null) {
            return null;
        }
        final SQLiteUtils$SqSqlBase[] sqlBases = this.sqlBases;
        for (int length = sqlBases.length, i = 0; i < length; ++i) {
            final SQLiteUtils$SqSqlBase base = sqlBases[i];
            // getType is the ownership test here; match is not consulted.
            if (base.getType(uri) != null) {
                return base.query(db, uri, projection, selection, selectionArgs, sortOrder);
            }
        }
        // Reached only when no base accepts the URI; no table name is set on this builder.
        final SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        return qb.query(db, projection, selection, selectionArgs, null, null, sortOrder, null);
    }
    
    public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(SQLiteUtils.TAG, "delete: " + uri);
        }
        final SQLiteDatabase db = SQLiteUtils.getManagedWritableDatabase(this);
        if (db == null) {
            // A failed open reports 0 rows, the same as a delete that matched nothing.
            return 0;
        }
        final SQLiteUtils$SqSqlBase[] sqlBases = this.sqlBases;
        for (int length = sqlBases.length, i = 0; i < length; ++i) {
            final SQLiteUtils$SqSqlBase base = sqlBases[i];
            if (base.getType(uri) != null) {
                return base.delete(db, uri, selection, selectionArgs);
            }
        }
        // Unlike query, a URI no base accepts is an error here.
        throw new UnsupportedOperationException();
    }
    
    public int update(final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(SQLiteUtils.TAG, "update: " + uri);
        }
        final SQLiteDatabase db = SQLiteUtils.getManagedWritableDatabase(this);
        if (db == null) {
            return 0;
        }
        final SQLiteUtils$SqSqlBase[] sqlBases = this.sqlBases;
        for (int length = sqlBases.length, i = 0; i < length; ++i) {
            final SQLiteUtils$SqSqlBase base = sqlBases[i];
            if (base.getType(uri) != null) {
                return base.update(db, uri, values, selection, selectionArgs);
            }
        }
        throw new UnsupportedOperationException();
    }
    
    /**
     * Needs no database: the first non-null type from the bases wins.
     */
    public String getType(final Uri uri) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(SQLiteUtils.TAG, "gettype: " + uri);
        }
        final SQLiteUtils$SqSqlBase[] sqlBases = this.sqlBases;
        for (int length = sqlBases.length, i = 0; i < length; ++i) {
            final String type = sqlBases[i].getType(uri);
            if (type != null) {
                return type;
            }
        }
        // A URI no base accepts throws instead of returning null.
        throw new IllegalStateException();
    }
    
    public Uri insert(final Uri uri, final ContentValues initialValues) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(SQLiteUtils.TAG, "insert: " + uri);
        }
        final SQLiteDatabase db = SQLiteUtils.getManagedWritableDatabase(this);
        if (db == null) {
            // A failed open yields null, the same value as an unsuccessful insert through
            // SQLiteUtils.insert.
            return null;
        }
        final SQLiteUtils$SqSqlBase[] sqlBases = this.sqlBases;
        for (int length = sqlBases.length, i = 0; i < length; ++i) {
            final SQLiteUtils$SqSqlBase base = sqlBases[i];
            if (base.getType(uri) != null) {
                return base.insert(db, uri, initialValues);
            }
        }
        throw new UnsupportedOperationException();
    }
}
