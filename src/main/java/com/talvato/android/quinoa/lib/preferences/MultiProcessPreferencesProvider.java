package com.talvato.android.quinoa.lib.preferences;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.List;
import java.util.Map;

/**
 * Serves the SDK's preference stores to all of the app's processes, so that they share one copy.
 * content://PACKAGE.AUTHORITY/NAME lists a store, .../NAME/KEY/TYPE reads one value (a row of
 * key, type and value as text, none when missing), and an update of .../NAME writes the given
 * values (null removes a key; the selection "clear" empties the store first).
 */
public class MultiProcessPreferencesProvider extends ContentProvider {

    public static final String AUTHORITY = "sense360.preferences";

    static final String[] COLUMNS = {"key", "type", "value"};
    static final String SELECTION_CLEAR = "clear";

    public static Uri getContentUri(Context context, String name, String key, String type) {
        Uri.Builder builder = new Uri.Builder().scheme("content").authority(context.getPackageName() + "." + AUTHORITY);
        for (String segment : new String[]{name, key, type}) {
            if (segment != null) {
                builder.appendPath(segment);
            }
        }
        return builder.build();
    }

    static String typeOf(Object value) {
        if (value instanceof Integer) return "int";
        if (value instanceof Long) return "long";
        if (value instanceof Float) return "float";
        if (value instanceof Boolean) return "boolean";
        return "string";
    }

    private SharedPreferences getPreferences(Uri uri) {
        return getContext().getSharedPreferences(uri.getPathSegments().get(0), Context.MODE_PRIVATE);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        Map<String, ?> all = getPreferences(uri).getAll();
        if (segments.size() == 1) {
            for (Map.Entry<String, ?> entry : all.entrySet()) {
                cursor.addRow(new Object[]{entry.getKey(), typeOf(entry.getValue()), String.valueOf(entry.getValue())});
            }
        } else {
            Object value = all.get(segments.get(1));
            if (value != null) {
                cursor.addRow(new Object[]{segments.get(1), typeOf(value), String.valueOf(value)});
            }
        }
        return cursor;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SharedPreferences.Editor editor = getPreferences(uri).edit();
        if (SELECTION_CLEAR.equals(selection)) {
            editor.clear();
        }
        for (String key : values.keySet()) {
            Object value = values.get(key);
            if (value == null) {
                editor.remove(key);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else {
                editor.putString(key, value.toString());
            }
        }
        return editor.commit() ? values.size() : -1;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        update(uri, values, null, null);
        return uri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return update(uri, new ContentValues(), SELECTION_CLEAR, null);
    }
}
