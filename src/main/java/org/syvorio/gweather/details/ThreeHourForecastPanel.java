/*
 * Lays out one day of three-hour forecasts in nine slots, for either today or tomorrow. The
 * constructor finds the slot views, labels the hours, fills the day header, places each forecast
 * into its slot and fills gaps, sets the icons, and then builds a UV line graph from the same
 * slots and adds it to the graph container. The order matters: the header highlight needs the time
 * labels, and the icons and the graph both read the slot array that fillForecasts completes. The
 * raw UV values, with placeholders for gaps, stay available in uvIndexValues.
 */
package org.syvorio.gweather.details;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevel.common.android.utils.ViewUtils;
import com.jalrevel.common.android.utils.graphjoe.DataPoint;
import com.jalrevel.common.android.utils.graphjoe.GraphSeries;
import com.jalrevel.common.android.utils.graphjoe.LineGraphView;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.Pair2;
import com.jalrevel.common.java.utils.ResponseTriple;
import com.jalrevel.common.java.utils.weather.Forecast;
import com.jalrevel.common.java.utils.weather.UVUtils;
import com.jalrevel.common.java.utils.weather.WeatherForecastValues;

import java.util.ArrayList;

import org.syvorio.gweather.AccountLabels;
import org.syvorio.gweather.R;
import org.syvorio.gweather.WeatherData;

class ThreeHourForecastPanel {

    final Forecast3hView panelState;
    private final View mParent;
    final LinearLayout headerLayout;
    final LinearLayout graphContainer;
    /**
     * Parallel arrays indexed by slot, where slot i covers hour 3·i and slot 8 is the optional
     * last cell.
     */
    private final View[] dayViews;
    private final TextView[] timeLabels;
    private final ImageView[] iconViews;
    private final WeatherForecastValues[] forecasts;
    /**
     * Index of the first filled slot after gap filling, or -1 when no three-hour forecast was
     * placed.
     */
    private int firstAvailableIndex;

    private final TextView dayLabel;
    private final TextView conditionLabel;
    private final boolean isToday;

    private final LineGraphView graphView;
    private final WeatherData forecastSettings;
    private final GraphSeriesHolder graphSeries;
    final int[] uvIndexValues;

    public ThreeHourForecastPanel(final Forecast3hView forecast, final View parentView,
            final LinearLayout header, final LinearLayout graphHolder,
            final Context context, final WeatherData forecastSettings,
            final boolean isToday, final int todayHourId) {
        this.panelState = forecast;
        dayViews = new View[9];
        timeLabels = new TextView[9];
        iconViews = new ImageView[9];
        forecasts = new WeatherForecastValues[9];
        firstAvailableIndex = -1;

        this.headerLayout = header;
        this.isToday = isToday;
        this.forecastSettings = forecastSettings;
        this.mParent = parentView;
        this.graphContainer = graphHolder;

        this.dayLabel = (TextView) header.findViewById(R.id.details_3h_forecast_day);
        this.conditionLabel = (TextView) header.findViewById(R.id.d3h_forecast_day_condition);

        dayViews[0] = parentView.findViewById(R.id.details_3h_today_0);
        dayViews[1] = parentView.findViewById(R.id.details_3h_today_1);
        dayViews[2] = parentView.findViewById(R.id.details_3h_today_2);
        dayViews[3] = parentView.findViewById(R.id.details_3h_today_3);
        dayViews[4] = parentView.findViewById(R.id.details_3h_today_4);
        dayViews[5] = parentView.findViewById(R.id.details_3h_today_5);
        dayViews[6] = parentView.findViewById(R.id.details_3h_today_6);
        dayViews[7] = parentView.findViewById(R.id.details_3h_today_7);
        dayViews[8] = parentView.findViewById(R.id.details_3h_today_optional_8);
        // The holder of the optional ninth slot is always made visible here.
        parentView.findViewById(R.id.details_3h_today_optional_8_holder).setVisibility(View.VISIBLE);

        for (int i = 0; i < 9; ++i) {
            this.timeLabels[i] = (TextView) this.dayViews[i].findViewById(R.id.d3h_time);
            this.iconViews[i] = (ImageView) this.dayViews[i].findViewById(R.id.d3h_icon);
        }

        this.setTimeLabels();
        this.updateHeader(context, forecastSettings, isToday);
        this.fillForecasts(forecastSettings, isToday);
        this.updateIcons(context, forecastSettings, isToday);

        // The graph view must exist before buildGraph, which adds the series to it.
        this.graphView = new LineGraphView(context, "",
                isToday ? forecast.todayGraph : forecast.tomorrowGraph);
        final Pair2<GraphSeriesHolder, int[]> graphSeries = this.buildGraph(isToday,
                todayHourId);
        this.graphSeries = graphSeries.get0();
        this.uvIndexValues = graphSeries.get1();
    }

