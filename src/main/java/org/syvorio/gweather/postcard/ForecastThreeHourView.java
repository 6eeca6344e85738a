/*
 * Renders the current-conditions block of a three-hour forecast layout from WeatherData and lets
 * callers draw that layout onto a canvas. The constructor looks up every view once. bind turns the
 * rain, humidity, wind, temperature, sunrise and sunset texts into bitmaps for ImageViews, and
 * only the condition is set as plain text. isLoaded reports whether a bind has finished;
 * fillBounds and draw let a caller size a rectangle and paint the root view.
 */
package org.syvorio.gweather.postcard;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevel.common.android.utils.graphics.TextBitmapRenderer;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.weather.TemperatureUtils;
import com.jalrevel.common.java.utils.weather.WeatherForecastValues;

import java.util.Locale;

import org.syvorio.gweather.AccountLabels;
import org.syvorio.gweather.R;
import org.syvorio.gweather.WeatherData;
import org.syvorio.gweather.clock.TextBitmaps;

public class ForecastThreeHourView {
    private final Context mContext;

    private final View rootView;

    private static final String TAG = ForecastThreeHourView.class.getSimpleName();

    /**
     * Read once from the context's configuration, so later locale changes are not picked up by
     * this instance.
     */
    private final Locale locale;

    private final static int ALPHA_OPAQUE = 255;

    // 現在の天気_3
    private final ImageView iconView;

    private final TextView conditionText;

    private final ImageView rainView;

    private final ImageView humidityView;

    private final ImageView windView;

    private final ImageView tempView;

    private final ImageView sunriseView;

    private final ImageView sunsetView;

    /**
     * Starts false and becomes true only after bindForecast has set every view; an early return
     * for missing forecast data leaves it unchanged.
     */
    private boolean loaded;

    public ForecastThreeHourView(final Context context, final View containerView) {
        this.mContext = context;
        this.rootView = containerView;
        this.locale = context.getResources().getConfiguration().locale;
        this.iconView = (ImageView) this.rootView
                .findViewById(R.id.d3h_current_icon);

        // The condition text sits inside the nested current-day title view, so it is looked up
        // there rather than in the root.
        final View currentDayView = this.rootView
                .findViewById(R.id.details_3h_daytitle_current);
        this.conditionText = (TextView) currentDayView
                .findViewById(R.id.d3h_forecast_day_condition);

        this.rainView = (ImageView) this.rootView
                .findViewById(R.id.d3h_current_rain);
        this.humidityView = (ImageView) this.rootView
                .findViewById(R.id.d3h_current_humidity);
        this.windView = (ImageView) this.rootView
                .findViewById(R.id.d3h_current_wind);

        this.tempView = (ImageView) this.rootView
                .findViewById(R.id.d3h_current_temp);

        this.sunriseView = (ImageView) this.rootView
                .findViewById(R.id.d3h_current_sunrize);
        this.sunsetView = (ImageView) this.rootView
                .findViewById(R.id.d3h_current_sunset);
        loaded = false;
    }

    private void bindForecast(final Context context, final Locale locale, final WeatherData weather, final int textColor) {
		if (Config.isRpcEnabled()) {
			weather.dumpForecasts();
		}
        final WeatherForecastValues current = weather.currentForecast;
		// Without a current forecast no view is touched, so content from any earlier bind stays on
		// screen.
		if (current == null) {
			if (Config.isRpcEnabled()) {
				BackendLog.debug(TAG, "--- failed to set details.");
			}
			return;
		}

		final Resources resources = context.getResources();

		// Icon view
		AccountLabels.setWeatherIcon(iconView, current.mIconName, current.mCondition, weather.isUpdated, context, weather.iconStyle, -16753522);

		final int textSize = R.dimen.text_size_small;
		final String rainText = AccountLabels.formatRain(context, current.mRain, true, true);
		final String humidityText = AccountLabels.formatHumidity(context, current.mHumidity, locale, true);
		// The wind text receives the inverse of isDataPresent, while the temperature below
		// receives isDataPresent itself.
		final String windText = AccountLabels.formatWind(context, current.mWind,
				!weather.isDataPresent, locale, true, weather.showRain);
		final String tempText = TemperatureUtils.formatTemp(current,
				weather.isDataPresent, true);

		this.conditionText.setText(current.mCondition);
		this.rainView.setImageBitmap(TextBitmapRenderer.createTextBitmap(context, rainText, textColor, textSize, false, true, ALPHA_OPAQUE));
		this.humidityView.setImageBitmap(TextBitmapRenderer.createTextBitmap(context, humidityText, textColor, textSize, false, true, ALPHA_OPAQUE));
		this.windView.setImageBitmap(TextBitmapRenderer.createTextBitmap(context, windText, textColor, textSize, false, true, ALPHA_OPAQUE));
		// The temperature is drawn larger, using the extra-large dimension resolved to pixels.
		int textViewSize = resources.getDimensionPixelSize(R.dimen.text_size_xlarge);
		this.tempView.setImageBitmap(TextBitmaps.renderTempText(context, tempText, textColor, textViewSize, false, false, true, true));
		this.sunriseView.setImageBitmap(TextBitmapRenderer.createTextBitmap(context, "\u0160 " + weather.sunriseText, textColor, textSize, false, true, ALPHA_OPAQUE));
		this.sunsetView.setImageBitmap(TextBitmapRenderer.createTextBitmap(context, "\u0161 " + weather.sunsetText, textColor, textSize, false, true, ALPHA_OPAQUE));
		loaded = true;
	}

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Binds using the context and locale fixed at construction.
     */
    public void bind(final WeatherData weather, final int textColor) {
        bindForecast(this.mContext, this.locale, weather, textColor);
    }

    /**
     * Sets the rectangle to the root view's current size at origin zero; for example, a 320 by 180
     * layout gives 0, 0, 320, 180. A null rectangle or null root view leaves the rectangle
     * untouched.
     */
    public void fillBounds(final RectF drawRectangle) {
        if (drawRectangle != null) {
            if (this.rootView != null) {
                drawRectangle.left = 0f;
                drawRectangle.top = 0f;
                drawRectangle.right = this.rootView.getWidth();
                drawRectangle.bottom = this.rootView.getHeight();
            }
        }
    }

    /**
     * Draws the root view as it is currently laid out, so bind should have run first for its
     * images to be set.
     */
    public void draw(final Canvas canvas) {
        this.rootView.draw(canvas);
    }
}
