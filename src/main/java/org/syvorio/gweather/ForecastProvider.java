/*
 * Content provider that forwards delete, getType, insert, query and update to a SQL helper that
 * onCreate builds from ForecastDatabase. Each forwarding method first checks that the helper
 * exists: if it is null, debug builds throw AlreadyInitializedException while other builds return
 * 0 or null. query also turns an IllegalStateException from the helper into a null cursor.
 */
package org.syvorio.gweather;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.utils.SQLiteUtils$SqSqlHelper;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;

import org.syvorio.gweather.provider.ForecastDatabase;

public class ForecastProvider extends ContentProvider {
    /**
     * Mirrors ForecastDatabase.debug, so both share one switch.
     */
    public static final boolean debug = ForecastDatabase.debug;

    /**
     * Null until onCreate runs; every other method guards against that case.
     */
    private SQLiteUtils$SqSqlHelper sqlHelper;

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (sqlHelper == null) {
            if (Config.isDebugMode()) {
                throw new AlreadyInitializedException();
            }
            return 0;
        }
        return sqlHelper.delete(uri, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        if (sqlHelper == null) {
            if (Config.isDebugMode()) {
                throw new AlreadyInitializedException();
            }
            return null;
        }
        return sqlHelper.getType(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (sqlHelper == null) {
            if (Config.isDebugMode()) {
                throw new AlreadyInitializedException();
            }
            return null;
        }
        return sqlHelper.insert(uri, values);
    }

    @Override
    public boolean onCreate() {
        // ConnectionType is initialized with the provider's context before the helper is created.
        ConnectionType.initialize(getContext(), true);
        sqlHelper = ForecastDatabase.createSqlHelper(getContext());
        // Always reports success, whatever the helper creation returned.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (sqlHelper == null) {
            if (Config.isDebugMode()) {
                throw new AlreadyInitializedException();
            }
            return null;
        }
        try {
            return sqlHelper.query(uri, projection, selection, selectionArgs, sortOrder);
        } catch (IllegalStateException e) {
            return null;
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (sqlHelper == null) {
            if (Config.isDebugMode()) {
                throw new AlreadyInitializedException();
            }
            return 0;
        }
        return sqlHelper.update(uri, values, selection, selectionArgs);
    }

}
