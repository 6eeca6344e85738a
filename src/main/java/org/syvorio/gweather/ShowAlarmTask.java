/*
 * Runs on the UI thread to put one alarm on screen. It builds the alarm's notification, finishes
 * any earlier alarm activity and starts the player with the alarm intent. It stamps the holder's
 * lastCheckedTime before and after, so receiver checks during a show and right after it are
 * throttled.
 */
package org.syvorio.gweather;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.jalrevel.common.android.alarm.Alarm;
import com.jalrevel.common.android.alarm.AlarmPlayer;
import com.jalrevel.common.android.utils.apihelpers.PendingIntentHelper;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class ShowAlarmTask implements Runnable {

    /**
     * {@inheritDoc}
     */
    @Override
    public void run() {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(PendingAlarmHolder.class.getSimpleName(), "--- run on ui thread. show alarm acitivty.");
        }
        mHolder.lastCheckedTime = System.currentTimeMillis();
        // This intent carries a null alarm and serves only as the notification's tap action.
        Intent notification = AlarmNotificationActivity.createAlarmIntent(mHandler, mContext, null, mChimeController);
        mChimeController.buildNotification(mContext, R.drawable.ic_clock_alarm_notification, mNotificationTitle, mNotificationText,
                PendingIntent.getActivity(mContext, 0, notification,
                        PendingIntent.FLAG_CANCEL_CURRENT | PendingIntentHelper.getMutableFlag(true)), SelectRepeatDialog.REPEAT_OPTIONS);
        Intent intent = AlarmNotificationActivity.createAlarmIntent(mHandler, mContext, mAlarm, mChimeController);
        // The previous alarm activity is finished before the new one is started.
        AlarmNotificationActivity.finishLastActivity();
        mChimeController.startAlarm(intent);
        long updatedTime = System.currentTimeMillis();
        if (Config.isRpcEnabled()) {
            BackendLog.debug(PendingAlarmHolder.class.getSimpleName(), "--- finish show internal. update time: "
                    + (updatedTime - mHolder.lastCheckedTime) + "ms");
        }
        // Example: if the show took 40 ms, lastCheckedTime moves 40 ms forward, to the time the
        // start call returned.
        mHolder.lastCheckedTime = updatedTime;
    }

    ShowAlarmTask(PendingAlarmHolder holder, Handler handler, Context context, AlarmPlayer chimeController, String notificationTitle,
            String notificationText, Alarm alarm) {
        mHolder = holder;
        mHandler = handler;
        mContext = context;
        mChimeController = chimeController;
        mNotificationTitle = notificationTitle;
        mNotificationText = notificationText;
        mAlarm = alarm;
    }

    final PendingAlarmHolder mHolder;

    final Handler mHandler;

    final Context mContext;

    final AlarmPlayer mChimeController;

    final String mNotificationTitle;

    final String mNotificationText;

    final Alarm mAlarm;
}
