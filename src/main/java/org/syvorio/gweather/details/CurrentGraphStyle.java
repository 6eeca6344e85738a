package org.syvorio.gweather.details;

import com.jalrevel.common.android.utils.graphjoe.LineStyle;

/**
 * Line style for the rain series: a percentage, so Y spans 0 to 100 on its own scale. X spans the
 * eight slots, 0 to 7, like the temperature lines.
 */
class CurrentGraphStyle extends LineStyle {
    final DetailsView details;

    CurrentGraphStyle(final DetailsView details) {
        this.details = details;
    }

    @Override
    public float getLineWidth() {
        return this.details.lineThickness;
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

    /**
     * The Y range is fixed and not taken from the data, so a dry day still shows the full 0 to 100
     * scale.
     */
    @Override
    public double getMaxY() {
        return 100.0;
    }

    @Override
    public double getMinY() {
        return 0;
    }

    /**
     * The eight slots are indexes 0 to 7, matching the temperature lines.
     */
    @Override
    public double getMaxX() {
        return 7.0;
    }

    @Override
    public double getMinX() {
        return 0;
    }
}
