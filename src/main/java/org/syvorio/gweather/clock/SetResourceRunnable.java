/*
 * Counterpart of SetBitmapRunnable for drawable resources. onDownloadFinishedResId posts it to the
 * UI thread, where it sets the owner's ImageView to the given resource id.
 */
package org.syvorio.gweather.clock;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class SetResourceRunnable implements Runnable {
    final ImageLoadTarget owner;
    final int resId;

    SetResourceRunnable(ImageLoadTarget owner, int resId) {
        this.owner = owner;
        this.resId = resId;
    }

    @Override
    public void run() {
        if (Config.DBG) {
            BackendLog.debug(ImageLoadTarget.TAG, "Set bitmap on UI thread.");
        }
        this.owner.imageView.setImageResource(this.resId);
    }
}
