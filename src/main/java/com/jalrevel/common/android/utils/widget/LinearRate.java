/*
 * Interpolates linearly between two ratios, y1/x1 and y2/x2, as x moves from x1 to x2.
 */
package com.jalrevel.common.android.utils.widget;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

public class LinearRate {
    private final float x1;
    private final float y1;

    private final float x2;
    private final float y2;

    public LinearRate(final float x1, final float y1, final float x2, final float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    /**
     * With (212, 172, 326, 210) the ratios are about 0.811 and 0.644, so x3 at 269, midway, gives
     * about 0.728. A value outside the range extrapolates. If x1 and x2 are equal, or either is
     * zero, the result is infinity or NaN, since float division does not throw.
     */
    public float interpolate(final float x3) {
        final float a = y1 / x1;
        final float b = y2 / x2;

        final float rate = a + ((b - a) / (x2 - x1) * (x3 - x1));

        if (Config.isRpcEnabled()) {
            BackendLog.debug(WidgetSpecTable.TAG, "Calc Rate: " + x1 + ", " + y1 + ", " + x2 + ", " + y2 + ", " + a
                    + ", retval = " + rate + ", " + x3 + ", " + ((b - a) / (x2 - x1)) + ", " + (x3 - x1));
        }
        return rate;
    }
}
