/*
 * Decodes a slice of a byte array, given by offset and length, into a bitmap and stores it in slot
 * 0 of a caller-owned array. Options are used only when they are given.
 */
package com.jalrevel.common.android.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

class DecodeByteArrayRunnable  implements Runnable {
    final Bitmap[] result;
    final BitmapFactory.Options options;
    final byte[] data;
    final int offset;
    final int length;

    DecodeByteArrayRunnable(Bitmap[] result, BitmapFactory.Options options, byte[] data, int offset, int length) {
        this.result = result;
        this.options = options;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public void run() {
        // A filled slot is left alone. If the bytes cannot be decoded, the slot receives null.
        if (result[0] == null) {
            if (options != null) {
                result[0] = BitmapFactory.decodeByteArray(data, offset, length, options);
            } else {
                result[0] = BitmapFactory.decodeByteArray(data, offset, length);
            }
        }
    }
}
