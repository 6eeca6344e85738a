/*
 * Transparent overlay that draws two independent indicators: concentric rings showing the current
 * zoom step, and a rounded square marking a focus point. TakePictureActivity drives it through
 * toggleZoom, setZoomLevel, startFocus and getPitch, and finishFocus clears the focus mark. Both
 * the ring spacing and the pinch pitch derive from the same inner and outer radii, so the gauge
 * and finger movement stay proportional.
 */
package org.syvorio.gweather.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ZoomImageView extends View {
    final Paint ringPaint = new Paint();
    private List<Integer> zoomRatios;
    private int zoomIndex;
    private boolean zoomVisible = false;
    private boolean focusVisible = false;
    private RectF focusRect;
    private float focusCornerRadius;
    private Paint focusPaint;

    private static final float OUTER_RATIO = 0.8f;
    private static final float INNER_RATIO = 0.2f;
    private static final float PITCH_SCALE = 1.5f;

    public void finishFocus() {
        focusVisible = false;
        focusRect = null;
        postInvalidate();
    }

    /**
     * Returns pixels of finger movement per zoom step. For a 1000x800 view the outer radius is 320
     * and the inner is 80, so with 7 ratios the pitch is 1.5*240/7, about 51.4. The floor of 1
     * keeps the division in handlePinchZoom from exploding.
     */
    public float getPitch() {
        float w = getWidth();
        float h = getHeight();
        float radius_out = OUTER_RATIO * 0.5f * Math.min(w, h);
        float radius_in = INNER_RATIO * 0.5f * Math.min(w, h);
        return Math.max(1.0f, PITCH_SCALE * (radius_out - radius_in)
                / zoomRatios.size());
    }

    void init(final Context context) {
        zoomRatios = new ArrayList<Integer>();
        // Starts with a single 1x ratio, so getPitch divides by at least 1 before any setZoomLevel
        // call.
        zoomRatios.add(100);
        zoomIndex = 0;
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3.0f);
        zoomVisible = false;
        focusVisible = false;
        focusRect = null;
        focusCornerRadius = 0;
        focusPaint = new Paint();
        focusPaint.setColor(0xFFC0C0C0);
        focusPaint.setStyle(Paint.Style.STROKE);
        focusPaint.setStrokeWidth(5.0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rings appear only when there is more than one ratio, which also keeps the size-1 divisor
        // below nonzero.
        if (zoomVisible && (zoomRatios.size() > 1)) {
            int w = getWidth();
            int h = getHeight();
            float center_x = 0.5f * w;
            float center_y = 0.5f * h;
            float radius_outer = OUTER_RATIO * 0.5f * Math.min(w, h);
            float radius_innner = INNER_RATIO * 0.5f * Math.min(w, h);
            // The middle ring moves linearly from the inner to the outer radius. For index 3 of 7
            // ratios with radii 80 and 320, dr is 120 and the ring radius is 200.
            float dr = (radius_outer - radius_innner) * zoomIndex
                    / (zoomRatios.size() - 1);
            canvas.drawCircle(center_x, center_y, radius_innner, ringPaint);
            canvas.drawCircle(center_x, center_y, radius_outer, ringPaint);
            canvas.drawCircle(center_x, center_y, radius_innner + dr, ringPaint);
        }
        if (focusVisible && (focusRect != null)) {
            canvas.drawRoundRect(focusRect, focusCornerRadius,
                    focusCornerRadius, focusPaint);
        }
    }

    /**
     * Clears both flags without requesting a redraw, so the change shows on the next draw.
     */
    public void reset() {
        zoomVisible = false;
        focusVisible = false;
    }

    /**
     * Keeps a reference to the caller's list and requests no redraw. The caller triggers one
     * through postInvalidate.
     */
    public void setZoomLevel(List<Integer> ratios, final int index) {
        zoomRatios = ratios;
        zoomIndex = index;
    }

    public void startFocus(final float x, final float y) {
        focusVisible = true;
        // The half-size is a tenth of the shorter side. For an 800px side the square is 160px
        // wide, with a corner radius of 20 because the integer division happens before widening to
        // float.
        int dSize = Math.min(getWidth(), getHeight()) / 10;
        focusRect = new RectF(x - dSize, y - dSize, x + dSize,
                y + dSize);
        focusCornerRadius = dSize / 4;
        postInvalidate();
    }

    public void toggleZoom(final boolean active) {
        zoomVisible = active;
        postInvalidate();
    }

    public ZoomImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomImageView(final Context context, final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public ZoomImageView(final Context context) {
        super(context);
        init(context);
    }
}
