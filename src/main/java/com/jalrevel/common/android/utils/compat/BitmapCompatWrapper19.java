package com.jalrevel.common.android.utils.compat;

import android.graphics.Bitmap;

public class BitmapCompatWrapper19 {
    /**
     * Can exceed the pixel byte count when a larger buffer was reused for this bitmap.
     */
    public static int getAllocatedByteCount(final Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
