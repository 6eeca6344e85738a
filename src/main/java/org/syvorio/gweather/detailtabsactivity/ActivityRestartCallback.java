/*
 * Menu item handler that flags a pending review request on the activity's tab manager, then
 * restarts the activity through AppStateUtil.
 */
package org.syvorio.gweather.detailtabsactivity;

import android.app.Activity;
import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogItemListener;

import org.syvorio.gweather.AppStateUtil;

class ActivityRestartCallback implements DialogItemListener {
	final Activity activity;
	ActivityRestartCallback(final Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(final Class<?> cls, final Dialog dialog) {
		// Does nothing to the flag when the activity has no tab manager; the restart still
		// happens.
		DetailTabsHelper.markReviewPending(activity);
		AppStateUtil.restartActivity(activity);
	}
}
