/*
 * Mutable per-widget bitmaps and color values, all starting null or zero; each WidgetUpdateChecker
 * owns one.
 */
package org.syvorio.gweather;

import android.graphics.Bitmap;

public class WidgetBitmapHolder {
    public Bitmap bitmap = null;
    public Bitmap scaledBitmap = null;
    public int mColor = 0;
    public Bitmap shadowBitmap = null;
    public int colorValue = 0;

    public WidgetBitmapHolder() {
    }
}
