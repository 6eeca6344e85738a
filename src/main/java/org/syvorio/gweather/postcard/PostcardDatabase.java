/*
 * Persists postcards through PostcardContract.CONTENT_URI with the helper from
 * PostcardDatabaseFactory, and reads them back as PostcardItem objects. savePostcard writes the
 * JPEG into imageDir under a key built from creation time and user id, then inserts or updates the
 * row with that key. loadAll returns every row newest first, and updateMetaData rewrites only the
 * title and message inside an existing row's metadata. The query and write methods catch their own
 * exceptions and close their cursor in finally.
 */
package org.syvorio.gweather.postcard;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.jalrevel.common.android.utils.SQLiteUtils;
import com.jalrevel.common.android.utils.SQLiteUtils$SqSqlHelper;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.proto.postcard.PostcardDb;
import com.jalrevel.common.proto.postcard.PostcardMetaCodec;
import com.jalrevel.common.proto.postcard.PostcardProto$PostcardContentsMetaProto;
import com.jalrevel.common.proto.postcard.PostcardProto$PostcardDbMetaProto;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes postcard rows through a content URI. Rows are keyed by Key, and per-postcard
 * metadata sits in ExtraValues as the text form of PostcardProto$PostcardDbMetaProto.
 */
public class PostcardDatabase {
    private static final String TAG = PostcardDatabase.class.getSimpleName();

    /**
     * One placeholder, bound to the postcard key through selectionArgs in savePostcard and
     * updateMetaData.
     */
    private static final String KEY_SELECTION = "Key=?";
    SQLiteUtils$SqSqlHelper dbHelper;

    public PostcardDatabase(Context context) {
        dbHelper = PostcardDatabaseFactory.createHelper(context);
    }

    /**
     * Returns def when the column is absent (index -1) or null in this row.
     */
    private int getIntColumn(Cursor c, String key, int def) {
        int i = c.getColumnIndex(key);
        if (i >= 0 && ! c.isNull(i)) {
            return c.getInt(i);
        }
        return def;
    }

    /**
     * Debug helper: logs the column read as a long together with its index, or a null note with
     * the index, which is -1 when the column is absent.
     */
    private void logColumn(Cursor c, String key, String pre) {
        int i = c.getColumnIndex(key);
        if (i >= 0 && ! c.isNull(i)) {
            long value = c.getLong(i);
            BackendLog.debug(TAG, "=== " + pre + ",[" + i + "]" + key + "=[" + value + "]");
        } else {
            BackendLog.debug(TAG, "=== " + pre + "," + key + " is null. (" + i + ")");
        }
    }

    /**
     * Null for an absent or null column, so callers must accept null.
     */
    private String getStringColumn(Cursor c, String key) {
        int i = c.getColumnIndex(key);
        if (i >= 0 && ! c.isNull(i)) {
            return c.getString(i);
        }
        return null;
    }

    private void logStringColumn(Cursor c, String key, String pre) {
        int i = c.getColumnIndex(key);
        if (i >= 0 && ! c.isNull(i)) {
            String value = c.getString(i);
            BackendLog.debug(TAG, "=== " + pre + ",[" + i + "]" + key + "=[" + value + "]");
        } else {
            BackendLog.debug(TAG, "=== " + pre + "," + key + " is null. (" + i + ")");
        }
    }

    /**
     * imageUrl receives the row key, which updateMetaData later uses for lookup. Time is read with
     * getInt into status, keeping status's initial value when absent. Each metadata field is
     * copied only when set, so unset ones keep PostcardItem's defaults.
     */
    private PostcardItem readPostcard(final Cursor cursor) {
        PostcardItem item = new PostcardItem();
        item.imageUrl = getStringColumn(cursor, "Key");
        String extra = getStringColumn(cursor, "ExtraValues");
        item.status = getIntColumn(cursor, "Time", item.status);
        item.senderInfo = getStringColumn(cursor, "Sender");
        item.label = getStringColumn(cursor, "LocationId");
        final PostcardProto$PostcardDbMetaProto pbmeta = PostcardMetaCodec.parseDbMeta(extra);
        if (pbmeta.hasThumbnailUrl()) {
            item.thumbnailUrl = pbmeta.getThumbnailUrl();
        }
        if (pbmeta.hasMetaUrl()) {
            item.metaUrl = pbmeta.getMetaUrl();
        }
        if (pbmeta.hasLocalImageUrl()) {
            item.localImagePath = pbmeta.getLocalImageUrl();
        }
        if (pbmeta.hasLocalThumbnailUrl()) {
            item.localThumbnailPath = pbmeta.getLocalThumbnailUrl();
        }
        if (pbmeta.hasLocalMetaUrl()) {
            item.localMetaPath = pbmeta.getLocalMetaUrl();
        }
        if (pbmeta.hasTitle()) {
            item.mTitle = pbmeta.getTitle();
        }
        if (pbmeta.hasMessage()) {
            item.message = pbmeta.getMessage();
        }

        return item;
    }

