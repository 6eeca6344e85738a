/*
 * Fills RemoteViews, or a plain View through RemoteViewsAdapter, with images, text and click
 * intents. An image goes through a file first: setImageViewBitmapUri writes the bitmap to a cache
 * file under the files dir. setImageViewUri then either decodes that file back into a size-capped
 * bitmap or copies it to a timestamped, prefixed file and sets its path as the image URI. Each
 * setImageViewUri call first prunes prefixed copies older than three minutes. Null bitmaps,
 * intents or text are recorded in the crash log cache with the caller instead of being applied.
 */
package com.jalrevel.common.android.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.jalrevel.clientcommon.java.utils.compat.SqFileUtilsBase;
import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AbstractTask;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.StreamUtils;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.fileutils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class RemoteViewUtils {
    private static final boolean DBG = false;

    /**
     * Marks the copies made by setImageViewUri; removeObsoleteCacheFiles looks only at files with
     * this prefix.
     */
    public static final String PUBLIC_TEMP_PREFIX = ".publictemp_";
    /**
     * 3 * 60000 = 180000 ms, so copies older than three minutes are removed.
     */
    private static final long CACHE_MAX_AGE_MS = 3 * 60000;

    private static final String TAG = RemoteViewUtils.class.getSimpleName();
    private static final int WEBP_QUALITY = 85;
    private static final int MAX_BITMAP_SIZE = 800000; // Bitmaps larger than this are scaled down.

    /**
     * Reads the creation time back out of each copy's name: for ".publictemp_icon.png.1000.png",
     * stripping the last extension leaves ".publictemp_icon.png.1000", whose extension "1000" is
     * parsed as the timestamp in ms.
     */
    private static void removeObsoleteCacheFiles(final Context ctx, final long maxAge) {
        if (Config.isDebugMode()) {
            BackendLog.verbose(TAG, "--- removeObsoleteCacheFiles");
        }
        final long now = System.currentTimeMillis();
        for (final String file : ctx.fileList()) {
            if (!StringUtils.isEmpty(file) && file.startsWith(PUBLIC_TEMP_PREFIX)) {
                final String fuId = FileUtils.getExtension(FileUtils.stripExtension(file));
                long id;
                try {
                    id = Long.valueOf(fuId);
                } catch (final NumberFormatException e) {
                    if (Config.isDebugMode()) {
                        throw new AlreadyInitializedException("Invalid format : " + fuId, e);
                    } else {
                        return;
                    }
                }
                // Age is taken from the time written into the name, not from the file's
                // modification time.
                final long diff = now - id;
                if (diff > maxAge) {
                    if (Config.isDebugMode()) {
                        BackendLog.debug(TAG, "--- remove obsolete cache file: " + file + ", " + diff + " ms passed.");
                    }
                    ctx.deleteFile(file);
                }
            }
        }
        if (Config.isDebugMode()) {
            BackendLog.verbose(TAG, "--- removeObsoleteCacheFiles done");
        }
    }

    /**
     * A null bitmap is logged with its caller and the view is left unchanged.
     */
    public static void setImageViewBitmap(final Context ctx, final RemoteViews rvs, final int id, final Bitmap bitmap) {
        if (bitmap == null) {
            CrashLogFileManager.saveLogToCache(ctx, "Remote view NPE in Bitmap: " + CallerInfo.getCaller());
            return;
        }
        rvs.setImageViewBitmap(id, bitmap);
    }

    public static void setImageViewBitmapUri(final Context ctx, final RemoteViewsAdapter rvs, final int id,
            final String dirPrefix, final String fileName, final Bitmap bitmap) {
        setImageViewBitmapUri(ctx, rvs, id, dirPrefix, fileName, new BitmapTask(bitmap), false);
    }

    /**
     * Writes the bitmap to a cache file and shows it through setImageViewUri. An existing file is
     * reused only when alwaysApply is set and the file is non-empty; otherwise it is deleted and
     * written again.
     */
    public static void setImageViewBitmapUri(final Context ctx, final RemoteViewsAdapter rvs, final int id,
            final String dirPrefix, final String fileName, final AbstractTask<Bitmap> bitmap,
            final boolean alwaysApply) {
        // With an empty dirPrefix the bare fileName is used as the file name.
        final String fn = StringUtils.isEmpty(dirPrefix) ? fileName : dirPrefix + "/" + fileName
                + (Config.supportsWebp() ? ".webp" : ".png");
        // The cache file below lives in this directory under the app's files dir.
        final File cacheDir = new File(ConnectionType.getFilesDir(), dirPrefix);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        final File cacheFile = new File(ctx.getFilesDir(), fn);
        if (Config.isDebugMode()) {
            BackendLog.verbose(TAG, "--- set image view bitmap: " + dirPrefix + ", " + fileName + ", "
                    + cacheFile.getAbsolutePath());
        }
        if (cacheFile.exists()) {
            // On reuse the bitmap task is never run.
            if (alwaysApply && cacheFile.isFile() && cacheFile.length() > 0) {
                setImageViewUri(ctx, rvs, id, cacheFile);
                return;
            } else {
                final boolean ret = cacheFile.delete();
                if (!ret) {
                    if (Config.isDebugMode()) {
                        BackendLog.debug(TAG, "--- failed to remove " + cacheFile.getAbsolutePath());
                    }
                    // If the old file cannot be deleted, the method returns and the view keeps its
                    // current image.
                    return;
                }
            }
        }
        OutputStream fop = null;
        try {
            fop = new FileOutputStream(cacheFile);
            // The bitmap task runs only here, after the cache slot is free, and its output is
            // streamed straight into the cache file.
            BitmapUtils.compressToWebp(bitmap.run(), Bitmap.CompressFormat.PNG, WEBP_QUALITY, fop);
        } catch (final FileNotFoundException e) {
            if (Config.isDebugMode()) {
                BackendLog.errorWithCause(TAG, "--- exception", e);
            }
            // A cache file that cannot be opened ends the call without setting the view; the
            // finally block still runs.
            return;
        } finally {
            if (fop != null) {
                try {
                    fop.close();
                } catch (final IOException e) {
                    if (Config.isDebugMode()) {
                        BackendLog.errorWithCause(TAG, "--- exception", e);
                    }
                    // A failed close also returns before the view is set.
                    return;
                }
            }
        }

        setImageViewUri(ctx, rvs, id, cacheFile);

    }

    /**
     * Prunes old copies first, then sets the image in one of two ways chosen by
     * Config.useBitmapInRemoteViews: decode the file into a bitmap, or copy it and set its path as
     * a URI.
     */
    public static void setImageViewUri(final Context ctx, final RemoteViewsAdapter rvs, final int id, final File file) {
        removeObsoleteCacheFiles(ctx, CACHE_MAX_AGE_MS);
        if (Config.useBitmapInRemoteViews()) {
            FileInputStream fis = null;
            try {
                final BitmapFactory.Options opts = new BitmapFactory.Options();
                // Decodes at 32 bits per pixel, then scaleBitmapIfNeeded caps the result at
                // MAX_BITMAP_SIZE before it is set.
                opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                fis = new FileInputStream(file);
                final Bitmap b = BitmapUtils.decodeStreamWithGc(fis, null, opts);
                // A file that does not decode is only logged in debug builds; the view is left
                // unchanged.
                if (b == null) {
                    if (Config.isDebugMode()) {
                        BackendLog.error(TAG, "--- failed to decode steram!!! " + file);
                    }
                } else {
                    final Bitmap szBitmap = BitmapUtils.scaleBitmapIfNeeded(b, MAX_BITMAP_SIZE, true);
                    rvs.setImageViewBitmap(id, szBitmap);
                }
            } catch (final FileNotFoundException e) {
                if (Config.isDebugMode()) {
                    BackendLog.errorWithCause(TAG, "Failed to decode image: " + file.getAbsolutePath(), e);
                }
            } finally {
                StreamUtils.closeAll(fis);
            }
        } else {
            final long start = System.currentTimeMillis();
            final String org = file.getName();
            // For a file "icon.png" copied at time 1000 the name is
            // ".publictemp_icon.png.1000.png", the layout removeObsoleteCacheFiles parses back.
            final String publicFileName = PUBLIC_TEMP_PREFIX + org + "." + String.valueOf(start) + "."
                    + FileUtils.getExtension(org);
            if (Config.isDebugMode()) {
                BackendLog.verbose(TAG, "--- file not exist. copy to " + publicFileName);
            }
            FileOutputStream fos = null;
            try {
                fos = ctx.openFileOutput(publicFileName, Context.MODE_WORLD_READABLE);
                SqFileUtilsBase.copy(new FileInputStream(file), fos, true);
            } catch (final IOException e) {
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (final IOException e) {
                    }
                }
            }
            final File publicFile = ctx.getFileStreamPath(publicFileName);
            if (Config.isDebugMode()) {
                BackendLog.verbose(TAG, "--- set remote image view " + publicFile.getAbsolutePath() + ", "
                        + publicFile.exists() + "," + SqFileUtilsBase.getFileSize(publicFile));
                BackendLog.verbose(TAG, "[PROF] " + (System.currentTimeMillis() - start) + "ms");
            }
            // The URI is parsed from the plain absolute path, so it has no scheme.
            rvs.setImageViewUri(id, Uri.parse(publicFile.toString()));
        }
    }

    /**
     * A null intent is logged with its caller and no click handler is set.
     */
    public static void setPendingIntent(final Context ctx, final RemoteViews rvs, final int id,
            final PendingIntent intent) {
        if (intent == null) {
            CrashLogFileManager.saveLogToCache(ctx, "Remote view NPE in PendingIntent: " + CallerInfo.getCaller());
            return;
        }
        rvs.setOnClickPendingIntent(id, intent);
    }

    /**
     * Sets the text and then its color on the same view id; null text is logged and neither is
     * applied.
     */
    public static void setTextViewText(final Context ctx, final RemoteViews rvs, final int id,
            final CharSequence sequence, final int color) {
        if (sequence == null) {
            CrashLogFileManager.saveLogToCache(ctx, "Remote view NPE in CharSequence: " + CallerInfo.getCaller());
            return;
        }
        rvs.setTextViewText(id, sequence);
        rvs.setTextColor(id, color);
    }

    /**
     * Does nothing outside debug builds; a null RemoteViews is logged as such.
     */
    public static void showRemoteViewDisplaySize(final String tag, final RemoteViews rvs) {
        if (!Config.isDebugMode()) {
            return;
        }
        if (rvs == null) {
            BackendLog.debug(TAG, "--- " + tag + ", is null");
            return;
        }
        final Parcel parcel = Parcel.obtain();
        BackendLog.debug(TAG, "--- [remoteviews] " + tag + " Shared......");
        parcel.recycle();
    }

    /**
     * Wraps exactly one target, chosen by the constructor: every setter uses the RemoteViews when
     * it is present, otherwise it finds the child in the View. The View path casts to ImageView
     * for the image setters, so the id must name an ImageView there.
     */
    public static class RemoteViewsAdapter {
        public final RemoteViews mRvs;
        public final View mView;

        public RemoteViewsAdapter(final RemoteViews rvs) {
            mRvs = rvs;
            mView = null;
        }

        public RemoteViewsAdapter(final View view) {
            mRvs = null;
            mView = view;
        }

        /**
         * RemoteViews has no alpha setter, so the view's "setAlpha" method is called by name with
         * the int value.
         */
        public void setAlpha(final int viewId, final int alpha) {
            if (mRvs != null) {
                mRvs.setInt(viewId, "setAlpha", alpha);
            } else {
                final ImageView iv = (ImageView) mView.findViewById(viewId);
                iv.setImageAlpha(alpha);
            }
        }

        public void setImageViewBitmap(final int viewId, final Bitmap bitmap) {
            if (mRvs != null) {
                mRvs.setImageViewBitmap(viewId, bitmap);
            } else {
                final ImageView iv = (ImageView) mView.findViewById(viewId);
                iv.setImageBitmap(bitmap);
            }
        }

        public void setImageViewResource(final int viewId, final int iconId) {
            if (mRvs != null) {
                mRvs.setImageViewResource(viewId, iconId);
            } else {
                final ImageView iv = (ImageView) mView.findViewById(viewId);
                iv.setImageResource(iconId);
            }
        }

        public void setImageViewUri(final int viewId, final Uri uri) {
            if (mRvs != null) {
                mRvs.setImageViewUri(viewId, uri);
            } else {
                final ImageView iv = (ImageView) mView.findViewById(viewId);
                iv.setImageURI(uri);
            }
        }

        public void setViewVisibility(final int viewId, final int visibility) {
            if (mRvs != null) {
                mRvs.setViewVisibility(viewId, visibility);
            } else {
                final View view = mView.findViewById(viewId);
                view.setVisibility(visibility);
            }
        }
    }
}
