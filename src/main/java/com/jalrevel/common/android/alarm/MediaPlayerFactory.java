/*
 * Creates and controls the ringtone player of one Alarm through InstanceFactory. newInstance
 * builds it with createPlayer from an AlarmPlayer tag, and onAttach and onDetach start and stop
 * it. Playing and stopping are queued with TaskExecutor.runOnLine1 rather than run on the caller's
 * thread. Both fetch the player through getOrCreate and return early when it is null.
 */
package com.jalrevel.common.android.alarm;

import com.jalrevel.common.android.utils.PeripheralUtils$IAlarmMediaPlayer;
import com.jalrevel.common.android.utils.compat.RingtoneManagerCompatWrapper;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.InstanceFactory;
import com.jalrevel.common.java.utils.TaskExecutor;

class MediaPlayerFactory extends InstanceFactory {

	final Alarm alarm;

	MediaPlayerFactory(final Alarm alarm) {
		super();
		this.alarm = alarm;
	}

	/**
	 * Returns null when the alarm has no ringtone URI. The wakeup flag follows isImanSet.
	 */
	protected PeripheralUtils$IAlarmMediaPlayer createPlayer(final AlarmPlayer player) {
		final boolean wakeup = alarm.isImanSet();
		// A null result makes playChime and stopChime log and skip, so an alarm without a ringtone
		// makes no sound.
		return alarm.ringtoneUri == null ? null : RingtoneManagerCompatWrapper.getAlarmMediaPlayer(player.mContext,
				alarm.ringtoneUri, wakeup);
	}

	public void playChime(final AlarmPlayer player) {
		final PeripheralUtils$IAlarmMediaPlayer raw = (PeripheralUtils$IAlarmMediaPlayer) getOrCreate(player);
		if (raw == null) {
			if (Config.isRpcEnabled()) {
				BackendLog.debug(Alarm.TAG, "--- chime didn't instantiated: execute");
			}
			return;
		}
		if (Config.isRpcEnabled()) {
			BackendLog.debug(Alarm.TAG, "--- play sound");
		}
		TaskExecutor.runOnLine1(new PlaySoundTask(this, raw));
	}

	@Override
	public void onAttach(final Object tag) {
		playChime((AlarmPlayer) tag);
	}

	@Override
	public void onDetach(final Object tag) {
		stopChime((AlarmPlayer) tag);
	}

	public void stopChime(final AlarmPlayer player) {
		final PeripheralUtils$IAlarmMediaPlayer raw = (PeripheralUtils$IAlarmMediaPlayer) getOrCreate(player);
		if (raw == null) {
			if (Config.isRpcEnabled()) {
				BackendLog.debug(Alarm.TAG, "--- chime didn't instantiated: terminate");
			}
			return;
		}
		if (Config.isRpcEnabled()) {
			BackendLog.debug(Alarm.TAG, "--- terminate chime: ");
		}
		TaskExecutor.runOnLine1(new StopSoundTask(this, raw));
	}

	@Override
	protected Object newInstance(final Object tag) {
		return createPlayer((AlarmPlayer) tag);
	}
}
