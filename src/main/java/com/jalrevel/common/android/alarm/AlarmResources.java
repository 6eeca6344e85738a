package com.jalrevel.common.android.alarm;

public class AlarmResources {
	public final int noRepeatTextId, defaultRepeatTextId, defaultTitleId, eventTagId, oldEventTagId, titleResId;
	public final Class<?> weatherActivityClass, alarmActionClass;

	/**
	 * All ids are string resources: the texts for no repeat and for every day, the title of an
	 * alarm without one, the tag added to calendar events and the one added to past events, and
	 * the notification title. weatherActivityClass opens the alarm's weather; alarmActionClass
	 * receives the "AlarmAction" intent of the next alarm.
	 */
	public AlarmResources(final int noRepeatTextId, final int defaultRepeatTextId, final int defaultTitleId,
			final int eventTagId, final int oldEventTagId, final Class<?> weatherActivityClass,
			final Class<?> alarmActionClass, final int titleResId) {
		this.noRepeatTextId = noRepeatTextId;
		this.defaultRepeatTextId = defaultRepeatTextId;
		this.defaultTitleId = defaultTitleId;
		this.eventTagId = eventTagId;
		this.oldEventTagId = oldEventTagId;
		this.weatherActivityClass = weatherActivityClass;
		this.alarmActionClass = alarmActionClass;
		this.titleResId = titleResId;
	}
}
