package org.syvorio.gweather.details;

import com.jalrevel.common.android.utils.graphjoe.GraphStyle;

/**
 * Scale for the forecast graph; text size comes from the view's dimension resource.
 */
class ForecastGraphScale extends GraphStyle {
    final Forecast3hView forecast;

    ForecastGraphScale(final Forecast3hView parent_) {
        forecast = parent_;
    }

    @Override
    public boolean showVerticalLabels() {
        return true;
    }

    @Override
    public boolean showHorizontalLabels() {
        return true;
    }

    @Override
    public boolean showLegend() {
        return false;
    }

    @Override
    public float getTextSize(float density) {
        return forecast.textSize;
    }

    @Override
    public float getVerticalPadding(float density) {
        // density * 0.5 / 8, for example density 2.0 gives 0.125.
        return (float) ((density * 0.5) / 8.0);
    }

    @Override
    public float getHorizontalPadding(float density) {
        return (float) ((density * 0.5) / 8.0);
    }

    @Override
    public float getLegendTextSize(float density) {
        return getTextSize(density);
    }

    @Override
    public float getLineWidth(float density) {
        // For example density 1.7 gives a width of 0.7.
        return ((density * 0.7f) / 1.7f);
    }
}
