/*
 * Crops a rectangle out of a source bitmap into slot 0 of a caller-owned one-element array. The
 * slot is left untouched when the rectangle does not fit inside the source.
 */
package com.jalrevel.common.android.utils;

import android.graphics.Bitmap;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class CreateBitmapRunnable implements Runnable {
    final Bitmap bitmap;
    final Bitmap[] result;
    final int left;
    final int top;
    final int cropWidth;
    final int cropHeight;

    CreateBitmapRunnable(Bitmap bitmap, Bitmap[] result, int left, int top, int cropWidth, int cropHeight) {
        this.bitmap = bitmap;
        this.result = result;
        this.left = left;
        this.top = top;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
    }

    @Override
    public void run() {

        // A null or recycled source clears the slot to null. The error is logged only when
        // Config.isRpcEnabled is true.
        if (bitmap == null) {
            if (Config.isRpcEnabled()) {
                BackendLog.error(BitmapUtils.TAG, "--- input bitmap is null.");
            }
            result[0] = null;
            return;
        }
        if (bitmap.isRecycled()) {
            if (Config.isRpcEnabled()) {
                BackendLog.error(BitmapUtils.TAG, "--- input bitmap is recycled.");
            }
            result[0] = null;
            return;
        }

        // A slot that is already filled is kept, so running this twice never replaces the first
        // crop.
        if (result[0] == null) {

            final int srcWidth = bitmap.getWidth();
            final int srcHeight = bitmap.getHeight();

            // Example: on a 100x80 source, left 20 with width 80 passes because 20+80=100. Width
            // 81 fails, and the slot stays null.
            if (left <= srcWidth && top <= srcHeight && left >= 0 && top >= 0
                    && cropWidth > 0 && cropHeight > 0 && cropWidth <= srcWidth && cropHeight <= srcHeight
                    && (left + cropWidth) <= srcWidth && (top + cropHeight) <= srcHeight) {

                result[0] = Bitmap.createBitmap(bitmap, left, top, cropWidth, cropHeight);
            }
        }
    }
}
