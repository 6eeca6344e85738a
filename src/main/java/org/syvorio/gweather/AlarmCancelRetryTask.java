/*
 * Cancels the current alarm player and, unless it was already stopped or ten cancels have piled
 * up, queues a RetryWaitTask that checks the alarms again after a short wait. The counter
 * AlarmNotificationActivity.sLaunchCount links the tasks: each cancel here raises it, and
 * PendingAlarmListener.onNoUserAction or a retry for a player that is no longer current sets it
 * back to 0.
 */
package org.syvorio.gweather;

import com.jalrevel.common.android.alarm.AlarmPlayer;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.TaskExecutor;

class AlarmCancelRetryTask implements Runnable {

    public AlarmCancelRetryTask(AlarmPlayer alarmController) {
        mChimeController = alarmController;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void run() {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(AlarmNotificationActivity.class.getSimpleName(), "--- send cancel by system: ");
            CallerInfo.logWithCaller(AlarmNotificationActivity.class.getSimpleName());
        }
        // Read before cancel(), so the choice below depends on the state the player was in when
        // this cancel arrived.
        boolean wasStopped = mChimeController.isStopped();
        mChimeController.cancel();
        AlarmNotificationActivity.sLaunchCount++;
        // Example: a tenth cancel in a row takes the count from 9 to 10, and no retry is posted.
        if (wasStopped || AlarmNotificationActivity.sLaunchCount >= 10) {
            if (Config.isRpcEnabled()) {
                BackendLog.warning(AlarmNotificationActivity.class.getSimpleName(), "--- skip retry!!!!! " + wasStopped);
            }
            return;
        }
        if (Config.isRpcEnabled()) {
            BackendLog.debug(AlarmNotificationActivity.class.getSimpleName(), "--- cancelled and retry: " + AlarmNotificationActivity.sLaunchCount);
        }
        TaskExecutor.postOnLine1(new RetryWaitTask(this));
    }

    /**
     * Package-private because RetryWaitTask compares it with the holder's current player and reads
     * its handler and context.
     */
    final AlarmPlayer mChimeController;

    private static final long RETRY_DELAY_MS = 500;
}
