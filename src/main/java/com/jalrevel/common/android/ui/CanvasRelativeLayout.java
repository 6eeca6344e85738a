/*
 * Lets outside code draw on the layout's own canvas. Callbacks are added under a lock and kept in
 * a list. Each onDraw runs them in registration order, holding the same lock. Drawing is enabled
 * in every constructor, because a ViewGroup otherwise skips onDraw.
 */
package com.jalrevel.common.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.jalrevel.common.java.utils.Callback;

import java.util.ArrayList;

// RelativeLayout that hands the canvas of each onDraw() to the registered callbacks.
public class CanvasRelativeLayout extends RelativeLayout {
    // TAG
    // ---
    private static final String TAG = CanvasRelativeLayout.class.getSimpleName();
    /**
     * A zero-length array used only as the monitor for the callback list.
     */
    private final Object lock[] = new Object[0];
    private final ArrayList<Callback<Canvas>> callbacks = new ArrayList<>();

    public CanvasRelativeLayout(Context context) {
        super(context);
        // ViewGroups default to willNotDraw, in which case onDraw would never run and no callback
        // would be called.
        setWillNotDraw(false);

    }

    public CanvasRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public CanvasRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        synchronized (lock) {
            // The list is iterated while the lock is held, so a callback must not register another
            // callback from inside apply.
            for (final Callback<Canvas> callback : callbacks) {
                callback.apply(canvas);
            }
        }
    }

    public void registerCallback(final Callback<Canvas> callback) {
        synchronized (lock) {
            callbacks.add(callback);
        }

        // Requests a redraw so the new callback gets a canvas without waiting for another change.
        invalidate();
    }
}
