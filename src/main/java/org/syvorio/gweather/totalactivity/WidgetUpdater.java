/*
 * Drives the total widget page: it turns widget ids into drawn board rows and keeps the user's row
 * order saved in the page config. updateWidgetsAsync hands a WidgetUpdateTask to the page
 * executor, and that task calls sortIds, reorderWidgets and createWidgetView in turn.
 * saveWidgetOrder writes the board's current order back to the config. The task classes in this
 * package reach the page, the board view and the display scale through the package-private fields.
 */
package org.syvorio.gweather.totalactivity;

import android.app.PendingIntent;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;

import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.QuadKey;
import com.jalrevel.common.java.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.syvorio.gweather.R;
import org.syvorio.gweather.RemoteViewsHolder;
import org.syvorio.gweather.StateHolder;
import org.syvorio.gweather.WidgetHelper;

class WidgetUpdater {
	final TotalWidgetPage page;
	final WidgetBoardView boardView;
	final float mScale;
	private final Context mContext;

	/**
	 * Shows and sets the debug label directly, so construction belongs on the UI thread.
	 */
	public WidgetUpdater(TotalWidgetPage page, Context context, WidgetBoardView boardView) {
		this.page = page;
		mContext = context;
		mScale = UIUtils.getDipScale(mContext);
		this.boardView = boardView;
		boardView.showDebugText();
		boardView.setDebugText("Started");
	}

	/**
	 * Shows the progress overlay before queuing the refresh; StopProgressTask hides it once the
	 * widgets are drawn.
	 */
	final void startLoading() {
		boardView.showProgressDialog();
		updateWidgetsAsync();
	}

	private RelativeLayout createPlaceHolder(int id) {
		return boardView.createPlaceHolderLayout(id);
	}

	/**
	 * Builds the widget's view from its first RemoteViews and returns four things: that
	 * RemoteViews, the inflated view, the filled state holder and the widget's click intent. It
	 * returns null when no RemoteViews holder or no state is produced, when the first RemoteViews
	 * is null, or when inflation fails.
	 */
	final QuadKey<RemoteViews, View, StateHolder, PendingIntent> createWidgetView(final int id) {
		final StateHolder state = new StateHolder();
		RemoteViewsHolder holder = WidgetHelper.getWidgetRemoteViews(mContext, id, state, null, false, page.mConf.getType().widgetClass);
		if (holder == null || state.state == null) {
			if (Config.isRpcEnabled()) {
				if (holder == null) {
					BackendLog.warning(TotalWidgetPage.TAG, "--- rvPair is null for " + id);
				}
				if (state.state == null) {
					BackendLog.warning(TotalWidgetPage.TAG, "--- state folder is null! " + id);
				}
			}
			return null;
		}

		// Only the first RemoteViews in the holder is used, and the holder must list at least one.
		final RemoteViews rv = holder.views.get(0).first();
		if (rv == null) {
			if (Config.isRpcEnabled()) {
				BackendLog.warning(TotalWidgetPage.TAG, "--- rv is null! " + id);
			}

			return null;
		}
		final View v = boardView.applyRemoteViews(rv, "ID = " + id);
		if (v == null) {
			return null;
		}
		final View root = v.findViewById(R.id.widget);
		if (boardView.isEditable()) {
			root.setLongClickable(true);
			root.setOnLongClickListener(new WidgetLongClickListener(mContext, id, page));
		}
		return new QuadKey<RemoteViews, View, StateHolder, PendingIntent>(rv, v, state, holder.getPendingIntent());
	}

	// Notify that order of widgets was changed by user.
	public synchronized void saveWidgetOrder() {
		// Holds the widget queue lock, the same lock a refresh holds while it reorders and draws,
		// so a saved order is not mixed with one being written by a refresh. Every row must be
		// tagged with a WidgetHolder.
		synchronized (page.mWidgetQueue) {
			ArrayList<View> viewList = boardView.getWidgetViews();
			ArrayList<Integer> ids = new ArrayList<Integer>();
			for (View wv : viewList) {
				ids.add(Integer.valueOf(((WidgetHolder) wv.getTag()).mId));
			}
			if (Config.isRpcEnabled()) {
				BackendLog.info(TotalWidgetPage.TAG, "--- order changed: " + StringUtils.joinWithCommaSpace(ids));
			}
			page.mConf.setIdOrder(page.getContext(), ids);
		}
	}

