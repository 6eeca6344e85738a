/*
 * Layout of the forecast graphs: title and x labels shown, no label view, text size taken from
 * Forecast3hView.textSize, and margins scaled by density.
 */
package org.syvorio.gweather.details;

import com.jalrevel.common.android.utils.graphjoe.GraphConfig;

class ForecastGraphScale extends GraphConfig {
    final Forecast3hView forecast;

    ForecastGraphScale(final Forecast3hView parent_) {
        forecast = parent_;
    }

    @Override
    public boolean showsTitle() {
        return true;
    }

    @Override
    public boolean showsXLabels() {
        return true;
    }

    @Override
    public boolean showsLabelView() {
        return false;
    }

    @Override
    public float getScaledSize(float density) {
        return forecast.textSize;
    }

    @Override
    public float getLeftSpace(float density) {
        // Each side margin is density / 16; a density of 3.0 gives 0.1875.
        return (float) ((density * 0.5) / 8.0);
    }

    @Override
    public float getRightSpace(float density) {
        return (float) ((density * 0.5) / 8.0);
    }

    @Override
    public float getTopSpace(float density) {
        // Top space equals the fixed text size and does not change with density.
        return getScaledSize(density);
    }

    @Override
    public float getXLabelSpace(float density) {
        // Label space is density × 0.7 / 1.7, about 0.41 of density; 3.0 gives about 1.24.
        return ((density * 0.7f) / 1.7f);
    }
}
