/*
 * Posted work that stops the given alarm player.
 */
package org.syvorio.gweather;

import com.jalrevel.common.android.alarm.AlarmPlayer;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class StopTask implements Runnable {

    public StopTask(AlarmPlayer alarmController) {
        mChimeController = alarmController;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void run() {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(AlarmNotificationActivity.class.getSimpleName(), "--- send stop: ");
        }
        // The stop goes through the same snooze call as SnoozeTask, with false in place of true.
        mChimeController.snooze(false);
    }

    private final AlarmPlayer mChimeController;
}
