/*
 * Fills the three-hour detail layout from a WeatherData snapshot. The constructor works out the
 * three-hour slot from nextUpdateTime, builds the today and tomorrow DayPanel objects, binds the
 * current-condition icons and text, and styles the backgrounds. It also writes the last-update
 * line inside the tabs activity and attaches the click callback to both day titles. The graph
 * configs and line styles are created in field initializers with this view; the line styles read
 * lineThickness and the minTemp and maxTemp fields from it when their methods are called.
 */
package org.syvorio.gweather.details;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.format.Time;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevel.common.android.utils.graphics.TextBitmapRenderer;
import com.jalrevel.common.android.utils.graphjoe.GraphConfig;
import com.jalrevel.common.android.utils.graphjoe.LineStyle;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.TimeUtils;
import com.jalrevel.common.java.utils.weather.TemperatureUtils;
import com.jalrevel.common.java.utils.weather.WeatherForecastValues;
import com.jalrevel.common.java.utils.weather.jma2.StationCodes;

import java.util.Locale;

import org.syvorio.gweather.AccountLabels;
import org.syvorio.gweather.R;
import org.syvorio.gweather.WeatherData;
import org.syvorio.gweather.detailtabsactivity.DetailTabsHelper;
import org.syvorio.gweather.clock.TextBitmaps;

public class DetailsView {
    /**
     * Log tag passed to BackendLog.
     */
    static final String TAG = DetailsView.class.getSimpleName();

    private static final boolean DBG = false;

    private static final int OPAQUE_ALPHA = 255;
    /**
     * Eight three-hour slots cover a 24-hour day.
     */
    private static final int SLOT_COUNT = 8;

    private static final boolean SHOW_CURRENT_ICONS = true;
    private static final boolean SHOW_TODAY_GRAPH = true;
    private static final boolean SHOW_TOMORROW_GRAPH = true;

    /**
     * The line styles read maxTemp and minTemp at call time to derive the graph's Y bounds.
     */
    float maxTemp = 2.1474836E09F;
    float minTemp = -2.1474836E09F;

    // For slots graph.
    static final String[] BLANK_LABELS = { "", "", "", "", "", "", "", "" };

    final Paint paint = new Paint();
    final float smallTextSize;
    final float lineThickness;

    // Three-hour slot of the forecast time.
    final int dayIndex;

    private final ImageView currentIcon;
    private final TextView conditionText;
    private final ImageView rainIcon;
    private final ImageView humidityIcon;
    private final ImageView windIcon;
    private final ImageView tempIcon;
    final DayPanel todayPanel;
    private final DayPanel tomorrowPanel;

    private final ImageView sunriseIcon;
    private final ImageView sunsetIcon;

    final GraphConfig todayGraph = new GradientHighlight(this);

    final GraphConfig tomorrowGraph = new DetailsGraphScale(this);


    /**
     * The line styles keep a reference to this view and read its fields only inside their methods,
     * so building them before the constructor body sets lineThickness does not lock in a zero
     * width.
     */
    final LineStyle todayLineStyle = new TodayGraphStyle(this);
    final LineStyle tomorrowLineStyle = new TomorrowGraphStyle(this);
    final LineStyle currentLineStyle = new CurrentGraphStyle(this);

    public DetailsView(final Context context, final View detailsView, final WeatherData weatherData, final View.OnClickListener clickCallback) {
        Resources res;
        final long timestamp;
        final Time time;

        res = context.getResources();

        // Uses the forecast's next update time, not the clock, to choose the slot.
        timestamp = weatherData.nextUpdateTime;
        time = new Time();
        time.set(timestamp);
        // Integer division maps hours to slots: hours 0 to 2 give 0, hour 14 gives 4, and hour 23
        // gives 7.
        this.dayIndex = time.hour / 3;

        // Pixel sizes are stored as floats; lineThickness is what the line styles return as their
        // width.
        this.smallTextSize = res.getDimensionPixelSize(R.dimen.text_size_xsmall);
        this.lineThickness = res.getDimensionPixelSize(R.dimen.graph_line_thickness);

        final Locale locale = res.getConfiguration().locale;

        // The today and tomorrow panels differ only in their view ids and the final boolean.
        this.todayPanel = new DayPanel(this, detailsView.findViewById(R.id.details_3h_forecast_today),
                (LinearLayout) detailsView.findViewById(R.id.details_3h_daytitle_today), (LinearLayout) detailsView.findViewById(R.id.details_3h_forecast_graph_today),
                context, weatherData, true);
        this.tomorrowPanel = new DayPanel(this, detailsView.findViewById(R.id.details_3h_forecast_tomorrow),
                (LinearLayout) detailsView.findViewById(R.id.details_3h_daytitle_tomorrow), (LinearLayout) detailsView.findViewById(R.id.details_3h_forecast_graph_tomorrow),
                context, weatherData, false);

        // conditionText is looked up inside the current-title layout, while the icons below are
        // looked up in the whole detailsView.
        View layout = detailsView.findViewById(R.id.details_3h_daytitle_current);
        currentIcon = (ImageView) detailsView.findViewById(R.id.d3h_current_icon);
        conditionText = (TextView) layout.findViewById(R.id.d3h_forecast_day_condition);

        rainIcon = (ImageView) detailsView.findViewById(R.id.d3h_current_rain);
        humidityIcon = (ImageView) detailsView.findViewById(R.id.d3h_current_humidity);
        windIcon = (ImageView) detailsView.findViewById(R.id.d3h_current_wind);
        tempIcon = (ImageView) detailsView.findViewById(R.id.d3h_current_temp);
        sunriseIcon = (ImageView) detailsView.findViewById(R.id.d3h_current_sunrize);
        sunsetIcon = (ImageView) detailsView.findViewById(R.id.d3h_current_sunset);

        // Must run after all the views above have been looked up, because it writes into them.
        bindCurrentConditions(context, locale, weatherData);
        styleBackgrounds(detailsView);

        // The last-update line is written only when the context is the tabs activity.
        if (DetailTabsHelper.isTabsActivity(context)) {
            final TextView refreshTime = (TextView) detailsView.findViewById(R.id.dts_renew_time);
            String renew = res.getString(R.string.detail_lastupdate) + ": " + TimeUtils.getTimeString(weatherData.lastUpdated, false);
            if (Config.isDebugMode()) {
                final String msid;
                final String synopCode;
                String wsId = weatherData.locationKey.getLocationId();
                // synopCode is looked up only when an msid exists. The debug suffix becomes
                // "(wsId, msid, synopCode)" in that case and just "(wsId)" otherwise.
                if ((msid = StationCodes.wsIdToMsid.get(wsId)) != null) {
                    synopCode = StationCodes.synopIdToCode.get(wsId);
                } else {
                    synopCode = null;
                }
                renew = renew + ((msid != null) ? ("(" + wsId + ", " + msid + ", " + synopCode + ")") : ("(" + wsId + ")"));
            }
            refreshTime.setText(renew);
        }
        // A null callback leaves both day titles without a click handler.
        if (clickCallback != null) {
            getTodayTitle().setOnClickListener(clickCallback);
            getTomorrowTitle().setOnClickListener(clickCallback);
        }
    }

