/*
 * ContentProvider that serves key/value preferences through one authority. query takes the
 * preference name as its only projection entry and returns a one-cell cursor filled from
 * SharedPreferencesUtils.get. insert and update store a ContentValues pair under "key" and "value"
 * through SharedPreferencesUtils.put. The URI matters only to getType: query, insert and update
 * ignore it, along with selection and sort order, and delete does nothing. Malformed input throws
 * AlreadyInitializedException under RPC config and otherwise fails quietly.
 */
package com.jalrevel.common.android.utils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;

public class SharedPreferencesProvider extends ContentProvider {
    private final static String TAG;
    private final static boolean DBG = false;
    private final static String AUTHORITY = "com.jalrevel.common.android.utils.SharedPreferenceProvider";
    private final static String PATH = "sp";
    private final static String MIME_TYPE_DIR = "vnd.android.cursor.dir/" + AUTHORITY;
    private final static String MIME_TYPE_ITEM = "vnd.android.cursor.item/" + AUTHORITY;
    private final static int CODE_DIR = 1;
    private final static int CODE_ITEM = 2;
    public static final Uri CONTENT_URI;
    private static final UriMatcher URI_MATCHER;
    /**
     * KEY and VALUE equal the literal "key" and "value" strings used by putInternal and query.
     */
    public static final String KEY = "key";
    public static final String VALUE = "value";

    static {
        TAG = SharedPreferencesProvider.class.getSimpleName();
        CONTENT_URI = Uri.parse("content://com.jalrevel.common.android.utils.SharedPreferenceProvider/" + PATH);
        // -1 is the no-match code; patterns are added in the constructor.
        URI_MATCHER = new UriMatcher(-1);
    }

    /**
     * Adds to the static matcher: "sp" maps to 1, and "sp/" plus any single segment maps to 2.
     */
    public SharedPreferencesProvider() {
        URI_MATCHER.addURI(AUTHORITY, PATH, CODE_DIR);
        URI_MATCHER.addURI(AUTHORITY, PATH + "/*", CODE_ITEM);
    }

    @Override
    public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        // Deletes nothing and always reports 0 rows.
        return 0;
    }

    @Override
    public String getType(final Uri uri) {
        switch (URI_MATCHER.match(uri)) {
            case CODE_DIR:
                return MIME_TYPE_DIR;
            case CODE_ITEM:
                return MIME_TYPE_ITEM;
            default:
                return null;
        }
    }

    @Override
    public Uri insert(final Uri uri, final ContentValues values) {
        // The result of putInternal is ignored; null is returned whether or not the value was
        // stored.
        putInternal(values);
        return null;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Both "key" and "value" must be present, and the key must be a String. The value may be any
     * object ContentValues holds, including null. Returns true once the pair is passed to
     * SharedPreferencesUtils.put.
     */
    public boolean putInternal(final ContentValues values) {
        if (values == null) {
            if (Config.isRpcEnabled()) {
                // Under RPC config bad input throws; otherwise the method returns false.
                throw new AlreadyInitializedException(SharedPreferencesProvider.TAG + "-- invalid content values: ");
            }
            return false;
        } else if (values.containsKey("key") && values.containsKey("value")) {
            final Object keyObj = values.get("key");
            String key;
            if (keyObj instanceof String) {
                key = (String) keyObj;
            } else {
                if (Config.isRpcEnabled()) {
                    throw new AlreadyInitializedException(SharedPreferencesProvider.TAG + "-- invalid key: " + keyObj);
                }
                return false;
            }
            final Object data = values.get("value");
            SharedPreferencesUtils.put(getContext(), key, data);
            return true;
        } else {
            if (Config.isRpcEnabled()) {
                throw new AlreadyInitializedException(SharedPreferencesProvider.TAG + "-- invalid input: " + values.containsKey("key"));
            }
            return false;
        }
    }

    @Override
    public Cursor query(final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder) {
        // Exactly one projection entry is required; none or several throw under RPC config and
        // otherwise return null.
        if (projection != null && projection.length == 1) {
            final String key = projection[0];
            // A single column named "value"; the proxy reads it at index 0.
            final MatrixCursor mc = new MatrixCursor(new String[]{"value"});
            final Object value = SharedPreferencesUtils.get(getContext(), key);
            mc.newRow().add(value);
            return mc;
        }
        if (Config.isRpcEnabled()) {
            throw new AlreadyInitializedException("projection is invalid.");
        }
        return null;
    }

    @Override
    public int update(final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs) {
        // Reports 1 row when the pair was stored and 0 otherwise; the URI and selection are
        // ignored.
        if (putInternal(values)) {
            return 1;
        }
        return 0;
    }
}
