/*
 * Registers, looks up and removes image rows in the MediaStore, keyed by absolute file path. The
 * inserters store the path in the DATA column along with a MIME type and timestamps. The lookups
 * query rows whose DATA equals the path and return an id-based content Uri or a thumbnail.
 * deleteImage removes those rows, and beginCopy and endCopy use it to wrap a file rewrite so that
 * a later insert leaves a single row. getDataPath goes the other way, from a content Uri back to
 * its stored path.
 */
package com.jalrevel.common.android.camera.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.Images.Media;
import android.provider.MediaStore.MediaColumns;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import java.io.File;

public class PostcardUtils {
    private static final String TAG = PostcardUtils.class.getSimpleName();
    /**
     * An exact-equality match on the stored file path, bound to one argument.
     */
    private static final String DATA_SELECTION = MediaStore.Images.Media.DATA + "=?";
    /**
     * Column 0 is the row id and column 1 is the path; getThumbnail reads them by these positions.
     */
    private static final String[] PROJECTION = new String[]{
            MediaColumns._ID,
            MediaColumns.DATA
    };

    /**
     * MediaStoreに画像を登録し、そのURIを取得する.
     *
     * @param path        ファイルの絶対パス
     * @param title       ファイル名（拡張子なし）
     * @param displayName 表示用ファイル名（拡張子含む）
     * @return MediaStoreに登録された画像のURI、失敗時には null
     */
    public static Uri insertImage(ContentResolver cr, String path, String title, String displayName) {
        File file = new File(path);
        Uri result = null;
        ContentValues insertValues = new ContentValues();
        insertValues.put(MediaColumns.TITLE, title);
        insertValues.put(MediaColumns.DISPLAY_NAME, displayName);
        insertValues.put(MediaColumns.MIME_TYPE, "image/jpeg");
        insertValues.put(MediaColumns.DATA, path);
        // DATE_TAKEN is in milliseconds, unlike DATE_ADDED and DATE_MODIFIED elsewhere in this
        // class, which are in seconds.
        insertValues.put(Images.Media.DATE_TAKEN, System.currentTimeMillis());

        // SIZE is set only for a file that already exists, so a path with no file gets a row
        // without a size.
        if (file.exists()) {
            insertValues.put(MediaColumns.SIZE, file.length());
        }

        //新規登録処理
        try {
            result = cr.insert(Images.Media.EXTERNAL_CONTENT_URI, insertValues);
        } catch (IllegalArgumentException e) {
            // Scoped storage refuses a file path (DATA) from the app: not registered.
        }
        return result;
    }


    /**
     * MediaStoreに画像を登録する.
     *
     * @param path ファイルの絶対パス
     */
    public static void addToMediaStore(ContentResolver cr, String path, String mimeType) {
        ContentValues insertValues = new ContentValues();
        insertValues.put(MediaColumns.MIME_TYPE, mimeType);
        insertValues.put(MediaColumns.DATA, path);
        // Unlike insertImage and addImageToMediaStore, this method catches nothing, so any failure
        // from insert reaches the caller.
        cr.insert(Images.Media.EXTERNAL_CONTENT_URI, insertValues);
    }

