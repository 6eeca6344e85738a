/*
 * Second half of a cancel retry: it waits about half a second, then runs the alarm check again
 * only if the cancelled player is still the holder's current one. If a newer player has taken
 * over, the retry count is reset and nothing more happens.
 */
package org.syvorio.gweather;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class RetryWaitTask implements Runnable {

    /**
     * {@inheritDoc}
     */
    @Override
    public void run() {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(AlarmNotificationActivity.class.getSimpleName(), "--- wait a bit before start.");
        }
        try {
            // An interrupt only cuts the wait short; the check below still runs.
            Thread.sleep(500L);
        } catch (InterruptedException e) {
            // Do nothing
        }
        boolean isCurrent = AlarmNotificationActivity.sLock.isCurrentChimeController(mCancelTask.mChimeController);
        if (Config.isRpcEnabled()) {
            BackendLog.debug(AlarmNotificationActivity.class.getSimpleName(), "--- CancelListener: current = " + isCurrent);
        }
        if (!isCurrent) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(AlarmNotificationActivity.class.getSimpleName(), "--- retry is canceled: ");
            }
            // A newer player owns the chime, so the retry sequence ends and its count starts over.
            AlarmNotificationActivity.sLaunchCount = 0;
            return;
        }
        if (Config.isRpcEnabled()) {
            BackendLog.debug(AlarmNotificationActivity.class.getSimpleName(), "--- Cancelled but chime is latest. Needs to retry.");
        }
        // Passes false as the last argument, the same flag checkAlarms reads as fromReceiver.
        AlarmNotificationActivity.checkAlarmsInternal(mCancelTask.mChimeController.mHandler, mCancelTask.mChimeController.mContext, false);
    }

    RetryWaitTask(AlarmCancelRetryTask cancelTask) {
        mCancelTask = cancelTask;
    }

    final AlarmCancelRetryTask mCancelTask;

}
