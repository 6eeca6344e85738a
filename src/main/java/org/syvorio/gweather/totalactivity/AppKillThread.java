/*
 * Background thread whose run calls AndroidDebugUtils.finishAllAndKill with 1000; run never reads
 * the stored owner page.
 */
package org.syvorio.gweather.totalactivity;

import com.jalrevel.common.android.utils.AndroidDebugUtils;

class AppKillThread extends Thread {

    final TotalTabPage owner;

    AppKillThread(final TotalTabPage owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        AndroidDebugUtils.finishAllAndKill(1000);
    }
}
