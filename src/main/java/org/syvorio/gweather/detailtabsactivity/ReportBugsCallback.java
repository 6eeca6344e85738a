/*
 * Menu item handler that opens the bug report flow through BugReporter for the stored activity; it
 * leaves the menu dialog open.
 */
package org.syvorio.gweather.detailtabsactivity;

import android.app.Activity;
import android.app.Dialog;

import com.jalrevel.common.android.ui.DialogItemListener;

import org.syvorio.gweather.BugReporter;

class ReportBugsCallback implements DialogItemListener {
	final Activity activity;
	ReportBugsCallback(final Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(final Class<?> cls, final Dialog dialog) {
		BugReporter.showReportBugs(activity);
	}
}
