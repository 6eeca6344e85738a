/*
 * Reads one preference value by querying SharedPreferencesProvider.CONTENT_URI through the
 * ContentResolver rather than opening preferences directly. The key travels as the single
 * projection entry. The type of the default decides how the single result cell is read: String,
 * Integer, Boolean, Long, or otherwise the default itself. Invalid input, a null cursor, a row
 * count other than 1 and a NULL cell all return the default.
 */
package com.jalrevel.common.android.utils;

import android.content.Context;
import android.database.Cursor;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;

public class SharedPreferencesProcessProxy {
    private static final String TAG;
    
    static {
        TAG = SharedPreferencesProcessProxy.class.getSimpleName();
    }

    public static Object get(final Context context, final String key, final Object initialValue) {
        Object defaultValue;
        // A null default becomes "", so the String branch is used and the result is a String.
        if (initialValue == null) {
            defaultValue = "";
        }
        else {
            defaultValue = initialValue;
        }
        // A null context, or a key that StringUtils.isEmpty rejects, skips the query and returns
        // the default.
        if (context == null || StringUtils.isEmpty(key)) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(SharedPreferencesProcessProxy.TAG, "--- get: invalid input");
            }
        }
        else {
            Object rtnVal = defaultValue;
            Cursor c = null;
            try {
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(SharedPreferencesProcessProxy.TAG, "IPC! get shared preference: " + key);
                }
                // The provider reads projection[0] as the preference name and answers with a
                // one-column, one-row cursor.
                c = context.getContentResolver().query(SharedPreferencesProvider.CONTENT_URI, new String[]{ key }, null, null,  null);
                if (c == null) {
                    rtnVal = defaultValue;
                }
                else {
                    final int count = c.getCount();
                    // Exactly one row is expected; 0 or 2 or more rows fall back to the default.
                    if (count != 1) {
                        if (Config.isRpcEnabled()) {
                            BackendLog.debug(SharedPreferencesProcessProxy.TAG, "--- invalid return value. count = " + count);
                        }
                        rtnVal = defaultValue;
                    }
                    else if (!c.moveToFirst()) {
                        if (Config.isRpcEnabled()) {
                            BackendLog.debug(SharedPreferencesProcessProxy.TAG, "--- failed to move to first ");
                        }
                        rtnVal = defaultValue;
                    }
                    else if (c.isNull(0)) {
                        rtnVal = defaultValue;
                    }
                    else if (defaultValue instanceof String) {
                        rtnVal = c.getString(0);
                    }
                    else if (defaultValue instanceof Integer) {
                        rtnVal = c.getInt(0);
                    }
                    else if (defaultValue instanceof Boolean) {
                        boolean booleanValue;
                        // Only 1 maps to true; 0, 2 or any other int gives false.
                        if (c.getInt(0) == 1) {
                            booleanValue = true;
                        }
                        else {
                            booleanValue = false;
                        }
                        rtnVal = booleanValue;
                    }
                    else {
                        // A Long default reads getLong; any other type, for example Float, returns
                        // the default unchanged.
                        rtnVal = defaultValue;
                        if (defaultValue instanceof Long) {
                            rtnVal = c.getLong(0);
                        }
                    }
                }
            }
            finally {
                // Closed in finally so the cursor is released even when a getter throws.
                if (c != null) {
                    c.close();
                }
            }
            return rtnVal;
        }
        return defaultValue;
    }

}
