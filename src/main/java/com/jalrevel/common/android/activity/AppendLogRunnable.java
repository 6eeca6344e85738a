/*
 * Prepends one line to the activity's log buffer and shows the whole buffer, newest line first, in
 * its log view.
 */
package com.jalrevel.common.android.activity;

class AppendLogRunnable implements Runnable {
	final SimpleToolActivity activity;
	final String line;

	AppendLogRunnable(final SimpleToolActivity a, final String s) {
		activity = a;
		line = s;
	}

	@Override
	public void run() {
		activity.log.insert(0, line + "\n");
		activity.logView.setText(activity.log);
	}
}
