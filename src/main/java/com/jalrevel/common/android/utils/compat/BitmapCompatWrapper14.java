/*
 * Compresses a bitmap to WebP and reports its pixel byte count, both through the API level 14
 * calls.
 */
package com.jalrevel.common.android.utils.compat;

import android.graphics.Bitmap;

import java.io.OutputStream;

public class BitmapCompatWrapper14 {
    public static void compressToWebp(final Bitmap bitmap, final int quality, final OutputStream outputStream) {
        bitmap.compress(Bitmap.CompressFormat.WEBP, quality, outputStream);
    }

    public static int getByteCount(final Bitmap bitmap) {
        return bitmap.getByteCount();
    }
}
