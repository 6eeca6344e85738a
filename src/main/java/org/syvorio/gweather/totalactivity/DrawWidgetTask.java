/*
 * Runs on the UI thread for one board row. It sets the row height from the configured widget size,
 * builds the widget view from its RemoteViews, records the widget's state and click intent on the
 * row's WidgetHolder, and puts the view into the row's placeholder. DrawBackgroundTask and
 * PendingIntentClickListener later read the state and intent it stores.
 */
package org.syvorio.gweather.totalactivity;

import android.app.PendingIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;

import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.java.utils.QuadKey;
import com.jalrevel.common.java.utils.TimeUtils;

import org.syvorio.gweather.StateHolder;

class DrawWidgetTask implements Runnable {
	final WidgetUpdateTask task;
	final int widgetId;
	final View view;
	final WidgetHolder holder;
	final FrameLayout placeholder;

	DrawWidgetTask(WidgetUpdateTask task,final int id, final View vh, final WidgetHolder wh,
			final FrameLayout p) {
		this.task = task;
		widgetId = id;
		view = vh;
		holder = wh;
		placeholder = p;
	}

	@Override
	public void run() {
		task.updater.boardView.setDebugText("Drawing " + widgetId + ", " + TimeUtils.getCurrentTimeOfDay());
		final RelativeLayout rl = (RelativeLayout) view;
		final ViewGroup.LayoutParams lp = rl.getLayoutParams();
		// The height is the size type's dimension in dp, scaled by the updater's display scale;
		// for example, 80 dp at scale 2.0 comes to about 160 px.
		lp.height = UIUtils.dipToPx(task.updater.mScale, task.updater.page.mConf.getType().dimension);
		rl.setLayoutParams(lp);
		final QuadKey<RemoteViews, View, StateHolder, PendingIntent> result = task.updater.createWidgetView(widgetId);
		holder.state = result.get2().state;
		holder.pendingIntent = result.get3();
		final View widgetRootView = result.get1();
		// Clearing the placeholder first means it holds exactly one widget view when the row is
		// redrawn on a later refresh.
		placeholder.removeAllViews();
		placeholder.addView(widgetRootView);
		widgetRootView.setVisibility(View.VISIBLE);
		task.updater.boardView.setDebugText("Drawing " + widgetId + " background, " + TimeUtils.getCurrentTimeOfDay());
	}
}
