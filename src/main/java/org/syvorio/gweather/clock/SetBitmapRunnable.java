/*
 * Applies a decoded bitmap to the owning ImageLoadTarget's ImageView. setImageBitmap posts it with
 * runOnUiThread after checking that the view and activity exist, so the view is touched only on
 * the UI thread.
 */
package org.syvorio.gweather.clock;

import android.graphics.Bitmap;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class SetBitmapRunnable implements Runnable {
    final ImageLoadTarget owner;
    final Bitmap bitmap;

    SetBitmapRunnable(ImageLoadTarget owner, Bitmap b) {
        this.owner = owner;
        this.bitmap = b;
    }

    @Override
    public void run() {
        if (Config.DBG) {
            BackendLog.debug(ImageLoadTarget.TAG, "Set bitmap on UI thread.");
        }
        this.owner.imageView.setImageBitmap(this.bitmap);
    }
}
