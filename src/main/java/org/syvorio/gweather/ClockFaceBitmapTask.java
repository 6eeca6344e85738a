/*
 * Wraps the drawing of the tinted transparent pizza clock face in an AbstractTask, so that
 * task-running code such as RemoteViewUtils in ClockStyle can produce the bitmap.
 */
package org.syvorio.gweather;

import android.content.Context;
import android.graphics.Bitmap;

import com.jalrevel.common.java.utils.AbstractTask;

import org.syvorio.gweather.clock.AnalogClock;

class ClockFaceBitmapTask extends AbstractTask {
    final Context context;
    final int color;
    final WidgetBitmapHolder holder;

    ClockFaceBitmapTask(final Context context, final int color, final WidgetBitmapHolder holder) {
        super();
        this.context = context;
        this.color = color;
        this.holder = holder;
    }

    @Override
    public Object run() {
        return createBitmap();
    }

    public Bitmap createBitmap() {
        // Always draws from the transparent black pizza drawable, tinted with the stored color,
        // and passes along the caller's holder.
        return AnalogClock.getCachedFaceBitmap(context, R.drawable.clock_face_transparent_black_pizza_100x100, color, holder);
    }
}
