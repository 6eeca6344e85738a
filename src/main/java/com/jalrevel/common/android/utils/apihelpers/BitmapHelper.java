/*
 * Wraps Bitmap calls that need newer API levels. The size queries return -1 below API 19 or API
 * 14, and option setting is skipped below API 9. WebP compression goes through an API 14 wrapper
 * when Config reports WebP support. describe builds a log-friendly summary from getByteCount, so
 * its size part depends on that method's -1 fallback.
 */
package com.jalrevel.common.android.utils.apihelpers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jalrevel.common.android.utils.compat.BitmapComaptWrapper9;
import com.jalrevel.common.android.utils.compat.BitmapCompatWrapper14;
import com.jalrevel.common.android.utils.compat.BitmapCompatWrapper19;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.fileutils.FileUtils;

import java.io.OutputStream;

public class BitmapHelper {

    /**
     * Human readable string of specified {@link Bitmap}.
     */
    public static String describe(final Bitmap bm) {
        // Below API 14 getByteCount yields -1, and that -1 is the value handed to
        // FileUtils.formatSize here.
        return FileUtils.formatSize(getByteCount(bm)) + ", w = " + bm.getWidth() + ", h = " + bm.getHeight();
    }

    public static void compressToWebp(Bitmap bitmap, Bitmap.CompressFormat format, int quality,
            OutputStream output) {
        // When WebP is supported the format argument is ignored; it only applies to the fallback
        // compress call.
        if (Config.supportsWebp()) {
            BitmapCompatWrapper14.compressToWebp(bitmap, quality, output);
        } else {
            bitmap.compress(format, quality, output);
        }
    }

    /**
     * Get real byte count up in bitmap.
     *
     * @return byte count up in Bitmap.  Returns -1 if this value can not be retrieved.
     */
    public static int getAllocationByteCount(final Bitmap bitmap) {
        if (!Config.isApiLevelAtLeast(19)) {
            return -1;
        }
        return BitmapCompatWrapper19.getAllocatedByteCount(bitmap);
    }

    public static int getByteCount(final Bitmap bitmap) {
        if (!Config.isApiLevelAtLeast(14)) {
            return -1;
        }
        return BitmapCompatWrapper14.getByteCount(bitmap);
    }

    public static void setBitmapOptions(final BitmapFactory.Options options, final boolean inMutable,
            final boolean rev) {
        if (!Config.isApiLevelAtLeast(9)) {
            return;
        }
        BitmapComaptWrapper9.setBitmapOptions(options, inMutable, rev);
    }
}
