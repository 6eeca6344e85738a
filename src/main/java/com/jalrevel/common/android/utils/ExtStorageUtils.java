/*
 * Locates the app's files directory on external storage and reports whether that storage is
 * mounted.
 */
package com.jalrevel.common.android.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class ExtStorageUtils {
    private static final String EXT_DATA_DIR = "/Android/data/org.example.gweather";

    public static File getExternalStorageDir(final Context context) {
        // getExternalFilesDir(null) gives the app-specific files root and may return null when the
        // storage is unavailable.
        return context.getExternalFilesDir(null);
    }

    public static File getExternalStorageDir(final Context context, final String dirname) {
        final File dir = getExternalStorageDir(context);
        // A null root stays null and never becomes a relative path.
        return dir == null ? null : new File(dir, dirname);
    }

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
