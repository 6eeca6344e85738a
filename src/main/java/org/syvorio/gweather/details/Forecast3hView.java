/*
 * Builds the three-hour forecast panel: columns for today and tomorrow, rounded backgrounds, the
 * UV index readout and, inside the tabs activity, a last-updated line. The hour of the weather
 * data's nextUpdateTime picks the highlighted slot and the UV value shown. The graph scale and
 * style objects are created by field initializers, before the constructor body runs, and read
 * textSize, lineThickness, hour, hourSlot and fillPaint from this instance only when drawing.
 */
package org.syvorio.gweather.details;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.format.Time;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevel.common.android.utils.graphjoe.GraphConfig;
import com.jalrevel.common.android.utils.graphjoe.GraphSettings;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.weather.jma2.StationCodes;

import java.util.Locale;

import org.syvorio.gweather.R;
import org.syvorio.gweather.WeatherData;

public class Forecast3hView {
    private static final boolean DBG = false;

    private final static int hoursPerRow = 9;

    private final static int fullAlpha = 255;

    static final String TAG = Forecast3hView.class.getSimpleName();

    /**
     * Nine empty strings, as many as hoursPerRow, returned by ForecastGraphStyle as horizontal
     * labels.
     */
    static final String emptyLabels[] = { "", "", "", "", "", "", "", "", "" };

    /**
     * Shared with GradientForecastGraphScale, which gives it a fill style and gradient shader on
     * its first draw.
     */
    final Paint fillPaint = new Paint();
    /**
     * Today's graph gets the gradient highlight scale, tomorrow's the plain scale.
     */
    final GraphConfig todayGraph = new GradientForecastGraphScale(this);
    final GraphConfig tomorrowGraph = new ForecastGraphScale(this);
    final GraphSettings graphStyle = new ForecastGraphStyle(this);

    private final ThreeHourForecastPanel todayColumn, tomorrowColumn;
    /**
     * hour is 0 to 23 and hourSlot is hour / 3, 0 to 7; for example 14:00 gives slot 4.
     */
    final int hourSlot, hour;
    final float textSize, lineThickness;

    private final static boolean drawTodayGraph = true;
    private final static boolean drawTomorrowGraph = true;
    private final static boolean drawUvInfo = true;

    public Forecast3hView(final Context context, final View mainView, final WeatherData weatherInfo, final View.OnClickListener listener) {
        // The slot comes from the next update time, read in the device's default time zone, not
        // from the current clock.
        final long timeFromWeather = weatherInfo.nextUpdateTime;
        final Time time = new Time();
        time.set(timeFromWeather);

        // index of the current 3-hour slot
        hourSlot = time.hour / 3;
        hour = time.hour;

        // Pixel sizes from dimension resources set the graph text size and line width.
        textSize = context.getResources().getDimensionPixelSize(R.dimen.text_size_xsmall);
        lineThickness = context.getResources().getDimensionPixelSize(R.dimen.graph_line_thickness);

        final Configuration config = context.getResources().getConfiguration();
        final Locale locale = config.locale;

        todayColumn = new ThreeHourForecastPanel(this,
                mainView.findViewById(R.id.details_3h_forecast_today),
                (LinearLayout) mainView.findViewById(R.id.details_3h_daytitle_today),
                (LinearLayout) mainView.findViewById(R.id.details_3h_forecast_graph_today),
                context,
                weatherInfo,
                drawTodayGraph,
                hour);

        tomorrowColumn = new ThreeHourForecastPanel(this,
                mainView.findViewById(R.id.details_3h_forecast_tomorrow),
                (LinearLayout) mainView.findViewById(R.id.details_3h_daytitle_tomorrow),
                (LinearLayout) mainView.findViewById(R.id.details_3h_forecast_graph_tomorrow),
                context,
                weatherInfo,
                false,
                hour);

        setBackgrounds(mainView);

        // Reads the UV value at index hour, so uvIndexValues needs at least 24 entries; a negative
        // value hides the readout.
        showUvIndex(mainView, todayColumn.uvIndexValues[hour]);

        // Only the tabs activity shows the last-updated line: the label, a colon and the formatted
        // update time.
        if (org.syvorio.gweather.detailtabsactivity.DetailTabsHelper.isTabsActivity(context)) {
            TextView lastUpdated = (TextView) mainView.findViewById(R.id.dts_renew_time);
            String str = context.getResources().getString(R.string.detail_lastupdate) + ": " + TimeUtils.getTimeString(weatherInfo.lastUpdated, false);
            // Debug builds append the station id, and when it maps to an msid also the msid and
            // synop code, as "(id, msid, code)"; otherwise only "(id)".
            if (Config.isDebugMode()) {
                final String wsId = weatherInfo.locationKey.getLocationId();
                final String msid = StationCodes.wsIdToMsid.get(wsId);
                String synCode = null;
                if (msid != null) {
                    synCode = StationCodes.synopIdToCode.get(wsId);
                }

                str += ((msid != null) ?
                        ("(" + wsId + ", " + msid + ", " + synCode + ")") : ("(" + wsId + ")"));
            }
            lastUpdated.setText(str);
        }

        // Both graph containers share the listener; with null they get no listener here.
        if (listener != null) {
            getTodayGraphView().setOnClickListener(listener);
            getTomorrowGraphView().setOnClickListener(listener);
        }
    }

    /**
     * Each background view is optional; a layout without one is skipped.
     */
    private void setBackgrounds(final View layout) {
        {
            final View view = layout.findViewById(R.id.details_3h_today_bg);
            if (view != null) {
                view.setBackgroundResource(R.drawable.background_round_outline_3h_graph);
            }
        }
        {
            final View view = layout.findViewById(R.id.details_3h_tomorrow_bg);
            if (view != null) {
                view.setBackgroundResource(R.drawable.background_round_outline_3h_graph);
            }
        }
        {
            final View view = layout.findViewById(R.id.details_3h_holder_bg);
            if (view != null) {
                view.setBackgroundColor(Color.WHITE);
            }
        }
    }

    /**
     * Bands: 0–2 low, 3–5 moderate, 6–7 high, 8–10 very high, 11 and above extreme; for example 6
     * gives high. showUvIndex never passes negative values here.
     */
    private static int getUvRiskLabel(final int uvIndex) {
        if (uvIndex <= 2) {
            return R.string.word_uv_low_risk;
        } else if (uvIndex <= 5) {
            return R.string.word_uv_moderate_risk;
        } else if (uvIndex <= 7) {
            return R.string.word_uv_high_risk;
        } else if (uvIndex <= 10) {
            return R.string.word_uv_very_high_risk;
        }
        return R.string.word_uv_extreme_risk;
    }

    private void showUvIndex(final View layout, final int uvIndex) {
        {
            final TextView valueTxt = (TextView) layout.findViewById(R.id.duv_value);
            final TextView descTxt = (TextView) layout.findViewById(R.id.duv_description);
            // A negative index means no UV data: both views are hidden and no text is set.
            if (uvIndex < 0) {
                valueTxt.setVisibility(View.GONE);
                descTxt.setVisibility(View.GONE);
                return;
            } else {
                valueTxt.setVisibility(View.VISIBLE);
                descTxt.setVisibility(View.VISIBLE);
                valueTxt.setText(String.valueOf(uvIndex));
                descTxt.setText(getUvRiskLabel(uvIndex));
            }
        }
    }

    public LinearLayout getTodayGraphView() {
        return todayColumn.graphContainer;
    }

    public LinearLayout getTomorrowGraphView() {
        return tomorrowColumn.graphContainer;
    }

}
