/*
 * Decodes a resource by id from the given Resources into slot 0 of a caller-owned bitmap array.
 * Options are passed only when they are non-null.
 */
package com.jalrevel.common.android.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

class DecodeResourceRunnable implements Runnable {
    final Bitmap[] result;
    final BitmapFactory.Options options;
    final Resources resources;
    final int resId;

    DecodeResourceRunnable(Bitmap[] result, BitmapFactory.Options options, Resources resources, int resId) {
        this.result = result;
        this.options = options;
        this.resources = resources;
        this.resId = resId;
    }

    @Override
    public void run() {
        // Only an empty slot is filled, so a bitmap the caller already placed there survives.
        if (result[0] == null) {
            if (options != null) {
                result[0] = BitmapFactory.decodeResource(resources, resId, options);
            } else {
                result[0] = BitmapFactory.decodeResource(resources, resId);
            }
        }
    }
}
