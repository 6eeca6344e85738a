/*
 * Receives AlarmPlayer's stop outcomes: finished, stop repeated on a finished alarm, and no user
 * action.
 */
package com.jalrevel.common.android.alarm;

public interface AlarmCallback {
	void onFinish();

	void onAlreadyFinished();

	void onNoUserAction();
}
