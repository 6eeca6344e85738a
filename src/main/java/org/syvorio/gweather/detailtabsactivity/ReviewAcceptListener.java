/*
 * Handles the review prompt's accept button. It logs in dev mode, sets the shared manager's review
 * flag, then calls IntentUtils.openReview with a ReviewAcceptRunnable that is given this listener.
 */
package org.syvorio.gweather.detailtabsactivity;

import android.app.Activity;
import android.view.View;

import com.jalrevel.common.android.utils.IntentUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import org.syvorio.gweather.ActionMenuDialog;

/**
 * Opens the store review page and keeps the review marked pending until the follow-up runnable
 * clears it.
 */
class ReviewAcceptListener implements View.OnClickListener {
	final DetailTabsManager manager;
	final Activity activity;
	final ActionMenuDialog dialog;
	
	ReviewAcceptListener(final DetailTabsManager manager,
			final Activity activity, final ActionMenuDialog dialog) {
		this.manager = manager;
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		if (Config.isDevelopmentMode()) {
			BackendLog.debug(DetailTabsManager.TAG, "--- open apk URL for review!");
		}
		
		// Set before openReview is called, so the flag is already true before any follow-up from
		// that call runs.
		manager.setReviewPending(true);

		IntentUtils.openReview(activity, new ReviewAcceptRunnable(this));
	}
}
