/*
 * Hides the board's progress overlay on the UI thread once every widget row has been drawn, and
 * notes the time in the debug text.
 */
package org.syvorio.gweather.totalactivity;

import com.jalrevel.common.java.utils.TimeUtils;

class StopProgressTask implements Runnable {
	final WidgetUpdateTask task;

	StopProgressTask(WidgetUpdateTask task){
		this.task = task;
	}

	@Override
	public void run() {
		task.updater.boardView.setDebugText("Stop progress dialog: " + TimeUtils.getCurrentTimeOfDay());
		task.updater.boardView.hideProgressDialog();
	}
}
