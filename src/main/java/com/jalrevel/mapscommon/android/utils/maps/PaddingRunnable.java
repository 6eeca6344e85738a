/*
 * Only writes a debug log line when logging is enabled. setCenterAndZoom queues it through
 * runOnMap just ahead of the camera move.
 */
package com.jalrevel.mapscommon.android.utils.maps;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class PaddingRunnable implements Runnable {
    final MapViewHandle mOwner;

    PaddingRunnable(final MapViewHandle holder) {
        mOwner = holder;
    }

    @Override
    public void run() {
        if (Config.isLoggingEnabled()) {
            BackendLog.debug(MapViewHandle.TAG, "--- set padding!!!");
        }
    }
}
