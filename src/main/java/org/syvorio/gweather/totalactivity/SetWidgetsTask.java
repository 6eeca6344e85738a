/*
 * Replaces the board's contents with the given row views on the UI thread. The rows become items
 * of the drag board fragment or, when there is no fragment, children of the plain widget
 * container.
 */
package org.syvorio.gweather.totalactivity;

import android.view.View;

import com.jalrevel.common.android.drag_list_view.ItemParams;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.concurrent.SyncValue;

import java.util.List;

class SetWidgetsTask implements Runnable {
	final WidgetBoardView view;
	final List views;

	SetWidgetsTask(WidgetBoardView view, final List views) {
		this.view = view;
		this.views = views;
	}

	@Override
	public void run() {
		if (view.boardFragment != null) {
			view.boardFragment.resetBoard(view.tabFragment.getJalrevelTabActivity());
			// Every view must carry a WidgetHolder tag, whose id becomes the item id and whose
			// pendingViews go to the item. Items go into column 0 at row i, so list order becomes
			// board order.
			for(int i = 0; i < views.size(); i++) {
				View currentView = (View) views.get(i);
				int id = ((WidgetHolder) currentView.getTag()).mId;
				SyncValue<View> pendingView = ((WidgetHolder) currentView.getTag()).pendingViews;
				String text = "";
				// Item labels are filled in only when Config.isRpcEnabled() is true; otherwise
				// they stay empty.
				if (Config.isRpcEnabled())
				{
					text = "Debug " + id;
				}
				PendingIntentClickListener listener = new PendingIntentClickListener(this, currentView);
				final ItemParams params = new ItemParams(id, text, currentView, listener, pendingView);
				view.boardFragment.getBoardViewAdapter().addItem(0, i, params, false);
			}
		} else if (view.widgetContainer != null) {
			view.widgetContainer.removeAllViews();
			for (Object wv : views) {
				view.widgetContainer.addView((View) wv);
			}
		}
	}
}
