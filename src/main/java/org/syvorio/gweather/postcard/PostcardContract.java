/*
 * Content URI constants for postcard items, plus the column names inherited from BaseColumns and
 * PostcardTableColumns.
 */
package org.syvorio.gweather.postcard;

import android.net.Uri;
import android.provider.BaseColumns;

public class PostcardContract implements BaseColumns, PostcardTableColumns {

    public static final String PATH_ITEM = "postcard/item";

    public static final Uri CONTENT_URI = Uri.parse("content://org.syvorio.gweather/" + PATH_ITEM);

}
