package com.jalrevel.common.android.utils;

import android.database.Cursor;

public class DatabaseUtils {
    /**
     * Closes the cursor unless it is null or already closed.
     */
    public static void closeCursor(final Cursor cursor) {
        // May be called again on a closed cursor; it is then left alone.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
}
