/*
 * Owns the views of the total widget page: a drag-and-drop board fragment with one row per widget,
 * a plain fallback container, a debug label, a progress overlay and a get-started panel. Methods
 * that change the board or the label from background code hand their work to the UI thread and
 * block until it has run, so WidgetUpdater and its tasks can call them from the executor. The
 * other methods touch views directly and belong on the UI thread. Reads of the current rows come
 * from the board fragment's first column when it has one, and otherwise from the container's
 * children.
 */
package org.syvorio.gweather.totalactivity;

import android.content.Context;
import android.graphics.Color;
import android.view.InflateException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.jalrevel.common.android.drag_list_view.ItemAdapter;
import com.jalrevel.common.android.drag_list_view.ItemParams;
import com.jalrevel.common.android.ui.tab.TabContentPage;
import com.jalrevel.common.android.utils.ViewUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.syvorio.gweather.R;
import org.syvorio.gweather.chat.dlv.TotalWidgetBoardFragment;

public class WidgetBoardView {
	private static final boolean SHOW_PLACEHOLDER = true;

	private static final boolean HIDE_PLACEHOLDER = false;

	/**
	 * The alpha is 1 of 255, so outside RPC mode the debug text is drawn but effectively
	 * invisible.
	 */
	private static final int DEBUG_TEXT_COLOR = 0x01000000;    // Nearly transparent black.

	private static final String TAG = WidgetBoardView.class.getSimpleName();

	final TabContentPage tabFragment;
	/**
	 * Created in the constructor and never null afterwards; code that uses it also checks its
	 * board adapter, which can be null.
	 */
	public final TotalWidgetBoardFragment boardFragment;
	public final ViewGroup widgetContainer;
	private final TextView debugText;
	private final View progressDialog;
	private final View getStartedHolder;

	public WidgetBoardView(final TabContentPage tabFragment, final View rootView,
			final com.woxthebox.draglistview.BoardView.BoardListener boardView) {
		this.tabFragment = tabFragment;
		((ScrollView) rootView.findViewById(R.id.vertical_scroll_view_holder)).setFillViewport(true);
		final View widgetListHolderFragment = rootView
				.findViewById(R.id.widget_list_holder_fragment);

		widgetListHolderFragment.setVisibility(View.VISIBLE);

		boardFragment = TotalWidgetBoardFragment.create(boardView);
		FragmentTransaction fragmentTransaction = tabFragment.getFragmentManager().beginTransaction();
		fragmentTransaction.replace(R.id.widget_list_holder_fragment, boardFragment);
		// commitAllowingStateLoss lets the transaction go through even after the host has saved
		// its state, at the cost of losing the change if that saved state is later restored.
		fragmentTransaction.commitAllowingStateLoss();
		widgetContainer = (ViewGroup) rootView.findViewById(R.id.widget_list_holder_parent);
		debugText = (TextView) rootView.findViewById(R.id.total_widget_debug_text);
		progressDialog = rootView.findViewById(R.id.total_widget_progress_dialog);
		getStartedHolder = rootView.findViewById(R.id.widget_list_get_started_holder);
	}

	/**
	 * Blocks the caller until SetWidgetsTask has rebuilt the board on the UI thread, so the new
	 * rows are in place on return.
	 */
	public void setWidgets(final List<View> widgets) {
		ViewUtils.runOnUiThreadAndWait(tabFragment.getJalrevelTabActivity(), new SetWidgetsTask(this, widgets));
	}

	public void removeWidget(final long id) {
		ViewUtils.runOnUiThreadAndWait(tabFragment.getJalrevelTabActivity(), new RemoveWidgetTask(this,id));
	}

	/**
	 * Fixed to false, so WidgetUpdater.createWidgetView never attaches a long-click listener to
	 * widget views.
	 */
	public boolean isEditable() {
		return false;
	}

	public View getStartedHolder() {
		return getStartedHolder;
	}

	/**
	 * Board items hold their view in a SyncValue, and only items whose view is present are
	 * returned, so the list can be shorter than the item count. Without an adapter for column 0,
	 * the container's children are returned in order. An empty list means neither source had rows.
	 */
	public ArrayList<View> getWidgetViews() {
		final ArrayList<View> views = new ArrayList<View>();
		if (boardFragment != null && boardFragment.getBoardViewAdapter() != null
				&& boardFragment.getBoardViewAdapter().getAdapter(0) != null) {
			ItemAdapter adapter = (ItemAdapter) boardFragment.getBoardViewAdapter().getAdapter(0);
			int itemSize = adapter.getItemCount();
			for (int i = 0; i < itemSize; i++) {
				ItemParams params = adapter.getItemList().get(i);
				if (params == null) {
					continue;
				}
				if (params.mView != null) {
					params.mView.runIfPresent(views::add);
				}
			}
		} else if (widgetContainer != null) {
			for (int i = 0; i < widgetContainer.getChildCount(); i++) {
				views.add(widgetContainer.getChildAt(i));
			}
		}

		return views;
	}

