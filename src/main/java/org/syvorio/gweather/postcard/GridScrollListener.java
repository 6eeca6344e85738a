/*
 * Triggers loading of the visible postcards only when the grid stops scrolling. Flings, touch
 * scrolling and the per-frame onScroll callbacks are ignored, so items passed over quickly are not
 * loaded.
 */
package org.syvorio.gweather.postcard;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

class GridScrollListener implements OnScrollListener {
    final PostcardGridController owner;

    GridScrollListener(final PostcardGridController owner) {
        this.owner = owner;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case OnScrollListener.SCROLL_STATE_FLING:
            case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                break;
            // Idle: load what is now on screen.
            case OnScrollListener.SCROLL_STATE_IDLE:
                this.owner.loadVisibleItems(view);
                break;
        }
    }

}
