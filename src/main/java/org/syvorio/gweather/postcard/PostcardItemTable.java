/*
 * Serves insert, query, update, delete and type lookups for the postcard item table behind the
 * content URI. getURIs registers PATH_ITEM under code 101. Every operation acts only when the URI
 * matches that code; any other URI gets 0 rows or null. The columns come from the version-0 lists.
 */
package org.syvorio.gweather.postcard;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.jalrevel.common.android.utils.SQLiteUtils;
import com.jalrevel.common.android.utils.SQLiteUtils$SqSqlBase;
import com.jalrevel.common.java.utils.ColumnType;
import com.jalrevel.common.java.utils.Pair2;

/* package */ class PostcardItemTable extends SQLiteUtils$SqSqlBase {

    public PostcardItemTable(final Context context) {
        super(context);
    }

    @Override
    public int delete(final SQLiteDatabase db, final Uri uri,
            final String selection, final String[] selectionArgs) {
        switch (match(uri)) {
        case 101:
            return SQLiteUtils.delete(db, "PostcardItem", selection, selectionArgs);
        }
        return 0;
    }

    @Override
    public String getType(final Uri uri) {
        switch (match(uri)) {
        case 101:
            return "PostcardLocalItem";
        }
        return null;
    }

    @Override
    public Uri insert(final SQLiteDatabase db, final Uri uri, final ContentValues values) {
        switch (match(uri)) {
        case 101:
            return SQLiteUtils.insert(db, "PostcardItem", PostcardContract.CONTENT_URI, null, values);
        }
        return null;
    }

    @Override
    public boolean needsToReCreateOnUpgrade(final SQLiteDatabase db,
            final int oldVersion, final int newVersion) {
        // Answers false for every pair of versions, so upgrades never ask for this table to be
        // rebuilt.
        return false;
    }

    @Override
    public Cursor query(final SQLiteDatabase db, final Uri uri, final String[] projection,
            final String selection, final String[] selectionArgs, final String sortOrder) {
        switch (match(uri)) {
        case 101:
            return SQLiteUtils.query(db, "PostcardItem", projection, selection, selectionArgs, sortOrder, null);
        }
        return null;
    }

    @Override
    public int update(final SQLiteDatabase db, final Uri uri, final ContentValues values, final String selection,
            final String[] selectionArgs) {
        switch (match(uri)) {
        case 101:
            return SQLiteUtils.update(db, "PostcardItem", values, selection, selectionArgs);
        }
        return 0;
    }

    @Override
    public Pair2<String[], int[]> getURIs() {
        // The path and code arrays are parallel: entry i of one pairs with entry i of the other.
        // Each code needs a matching case in the switches above, or that path falls through to 0
        // or null.
        final Pair2<String[], int[]> uris = new Pair2<String[], int[]>(new String[] {
                PostcardContract.PATH_ITEM
        }, new int[] { 
                101
        });
        return uris;
    }

    @Override
    public String getName() {
        return "PostcardItem";
    }

    /**
     * @see com.jalrevel.common.android.utils.SQLiteUtils$SqSqlBase#getAllColumnsAndDB()
     */
    @Override
    public Pair2<String[], ColumnType[]> getAllColumnsAndDB() {
        // Column names and their types come from two version-0 arrays, which must have the same
        // length and order.
        final Pair2<String[], ColumnType[]> result = new Pair2<String[], ColumnType[]>(
                PostcardTableColumns.ALL_COLUMNS_V0, PostcardTableColumns.ELEMENTS_V0);
        return result;
    }

}
