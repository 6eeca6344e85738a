/*
 * Paints a white checkerboard across the whole canvas, then moves the origin to the view's centre
 * and hands the canvas to an ImageZoomController, together with the integer stored by
 * setManipulator. Both must be set before the first draw, because onDraw uses them without a
 * check.
 */
package org.syvorio.gweather.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PictureShowView extends View {
    
    private ImageZoomController manipulator;
    private int manipulatorValue;
    
    // Draws a checkerboard of 100px squares behind the picture
    private void drawBackground(Canvas canvas) {
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        // Each axis gets one extra square to cover the remainder. A 250px-wide canvas gives 3
        // columns reaching 300px, and the last one is clipped.
        int wcount = w / 100 + 1;
        int hcount = h / 100 + 1;
        for (int hc=0; hc<hcount; hc++) {
            for (int wc=0; wc<wcount; wc++) {
                // Only cells whose row plus column is even are painted, so the odd cells show
                // whatever lies beneath the view.
                if ((hc+wc) % 2 == 0) {
                    canvas.drawRect(wc*100, hc*100, (wc+1)*100, (hc+1)*100, bgPaint);
                }
            }
        }
    }

    private final Paint bgPaint = new Paint();
    
    private void init(final Context context) {
        bgPaint.setColor(Color.WHITE);
        bgPaint.setStyle(Paint.Style.FILL);
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        // After this translation the controller draws with (0,0) at the middle of the view. The
        // checkerboard is drawn first so that it stays untranslated.
        canvas.translate(getWidth()/2, getHeight()/2);
        manipulator.drawPage(canvas, manipulatorValue);
    }
    
    public PictureShowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public PictureShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PictureShowView(Context context) {
        super(context);
        init(context);
    }

    public void setManipulator(final ImageZoomController manipulator,
            final int manipulatorValue) {
        this.manipulator = manipulator;
        this.manipulatorValue = manipulatorValue;
    }
}
