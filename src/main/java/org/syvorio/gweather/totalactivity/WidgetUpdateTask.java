/*
 * Performs one full refresh of the widget board from the page executor, posting each UI step to
 * the UI thread and waiting for it. It waits for the page footer to be shown, sorts the queued
 * widget ids by the saved order and rebuilds the rows to match. It then draws every widget, hides
 * the progress overlay and finally draws the backgrounds. The whole drawing phase holds the widget
 * queue lock, so saving the order or other code locking the queue waits until it finishes.
 */
package org.syvorio.gweather.totalactivity;

import android.view.View;
import android.widget.FrameLayout;

import com.jalrevel.common.android.utils.ViewUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import java.util.ArrayList;
import java.util.Arrays;

import org.syvorio.gweather.R;

class WidgetUpdateTask implements Runnable {
	final WidgetUpdater updater;

	WidgetUpdateTask(WidgetUpdater updater) {
		this.updater = updater;
	}

	@Override
	public void run() {
		synchronized (updater.page.mWidgetQueue) {
			if (Config.isRpcEnabled()) {
				BackendLog.info(TotalWidgetPage.TAG, "--- IDs = " + Arrays.toString(updater.page.mWidgetQueue.toIdArray(updater.page.getContext()))
						+ ", direct = " + Arrays.toString(updater.page.mConf.getDirectIds()));
			}
		}
		// An inactive page skips the refresh after the ID log. A page that becomes inactive later
		// does not stop a refresh that is already past this point.
		if (!updater.page.mActive) {
			return;
		}

		updater.boardView.setDebugTextAsync("Wait for footview to be visible");

		final int MAX_TRY = 5;
		// Busy wait for footer to be visible.
		for (int i = 0; i < MAX_TRY; i++) {
			// There are up to five attempts of about one second each, and after each failure the
			// footer is invalidated on the UI thread. After the fifth failure the loop ends and
			// drawing goes ahead anyway.
			boolean shown = ViewUtils.waitForViewIsShown1Sec(updater.page.getJalrevelTabActivity(), updater.page.getFooterView());
			if (shown) {
				break;
			}
			if (Config.isRpcEnabled()) {
				BackendLog.logError(TotalWidgetPage.TAG, "--- failed to show footer in 1 sec.  Retry...", false);
			}
			Runnable task = new FooterRetryTask(this,i);
			updater.page.runOnUiThreadAndWait(task);
		}
		synchronized (updater.page.mWidgetQueue) {
			final Integer[] unorderedIds = updater.page.mWidgetQueue.toIdArray(updater.page.getContext());
			// sortIds sets entries of unorderedIds to null as it matches them, so that array is
			// not read again.
			final Integer[] sortedIds = updater.sortIds(unorderedIds, updater.page.mConf.getIdOrder());
			// reorderWidgets saves this order and, if the rows changed, rebuilds the board before
			// any drawing starts.
			final ArrayList<View> list = updater.reorderWidgets(sortedIds);
			for (final View vh : list) {
				final FrameLayout holder = (FrameLayout) vh.findViewById(R.id.widget_total_page_place_holder);
				final WidgetHolder wh = (WidgetHolder) vh.getTag();
				// Rows without a WidgetHolder tag are skipped.
				if (wh == null) {
					continue;
				}
				updater.page.runOnUiThreadAndWait(new DrawWidgetTask(this,wh.mId, vh, wh, holder));
			}
			// The progress overlay is hidden once every widget is drawn, before the background
			// pass starts.
			updater.page.runOnUiThreadAndWait(new StopProgressTask(this));
			for (final View vh : list) {
				final FrameLayout holder = (FrameLayout) vh.findViewById(R.id.widget_total_page_place_holder);
				final WidgetHolder wh = (WidgetHolder) vh.getTag();
				// Only rows whose DrawWidgetTask stored a state get a background; placeholder rows
				// without a widget keep none.
				if (wh == null || wh.state == null) {
					continue;
				}
				updater.page.runOnUiThreadAndWait(new DrawBackgroundTask(this, wh, vh, holder));
			}
		}
	}
}