	/**
	 * Logs only when RPC is enabled. Per-child details are logged only for the plain container,
	 * that is, when there is no board fragment.
	 */
	public void logViewAdded() {
		if (Config.isRpcEnabled()) {
			BackendLog.debug(TAG, "--- view added! " + widgetContainer.getChildCount());
			if (boardFragment == null) {
				for (int i = 0; i < widgetContainer.getChildCount(); i++) {
					BackendLog.debug(TAG, "-------- visible = " + i + ", "
							+ (widgetContainer.getChildAt(i).getVisibility() == View.VISIBLE) + ", "
							+ widgetContainer.getChildAt(i).getTag() + ", "
							+ widgetContainer.getChildAt(i).getMeasuredHeight() + ", "
							+ widgetContainer.getChildAt(i).getLayoutParams().height);
				}
			}
		}
	}

	public void showDebugText() {
		debugText.setVisibility(View.VISIBLE);
	}

	/**
	 * Gives the container a random colour at alpha 50 of 255, about 20 percent opaque.
	 */
	public void randomizeBackground() {
		Random r = new Random();
		widgetContainer.setBackgroundColor(
				Color.argb(50, r.nextInt(256), r.nextInt(256), r.nextInt(256)));
	}

	/**
	 * On API level 23 and above the newer progress bar style is shown and the old one hidden;
	 * below that it is the reverse. The overlay itself is made visible last.
	 */
	public void showProgressDialog() {
		if (Config.hasApiLevel23()) {
			final View progressBar = progressDialog.findViewById(R.id.progress_bar_v2_style);
			progressBar.setVisibility(View.VISIBLE);
			progressDialog.findViewById(R.id.progress_bar_old_style).setVisibility(View.GONE);
		} else {
			progressDialog.findViewById(R.id.progress_bar_v2_style).setVisibility(View.GONE);
			final View progressBar = progressDialog.findViewById(R.id.progress_bar_old_style);
			progressBar.setVisibility(View.VISIBLE);
		}
		progressDialog.setVisibility(View.VISIBLE);
	}

	public void hideProgressDialog() {
		progressDialog.setVisibility(View.GONE);
	}

	/**
	 * Returns null when the RemoteViews fail to inflate, and createWidgetView treats that as no
	 * widget. The inflated widget root is made non-clickable so it does not handle taps itself.
	 */
	public View applyRemoteViews(final RemoteViews rv, final String debug) {
		final Context context = tabFragment.getContext();
		View result = null;
		try {
			result = rv.apply(context, widgetContainer);
			result.findViewById(R.id.widget).setClickable(false);
		} catch (InflateException e) {
			if (Config.isRpcEnabled()) {
				BackendLog.errorWithCause(TAG, "--- failed to apply to remote views. " + debug, e);
			}
		}
		return result;
	}

	public View inflateView(final TabContentPage tabFragment, final int id) {
		return tabFragment.inflate(id, widgetContainer);
	}

	/**
	 * Touches the TextView directly, so it must run on the UI thread; background code uses
	 * setDebugTextAsync instead. Outside RPC mode the text is still set, but it is recoloured to
	 * the near-transparent colour on every call.
	 */
	public void setDebugText(final String text) {
		if (Config.isRpcEnabled()) {
			BackendLog.debug(TAG, "--- " + text);
		}
		debugText.setText(text);
		if (!Config.isRpcEnabled()) {
			debugText.setTextColor(DEBUG_TEXT_COLOR);
		}
	}

	/**
	 * Waits until the UI thread has applied the text before returning.
	 */
	public void setDebugTextAsync(final String text) {
		ViewUtils.runOnUiThreadAndWait(tabFragment.getJalrevelTabActivity(), new SetDebugTextTask(this, text));
	}

	/**
	 * Inflates one empty row and tags it with a fresh WidgetHolder for the id. The holder's null
	 * state and intent mark the row as a placeholder until DrawWidgetTask fills them in. Returns
	 * null if inflation yields nothing.
	 */
	public RelativeLayout createPlaceHolderLayout(final int id){
		RelativeLayout holder = (RelativeLayout) tabFragment.inflate(R.layout.widget_total_page_4x1_place_holder,
				widgetContainer, false);
		if (holder == null) {
			return null;
		};
		final View placeHolderView =
				holder.findViewById(R.id.dlv_background_placeholder);
		if (placeHolderView != null) {
			placeHolderView.findViewById(R.id.widget).setClickable(false);
		}
		holder.setTag(new WidgetHolder(id));
		return holder;
	}
}
