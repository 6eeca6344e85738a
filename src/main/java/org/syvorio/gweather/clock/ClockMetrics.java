/*
 * Computes, for a face size given in dp, the pixel sizes a clock drawing needs: face and bitmap
 * size, center, hand lengths and shadow values. Hand and shadow sizes scale with baseDp by n/48 in
 * integer arithmetic, so at 48 dp they are 2, 3, 18, 12, 2 and 1 dp, while at 24 dp the shadow
 * offset becomes 1*24/48 = 0.
 */
package org.syvorio.gweather.clock;

import android.content.Context;

import com.jalrevel.common.android.utils.UIUtils;

class ClockMetrics {

    public ClockMetrics(Context context, int baseDp) {
        float scale = UIUtils.getDipScale(context);
        faceSize = UIUtils.dipToPx(scale, baseDp);

        centerX = faceSize / 2;
        centerY = faceSize / 2;

        // The bitmap edge is faceSize truncated; the center stays at half the untruncated size.
        bitmapSize = (int) faceSize;

        hourHandLength = UIUtils.dipToPx(scale, 2 * baseDp / 48);
        minuteHandLength = UIUtils.dipToPx(scale, 3 * baseDp / 48);
        secondHandLength = UIUtils.dipToPx(scale, 18 * baseDp / 48);
        minuteHandTail = UIUtils.dipToPx(scale, 12 * baseDp / 48);
        shadowRadius = UIUtils.dipToPx(scale, 2 * baseDp / 48);
        shadowOffset = UIUtils.dipToPx(scale, 1 * baseDp / 48);
    }

    final float faceSize;
    final float centerX;
    final float centerY;
    final int bitmapSize;
    final float hourHandLength;
    final float minuteHandLength;
    final float secondHandLength;
    final float minuteHandTail;
    final float shadowRadius;
    final float shadowOffset;
}
