/*
 * Drains an UpdateQueue on the queue's executor after a 1 ms pause, logging the batch type when
 * done.
 */
package org.syvorio.gweather;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class QueueRunner implements Runnable {
    final UpdateQueue queue;
    final int type;

    QueueRunner(UpdateQueue queue, int type) {
        this.queue = queue;
        this.type = type;
    }

    @Override
    public void run() {
        try {
            // An interrupt during the pause is ignored, and the drain still runs.
            Thread.sleep(1L);
        } catch (InterruptedException ignore) {
        }
        queue.runPendingRequests();
        if (Config.isRpcEnabled()) {
            BackendLog.info(UpdateQueue.TAG, "--- (" + type + ") update views finished. (Separated)");
        }
    }
}
