/*
 * Draws an optional bitmap, then paints four bands with maskPaint around a rectangular window,
 * leaving the window itself unpainted. The window is centred on the canvas at the first draw
 * unless execTouch has already placed it. execTouch moves the window centre, and setWindowSize
 * resizes the window around its current centre. The bitmap is guarded by the view's own lock, so
 * it can be swapped from another thread while a draw is in progress.
 */
package org.syvorio.gweather.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

public class WidgetBackgroundFilterView extends View {
    private final Paint maskPaint = new Paint();
    private Bitmap bitmap;

    private int windowWidth;
    private int windowHeight;
    private Rect windowRect;

    private static final int DEFAULT_WINDOW_WIDTH = 0;
    private static final int DEFAULT_WINDOW_HEIGHT = 0;
    private static final int DEFAULT_ALPHA = 0;
    private static final int OPAQUE_ALPHA = 255;

    private static final String TAG = WidgetBackgroundFilterView.class
            .getSimpleName();

    /**
     * Odd sizes put the extra pixel on the right and bottom. A width of 201 centred at 300 gives
     * left 200 and right 401. The rect is created once and then reused.
     */
    void updateWindowRect(final int cx, final int cy) {
        final int wwh = windowWidth / 2;
        final int whh = windowHeight / 2;
        final int wwl = windowWidth - wwh;
        final int whl = windowHeight - whh;
        final int l = cx - wwh;
        final int r = cx + wwl;
        final int t = cy - whh;
        final int b = cy + whl;
        if (windowRect == null) {
            windowRect = new Rect();
        }
        windowRect.set(l, t, r, b);
    }

    public boolean execTouch(final int x, final int y) {
        updateWindowRect(x, y);
        invalidate();
        return true;
    }

    void init() {
        maskPaint.setStyle(Paint.Style.FILL);
        // The mask colour is green at alpha DEFAULT_ALPHA, so the bands' opacity follows that
        // constant.
        maskPaint.setARGB(DEFAULT_ALPHA, 0, OPAQUE_ALPHA, 0);
        bitmap = null;
        setFocusable(true);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        synchronized (this) {
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, 0, null);
            }
        }
        // Until a touch or a resize places the window, it is centred lazily here, because the
        // canvas size is only known at draw time.
        if (windowRect == null) {
            updateWindowRect(canvas.getWidth() / 2, canvas.getHeight() / 2);
        }
        if (Config.DBG) {
            BackendLog.debug(TAG, "=== draw " + canvas.getWidth() + ","
                    + canvas.getHeight() + "," + windowWidth + "," + windowHeight + ","
                    + windowRect.bottom + "," + windowRect.left + "," + windowRect.right + ","
                    + windowRect.top);
        }
        // The top and bottom bands span the full width, while the side bands fill only between
        // them, so no pixel is painted twice.
        canvas.drawRect(0, 0, canvas.getWidth(), windowRect.top, maskPaint);
        canvas.drawRect(0, windowRect.bottom,
                canvas.getWidth(), canvas.getHeight(),
                maskPaint);
        canvas.drawRect(0, windowRect.top, windowRect.left, windowRect.bottom,
                maskPaint);
        canvas.drawRect(windowRect.right, windowRect.top, canvas.getWidth(),
                windowRect.bottom,
                maskPaint);
    }

    /**
     * This constructor sets the window size directly. The XML constructors start at 0x0, which
     * masks the whole view until setWindowSize is called.
     */
    public WidgetBackgroundFilterView(final Context context,
            final int width,
            final int height) {
        super(context);
        windowWidth = width;
        windowHeight = height;
        windowRect = null;
        init();
    }

    public WidgetBackgroundFilterView(final Context context,
            final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        windowWidth = DEFAULT_WINDOW_WIDTH;
        windowHeight = DEFAULT_WINDOW_HEIGHT;
        windowRect = null;
        init();
    }

    public WidgetBackgroundFilterView(final Context context,
            final AttributeSet attrs) {
        super(context, attrs);
        windowWidth = DEFAULT_WINDOW_WIDTH;
        windowHeight = DEFAULT_WINDOW_HEIGHT;
        windowRect = null;
        init();
    }

    public WidgetBackgroundFilterView(final Context context) {
        super(context);
        windowWidth = DEFAULT_WINDOW_WIDTH;
        windowHeight = DEFAULT_WINDOW_HEIGHT;
        windowRect = null;
        init();
    }

    /**
     * The previous bitmap is recycled, so callers must not use it after handing over a
     * replacement. postInvalidate allows this method to be called off the UI thread.
     */
    public synchronized void setBitmap(final Bitmap bmp) {
        if (bitmap != null) {
            bitmap.recycle();
        }
        bitmap = bmp;
        postInvalidate();
    }

    public void setWindowSize(final int w, final int h) {
        windowWidth = w;
        windowHeight = h;
        if (windowRect != null) {
            // The current centre is kept. If no rect exists yet, the next draw centres the resized
            // window.
            updateWindowRect(windowRect.centerX(), windowRect.centerY());
        }
        invalidate();
    }
}
