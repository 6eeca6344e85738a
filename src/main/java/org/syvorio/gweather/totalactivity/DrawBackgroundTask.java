/*
 * Runs on the UI thread after a widget row has been drawn, and paints that row's background into
 * its background placeholder. It needs the widget state that DrawWidgetTask stored on the
 * WidgetHolder, so it must run after that task.
 */
package org.syvorio.gweather.totalactivity;

import android.view.View;
import android.widget.FrameLayout;

import com.jalrevel.common.android.utils.RemoteViewUtils;
import com.jalrevel.common.android.utils.widget.WidgetSpec;
import com.jalrevel.common.android.utils.widget.WidgetType;
import com.jalrevel.common.java.utils.TimeUtils;

import org.syvorio.gweather.R;
import org.syvorio.gweather.WidgetAliasV2;

class DrawBackgroundTask implements Runnable {
	final WidgetUpdateTask task;
	final WidgetHolder holder;
	final View view;
	final FrameLayout placeholder;

	DrawBackgroundTask(final WidgetUpdateTask task, final WidgetHolder wh, final View vh,
			final FrameLayout p) {
		this.task = task;
		holder = wh;
		view = vh;
		placeholder = p;
	}

	@Override
	public void run() {
		// The page's configured size type supplies the last argument. The spec's width and height
		// are the placeholder's size as laid out at the moment this runs.
		WidgetAliasV2.bindBackground(

					  task.updater.page.getContext(), holder.state, null,
					new RemoteViewUtils.RemoteViewsAdapter(view
							.findViewById(R.id.dlv_background_placeholder)),
					Integer.valueOf(9999), new WidgetSpec(
							WidgetType.WST4x1WLPlus, placeholder.getWidth(), placeholder
							.getHeight()), task.updater.page.mConf
					.getType().wstType);
		task.updater.boardView.setDebugText("Drawing " + holder.mId + " done, " + TimeUtils.getCurrentTimeOfDay());
	}
}
