/*
 * Later button handler for the rating dialog: it resets the one-day detail click count, clears the
 * ask-comment shown mark that showReviewRequest set, then dismisses the dialog.
 */
package org.syvorio.gweather.detailtabsactivity;

import android.app.Activity;
import android.view.View;

import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import org.syvorio.gweather.ActionMenuDialog;

class ReviewLaterListener implements View.OnClickListener {
	final DetailTabsManager manager;
	final Activity activity;
	final ActionMenuDialog dialog;
	ReviewLaterListener(final DetailTabsManager manager, final Activity activity,
			final ActionMenuDialog dialog) {
		this.manager = manager;
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		if (Config.isDevelopmentMode()) {
			BackendLog.debug(DetailTabsManager.TAG, "--- Maybe review request! Before = "
					+ AccountUtils.getOneDayDetailClickCount(activity));
		}

		// Both values are reset before the dismiss, so the second development-mode log shows the
		// reset count beside the earlier one.
		AccountUtils.resetOneDayDetailClickCount(activity);
		AccountUtils.clearAskCommentDialogShown(activity);
		dialog.dismiss();

		if (Config.isDevelopmentMode()) {
			BackendLog.debug(DetailTabsManager.TAG, "--- After = "
					+ AccountUtils.getOneDayDetailClickCount(activity));
		}
	}
}
