package com.jalrevel.common.android.alarm;

public class AlarmResources {
	public final int soundId, vibrationId, snoozeMinutes, snoozeId, titleResId, repeatCount;
	public final Class<?> notifyActivityClass, alarmActivityClass;

	/**
	 * Argument order differs from field order: repeatCount comes fifth and titleResId last.
	 * titleResId must be a string resource.
	 */
	public AlarmResources(final int soundId, final int vibrationId, final int snoozeMinutes, final int snoozeId,
			final int repeatCount, final Class<?> notifyActivityClass, final Class<?> alarmActivityClass,
			final int titleResId) {
		this.soundId = soundId;
		this.vibrationId = vibrationId;
		this.snoozeMinutes = snoozeMinutes;
		this.snoozeId = snoozeId;
		this.repeatCount = repeatCount;
		this.notifyActivityClass = notifyActivityClass;
		this.alarmActivityClass = alarmActivityClass;
		this.titleResId = titleResId;
	}
}
