package com.jalrevel.common.android.activity;

/**
 * Groups registered activities. Each value keeps its own list in ActivityFinisher.
 */
public enum KillPolicy {

	/**
	 * finish activity on other task launch.
	 */
	FINISH_ON_OTHER_TASK_LAUNCH,

	/**
	 * finish activity on screen off.
	 */
	FINISH_ON_SCREEN_OFF,

	/**
	 * delay killing while such an activity is still alive.
	 */
	WAIT_KILL_UNTIL_FINISH;

}
