/*
 * Decodes a bitmap from an InputStream into slot 0 of a caller-owned array. It can optionally fill
 * a padding Rect and apply decode options.
 */
package com.jalrevel.common.android.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.InputStream;

class DecodeStreamRunnable implements Runnable {
    final Bitmap[] result;
    final Rect padding;
    final BitmapFactory.Options options;
    final InputStream stream;

    DecodeStreamRunnable(Bitmap[] result, Rect padding, BitmapFactory.Options options, InputStream stream) {
        this.result = result;
        this.padding = padding;
        this.options = options;
        this.stream = stream;
    }

    @Override
    public void run() {
        if (result[0] == null) {
            // The three-argument call is used as soon as either padding or options is set; the
            // other one may then be null.
            if (padding == null && options == null) {
                result[0] = BitmapFactory.decodeStream(stream);
            } else {
                result[0] = BitmapFactory.decodeStream(stream, padding, options);
            }
        }
    }
}
