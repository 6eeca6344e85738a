/*
 * Builds the SQLite helper for the postcard database file, with PostcardItemTable as its single
 * table at schema version 1. Each createHelper call returns a new helper wrapping a new table
 * instance.
 */
package org.syvorio.gweather.postcard;

import android.content.Context;

import com.jalrevel.common.android.utils.SQLiteUtils;
import com.jalrevel.common.android.utils.SQLiteUtils$SqSqlHelper;
import com.jalrevel.common.android.utils.SQLiteUtils$SqSqlBase;

public class PostcardDatabaseFactory {
    
    private static final int SCHEMA_VERSION = 1;
    private static final int DB_VERSION = 1;
    private static final String DB_NAME = "postcard.db";
    private static final String AUTHORITY = "org.syvorio.gweather";
    private static final String TABLE_ITEM = "PostcardItem";

    private static final int ITEM_CODE = 101;
    private static final String ITEM_MIME_TYPE = "PostcardLocalItem";

    public static SQLiteUtils$SqSqlHelper createHelper(final Context context) {
        // This array fixes which tables the helper manages; a table added to the database needs an
        // entry here.
        SQLiteUtils$SqSqlBase[] tables = new SQLiteUtils$SqSqlBase[] {
                new PostcardItemTable(context)
        };
        return new SQLiteUtils$SqSqlHelper(context, DB_NAME, SCHEMA_VERSION,
                tables);
    }

}
