/*
 * Posted work that snoozes the given alarm player.
 */
package org.syvorio.gweather;

import com.jalrevel.common.android.alarm.AlarmPlayer;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class SnoozeTask implements Runnable {

    public SnoozeTask(AlarmPlayer chimeController) {
        mChimeController = chimeController;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void run() {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(AlarmNotificationActivity.class.getSimpleName(), "--- send snooze: ");
        }
        // true asks the player to snooze; StopTask makes the same call with false.
        mChimeController.snooze(true);
    }

    private final AlarmPlayer mChimeController;
}
