/*
 * Cuts a rectangle from a source bitmap, applies the given Matrix with optional filtering, and
 * stores the new bitmap in slot 0 of a caller-owned one-element array. A null or recycled source
 * yields null, and an out-of-range rectangle leaves the slot empty.
 */
package com.jalrevel.common.android.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class CreateMatrixBitmapRunnable implements Runnable {
    final Bitmap bitmap;
    final Bitmap[] result;
    final int left;
    final int top;
    final int cropWidth;
    final int cropHeight;
    final Matrix transform;
    final boolean filter;

    CreateMatrixBitmapRunnable(Bitmap bitmap, Bitmap[] result, int left, int top, int cropWidth, int cropHeight, Matrix transform, boolean filter) {
        this.bitmap = bitmap;
        this.result = result;
        this.left = left;
        this.top = top;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
        this.transform = transform;
        this.filter = filter;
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

        // An already filled slot is kept, so a second run never overwrites the first result.
        if (result[0] == null) {

            final int srcWidth = bitmap.getWidth();
            final int srcHeight = bitmap.getHeight();

            // Bounds are checked against the untransformed source, so the matrix has no effect on
            // whether the crop is allowed. Example: on 64x64, left 0 with width 64 passes.
            if (left <= srcWidth && top <= srcHeight && left >= 0 && top >= 0
                    && cropWidth > 0 && cropHeight > 0 && cropWidth <= srcWidth && cropHeight <= srcHeight
                    && (left + cropWidth) <= srcWidth && (top + cropHeight) <= srcHeight) {

                // cropWidth and cropHeight size the source region only; the matrix can make the
                // output larger or smaller than that.
                result[0] = Bitmap.createBitmap(bitmap, left, top, cropWidth, cropHeight, transform, filter);
            }
        }
    }
}
