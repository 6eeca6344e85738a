/*
 * Line style for tomorrow's graph: dashed, 80% of the view's lineThickness, with no points or
 * values, axes shown, and the same X range of 0 to 7 and the same Y bounds as the today style.
 * Each value is read from the DetailsView when its method is called.
 */
package org.syvorio.gweather.details;

import com.jalrevel.common.android.utils.graphjoe.LineStyle;

class TomorrowGraphStyle extends LineStyle {
    final DetailsView details;
    TomorrowGraphStyle(final DetailsView details) {
        this.details = details;
    }

    @Override
    public float getLineWidth() {
        return this.details.lineThickness*0.8f;
    }

    @Override
    public int getLineColor() {
        return -2131846912;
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
    public boolean dashed() {
        return true;
    }

    @Override
    public boolean showValues() {
        return false;
    }
    @Override
    public boolean showPoints() {
        return false;
    }

    /**
     * Derived the same way as in TodayGraphStyle, so both day graphs share one vertical scale.
     */
    @Override
    public double getMaxY() {
        return (this.details.minTemp + 2.0F);
    }

    @Override
    public double getMinY() {
        return (this.details.maxTemp - 4.0F);
    }
    @Override
    public double getMaxX() {
        return 7.0;
    }
    @Override
    public double getMinX() {
        return 0f;
    }

}
