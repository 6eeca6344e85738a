/*
 * Moves images between the gallery picker, a locale-named cache folder on external storage, and
 * arbitrary files or URLs. startGallery makes sure the cache file exists and launches an image
 * picker with request code 0. copyGalleryImage takes an Intent whose data URI names the chosen
 * image and copies it into the cache file between PostcardUtils.beginCopy and endCopy. It then
 * hands the copy to PostcardUtils.insertImage. openInputStream is shared by copyToFile and
 * downloadBytes and accepts either a local path or a URL.
 */
package org.syvorio.gweather.clock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jalrevel.common.android.camera.media.PostcardUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.utils.Pair2;
import com.jalrevel.common.java.utils.StreamUtils;
import com.jalrevel.common.java.utils.kml.NetUtils;

import org.syvorio.gweather.camera.PictureCacheUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class GalleryCache {
    public static final int DEFAULT_REQUEST_CODE = 0;
    private static final String TAG = GalleryCache.class.getSimpleName();
    private static final String CACHE_FILE_NAME = "Cache.png";

    /**
     * Returns the same value as DEFAULT_REQUEST_CODE.
     */
    public static int getDefaultRequestCode() {
        return 0;
    }

    public static String getCacheFileName() {
        return CACHE_FILE_NAME;
    }

    /**
     * Returns false when the source can't be opened or when any write fails. Parent directories
     * are created and an existing destination is deleted first, and the source stream is closed in
     * every case.
     */
    public static boolean copyToFile(String sourceFile, String distFile) {
        InputStream inputStream = openInputStream(sourceFile);
        if (inputStream == null) {
            return false;
        }
        File df = new File(distFile);
        new File(df.getParent()).mkdirs();
        df.delete();
        boolean result = true;
        try {
            OutputStream os = new FileOutputStream(df);
            result = StreamUtils.copy(inputStream, os);
            os.close();
        } catch (FileNotFoundException e) {
            result = false;
        } catch (IOException e2) {
            result = false;
        } finally {
            try {
                inputStream.close();
            } catch (IOException e3) {
            }
        }
        return result;
    }

    /**
     * Returns a pair of the inserted image Uri and the cache file's absolute path. Both elements
     * are null when the copy did not succeed.
     */
    public static Pair2<Uri, String> copyGalleryImage(Context ctx, Intent data) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== onActivityResult Gallery, start copy to cache: " + data.getData());
        }
        // mkdir is false here because the parent directories are created on the next line anyway.
        File dst = getCacheFile(ctx, false);
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- dst = " + dst.getAbsolutePath());
        }
        new File(dst.getParent()).mkdirs();
        PostcardUtils.beginCopy(ctx, dst.toString());
        dst.delete();
        boolean copied = false;
        try {
            // A FileNotFoundException from either open leaves copied false. Close failures are
            // ignored because the copy result is already known by then.
            InputStream istem = ctx.getContentResolver().openInputStream(data.getData());
            OutputStream ost = new FileOutputStream(dst);
            copied = StreamUtils.copy(istem, ost);
            try {
                istem.close();
            } catch (IOException e) {
            }
            try {
                ost.close();
            } catch (IOException e2) {
            }
        } catch (FileNotFoundException e3) {
        }
        // endCopy runs whether or not the copy worked, pairing with the beginCopy call above.
        PostcardUtils.endCopy(ctx, dst.toString());
        if (!copied) {
            return new Pair2(null, null);
        }
        Uri uri = PostcardUtils.insertImage(ctx.getContentResolver(), dst.getAbsolutePath(), "", "");
        String path = dst.getAbsolutePath();
        if (Config.isRpcEnabled()) {
            StringBuilder message = new StringBuilder().append("=== onActivityResult Gallery uri ").append(uri);
            String pathPart = path != null ? "," + path + "," : ",SelectedFilePath is null,";
            BackendLog.debug(TAG, message.append(pathPart).append(dst.length()).toString());
        }
        return new Pair2(uri, path);
    }

    public static File getCacheFile(Context ctx, boolean mkdir) {
        // The folder name depends on the UI locale. A Japanese locale selects one prefix and any
        // other locale selects the other; each is joined to the same suffix by an underscore, and
        // spaces become underscores.
        File dir = new File(PictureCacheUtils.getExternalDir(ctx), getAlbumDirName(ctx));
        if (mkdir) {
            dir.mkdirs();
        }
        return new File(dir, CACHE_FILE_NAME);
    }

    private static String getAlbumDirName(Context ctx) {
        return ((LocaleUtils.isJapanese(ctx.getResources().getConfiguration().locale) ? "SEKAITENKIDOKEI" : "WWC") + "_" + "Picasa").replace(' ', '_');
    }

    /**
     * Returns null for a null URL, for a path that opens neither as a file nor as a URL, or when
     * NetUtils.readStream yields null. The whole body is read into memory.
     */
    public static byte[] downloadBytes(String url) {
        if (url == null) {
            return null;
        }
        InputStream inputStream = openInputStream(url);
        if (inputStream == null) {
            return null;
        }
        byte[] imageBuf = NetUtils.readStream(inputStream);
        if (Config.DBG && imageBuf != null) {
            BackendLog.debug(TAG, "=== Download File Size: " + imageBuf.length + "byte");
        }
        try {
            inputStream.close();
        } catch (IOException e) {
        }
        return imageBuf;
    }

    // Tries the path as a local file first, then as a URL.
    public static InputStream openInputStream(String path) {
        // Any exception from the file attempt, such as a missing file, falls through to the URL
        // attempt. A plain path without a scheme then fails URL parsing, and null is returned.
        File f = new File(path);
        try {
            return new FileInputStream(f);
        } catch (Exception e) {
            try {
                return new URL(path).openStream();
            } catch (Exception e2) {
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "=== getInputStream failed. " + e2.toString() + "," + path);
                }
                return null;
            }
        }
    }

    public static void startGallery(Activity activity) {
        // The cache directory is created, and an empty cache file is made if it is absent. A
        // failure to create the file is ignored, and the picker still opens.
        File cache = getCacheFile(activity, true);
        if (!cache.exists()) {
            try {
                cache.createNewFile();
            } catch (IOException e) {
            }
        }
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "=== Start gallery " + Uri.fromFile(cache));
        }
        Intent photoPickerIntent = new Intent();
        photoPickerIntent.setType("image/*");
        photoPickerIntent.setAction("android.intent.action.PICK");
        photoPickerIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        photoPickerIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The picker's result comes back to the activity's onActivityResult with request code 0.
        activity.startActivityForResult(photoPickerIntent, DEFAULT_REQUEST_CODE);
    }
}
