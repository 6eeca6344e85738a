/*
 * Holds one day panel's three graph series together with the temperature point list behind the
 * first one, which the tomorrow panel copies. pointList keeps the same list object it was given,
 * not a copy.
 */
package org.syvorio.gweather.details;

import com.jalrevel.common.android.utils.graphjoe.DataPoint;
import com.jalrevel.common.android.utils.graphjoe.GraphSeries;

import java.util.ArrayList;

class ThreeHourSeries {
    final GraphSeries temperatureSeries;
    final GraphSeries rainSeries;
    final GraphSeries previousSeries;
    final ArrayList<DataPoint> pointList;

    public ThreeHourSeries(
            final GraphSeries temperatureSeries,
            final GraphSeries rainSeries,
            final GraphSeries previousSeries,
            final ArrayList<DataPoint> pointList) {

        this.temperatureSeries = temperatureSeries;
        this.rainSeries = rainSeries;
        this.previousSeries = previousSeries;
        this.pointList = pointList;
    }
}