    /**
     * Compares canonical paths, which resolves '..' segments, and appends a separator so a sibling
     * such as /d/img2 does not pass as inside /d/img. getCanonicalPath may throw IOException.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * Joins the last five '/'-separated parts with '!': "a/b/c/d/e/f" gives "b!c!d!e!f". Fewer
     * than five parts throws ArrayIndexOutOfBoundsException, and split drops trailing empty parts.
     */
    public static File buildLocalPath(File imageDir, String order) {
        String[] p = order.split("/");
        String filename = p[p.length - 5] + "!"
                + p[p.length - 4] + "!"
                + p[p.length - 3] + "!"
                + p[p.length - 2] + "!"
                + p[p.length - 1];

        return new File(imageDir, filename);
    }

    /**
     * Returns rows newest first by Time, an empty list when there are none, and null when the
     * cursor is null or the query fails.
     */
    public List<PostcardItem> loadAll() {
        Cursor c = null;
        try {
            c = dbHelper.query(PostcardContract.CONTENT_URI,
                    null,
                    null, null,
                    "Time DESC");
            if (c == null) {
                return null;
            }
            final List<PostcardItem> items = new ArrayList<PostcardItem>();
            if (c.getCount() > 0) {
                while (c.moveToNext()) {
                    items.add(readPostcard(c));
                }
            }
            return items;
        } catch (final Exception e) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "=== getCurrentListAll exception.");
            }
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return null;
    }

    /**
     * Debug only: returns at once unless Config.isRpcEnabled(); otherwise it logs each row's
     * columns, prefixed by the row index.
     */
    public void dumpDb() {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== show DB");
        } else {
            return;
        }

        Cursor c = null;
        try {
            c = dbHelper.query(PostcardContract.CONTENT_URI,
                    null, null, null, null);
            if (c != null) {
                int index = 0;

                while (c.moveToNext()) {
                    String pre = "[" + index + "]";
                    logStringColumn(c, "_id", pre);
                    logColumn(c, "Key", pre);
                    logColumn(c, "Time", pre);
                    logStringColumn(c, "Sender", pre);
                    logColumn(c, "LocationId", pre);
                    logColumn(c, "Int64Val0", pre);
                    logColumn(c, "Int64Val1", pre);
                    logColumn(c, "Int64Val2", pre);
                    logColumn(c, "Int64Val3", pre);
                    logColumn(c, "Int64Val4", pre);
                    logColumn(c, "Int32Val0", pre);
                    logColumn(c, "Int32Val1", pre);
                    logColumn(c, "Int32Val2", pre);
                    logColumn(c, "Int32Val3", pre);
                    logColumn(c, "Int32Val4", pre);
                    logColumn(c, "Int32Val5", pre);
                    logColumn(c, "Int32Val6", pre);
                    logColumn(c, "Int32Val7", pre);
                    logColumn(c, "Int32Val8", pre);
                    logColumn(c, "Int32Val9", pre);
                    logColumn(c, "Int32Val10", pre);
                    logColumn(c, "Int32Val11", pre);
                    logColumn(c, "Int32Val12", pre);
                    logColumn(c, "Int32Val13", pre);
                    logColumn(c, "Int32Val14", pre);
                    logColumn(c, "Int32Val15", pre);
                    logColumn(c, "Int32Val0", pre);
                    logStringColumn(c, "ExtraValues", pre);
                    index++;
                }
            } else if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "=== cursor null.");
            }

        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * Null postcards are ignored. The path check runs before the directory is created or the file
     * written, and the row is written only after the image is on disk, so a failed write leaves no
     * row.
     */
    public void savePostcard(PostcardDb postcard, File imageDir) {
        if (postcard == null) {
            return;
        }

        Cursor c = null;

        try {
            ContentValues cv = new ContentValues();
            long date = postcard.getCreatedTimeMillis();
            PostcardProto$PostcardContentsMetaProto meta = postcard.getMeta();
            String title = meta.getTitle();
            String message = meta.getMessage();
            String userId = meta.getUserId();
            byte[] imageData = postcard.getImageJpg();

            // The key is creation millis plus user id: 1000 and u7 give "1000_u7" and the file
            // "1000_u7.jpg".
            String key = Long.toString(date) + "_" + userId;
            File file = new File(imageDir, key + ".jpg");
            // A userId with path parts that climb out of imageDir fails this check; the
            // IOException is caught below and nothing is written.
            if (!isInsideDir(imageDir, file)) {
                throw new IOException("Invalid postcard file name: " + key);
            }
            String saveLocation = file.toString();

            // create folder
            if (!imageDir.exists()) {
                imageDir.mkdirs();
            }

            // write jpg file
            FileOutputStream stream = new FileOutputStream(file);
            stream.write(imageData);
            stream.flush();
            stream.close();

            // Image and thumbnail both point at the same saved file, and the meta URLs are left
            // empty.
            PostcardProto$PostcardDbMetaProto.Builder pbmeb = PostcardProto$PostcardDbMetaProto.newBuilder();
            pbmeb.setImageUrl(saveLocation);
            pbmeb.setThumbnailUrl(saveLocation);
            pbmeb.setMetaUrl("");
            pbmeb.setMessage(message);
            pbmeb.setTitle(title);
            // saveLocation is the full path of the file written above, so it is the local path.
            pbmeb.setLocalImageUrl(saveLocation);
            pbmeb.setLocalThumbnailUrl(saveLocation);
            pbmeb.setLocalMetaUrl("");

            // Stored as the builder's toString text; readPostcard and updateMetaData parse it back
            // with PostcardMetaCodec.parseDbMeta.
            final String extraValues = pbmeb.toString();
            cv.put("Key", key);
            cv.put("Time", date);
            cv.put("Sender", userId);
            cv.put("ExtraValues", extraValues);
            final String[] selectionArgs = {
                    key
            };

            // Insert or update by key: an existing row with the same key is overwritten with these
            // values, so saving the same postcard twice keeps one row.
            c = dbHelper.query(PostcardContract.CONTENT_URI,
                    null,
                    KEY_SELECTION,
                    selectionArgs,
                    null);
            if ((c != null) && c.moveToNext()) {
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "=== update " + key);
                }
                dbHelper.update(PostcardContract.CONTENT_URI, cv, KEY_SELECTION,
                        selectionArgs);
            } else {
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "=== add " + key);
                }
                dbHelper.insert(PostcardContract.CONTENT_URI, cv);
            }

        } catch (final Exception e) {
            // Failures are logged and not rethrown; the postcard text is logged only when RPC
            // logging is on.
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "=== DBAdd exception [" + postcard.toString() + "]");
            }
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * Each postcard is saved on its own, and one failing does not stop the rest because
     * savePostcard catches its exceptions. A null list throws NullPointerException.
     */
    public void savePostcards(List<PostcardDb> postcardList, File imageDir) {

        for (PostcardDb postcard : postcardList) {
            savePostcard(postcard, imageDir);
        }
    }

    /**
     * Finds the row whose Key equals item.imageUrl, as set by readPostcard, and keeps every other
     * metadata field from the stored value. Only message and title are replaced, and the row's
     * other columns are untouched. With no matching row, nothing happens.
     */
    public void updateMetaData(PostcardItem item) {
        if (item == null) {
            return;
        }
        Cursor c = null;
        try {
            final String[] selectionArgs = {
                    item.imageUrl
            };

            c = dbHelper.query(PostcardContract.CONTENT_URI,
                    null,
                    KEY_SELECTION,
                    selectionArgs,
                    null);
            if ((c != null) && c.moveToNext()) {
                String extraStr = getStringColumn(c, "ExtraValues");
                PostcardProto$PostcardDbMetaProto pbmeta = PostcardMetaCodec.parseDbMeta(extraStr);
                ContentValues cv = new ContentValues();
                PostcardProto$PostcardDbMetaProto.Builder b = PostcardProto$PostcardDbMetaProto.newBuilder(pbmeta);
                b.setMessage(item.message);
                b.setTitle(item.mTitle);
                cv.put("ExtraValues", b.toString());
                dbHelper.update(PostcardContract.CONTENT_URI, cv, KEY_SELECTION,
                        selectionArgs);
            }
        } catch (final Exception e) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "=== updateMetaData exception ["
                        + item.imageUrl + "]");
            }
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }
}