    private void setTimeLabels() {
        for (int i = 0; i < 9; i++) {
            // Slot hours run 00, 03, ... 21, and slot 8 wraps: 8·3 = 24 gives "00:00", the next
            // midnight.
            final int hour = (i * 3) % 24;
            timeLabels[i].setText(String.format("%02d:00", hour));
        }
    }

    private void updateHeader(final Context context, final WeatherData forecastSettings,
            final boolean isToday) {
        // The header date is the next update time, shifted by one day for the tomorrow panel.
        final long time = forecastSettings.nextUpdateTime + (isToday ? 0 : DateUtils.DAY_IN_MILLIS);
        final String dayName = AccountLabels.formatDayOfWeek(context, time, null, false, true, true);
        this.dayLabel.setText(dayName);
        this.conditionLabel.setText("");

        // Only the today panel marks the slot given by panelState.hourSlot, which must lie within
        // 0..8.
        if (this.isToday) {
            timeLabels[panelState.hourSlot].setBackgroundResource(R.drawable.d3h_current_day_background);
        }
    }

    private void fillForecasts(final WeatherData forecastSettings, final boolean isToday) {
        final ArrayList<WeatherForecastValues> threeHourForecasts = isToday ? forecastSettings.threeHourFirst : forecastSettings.threeHourSecond;
        if (Config.isRpcEnabled()) {
            BackendLog.debug(Forecast3hView.TAG, "--- showing following forecasts: ");
            Forecast.dumpAllForecastsSummary(WeatherForecastValues.toForecasts(
                    threeHourForecasts, TimeUtils.jstZone.toString(), forecastSettings.subtitle));
        }

        for (final WeatherForecastValues forecast : threeHourForecasts) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(Forecast3hView.TAG,
                        "--- 3h: " + forecast.mDayOfWeek + ", " + forecast.mCondition
                                + ", " + forecast.mTempFHigh
                                + "," + forecast.mTempFLow);
            }
            // Each forecast goes to the slot given by its id. An id outside 0..8 throws only when
            // RPC logging is on; otherwise it is dropped.
            final int id = forecast.get3HId();
            if (id >= 0 && id < 9) {
                forecasts[id] = forecast;
            } else if (Config.isRpcEnabled()) {
                throw new RuntimeException();
            }
        }

        // Each empty slot copies the slot before it, while leading empty slots stay null. With
        // forecasts only at slots 2 and 5, slots 3–4 repeat slot 2, slots 6–8 repeat slot 5, slots
        // 0–1 stay empty and firstAvailableIndex becomes 2.
        for (int i = 0; i < 9; i++) {
            if (forecasts[i] == null) {
                if (i == 0)
                    continue;
                if (forecasts[i - 1] == null)
                    continue;
                forecasts[i] = forecasts[i - 1];
            }
            if (forecasts[i] != null && firstAvailableIndex < 0)
                firstAvailableIndex = i;
        }
    }

    private void updateIcons(final Context context, final WeatherData forecastSettings,
            final boolean isToday) {
        for (int i = 0; i < 9; ++i) {
            if (forecasts[i] != null) {
                // Only slots 2 to 5, hours 06 to 15, are drawn with the daytime flag set.
                AccountLabels.setWeatherIcon(iconViews[i],
                        forecasts[i].mIconName,
                        forecasts[i].mCondition, i > 1 && i < 6, context,
                        forecastSettings.iconStyle,
                        -16753522);
            }
        }

        // With no slot filled, the rows for the later slots are hidden and slot 0 stands for the
        // whole day. It uses the day forecast's icon when there is one and an empty label when
        // not.
        if (firstAvailableIndex < 0) {
            // no 3h forecasts available, hide the 3h rows
            ViewUtils.hideViewParent(timeLabels[1].getParent());
            ViewUtils.hideViewParent(timeLabels[2].getParent().getParent());
            ViewUtils.hideViewParent(timeLabels[4].getParent().getParent());
            ViewUtils.hideViewParent(timeLabels[6].getParent().getParent());
            final WeatherForecastValues dayForecast = isToday ? forecastSettings.todayForecast : forecastSettings.tomorrowForecast;
            if (dayForecast != null) {
                timeLabels[0].setText("00:00 - 24:00");
                AccountLabels.setWeatherIcon(iconViews[0],
                        dayForecast.mIconName,
                        dayForecast.mCondition, true, context,
                        forecastSettings.iconStyle,
                        -16753522);
            } else {
                timeLabels[0].setText("");
            }
        }
    }

    private Pair2<GraphSeriesHolder, int[]> buildGraph(final boolean isToday,
            final int todayHourId) {
        // Adds the computed series to the graph view and the view to the container, then returns
        // the series together with the raw values.
        final Pair2<GraphSeriesHolder, int[]> series = this.computeGraphData(isToday, todayHourId);
        this.graphView.addSeries(series.get0().series);
        this.graphContainer.addView(this.graphView);
        return series;
    }

    /**
     * The todayIndex parameter receives the constructor's todayHourId and is compared against
     * positions on the 27-point scale, not against slot numbers.
     */
    private Pair2<GraphSeriesHolder, int[]> computeGraphData(final boolean isToday, final int todayIndex) {
        // build data points
        final int[] gvalues = new int[27];

        // Each slot contributes three points unfolded from its stored UV value, so slot i covers
        // positions 3i to 3i+2. Empty slots get three Integer.MIN_VALUE placeholders, and slot 8
        // keeps only its first point.
        for (int i = 0; i < 9; i++) {
            if (forecasts[i] == null) {
                gvalues[i * 3] = Integer.MIN_VALUE;
                gvalues[i * 3 + 1] = Integer.MIN_VALUE;
                gvalues[i * 3 + 2] = Integer.MIN_VALUE;
                continue;
            }

            final ResponseTriple<Integer, Integer, Integer> gvals = UVUtils.unfoldUvIndices(forecasts[i].mUvIndexWithOffset);
            gvalues[i * 3] = gvals.get0();
            gvalues[i * 3 + 1] = i < 8 ? gvals.get1() : Integer.MIN_VALUE;
            gvalues[i * 3 + 2] = i < 8 ? gvals.get2() : Integer.MIN_VALUE;
        }

        // remove invalid entries
        final ArrayList<DataPoint> values = new ArrayList<DataPoint>();
        // Placeholders are dropped, but each kept point keeps its array position as x, so gaps
        // stay visible on the x axis; with slots 0–1 empty, the first point starts at x = 6.
        for (int i = 0; i < 27; i++) {
            final int val = gvalues[i];
            if (val != Integer.MIN_VALUE) {
                final String label = String.valueOf(val);
                // Only the today panel highlights a point: the one whose position equals the given
                // hour id.
                final boolean hilight = isToday && i == todayIndex;
                values.add(new DataPoint(i, val, true, label, hilight));
            }
        }

        final GraphSeries series = new GraphSeries(
                values.toArray(new DataPoint[values.size()]),
                panelState.graphStyle);
        return new Pair2<GraphSeriesHolder, int[]>(new GraphSeriesHolder(series), gvalues);
    }
}
