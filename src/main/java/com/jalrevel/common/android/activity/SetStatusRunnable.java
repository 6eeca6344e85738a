/*
 * When run, sets the activity's status text view to the captured string.
 */
package com.jalrevel.common.android.activity;

class SetStatusRunnable implements Runnable {
	final SimpleToolActivity activity;
	final String text;

	SetStatusRunnable(final SimpleToolActivity a, final String s) {
		activity = a;
		text = s;
	}

	@Override
	public void run() {
		activity.statusText.setText(text);
	}
}
