/*
 * Menu item handler that flags a pending review request when the host has a tab manager, then
 * opens the app sharing flow through AppIntroHelper.
 */
package org.syvorio.gweather.detailtabsactivity;

import android.app.Activity;
import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogItemListener;

import org.syvorio.gweather.clock.AppIntroHelper;

class IntroduceMenuCallback implements DialogItemListener {
	final Activity activity;

	IntroduceMenuCallback(final Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(final Class<?> cls, final Dialog dialog) {
		DetailTabsHelper.markReviewPending(activity);
		AppIntroHelper.share(activity);
	}
}
