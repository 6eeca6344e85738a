/*
 * Reports a positive result to the dialog activity first, then dismisses it, in that order.
 */
package com.jalrevel.common.android.activity;

class DialogDismissRunnable implements Runnable {
	final MessageDialogActivity activity;

	DialogDismissRunnable(final MessageDialogActivity a) {
		activity = a;
	}

	@Override
	public void run() {
		activity.notifyPositive();
		activity.dismiss();
	}
}
