/*
 * Calls the controller's loadVisibleItems for the given view on whichever thread runs it; the
 * controller starts it on a new thread while the host is scrolling.
 */
package org.syvorio.gweather.postcard;

import android.widget.AbsListView;

class GridLoadTask implements Runnable {
    final PostcardGridController owner;
    final AbsListView view;

    GridLoadTask(final PostcardGridController owner, final AbsListView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void run() {
        this.owner.loadVisibleItems(this.view);
    }

}
