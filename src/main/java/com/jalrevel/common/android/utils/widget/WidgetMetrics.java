/*
 * Holds a widget's size in dp and in pixels for a given density scale, plus optional LinearRate
 * curves for x and y.
 */
package com.jalrevel.common.android.utils.widget;

import com.jalrevel.common.android.utils.UIUtils;

public class WidgetMetrics {
    public final float widthDp;
    public final float heightDp;

    public final int widthPx;
    public final int heightPx;
    public final int innerWidthPx;
    public final int innerHeightPx;

    private final LinearRate rateX;
    private final LinearRate rateY;
    public final float mScale;

    public WidgetMetrics(final float scale, final float widthDp, final float heightDp,
            final float insetWidthDp, final float insetHeightDp, final LinearRate xRate, final LinearRate yRate) {

        new LinearRate(1.0f, 1.0f, 1.0f, 1.0f);

        this.mScale = scale;

        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.widthPx = UIUtils.dipToPx(scale, widthDp);
        this.heightPx = UIUtils.dipToPx(scale, heightDp);
        // The inner sizes subtract the inset in dp before converting, so 80 dp wide with an inset
        // of 7 gives the pixel size of 73 dp.
        this.innerWidthPx = UIUtils.dipToPx(scale, widthDp - insetWidthDp);
        this.innerHeightPx = UIUtils.dipToPx(scale, heightDp - insetHeightDp);

        rateX = xRate;
        rateY = yRate;
    }

    /**
     * Without a y rate the factor is 1; otherwise the curve is evaluated at s.
     */
    public float yRateAt(final float s) {
        return (rateY == null) ? 1f : rateY.interpolate(s);
    }

    /**
     * The same fallback to 1 applies when no x rate is set.
     */
    public float xRateAt(final float s) {
        return (rateX == null) ? 1f : rateX.interpolate(s);
    }
}
