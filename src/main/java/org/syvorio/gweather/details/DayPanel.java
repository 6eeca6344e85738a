/*
 * Builds one day's panel, today or tomorrow, from a WeatherData. The panel has eight three-hour
 * slots with time labels and icons, a day header, and a line graph of temperature, rain and a
 * comparison series. The constructor runs in a fixed order: it looks up the slot views and fills
 * the labels and header. It then places the three-hour forecasts into dayForecasts, which also
 * sets firstDayIndex, and binds icons, which reads both. Only after that does it create the graph
 * that setupGraph fills. The panel shares state with the owning DetailsView: it widens owner's
 * maxTemp/minTemp range, and a tomorrow panel with whole-day values copies the points of
 * owner.todayPanel.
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
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.TemperatureConversions;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.weather.Forecast;
import com.jalrevel.common.java.utils.weather.TemperatureUtils;
import com.jalrevel.common.java.utils.weather.WeatherForecastValues;

import java.util.ArrayList;

import org.syvorio.gweather.AccountLabels;
import org.syvorio.gweather.R;
import org.syvorio.gweather.WeatherData;

class DayPanel {
    /**
     * Supplies dayIndex, the graph configs, the line styles and the temperature range fields that
     * every panel built with this owner updates.
     */
    final DetailsView owner;
    private final View mParent;
    final LinearLayout detailsLayout;
    private final WeatherData forecastData;
    private final boolean showingToday;
    private final LineGraphView graph;
    private final ThreeHourSeries series;
    private final TextView dayLabel;
    private final TextView conditionLabel;
    /**
     * The four slot arrays all have length 8, and index i is the slot starting at hour i*3.
     */
    private final View[] dayContainers;
    private final TextView[] timeLabels;
    private final ImageView[] iconViews;
    /**
     * After assignForecasts, a null entry means no three-hour forecast at or before that slot.
     */
    private final WeatherForecastValues[] dayForecasts;
    /**
     * First slot holding a forecast after gap filling, or -1 when no slot has one; -1 makes
     * bindIcons switch to the whole-day layout.
     */
    private int firstDayIndex;
    private final LinearLayout graphContainer;

    public DayPanel(DetailsView owner, final View details,
            final LinearLayout layout,
            final LinearLayout graphContainer, final Context context,
            final WeatherData forecastData, final boolean showingToday) {
        this.owner = owner;
        dayContainers = new View[8];
        timeLabels = new TextView[8];
        iconViews = new ImageView[8];
        dayForecasts = new WeatherForecastValues[8];
        firstDayIndex = -1;
        detailsLayout = layout;
        this.showingToday = showingToday;
        this.forecastData = forecastData;
        mParent = details;

        this.graphContainer = graphContainer;

        dayLabel = (TextView)layout.findViewById(R.id.details_3h_forecast_day);
        conditionLabel = (TextView)layout.findViewById(R.id.d3h_forecast_day_condition);

        // 3時間情報の準備
        int i = 0;
        // The slot containers are looked up in the details view, not in layout; each must contain
        // a d3h_time label and a d3h_icon image, or the loop below fails.
        dayContainers[i++] = details.findViewById(R.id.details_3h_today_0);
        dayContainers[i++] = details.findViewById(R.id.details_3h_today_1);
        dayContainers[i++] = details.findViewById(R.id.details_3h_today_2);
        dayContainers[i++] = details.findViewById(R.id.details_3h_today_3);
        dayContainers[i++] = details.findViewById(R.id.details_3h_today_4);
        dayContainers[i++] = details.findViewById(R.id.details_3h_today_5);
        dayContainers[i++] = details.findViewById(R.id.details_3h_today_6);
        dayContainers[i++] = details.findViewById(R.id.details_3h_today_7);
        for (int j = 0; j < 8; j++) {
            timeLabels[j] = (TextView)dayContainers[j].findViewById(R.id.d3h_time);
            iconViews[j] = (ImageView)dayContainers[j].findViewById(R.id.d3h_icon);
        }

        // assignForecasts must run before bindIcons, which reads dayForecasts and firstDayIndex.
        fillTimeLabels();
        bindDayHeader(context, forecastData, showingToday);
        assignForecasts(forecastData, showingToday);
        bindIcons(context, forecastData, showingToday);

        // graph must be assigned before setupGraph, which adds the series to it and puts it in
        // graphContainer.
        graph = new LineGraphView(context
                , ""
                , showingToday ? owner.todayGraph : owner.tomorrowGraph);

        series = setupGraph(context);
    }

    private void fillTimeLabels() {
        // time
        // 0   3   6   9   12  15  18  21
        String timeFormat = "%02d:00";

        for (int i = 0; i < 8; i++) {
            // Slot i starts at hour i*3, so slot 5 reads 15:00 and slot 7 reads 21:00.
            timeLabels[i].setText(String.format(timeFormat, i * 3));
        }
    }

    /**
     * Averages a Fahrenheit high/low pair with integer division, so 70 and 55 give 62, then
     * converts to Celsius unless useFahrenheit is true. Today's pair is tried first and tomorrow's
     * second; tomorrow's panel has no fallback. Integer.MIN_VALUE marks a missing input and is
     * returned when no complete pair exists.
     */
    private int pickAverageTemp(final boolean showingToday, final int tempFHighToday, final int tempFLowToday
            , final int tempFHighTomorrow, final int tempFLowTomorrow, final boolean useFahrenheit) {
        if (showingToday) {
            if (tempFHighToday != Integer.MIN_VALUE && tempFLowToday != Integer.MIN_VALUE) {
                final int result = (tempFHighToday + tempFLowToday) / 2;
                if (useFahrenheit) {
                    return result;
                } else {
                    return TemperatureConversions.fahrenheitToCelsiusRounded(result);
                }
            }
            if (tempFHighTomorrow != Integer.MIN_VALUE && tempFLowTomorrow != Integer.MIN_VALUE) {
                final int result = (tempFHighTomorrow + tempFLowTomorrow) / 2;
                if (useFahrenheit) {
                    return result;
                } else {
                    return TemperatureConversions.fahrenheitToCelsiusRounded(result);
                }
            }
            return Integer.MIN_VALUE;
        } else {
            if (tempFHighTomorrow != Integer.MIN_VALUE && tempFLowTomorrow != Integer.MIN_VALUE) {
                final int result = (tempFHighTomorrow + tempFLowTomorrow) / 2;
                if (useFahrenheit) {
                    return result;
                } else {
                    return TemperatureConversions.fahrenheitToCelsiusRounded(result);
                }
            }
            return Integer.MIN_VALUE;
        }
    }

    private void bindDayHeader(final Context context, final WeatherData forecastData, final boolean showingToday) {
        // Tomorrow's header is formatted at nextUpdateTime plus one day.
        String day = AccountLabels.formatDayOfWeek(context, (showingToday ? 0 : 1) * DateUtils.DAY_IN_MILLIS + forecastData.nextUpdateTime,
                null,
                false,
                true,
                true);

        dayLabel.setText(day);
        WeatherForecastValues dayForecast = showingToday ? forecastData.todayForecast : forecastData.tomorrowForecast;
        // The day forecast is used here without a null check, so the constructor expects it to be
        // present.
        conditionLabel.setText(dayForecast.mCondition);

        // Today
        if (showingToday) {
            // owner.dayIndex must be within 0..7; only today's panel marks that slot as current.
            timeLabels[owner.dayIndex].setBackgroundResource(R.drawable.d3h_current_day_background);
        }
    }

    private void assignForecasts(final WeatherData forecastData, final boolean showingToday) {

        // threeHourFirst feeds today's panel and threeHourSecond tomorrow's.
        final ArrayList<WeatherForecastValues> list = showingToday ? forecastData.threeHourFirst : forecastData.threeHourSecond;

        // The summary dump and the per-forecast lines below are written only when
        // Config.isRpcEnabled() is true.
        if (Config.isRpcEnabled()) {
            BackendLog.debug(DetailsView.TAG, "--- showing following forecasts: ");
            Forecast.dumpAllForecastsSummary(WeatherForecastValues.toForecasts(
                    list, TimeUtils.jstZone.toString(),
                    forecastData.subtitle));
        }

        for (final WeatherForecastValues threeHourForecast : list) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(DetailsView.TAG, "--- 3h: " + threeHourForecast.mDayOfWeek + ", " +
                        threeHourForecast.mCondition + ", " + threeHourForecast.mTempFHigh + "," + threeHourForecast.mTempFLow);
            }

            // get3HId is used as the slot index, and a later forecast with the same id replaces an
            // earlier one. Ids outside 0..7 are dropped, or raise a RuntimeException when
            // Config.isRpcEnabled() is true.
            final int id = threeHourForecast.get3HId();
            if ((id >= 0) && (id < 8)) {
                dayForecasts[id] = threeHourForecast;
            } else if (Config.isRpcEnabled()) {
                throw new RuntimeException();
            }
        }

        // extrapolate the missing one
        for (int j = 0; j < 8; j++) {
            // Gaps copy the slot before, and because the loop runs forward a copy carries on.
            // Example: with data only at slots 2 and 6, slots 3 to 5 copy slot 2 and slot 7 copies
            // slot 6. Slots 0 and 1 stay null, and firstDayIndex becomes 2.
            if (dayForecasts[j] == null) {
                if (j == 0) {
                    continue;
                }
                if (dayForecasts[j-1] == null) {
                    continue;
                }
                dayForecasts[j] = dayForecasts[j-1];
            }

            if ((dayForecasts[j] != null) && (firstDayIndex < 0)) {
                firstDayIndex = j;
            }
        }
    }

    private void bindIcons(final Context context, final WeatherData forecastData, final boolean showingToday) {
        for (int i = 0; i < 8; i++) {
            final WeatherForecastValues f = dayForecasts[i];
            if (f != null) {
                // The fourth argument is true only for slots 2 to 5, and the color argument is
                // fixed.
                AccountLabels.setWeatherIcon(iconViews[i], f.mIconName,
                        f.mCondition,
                        i > 1 && i < 6,
                        context,
                        forecastData.iconStyle,
                        0xFF005C8E);
            }
        }

        // With no three-hour data, the parents of slots 1, 2, 4 and 6 are hidden. Slot 0 then
        // shows the shown day's whole-day forecast, or blank text.
        if (firstDayIndex < 0) {
            ViewUtils.hideViewParent(timeLabels[1].getParent());
            ViewUtils.hideViewParent(timeLabels[2].getParent().getParent());
            ViewUtils.hideViewParent(timeLabels[4].getParent().getParent());
            ViewUtils.hideViewParent(timeLabels[6].getParent().getParent());

            final WeatherForecastValues dayForecast = showingToday ? forecastData.todayForecast : forecastData.tomorrowForecast;
            if (dayForecast != null) {
                timeLabels[0].setText("00:00 - 24:00");
                AccountLabels.setWeatherIcon(iconViews[0], dayForecast.mIconName, dayForecast.mCondition, true,
                        context,
                        forecastData.iconStyle,
                        0xFF005C8E);
            } else {
                timeLabels[0].setText("");
            }
        }
    }

    private ThreeHourSeries setupGraph(final Context context) {
        ThreeHourSeries series = buildGraphSeries(context);
        final GraphSeries temperatureSeries = series.temperatureSeries;
        final GraphSeries previousDaySeries = series.previousSeries;
        final GraphSeries rainSeries = series.rainSeries;

        // Series are added in the order temperature, rain, then the comparison series.
        graph.addSeries(temperatureSeries);
        graph.addSeries(rainSeries);
        graph.addSeries(previousDaySeries);

        graphContainer.addView(graph);
        return series;
    }

    /**
     * Builds three point lists from dayForecasts: raw per-slot values first, then points for the
     * slots that have values, then padding from whole-day figures. Values are Fahrenheit and are
     * converted to Celsius when forecastData.isDataPresent is false. Integer.MIN_VALUE marks a
     * missing temperature, and -1 marks a slot without rain. Owner's shared temperature range is
     * widened along the way.
     */
    private ThreeHourSeries buildGraphSeries(final Context context) {
        int[] temperatureValues = new int[8];
        int[] graphValues = new int[8];
        int[] rainPercents = new int[8];
        int maxToday = Integer.MIN_VALUE;
        {
            int i = 0;
            while (i < 8) {
                final WeatherForecastValues forecast = dayForecasts[i];

                // A slot is plotted only when it has a high but no low. A slot with both on
                // today's panel is not plotted, but its high goes into maxToday, the fallback for
                // today's high.
                if (forecast != null && forecast.mTempFLow == Integer.MIN_VALUE && forecast.mTempFHigh != Integer.MIN_VALUE) {
                    temperatureValues[i] = forecast.mTempFHigh;
                } else if (forecast != null && showingToday && forecast.mTempFLow != Integer.MIN_VALUE & forecast.mTempFHigh != Integer.MIN_VALUE) {
                    temperatureValues[i] = Integer.MIN_VALUE;
                    maxToday = Math.max(maxToday, forecast.mTempFHigh);
                } else {
                    temperatureValues[i] = Integer.MIN_VALUE;
                }

                // The comparison value for each slot comes from
                // mPreviousDaySameHourTempFHighForGraph.
                graphValues[i] = (forecast != null && forecast.mPreviousDaySameHourTempFHighForGraph != Integer.MIN_VALUE) ? forecast.mPreviousDaySameHourTempFHighForGraph : Integer.MIN_VALUE;

                if (forecast != null) {
                    rainPercents[i] = forecast.getRainInt();
                } else {
                    rainPercents[i] = -1;
                }

                ++i;
            }
        }

        ArrayList<DataPoint> temperaturePoints = new ArrayList<DataPoint>();
        ArrayList<DataPoint> previousDayPoints = new ArrayList<DataPoint>();
        ArrayList<DataPoint> rainValues = new ArrayList<DataPoint>();

        {
            int i = 0;
            while (i < 8) {

                // x is the slot index. y is converted to display units, while the label is built
                // by formatTemp from the unconverted value and isDataPresent.
                int dps = temperatureValues[i];
                if (!forecastData.isDataPresent) {
                    // Convert to Celsius.
                    dps = TemperatureConversions.fahrenheitToCelsiusRounded(dps);
                }
                if (dps != Integer.MIN_VALUE) {
                    final String tempString = TemperatureUtils.formatTemp(temperatureValues[i], forecastData.isDataPresent, true);
                    temperaturePoints.add(new DataPoint(i, dps, true, tempString));
                }

                dps = graphValues[i];

                if (!forecastData.isDataPresent) {
                    // Convert to Celsius.
                    dps = TemperatureConversions.fahrenheitToCelsiusRounded(dps);
                }
                if (graphValues[i] != Integer.MIN_VALUE) {
                    previousDayPoints.add(new DataPoint(i, dps, true, ""));
                }

                dps = rainPercents[i];
                // Only slots with a rain value of 0 or more are plotted.
                if (dps >= 0) {
                    rainValues.add(new DataPoint(i, dps, true, String.valueOf(dps) + "%"));
                }

                i++;
            }
        }

        // Each real temperature point widens owner's range: maxTemp keeps the smallest value seen
        // and minTemp the largest.
        for (final DataPoint dp : temperaturePoints) {
            final float dps = (float) dp.yValue;
            owner.maxTemp = Math.min(owner.maxTemp, dps);
            owner.minTemp = Math.max(owner.minTemp, dps);
        }

        // lastRainSlot ends as the last slot with real rain, or -1 when there is none.
        double maxRainIdx = -1;
        for (final DataPoint dp : rainValues) {
            maxRainIdx = Math.max(maxRainIdx, dp.xValue);
        }
        int lastRainSlot = (int) maxRainIdx;

        {
            final WeatherForecastValues forecast = showingToday ?
                    forecastData.todayForecast
                    : forecastData.tomorrowForecast;

            // Pads the rain line with the day's overall rain at slots 0, 2, 5 and 7, only past the
            // last real rain slot. Slots 2 and 5 get their labels in parentheses. Example: with
            // lastRainSlot = 3, points are added at 5 and 7.
            if (forecast != null && forecast.getRainInt() >= 0) {
                final int rain = forecast.getRainInt();
                final String valueString = String.valueOf(rain) + "%";

                if (lastRainSlot < 0) {
                    rainValues.add(new DataPoint(0, rain));
                }

                if (lastRainSlot < 2) {
                    rainValues.add(new DataPoint(2, rain, true, "(" + valueString + ")"));
                }

                if (lastRainSlot < 5) {
                    rainValues.add(new DataPoint(5, rain, true, "(" + valueString + ")"));
                }

                if (lastRainSlot < 7) {
                    rainValues.add(new DataPoint(7, rain));
                }
            }
        }

        // lastTempSlot must be taken here, before the padding further down adds points to
        // temperaturePoints.
        double maxTempIdx = -1.0;
        for (final DataPoint dp : temperaturePoints) {
            maxTempIdx = Math.max(maxTempIdx, dp.xValue);
        }
        // lastTempSlot ends as the last slot with a plotted temperature, or -1 when there is none.
        int lastTempSlot = (int) maxTempIdx;

        // Today's high falls back to maxToday when the whole-day forecast has none; today's low
        // and tomorrow's two values have no fallback.
        int todayMax = forecastData.todayForecast == null ? Integer.MIN_VALUE : forecastData.todayForecast.mTempFHigh;
        todayMax = todayMax == Integer.MIN_VALUE ? maxToday : todayMax;
        final int todayMin = forecastData.todayForecast == null ? Integer.MIN_VALUE : forecastData.todayForecast.mTempFLow;
        final int tomorrowMax = forecastData.tomorrowForecast == null ? Integer.MIN_VALUE : forecastData.tomorrowForecast.mTempFHigh;
        final int tomorrowMin = forecastData.tomorrowForecast == null ? Integer.MIN_VALUE : forecastData.tomorrowForecast.mTempFLow;


        // Today's panel pads only when today's high and both of tomorrow's values exist, and also
        // today's low unless real temperatures reach slot 2. Example: lastTempSlot = 4 with no low
        // for today still qualifies, because no low point at 2 is added and the average uses
        // tomorrow's pair.
        final boolean todayHasDayValues = (lastTempSlot < 2 && todayMin == Integer.MIN_VALUE) || todayMax == Integer.MIN_VALUE || tomorrowMin == Integer.MIN_VALUE || tomorrowMax == Integer.MIN_VALUE ? false : true;
        // Tomorrow's panel needs only its own high and low.
        final boolean tomorrowHasDayValues = tomorrowMin != Integer.MIN_VALUE && tomorrowMax != Integer.MIN_VALUE;

        boolean hasDayValues = false;

        if (showingToday) {
            hasDayValues = todayHasDayValues;
        } else {
            hasDayValues = tomorrowHasDayValues;
        }

        if (hasDayValues) {
            final int rawHigh = showingToday ? todayMax : tomorrowMax;
            // shownHigh is the shown day's high and shownLow its low, in display units. The
            // unconverted values go into highLabel and lowLabel for the labels.
            final int shownHigh = forecastData.isDataPresent ? rawHigh : TemperatureConversions.fahrenheitToCelsiusRounded(rawHigh);
            final int rawLow = showingToday ? todayMin : tomorrowMin;
            final int shownLow = forecastData.isDataPresent ? rawLow : TemperatureConversions.fahrenheitToCelsiusRounded(rawLow);
            final String highLabel = TemperatureUtils.formatTemp(rawHigh, forecastData.isDataPresent, true);
            final String lowLabel = TemperatureUtils.formatTemp(rawLow, forecastData.isDataPresent, true);
            int averageTemp = pickAverageTemp(showingToday, todayMax, todayMin, tomorrowMax, tomorrowMin, forecastData.isDataPresent);

            // This holds because hasDayValues requires a complete pair: when today's low is
            // missing, the average falls back to tomorrow's high and low.
            Assertions.assertTrue(averageTemp != Integer.MIN_VALUE);

            // As with rain, the day's values pad the line past the last real slot: the average at
            // 0 and 7, the low at 2 and the high at 5. When lastTempSlot < 2, the checks above
            // guarantee a low exists.
            if (lastTempSlot < 0) {
                // Example: with no real temperatures (lastTempSlot = -1), all four points at 0, 2,
                // 5 and 7 are added; with lastTempSlot = 5, only the average at 7 is added.
                temperaturePoints.add(new DataPoint(0, averageTemp));
            }

            if (lastTempSlot < 2) {
                Assertions.assertTrue(shownLow != Integer.MIN_VALUE);
                temperaturePoints.add(new DataPoint(2, shownLow, true, "(" + lowLabel + ")"));
            }

            if (lastTempSlot < 5) {
                Assertions.assertTrue(shownHigh != Integer.MIN_VALUE);
                temperaturePoints.add(new DataPoint(5, shownHigh, true, "(" + highLabel + ")"));
            }

            if (lastTempSlot < 7) {
                temperaturePoints.add(new DataPoint(7, averageTemp));
            }

            // The day's low and high join owner's range in the same way as the plotted points.
            if (shownLow != Integer.MIN_VALUE) {
                owner.maxTemp = Math.min(owner.maxTemp, shownLow);
            }

            if (shownHigh != Integer.MIN_VALUE) {
                owner.minTemp = Math.max(owner.minTemp, shownHigh);
            }

            // On tomorrow's panel the comparison series becomes a copy of the references in
            // today's temperature point list, so owner.todayPanel must already be built. Today's
            // panel drops its previous-day points unless real temperatures reach slot 7.
            if (!showingToday) {
                previousDayPoints.clear();
                previousDayPoints.addAll(owner.todayPanel.series.pointList);
            } else if (lastTempSlot < 7) {
                previousDayPoints.clear();
            }
        }

        // Temperature is drawn with owner.todayLineStyle, the comparison series with
        // tomorrowLineStyle and rain with currentLineStyle.
        final GraphSeries temperatureSeries = new GraphSeries(temperaturePoints.toArray(new DataPoint[temperaturePoints.size()]), owner.todayLineStyle);
        final GraphSeries previousDaySeries = new GraphSeries(previousDayPoints.toArray(new DataPoint[previousDayPoints.size()]), owner.tomorrowLineStyle);
        final GraphSeries rainSeries = new GraphSeries(rainValues.toArray(new DataPoint[rainValues.size()]), owner.currentLineStyle);

        // temperaturePoints is passed on as pointList, the list the tomorrow panel copies from.
        return new ThreeHourSeries(temperatureSeries, rainSeries, previousDaySeries, temperaturePoints);
    }

}
