/*
 * Decodes the image file at a path into slot 0 of a caller-owned bitmap array, with or without
 * BitmapFactory options.
 */
package com.jalrevel.common.android.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

class DecodeFileRunnable implements Runnable {

    final Bitmap[] result;
    final BitmapFactory.Options options;
    final String path;

    DecodeFileRunnable(Bitmap[] result, BitmapFactory.Options options, String path) {
        this.result = result;
        this.options = options;
        this.path = path;
    }

    @Override
    public void run() {

        // Decoding is skipped when the slot already holds a bitmap. A file that cannot be decoded
        // yields null.
        if (result[0] == null) {
            if (options == null) {
                result[0] = BitmapFactory.decodeFile(path);
            } else {
                result[0] = BitmapFactory.decodeFile(path, options);
            }
        }
    }
}
