/*
 * Adds a highlight at the current slot, owner.dayIndex, to the details graph scale. Both draw
 * hooks call drawGradientBar. That method builds a horizontal LinearGradient once, installs it on
 * owner's shared paint, and fills the area below the title strip with it.
 */
package org.syvorio.gweather.details;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class GradientHighlight extends DetailsGraphScale {
    private LinearGradient gradient = null;

    GradientHighlight(DetailsView detailsView) {
        super(detailsView);
    }

    private void drawGradientBar(Canvas canvas, float width, float height,
            float graphLeft, float graphTop, float graphWidth, float graphHeight,
            float scaleX, float scaleY) {

        if (Config.isRpcEnabled()) {
            BackendLog.debug(DetailsView.TAG, "--- customdraw: hour id = " + owner.dayIndex);
        }

        // Slot 0 gets no highlight, and no gradient is built.
        if (owner.dayIndex == 0) {
            return;
        }

        // The gradient is built from the width at the first draw and kept; later calls reuse the
        // shader already set on owner.paint. Example: dayIndex 4 spans 0.4921875 to 0.5078125 of
        // the width, fading from translucent white to clear, and CLAMP keeps the start color to
        // its left.
        if (gradient == null) {
			float barCenter = owner.dayIndex / 8.0f;
            float barHalfWidth = 0.0078125f;

            owner.paint.setStyle(Paint.Style.FILL);
            gradient = new LinearGradient(
                    (barCenter - barHalfWidth) * width,
                    0,
                    (barCenter + barHalfWidth) * width,
                    0,
                    0x48FFFFFF,
                    0x00FFFFFF,
                    Shader.TileMode.CLAMP
                    );

            owner.paint.setShader(gradient);
        }

        canvas.drawRect(0, owner.smallTextSize * 1.1f, width, height, owner.paint);
    }

    @Override
    public void drawBackground(Canvas canvas, float width, float height, float graphLeft,
            float graphTop, float graphWidth, float graphHeight, float scaleX,
            float scaleY) {
        drawGradientBar(canvas, width, height, graphLeft, graphTop, graphWidth, graphHeight, scaleX, scaleY);
    }

    @Override
    public void drawForeground(Canvas canvas, float width, float height, float graphLeft,
            float graphTop, float graphWidth, float graphHeight, float scaleX,
            float scaleY) {
        drawGradientBar(canvas, width, height, graphLeft, graphTop, graphWidth, graphHeight, scaleX, scaleY);
    }
}
