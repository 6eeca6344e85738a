/*
 * Runs one UpdateService update on its own thread. It marks a Stopwatch lap before the update,
 * then stops the stopwatch and reports after it. If runUpdate throws, the report and the
 * completion log are skipped.
 */
package org.syvorio.gweather;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.profiling.Stopwatch;

class UpdateTaskThread extends Thread {
    final UpdateService service;
    final Stopwatch taskLogger;
    final boolean forceUpdate;

    UpdateTaskThread(UpdateService service, Stopwatch taskLogger, boolean forceUpdate) {
        this.service = service;
        this.taskLogger = taskLogger;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public void run() {
        taskLogger.lap("start update task");

        service.runUpdate(forceUpdate);

        taskLogger.stopAndReport(true);

        if (Config.isRpcEnabled()) {
            BackendLog.info("UpdateService", "--- update process completed.");
        }
    }
}
