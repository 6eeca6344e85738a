package com.jalrevel.common.android.camera.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.jalrevel.common.android.camera.media.ImageFilter;

/**
 * Draws a picture through the colour matrix of an ImageFilter.
 */
public class ImageFilters {
    /**
     * Returns a new bitmap of the same size holding the filtered picture; the source is left as it
     * is, so the caller may recycle it. ORIGINAL gives an unfiltered copy.
     */
    public static Bitmap applyFilter(final Bitmap source, final ImageFilter filter) {
        Bitmap.Config config = source.getConfig();
        final Bitmap drawn = config == Bitmap.Config.HARDWARE
                ? source.copy(Bitmap.Config.ARGB_8888, false) : source;
        if (config == null || config == Bitmap.Config.HARDWARE) {
            config = Bitmap.Config.ARGB_8888;
        }
        final Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), config);
        result.setDensity(source.getDensity());
        final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        final ColorMatrix matrix = getColorMatrix(filter);
        if (matrix != null) {
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        }
        new Canvas(result).drawBitmap(drawn, 0, 0, paint);
        if (drawn != source) {
            drawn.recycle();
        }
        return result;
    }

    /**
     * Null for ORIGINAL.
     */
    static ColorMatrix getColorMatrix(final ImageFilter filter) {
        final ColorMatrix matrix = new ColorMatrix();
        switch (filter) {
            case SEPIA:
                // Grey first, then tinted brown: red kept, green and blue lowered.
                matrix.setSaturation(0f);
                final ColorMatrix tint = new ColorMatrix();
                tint.setScale(1.0f, 0.89f, 0.71f, 1.0f);
                matrix.postConcat(tint);
                return matrix;
            case GRAY:
                matrix.setSaturation(0f);
                return matrix;
            case BRIGHT:
                matrix.set(new float[]{
                        1.1f, 0, 0, 0, 40,
                        0, 1.1f, 0, 0, 40,
                        0, 0, 1.1f, 0, 40,
                        0, 0, 0, 1, 0});
                return matrix;
            case DARK:
                matrix.setScale(0.6f, 0.6f, 0.6f, 1.0f);
                return matrix;
            default:
                return null;
        }
    }
}