    /**
     * The caller supplies the units: added and modified in seconds, taken in milliseconds. uriPath
     * is stored as DATA. Nothing is returned, and exceptions propagate.
     */
    public static void insertImage(ContentResolver cr, String uriPath, String displayname,
                                     String mime, long added_secs, long taken_millis,
                                     long modified_secs) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, displayname);
        values.put(MediaStore.Images.Media.MIME_TYPE, mime);
        values.put(MediaStore.Images.Media.DATE_ADDED, added_secs);
        values.put(MediaStore.Images.Media.DATE_TAKEN, taken_millis);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, modified_secs);
        values.put(MediaStore.Images.Media.DATA, uriPath);
        cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }


    /**
     * Opens the rewrite of the file at the path: the row of the old file goes before the file is
     * replaced.
     */
    public static void beginCopy(Context context, String pathToFile) {
        deleteImage(context, pathToFile);
    }

    /**
     * Closes the rewrite of the file at the path: a row the media scanner may have made of the
     * half-written file goes too, so that the caller's insert leaves one row for the new file.
     */
    public static void endCopy(Context context, String pathToFile) {
        deleteImage(context, pathToFile);
    }

    /**
     * Returns the micro-size thumbnail for the first row whose stored path equals filePath
     * exactly, or null when there is no such row. The cursor is closed on both paths.
     */
    public static Bitmap getThumbnail(Context context, String filePath) {
        int index = 0;

        String[] arguments = new String[]{
                filePath
        };

        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(Images.Media.EXTERNAL_CONTENT_URI, PROJECTION, DATA_SELECTION, arguments, null);

        cursor.moveToFirst();
        // The query already filters on the path, so the equals check is a second guard. Each
        // mismatch advances the cursor by one row.
        for (index = 0; index < cursor.getCount(); index++) {
            String image_name = cursor.getString(1);
            if (filePath.equals(image_name)) {
                int image_id_col = 0;
                long ids = cursor.getLong(image_id_col);
                cursor.close();
                return Images.Thumbnails.getThumbnail(contentResolver, ids, Images.Thumbnails.MICRO_KIND, null);
            } else
                cursor.moveToNext();
        }
        cursor.close();
        return null;
    }

    /**
     * Builds the Uri by appending the row's integer id to a fixed external-images prefix. With no
     * matching row, reading from the empty cursor throws; the error is caught and logged, and null
     * is returned. The finally block closes the cursor in every case.
     */
    public static Uri getImageUri(Context context, String filepath) {
        final ContentResolver cr = context.getContentResolver();

        final String where = MediaStore.Images.Media.DATA + " = ?";

        final Cursor c = cr.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null,
                where,
                new String[]{filepath},
                null);

        c.moveToFirst();
        try {
            final int i = c.getColumnIndex(MediaStore.Images.Media._ID);
            final String id = "content://media/external/images/media/" + c.getInt(i);
            return Uri.parse(id);

        } catch (Throwable t) {
            BackendLog.errorWithCause(TAG, "--- failed to create uri: ", t);
        } finally {
            c.close();
        }
        return null;
    }

    /**
     * Inserts a JPEG row for the path, stamped with the current time. DATE_ADDED and DATE_MODIFIED
     * are divided down to seconds, so 5250 ms is stored as 5, while DATE_TAKEN keeps the
     * milliseconds. Any failure is swallowed and logged only when RPC is enabled.
     */
    public static void addImageToMediaStore(Context context, String pathToFile) {
        final ContentValues insertValues = new ContentValues();
        long dateMillis = System.currentTimeMillis();
        try {
            final ContentResolver cr = context.getContentResolver();
            insertValues.put(MediaColumns.MIME_TYPE, "image/jpeg");
            insertValues.put(MediaColumns.DATE_ADDED, dateMillis / 1000);
            insertValues.put(Images.Media.DATE_TAKEN, dateMillis);
            insertValues.put(MediaColumns.DATE_MODIFIED, dateMillis / 1000);
            insertValues.put(MediaColumns.DATA, pathToFile);

            cr.insert(Images.Media.EXTERNAL_CONTENT_URI, insertValues);
        } catch (Exception ex) {
            if (Config.isRpcEnabled()) {
                // The log names only the topmost stack frame: file, line and method, then the
                // exception text.
                BackendLog.error(TAG, ex.getStackTrace()[0].getFileName() + "(" + ex.getStackTrace()[0].getLineNumber() + ")"
                        + ex.getStackTrace()[0].getMethodName() + " " + ex.toString());
            }
        }
    }


    /**
     * Removes every row whose DATA equals the path. Zero matches is not an error, and failures are
     * swallowed.
     */
    public static void deleteImage(Context context, String pathToFile) {
        final ContentResolver cr = context.getContentResolver();

        try {
            cr.delete(
                    Images.Media.EXTERNAL_CONTENT_URI,
                    DATA_SELECTION,
                    new String[]{pathToFile}
            );
        } catch (Exception e) {
            if (Config.isRpcEnabled()) {
                BackendLog.error(TAG, e.getStackTrace()[0].getFileName() + "(" + e.getStackTrace()[0].getLineNumber() + ")"
                        + e.getStackTrace()[0].getMethodName() + " " + e.toString());
            }
        }
    }

    /**
     * Maps a Uri to its MediaStore images Uri by matching the Uri's path against DATA. The id of
     * the first matching row is appended to the external images collection. Any exception,
     * including one from an empty result, yields null.
     */
    public static Uri toMediaStoreUri(Context context, Uri uri) {
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = new String[]{Media._ID};
        String path = uri.getPath();

        String[] args = new String[]{path};
        ContentResolver contentResolver = context.getContentResolver();

        Cursor cursor = null;
        String id;
        Uri media;
        try {
            // Because LIKE is used, any '%' or '_' in the path matches arbitrary characters rather
            // than itself.
            cursor = contentResolver.query(contentUri, columns, Media.DATA + " LIKE ?", args, null);
            cursor.moveToFirst();
            final long value = cursor.getLong(cursor.getColumnIndex(columns[0]));
            id = String.valueOf(value);
            cursor.close();

            media = Uri.parse(contentUri.toString() + "/" + id);
        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
            media = null;
        }
        return media;
    }

    /**
     * Returns the DATA path of the first row behind the Uri. The result is null for a null context
     * or Uri, a null cursor, or an empty result.
     */
    public static String getDataPath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }

        final ContentResolver cr = context.getContentResolver();
        final Cursor cursor = cr.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            String path = null;
            cursor.moveToFirst();
            if (cursor.getCount() > 0) {
                path = cursor.getString(0);
                cursor.close();
                return path;
            } else {
                cursor.close();
                return null;
            }
        }
        return null;
    }

}
