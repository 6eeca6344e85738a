/*
 * Plays one alarm. buildNotification must run before startAlarm, or startAlarm returns without
 * doing anything. startAlarm posts the notification and stores the alarm activity intent. It shows
 * that activity once the proximity sensor is clear, and also at once below API level 21. It then
 * starts an AlarmProcessThread, which calls runAlarmLoop to attach vibration and sound for about
 * 60 seconds. snooze and cancel both go through stopAlarm, and the stopped flag lets only the
 * first stop take effect.
 */
package com.jalrevel.common.android.alarm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.jalrevel.common.android.utils.ColorUtils;
import com.jalrevel.common.android.utils.ProximitySensorListener;
import com.jalrevel.common.android.utils.apihelpers.NotificationHelper;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

public class AlarmPlayer {

	final Alarm alarm;
	private Notification mNotification;
	/**
	 * Non-null only from startAlarm until the first showAlarmActivity or stopAlarm, so each start
	 * launches the alarm activity at most once.
	 */
	private Intent alarmIntent;

	private final int notificationId;

	public final Handler mHandler;
	public final Context mContext;
	public final AlarmCallback callback;

	private final ProximitySensorListener psl;
	public boolean stopped;

	private final NotificationManager notificationManager;

	public AlarmPlayer(final Alarm alarm, final Handler handler, final Context context, final AlarmCallback callback) {
		this.alarm = alarm;

		this.mNotification = null;
		this.alarmIntent = null;

		// The notification id is this object's hash code, so each player posts and cancels its own
		// notification.
		this.notificationId = hashCode();
		this.mHandler = handler;
		this.mContext = context;
		this.callback = callback;
		this.stopped = false;

		this.notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
		this.psl = new ProximitySensorListener(context);
	}

	/**
	 * The first call detaches vibration and sound, cancels the notification, drops the pending
	 * intent, stops the proximity listener and reports onFinish. A non-explicit stop also snoozes
	 * or reschedules and reports onNoUserAction. Later calls report onAlreadyFinished only when
	 * snooze is false. For example, snooze(true) followed by cancel() makes the second call, with
	 * snooze true, just log.
	 */
	private void stopAlarm(final boolean snooze, final boolean explicitcancel) {
		if (!stopped) {
			if (Config.isRpcEnabled()) {
				BackendLog.debug(Alarm.TAG,
						"--- process stop: snooze = " + snooze + ", " + alarm.getTitle() + ", " + explicitcancel);
			}

			stopped = true;

			alarm.vibratorHolder.onDetach(mContext);
			alarm.mediaPlayerHolder.onDetach(this);
			notificationManager.cancel(notificationId);
			alarmIntent = null;

			psl.terminate();
			// if canceling (by cancel button) then just postpone next
			// notification.
			if (!explicitcancel) {
				alarm.snoozeOrReschedule(snooze);
			} else {
				if (Config.isRpcEnabled()) {
					BackendLog.debug(Alarm.TAG, "---  user didn't explicitly canceled. Just call 1min later.");
				}
			}

			callback.onFinish();
			if (!explicitcancel) {
				callback.onNoUserAction();
			}
		} else {
			if (!snooze) {
				callback.onAlreadyFinished();
			} else {
				if (Config.isRpcEnabled()) {
					BackendLog.debug(Alarm.TAG, "--- skip stop. already finished.");
				}
			}
		}
	}

	final void showAlarmActivity() {
		// The proximity callback and the direct call below API 21 can both arrive; holding the
		// lock means the second one finds the intent null and only logs.
		synchronized (this) {
			if (alarmIntent == null) {
				if (Config.isRpcEnabled()) {
					BackendLog.debug(Alarm.TAG, "--- alarm notification is already removed.");
				}
				return;
			}
			if (Config.isRpcEnabled()) {
				BackendLog.debug(Alarm.TAG, "--- start alarm notification activity.");
			}
			mContext.startActivity(alarmIntent);
			alarmIntent = null;
		}
	}

	final void runAlarmLoop() {
		if (stopped) {
			return;
		}
		if (alarm.isVibrate()) {
			alarm.vibratorHolder.onAttach(mContext);
		}
		alarm.mediaPlayerHolder.onAttach(this);

		// Checks the stopped flag once a second for 60 seconds, so a stop is noticed within about
		// a second. The loop itself never detaches vibration or sound.
		for (int i = 0; i < 60; i++) {
			if (Config.isRpcEnabled()) {
				BackendLog.debug(Alarm.TAG, "--- continue alarm... " + i + " / " + 60);
			}
			if (stopped) {
				break;
			}
			try {
				Thread.sleep(1000);
			} catch (final InterruptedException e) {

			}
		}
	}

	public void buildNotification(final Context context, final int icon, final String tickerText, final String title,
			final PendingIntent pi, final AlarmResources config) {
		mNotification = NotificationHelper.buildCompatNotification(context, icon, 0, System.currentTimeMillis(), false,
				false, false, true, tickerText, title, pi, false, "WWC_ALARM_NOTIFICATION",
				context.getResources().getString(config.titleResId), Alarm.TAG);
		// The LED blinks 1000 ms on and 2000 ms off in the alarm's notification colour.
		mNotification.ledOnMS = 1000;
		mNotification.ledOffMS = 2000;
		mNotification.flags |= Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_AUTO_CANCEL;

		mNotification.ledARGB = ColorUtils.getNotificationColor(alarm.getColor());
		// Dismissing the notification fires the same pending intent that was passed to the
		// builder.
		mNotification.deleteIntent = pi;
	}

	public void snooze(final boolean rescheduleNext) {
		stopAlarm(rescheduleNext, false);
	}

	public void startAlarm(final Intent intent) {
		if (Config.isRpcEnabled()) {
			BackendLog.debug(Alarm.TAG, "--- process start: " + alarm.getId() + "," + alarm.getTitle());
		}
		if (mNotification == null) {
			if (Config.isRpcEnabled()) {
				BackendLog.debug(Alarm.TAG, "--- notification is null!!!!");
			}
			return;
		}
		notificationManager.notify(notificationId, mNotification);

		alarmIntent = intent;

		// Launch the activity once the proximity sensor has been clear for
		// 5 seconds.
		psl.startWithNearFieldClearedCallback(new ShowAlarmRunnable(this), 5000L);
		if (!Config.isApiLevelAtLeast(21)) {
			showAlarmActivity();
		}
		final AlarmProcessThread pt = new AlarmProcessThread(this);
		pt.start();
	}

	public void cancel() {
		stopAlarm(true, true);
	}

	public boolean isStopped() {
		return stopped;
	}

}
