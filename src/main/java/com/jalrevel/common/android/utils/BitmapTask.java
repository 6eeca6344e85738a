/*
 * Wraps one Bitmap as an AbstractTask whose run() returns that same bitmap, so it can be passed
 * wherever a task result is expected.
 */
package com.jalrevel.common.android.utils;

import android.graphics.Bitmap;

import com.jalrevel.common.java.utils.AbstractTask;

class BitmapTask extends AbstractTask {
    final Bitmap bitmap;
    BitmapTask(Bitmap bitmap) {
        super();
        this.bitmap = bitmap;
    }

    @Override
    public Object run() {
        return getBitmap();
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }
}
