package com.jalrevel.common.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The app's one preferences file, shared by all its processes. init opens it once; reloadPrefs
 * opens it again, so a process sees what another process has written since. Writes are committed
 * at once for the same reason.
 */
public class SharedPreferencesUtils {
    public static final String TAG = SharedPreferencesUtils.class.getSimpleName();

    /**
     * volatile so that a prefs replaced by reloadPrefs on one thread is seen by readers on others.
     */
    private static volatile SharedPreferences prefs = null;

    public static void init(final Context context) {
        // A null context before any init leaves prefs null, and every accessor then fails on it.
        if (prefs == null && context != null) {
            reloadPrefs(context);
        }
    }

    @SuppressWarnings("deprecation")
    public static void reloadPrefs(final Context context) {
        // The same file name PreferenceManager uses for an app's default preferences.
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences",
                Context.MODE_MULTI_PROCESS);
    }

    private static SharedPreferences prefs(final Context context) {
        init(context);
        return prefs;
    }

    /**
     * The stored value as it is, or null when the key is not set.
     */
    public static Object get(final Context context, final String key) {
        // The value comes back typed as it was stored: Boolean, Integer, Long, Float, String or
        // Set.
        return prefs(context).getAll().get(key);
    }

    /**
     * Stores a String, Boolean, Integer, Long or Float under its own type; null removes the key and
     * any other value is stored as its text.
     */
    public static void put(final Context context, final String key, final Object value) {
        final SharedPreferences.Editor editor = prefs(context).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Anything else, String included, is stored as its text: a Double 1.5 becomes the
            // string "1.5" and reads back as a String.
            editor.putString(key, value.toString());
        }
        // commit, not apply, so the write is on disk before another process reloads.
        editor.commit();
    }

    public static boolean getBoolean(final Context context, final String key, final boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static int getInt(final Context context, final String key, final int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static long getLong(final Context context, final String key, final long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static String getString(final Context context, final String key, final String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putBoolean(final Context context, final String key, final boolean value) {
        prefs(context).edit().putBoolean(key, value).commit();
    }

    public static void putInt(final Context context, final String key, final int value) {
        prefs(context).edit().putInt(key, value).commit();
    }

    public static void putLong(final Context context, final String key, final long value) {
        prefs(context).edit().putLong(key, value).commit();
    }

    public static void putString(final Context context, final String key, final String value) {
        prefs(context).edit().putString(key, value).commit();
    }

    /**
     * The stored string split at the separator; empty when nothing is stored.
     */
    public static List<String> getStringList(final Context context, final String key, final String separator) {
        final List<String> list = new ArrayList<String>();
        // Nothing stored and an empty string both give an empty list, so a saved list of one empty
        // item reads back empty.
        final String joined = getString(context, key, "");
        if (joined == null || joined.length() == 0) {
            return list;
        }
        int start = 0;
        int end;
        // Empty parts are kept: "a,,b" with "," gives a, empty and b, and "a," gives a and empty.
        while ((end = joined.indexOf(separator, start)) >= 0) {
            list.add(joined.substring(start, end));
            start = end + separator.length();
        }
        list.add(joined.substring(start));
        return list;
    }

    public static void putStringList(final Context context, final String key, final Collection<String> list,
                                     final String separator) {
        final StringBuilder sb = new StringBuilder();
        // Items are not escaped, so one holding the separator reads back as two.
        for (final String item : list) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(item);
        }
        putString(context, key, sb.toString());
    }

    public static void registerOnSharedPreferenceChangeListener(final Context context,
            final SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // SharedPreferences holds the listener only weakly; the caller must keep a reference for
        // it to stay registered.
        prefs(context).registerOnSharedPreferenceChangeListener(listener);
    }
}
