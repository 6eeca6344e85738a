/*
 * Scale for today's graph that adds a white highlight tied to the current hour, drawn in both the
 * background and foreground passes. The gradient is built once from Forecast3hView.hour and the
 * first draw's width, then kept in the shared fillPaint.
 */
package org.syvorio.gweather.details;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class GradientForecastGraphScale extends ForecastGraphScale {
    final Forecast3hView forecast;

    private LinearGradient gradient = null;

    GradientForecastGraphScale(final Forecast3hView parent_) {
        super(parent_);
        forecast = parent_;
    }

    private void drawHighlight(Canvas canvas, float width, float height, float topSpace, float leftSpace, float rightSpace, float scaledSize, float validPlotWidth, float validPlotHeight) {

        if (Config.isDebugMode()) {
            BackendLog.debug(Forecast3hView.TAG, "--- customdraw: hour id = " + forecast.hourSlot);
        }
        // Nothing is drawn in the first slot, hours 0 to 2.
        if (forecast.hourSlot == 0) {
            return;
        }

        // Built on the first draw only; later draws at another width reuse the first positions.
        if (gradient == null) {
            // The centre sits at (hour − 0.5) / 24 of the width, floored at 0; hour 12 gives 11.5
            // / 24 ≈ 0.48. The ramp spans width / 64 from translucent to clear white, and CLAMP
            // keeps the end colors beyond it, so everything left of the hour is tinted and
            // everything right of it is clear.
            final float ff = Math.max(forecast.hour - 0.5f, 0) / 24.0f;
            forecast.fillPaint.setStyle(Paint.Style.FILL);
            gradient = new LinearGradient(ff * width - (0.5f * width / (float) 64), 0, ff * width + (0.5f * width / (float) 64), 0, 0x48FFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP);
            forecast.fillPaint.setShader(gradient);
        }

        // Fills from just below the title row, 1.1 × text size, to the bottom edge.
        canvas.drawRect(0, forecast.textSize * 1.1f, width, height, forecast.fillPaint);
    }

    @Override
    public void drawBackground(Canvas canvas, float width, float height, float topSpace, float leftSpace, float rightSpace, float scaledSize, float validPlotWidth, float validPlotHeight) {
        drawHighlight(canvas, width, height, topSpace, leftSpace, rightSpace, scaledSize, validPlotWidth, validPlotHeight);
    }

    @Override
    public void drawForeground(Canvas canvas, float width, float height, float topSpace, float leftSpace, float rightSpace, float scaledSize, float validPlotWidth, float validPlotHeight) {
        drawHighlight(canvas, width, height, topSpace, leftSpace, rightSpace, scaledSize, validPlotWidth, validPlotHeight);
    }

}
