/*
 * Clears the review-pending flag and dismisses the dialog, both reached through the fields of the
 * given ReviewAcceptListener.
 */
package org.syvorio.gweather.detailtabsactivity;

class ReviewAcceptRunnable implements Runnable {
	final ReviewAcceptListener acceptListener;
	ReviewAcceptRunnable(final ReviewAcceptListener acceptListener) {
		this.acceptListener = acceptListener;
	}

	public void run() {
		acceptListener.manager.setReviewPending(false);
		acceptListener.dialog.dismiss();
	}
}
