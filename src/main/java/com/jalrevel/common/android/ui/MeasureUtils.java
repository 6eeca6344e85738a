package com.jalrevel.common.android.ui;

import android.view.View;
import android.view.View.MeasureSpec;

import com.jalrevel.common.java.utils.QuadKey;

public class MeasureUtils {
    private static final boolean DBG = false;

    private static final String TAG = MeasureUtils.class.getSimpleName();

    /**
     * A negative bound disables that side. max is checked first, so with max 40 and min 80 a value
     * of 50 returns 40.
     */
    private static final int clamp(final int value, final int max, final int min) {
        if (max >= 0 && value > max) {
            return max;
        }
        if (min >= 0 && value < min) {
            return min;
        }
        return value;
    }

    //
    // @param v Target View
    // @param wSpec widthMeasureSpec
    // @param hSpec heightMeasureSpec
    // @param origWidth Base width
    // @param origHeight Base height
    // @param maxWidth Maximum Width
    // @param maxHeight Maximum Height
    // @param minWidth Minimum Width
    // @param minHeight Minimum Height
    // @return Spec width, spec height, new width and new height
    public static QuadKey<Integer, Integer, Integer, Integer> computeScaledSize(final View v, final int wSpec, final int hSpec,
                                                                                final float origWidth, final float origHeight, final int maxWidth, final int maxHeight, final int minWidth,
                                                                                final int minHeight) {

        final int wMode = MeasureSpec.getMode(wSpec);
        final int hMode = MeasureSpec.getMode(hSpec);

        final int wSize = MeasureSpec.getSize(wSpec);
        final int hSize = MeasureSpec.getSize(hSpec);

        // Height keeping the aspect ratio at the spec width, width keeping it at the spec height.
        int hSizeNew = (int) (((((float) wSize) / origWidth) * origHeight) + 0.5f);
        int wSizeNew = (int) (((((float) hSize) * origWidth) / origHeight) + 0.5f);

        // With both sizes exact, the spec wins and the aspect ratio is ignored.
        if ((wMode == MeasureSpec.EXACTLY) && (hMode == MeasureSpec.EXACTLY)) {

            wSizeNew = wSize;
            hSizeNew = hSize;

        } else if (wMode == MeasureSpec.EXACTLY) {

            wSizeNew = wSize;
            hSizeNew = clamp(hSizeNew, maxHeight, minHeight);

        } else if (hMode == MeasureSpec.EXACTLY) {

            wSizeNew = clamp(wSizeNew, maxWidth, minWidth);
            hSizeNew = hSize;

        } else if (hSizeNew < hSize) {

            wSizeNew = wSize;
            hSizeNew = hSize;

        }

        // The order is spec width, spec height, new width, new height.
        return new QuadKey<Integer, Integer, Integer, Integer>(wSize, hSize, wSizeNew, hSizeNew);
    }

}
