/*
 * Cancel button handler for the rating dialog. It only dismisses the dialog, leaving the
 * ask-comment shown mark and the one-day click count as they are, unlike the later button, which
 * resets both.
 */
package org.syvorio.gweather.detailtabsactivity;

import android.app.Activity;
import android.view.View;

import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import org.syvorio.gweather.ActionMenuDialog;

class ReviewCancelListener implements View.OnClickListener {
	final DetailTabsManager manager;
	final Activity activity;
	final ActionMenuDialog dialog;

	ReviewCancelListener(final DetailTabsManager manager, final Activity activity,
			final ActionMenuDialog dialog) {
		this.manager = manager;
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		if (Config.isDevelopmentMode()) {
			// Development mode logs whether the ask-comment mark is set when cancel is pressed.
			BackendLog.debug(DetailTabsManager.TAG, "--- Cancel review request! Asked = " + AccountUtils.isAskCommentDialogShown(activity));
		}
		dialog.dismiss();
	}
}
