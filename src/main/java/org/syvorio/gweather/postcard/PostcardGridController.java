/*
 * Feeds a GridView from a PostcardList. loadVisibleItems marks the on-screen positions and starts
 * loading them, then refreshes the grid right away and again once loading ends, through one shared
 * GridRefreshTask.
 */
package org.syvorio.gweather.postcard;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.GridView;

import org.syvorio.gweather.R;

class PostcardGridController {
    private final GridRefreshTask refreshTask = new GridRefreshTask(this);
	PostcardGridAdapter adapter = null;
	GridView gridView;
    PostcardHost host;

    PostcardGridController(final GridView gridView,
			final PostcardManager postcardManager, PostcardHost host) {
		this.gridView = gridView;
        this.host = host;

		OnScrollListener scrollListener = new GridScrollListener(this);
		gridView.setOnScrollListener(scrollListener);
	}

    public void reload() {
        loadVisibleItems(this.gridView);
    }

    public void loadVisibleItems(AbsListView view) {
		// Does nothing until bindData has created the adapter.
		if (adapter == null) return;

        // While the host reports scrolling, the call is repeated on a new thread through
        // GridLoadTask.
        if (host.isScrolling()) {
			new Thread(new GridLoadTask(this, view)).start();
		} else {
			PostcardList data = adapter.getData();
			// The window start is offset by the list's range start: first visible 3 with range
			// start 40 gives 43, spanning the child count.
			data.setVisibleWindow(
					view.getFirstVisiblePosition() + data.getRangeStart(),
					view.getChildCount()
					);
			data.loadRange();
			refreshTask.run();
			data.runOnLoaded(refreshTask);
		}
	}

	public void bindData(PostcardList data, AbsListView view) {
		if (adapter == null) {
            adapter = new PostcardGridAdapter(this, host.getContext(),
					R.layout.postcard_viewer_grid_cell, data);
			gridView.setAdapter(adapter);
		} else {
			adapter.setData(data);
		}
		loadVisibleItems(view);
	}
}
