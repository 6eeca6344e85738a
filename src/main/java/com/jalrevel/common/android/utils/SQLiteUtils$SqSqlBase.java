/*
 * Backs one database table that is reached through content URIs. The constructor registers the
 * subclass's path patterns under the app's package name as authority. When Config.isRpcEnabled()
 * is true, it also checks that getType answers for a sample URI of each pattern. onCreate builds
 * the table from getName and getAllColumnsAndDB through SQLiteUtils.createTable, and onUpgrade
 * drops and rebuilds it only when needsToReCreateOnUpgrade returns true. Subclasses supply the
 * query, insert, update and delete bodies, and SqSqlHelper routes a call to the first base whose
 * getType is non-null.
 */
package com.jalrevel.common.android.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.ColumnType;
import com.jalrevel.common.java.utils.Pair2;

public abstract class SQLiteUtils$SqSqlBase {
    private boolean mIsCreated;
    
    /**
     * Filled once in the constructor; the authority for every pattern is the package name returned
     * by the Context.
     */
    private final UriMatcher uriMatcher;
    private final String packageName;

    public SQLiteUtils$SqSqlBase(final Context context) {
        this.mIsCreated = false;
        // -1 is the code for the root node, so match returns -1 for any URI that no pattern
        // registered.
        this.uriMatcher = new UriMatcher(-1);
        this.packageName = context.getPackageName();
        // With RPC config on, construction fails unless the package name equals one fixed value.
        if (Config.isRpcEnabled()) {
            if (!"org.example.gweather".equals(this.packageName)) {
                throw new AlreadyInitializedException("Invalid authority");
            }
        }
        // getURIs and getType run from this constructor, before the subclass's own field
        // initializers, so they must not depend on subclass instance fields.
        final Pair2<String[], int[]> uris = this.getURIs();
        // The arrays are parallel: pattern i gets code i. For example, {"items", "items/#"} with
        // {1, 2} registers two codes.
        if ((uris.first()).length != (uris.second()).length) {
            throw new AlreadyInitializedException("invalid uris");
        }
        for (int i = 0; i < (uris.first()).length; ++i) {
            this.addUri(this.packageName, (uris.first())[i], (uris.second())[i]);
        }
        if (Config.isRpcEnabled()) {
            for (int i = 0; i < (uris.first()).length; ++i) {
                final Uri tmpUri = Uri.parse("content://" + this.packageName + "/" + uris.first()[i].replace('#', '1').replace('*', '2'));
                // Every registered pattern needs a non-null getType, because the helper treats a
                // non-null type as ownership of the URI.
                if (this.getType(tmpUri) == null) {
                    throw new AlreadyInitializedException("getType should support all uri type: " + tmpUri);
                }
            }
            if (Config.isRpcEnabled()) {
                BackendLog.debug(SQLiteUtils.TAG, "Successfully created SqSqlBase");
            }
        }
    }
    
    public final int match(final Uri uri) {
        return this.uriMatcher.match(uri);
    }
    
    private final void addUri(final String authority, final String path, final int code) {
        this.uriMatcher.addURI(authority, path, code);
    }
    
    public abstract String getName();
    
    /**
     * First element holds column names and second their types; both must be non-null and the same
     * length, or onCreate throws.
     */
    public abstract Pair2<String[], ColumnType[]> getAllColumnsAndDB();
    
    public abstract Pair2<String[], int[]> getURIs();
    
    /**
     * Returning true drops the table and all its rows during upgrade; returning false leaves the
     * table untouched here.
     */
    public abstract boolean needsToReCreateOnUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion);
    
    public abstract int delete(final SQLiteDatabase db, final Uri uri, final String selection, final String[] selectionArgs);
    
    public abstract String getType(final Uri uri);
    
    public abstract Uri insert(final SQLiteDatabase db, final Uri uri, final ContentValues values);
    
    public abstract int update(final SQLiteDatabase db, final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs);
    
    public abstract Cursor query(final SQLiteDatabase db, final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder);
    
    /**
     * Each call issues a plain CREATE TABLE, so it relies on the table being absent, either on
     * first creation or after onUpgrade's drop.
     */
    public final synchronized void onCreate(final SQLiteDatabase db) {
        if (!this.mIsCreated) {
            this.mIsCreated = true;
        }
        final Pair2<String[], ColumnType[]> allElems = this.getAllColumnsAndDB();
        // Bad column data throws before any SQL is run.
        if (allElems == null || allElems.first().length != allElems.second().length) {
            throw new AlreadyInitializedException("Invalid elems");
        }
        SQLiteUtils.createTable(db, this.getName(), allElems.first(), allElems.second());
    }
    
    public final void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        if (Config.isRpcEnabled()) {
            BackendLog.warning(SQLiteUtils.TAG, "onUpgrade");
        }
        if (this.needsToReCreateOnUpgrade(db, oldVersion, newVersion)) {
            if (Config.isRpcEnabled()) {
                BackendLog.warning(SQLiteUtils.TAG, "Destroying old data during upgrade.");
            }
            // The drop must come first because createTable does not use IF NOT EXISTS.
            SQLiteUtils.dropTableIfExists(db, this.getName());
            this.onCreate(db);
        }
    }
}