	/**
	 * Returns once the debug text is applied; the refresh itself runs later on the page executor.
	 */
	public void updateWidgetsAsync() {
		boardView.setDebugTextAsync("updateWidgetsAsync");
		page.mUIExecutor.execute(new WidgetUpdateTask(this));
	}

	/**
	 * Puts the ids found in sortedIds first, in that order, then appends the remaining ids in
	 * their original order. Example: ids [5, 3, 8] and sortedIds [8, 5, 9] give [8, 5, 3], and 9
	 * is skipped because it is absent. Matched entries of ids are set to null in place, so each id
	 * is taken only once even if sortedIds repeats it.
	 */
	public Integer[] sortIds(Integer[] ids, List<Integer> sortedIds) {
		if (Config.isRpcEnabled()) {
			BackendLog.debug(TotalWidgetPage.TAG, "--- sort from " + StringUtils.joinWithCommaSpace(ids) + " using " + StringUtils.joinWithCommaSpace(sortedIds));
		}
		final Integer[] copy = new Integer[ids.length];
		int pos = 0;
		for (Integer id : sortedIds) {
			for (int i = 0; i < ids.length; i++) {
				// Compares int values because Integer objects from different sources need not be
				// the same instance.
				if (ids[i] != null && ids[i].intValue() == id.intValue()) {
					ids[i] = null;
					copy[pos++] = id;
					break;
				}
			}
		}
		for (int i = 0; i < ids.length; i++) {
			if (ids[i] != null) {
				copy[pos++] = ids[i];
			}
		}
		if (Config.isRpcEnabled()) {
			// This holds when ids has no null entries, since each non-null entry is copied exactly
			// once.
			Assertions.assertTrue(pos == ids.length);
		}
		if (Config.isRpcEnabled()) {
			BackendLog.debug(TotalWidgetPage.TAG, "--- sorted to " + StringUtils.joinWithCommaSpace(copy));
		}
		return copy;
	}

	// 1. Rearrange widgets, if necessary.
	// 2. Create place holder, if necessary.
	public ArrayList<View> reorderWidgets(Integer[] ids) {
		// Find a widget view assigned to a widget ID what has no duplicate ID.
		final ArrayList<View> oldList = boardView.getWidgetViews();
		// The requested order is saved before any reordering, so it persists even when the board
		// needs no change.
		page.mConf.setIdOrder(page.getContext(), Arrays.asList(ids));

		// Equal length and the same id at every position mean the board already matches, and the
		// old views are returned without touching it. Example: rows [3, 5] against ids [5, 3]
		// differ at position 0, so the board is rebuilt.
		if (oldList.size() == ids.length) {
			boolean needReorder = false;
			for (int i = 0; i < ids.length; i++) {
				final View v = oldList.get(i);
				final WidgetHolder h = v == null ? null : (WidgetHolder) v.getTag();
				if (h == null || h.mId != ids[i].intValue()) {
					needReorder = true;
					break;
				}
			}
			if (!needReorder) {
				if (Config.isRpcEnabled()) {
					BackendLog.debug(TotalWidgetPage.TAG, "--- skip reordering widget holder.");
				}
				return oldList;
			}
		}
		final ArrayList<View> newList = new ArrayList<View>();
		for (int id : ids) {
			View v = null;
			for (View wv : oldList) {
				if (wv == null || wv.getTag() == null) {
					continue;
				}
				WidgetHolder h = (WidgetHolder) wv.getTag();
				if (h.mId == id) {
					v = wv;
					break;
				}
			}
			if (v != null) {
				// Removing a reused view means a repeated id gets a fresh placeholder for its
				// second occurrence rather than the same view twice. Example: old rows [3, 5] and
				// ids [5, 3, 7] give [row 5, row 3, new placeholder 7].
				oldList.remove(v);
			} else {
				v = createPlaceHolder(id);
			}
			newList.add(v);
		}
		// Replaces the board contents and waits for the UI thread, so old views that were not
		// reused are dropped from the board.
		boardView.setWidgets(newList);
		return newList;
	}
}
