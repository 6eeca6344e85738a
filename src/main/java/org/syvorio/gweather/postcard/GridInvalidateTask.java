/*
 * Runs on the UI thread: tells the adapter its data changed and asks the grid to redraw.
 */
package org.syvorio.gweather.postcard;

class GridInvalidateTask implements Runnable {
    final GridRefreshTask parent;

    GridInvalidateTask(final GridRefreshTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.owner.adapter.notifyDataSetChanged();
        this.parent.owner.gridView.postInvalidate();
    }

}
