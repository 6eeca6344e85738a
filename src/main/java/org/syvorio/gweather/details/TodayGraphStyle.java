/*
 * Solid line style for today's temperature graph: full lineThickness width, points and both axes
 * shown, and X spanning slots 0 to 7. The width and the Y bounds are read from the DetailsView on
 * each call, so later changes to minTemp or maxTemp take effect.
 */
package org.syvorio.gweather.details;

import com.jalrevel.common.android.utils.graphjoe.LineStyle;

class TodayGraphStyle extends LineStyle {
    final DetailsView details;

    TodayGraphStyle(final DetailsView details) {
        this.details = details;
    }

    @Override
    public float getLineWidth() {
        return this.details.lineThickness;
    }

    @Override
    public int getLineColor() {
        return -1140480;
    }

    @Override
    public boolean showXAxis() {
        return true;
    }

    @Override
    public boolean showYAxis() {
        return true;
    }

    @Override
    public boolean showPoints() {
        return true;
    }

    @Override
    public double getMaxY() {
        // The upper bound is minTemp plus 2 and the lower bound is maxTemp minus 4, both taken
        // from the view's fields at call time.
        return (this.details.minTemp + 2.0F);
    }

    @Override
    public double getMinY() {
        return (this.details.maxTemp - 4.0F);
    }
    @Override
    public double getMaxX() {
        // Seven is the last index of the eight three-hour slots.
        return 7.0;
    }
    @Override
    public double getMinX() {
        return 0;
    }
}
