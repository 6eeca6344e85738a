/*
 * Scroll listener held for the postcard viewer; both of its callbacks are empty, so scrolling
 * triggers nothing here.
 */
package org.syvorio.gweather.postcard;

import android.widget.AbsListView;

/* package */class ListScrollListener implements AbsListView.OnScrollListener {
    final PostcardViewer listPage;

    ListScrollListener(final PostcardViewer owner) {
        this.listPage = owner;
    }

    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount,
            final int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
    }
}
