/*
 * Holds one graph series; ThreeHourForecastPanel pairs it with the raw UV values.
 */
package org.syvorio.gweather.details;

import com.jalrevel.common.android.utils.graphjoe.GraphSeries;

class GraphSeriesHolder {
    final GraphSeries series;

    public GraphSeriesHolder(final GraphSeries series) {
        this.series = series;
    }
}
