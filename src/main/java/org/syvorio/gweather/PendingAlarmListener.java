/*
 * Receives the alarm player's callbacks for one queued alarm and reports back to the
 * PendingAlarmHolder that created it. On finish it saves the alarm, releases the wake lock and,
 * under sLock, starts the next queued id or clears chiming. An already-finished player reschedules
 * and saves, and a run with no user action resets the cancel retry counter.
 */
package org.syvorio.gweather;

import android.content.Context;
import android.os.Handler;

import com.jalrevel.common.android.alarm.Alarm;
import com.jalrevel.common.android.alarm.AlarmCallback;
import com.jalrevel.common.android.alarm.AlarmWakeLock;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class PendingAlarmListener implements AlarmCallback {

    /**
     * {@inheritDoc}
     */
    @Override
    public void onFinish() {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(PendingAlarmHolder.class.getSimpleName(), "--- on alarm finish.: " + mAlarm.getMillisUntilNextAlarm());
        }
        // Saved and the wake lock released before the lock is taken and before the next alarm
        // starts.
        mAlarm.save(mContext, SelectRepeatDialog.REPEAT_OPTIONS, false);
        AlarmWakeLock.releaseWakeLock();
        // The queue and chiming are read and changed under the same lock the holder uses.
        synchronized (AlarmNotificationActivity.sLock) {
            boolean alarmEmpty = mHolder.pendingAlarmIds.isEmpty();
            if (alarmEmpty) {
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(PendingAlarmHolder.class.getSimpleName(), "pending alarm is empty finish.");
                }
                mHolder.chiming = false;
                return;
            }
            if (Config.isRpcEnabled()) {
                BackendLog.debug(PendingAlarmHolder.class.getSimpleName(), "--- next = " + mHolder.pendingAlarmIds.get(0));
            }
            mHolder.startNextAlarm(mHandler, mContext);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAlreadyFinished() {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(PendingAlarmHolder.class.getSimpleName(), "--- onDelayedStop: " + mAlarm.getId() + ", " + System.currentTimeMillis());
        }
        // Reschedules with false rather than snoozing, then saves the new state.
        mAlarm.snoozeOrReschedule(false);
        mAlarm.save(mContext, SelectRepeatDialog.REPEAT_OPTIONS, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onNoUserAction() {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(PendingAlarmHolder.class.getSimpleName(), "--- onSuccessfullyStartedAndClearFailedCount");
        }
        // Starts the retry count used by AlarmCancelRetryTask over from 0.
        AlarmNotificationActivity.sLaunchCount = 0;
    }

    PendingAlarmListener(PendingAlarmHolder holder, Alarm alarm, Context context, Handler handler) {
        mHolder = holder;
        mAlarm = alarm;
        mContext = context;
        mHandler = handler;
    }

    final Handler mHandler;

    final Context mContext;

    final PendingAlarmHolder mHolder;

    final Alarm mAlarm;
}
