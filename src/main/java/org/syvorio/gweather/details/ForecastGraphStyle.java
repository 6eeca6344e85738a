/*
 * Drawing settings for the forecast graphs: data points, background and anti-aliasing on, line
 * width from Forecast3hView, blank labels, no title and a fixed line color. Both axes use manual
 * bounds, x from 0 to 24 and y from 0 to 11.
 */
package org.syvorio.gweather.details;

import com.jalrevel.common.android.utils.graphjoe.GraphSettings;

class ForecastGraphStyle extends GraphSettings {
    final Forecast3hView forecast;

    ForecastGraphStyle(final Forecast3hView parent_) {
        forecast = parent_;
    }

    @Override
    public boolean isDrawDataPoints() {
        return true;
    }

    @Override
    public boolean isDrawBackground() {
        return true;
    }

    @Override
    public boolean isAntiAlias() {
        return true;
    }

    @Override
    public boolean isManualYBounds() {
        return true;
    }

    @Override
    public boolean isManualXBounds() {
        return true;
    }

    @Override
    public float getLineThickness() {
        return forecast.lineThickness;
    }

    @Override
    public float getScaleFactor() {
        return 1.0f;
    }

    /**
     * One shared array for every graph; a change to it shows in all of them.
     */
    @Override
    public String[] getHorizontalLabels() {
        return Forecast3hView.emptyLabels;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public int getLineColor() {
        return 0xFF3CC88C;
    }

    @Override
    public double getMinY() {
        return 0.0;
    }

    @Override
    public double getMaxX() {
        // One x unit per hour, matching the hour / 24 width fraction used by
        // GradientForecastGraphScale.
        return 24.0;
    }

    @Override
    public double getMaxY() {
        return 11.0;
    }

    @Override
    public double getMinX() {
        return 0.0;
    }
}