    private void bindCurrentConditions(final Context context,
            final Locale locale, final WeatherData weatherData) {
        // Forecasts are dumped in debug mode before the null check below.
        if (Config.isDebugMode())
            weatherData.dumpForecasts();
        final WeatherForecastValues data = weatherData.currentForecast;
        // When there is no current forecast, the icons and text keep whatever the layout already
        // held, and the method returns.
        if (data == null) {
            if (Config.isDebugMode()) BackendLog.debug(TAG, "--- failed to set details.");
            return;
        }

        final Resources res = context.getResources();

        AccountLabels.setWeatherIcon(currentIcon, data.mIconName, data.mCondition,
                weatherData.isUpdated, context, weatherData.iconStyle,
                -16753522);

        // This is a dimension resource id, not a pixel size; it is passed as is to
        // TextBitmapRenderer.
        final int smallFontSize = R.dimen.bmp_txt_size_small;
        final int smallFontColor = res.getColor(R.color.gray4);
        final String rain = AccountLabels.formatRain(context, data.mRain, true, true);
        final String humidity = AccountLabels.formatHumidity(context, data.mHumidity, locale, true);
        // Wind formatting receives the inverse of isDataPresent and the showRain setting.
        final String wind = AccountLabels.formatWind(context, data.mWind, !weatherData.isDataPresent, locale, true, weatherData.showRain);
        final String temp = TemperatureUtils.formatTemp(data, weatherData.isDataPresent, true);

        final int colorFg = smallFontColor;
        // OPAQUE_ALPHA is passed as the background argument of every small-label bitmap.
        final int colorBg = OPAQUE_ALPHA;
        conditionText.setText(data.mCondition);
        rainIcon.setImageBitmap(TextBitmapRenderer.createTextBitmap(context, rain, colorFg, smallFontSize, false, true, colorBg));
        humidityIcon.setImageBitmap(TextBitmapRenderer.createTextBitmap(context, humidity, colorFg, smallFontSize, false, true, colorBg));
        windIcon.setImageBitmap(TextBitmapRenderer.createTextBitmap(context, wind, colorFg, smallFontSize, false, true, colorBg));
        // Temperature uses the xlarge pixel size and TextBitmaps rather than TextBitmapRenderer,
        // unlike the small labels that pass a dimen id.
        final int largeFontSize = res.getDimensionPixelSize(R.dimen.text_size_xlarge);
        tempIcon.setImageBitmap(TextBitmaps.renderTempText(context, temp, colorFg, largeFontSize, false, false, true, true));

        // Sunrise and sunset labels put a fixed character in front of the text from WeatherData.
        sunriseIcon.setImageBitmap(TextBitmapRenderer.createTextBitmap(context, "\u0160 " + weatherData.sunriseText, colorFg, smallFontSize, false, true, colorBg));
        sunsetIcon.setImageBitmap(TextBitmapRenderer.createTextBitmap(context, "\u0161 " + weatherData.sunsetText, colorFg, smallFontSize, false, true, colorBg));
    }

    /**
     * Each background is null-checked, so a layout that lacks one of these ids is skipped.
     */
    private void styleBackgrounds(final View detailsView) {
        final View today = detailsView.findViewById(R.id.details_3h_today_bg);
        if (today != null) {
            today.setBackgroundResource(R.drawable.background_round_outline_3h_graph);
        }
        final View tomorrow = detailsView.findViewById(R.id.details_3h_tomorrow_bg);
        if (tomorrow != null) {
            tomorrow.setBackgroundResource(R.drawable.background_round_outline_3h_graph);
        }
        final View holder = detailsView.findViewById(R.id.details_3h_holder_bg);
        if (holder != null) {
            holder.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Returns the panel's detailsLayout. DetailsTabPage animates it, and the constructor attaches
     * the click callback to it.
     */
    public LinearLayout getTodayTitle() {
        return todayPanel.detailsLayout;
    }

    public LinearLayout getTomorrowTitle() {
        return tomorrowPanel.detailsLayout;
    }

}
