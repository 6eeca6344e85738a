/*
 * Runnable that tells the owning viewer's adapter its data changed and then posts an invalidate of
 * its list view.
 */
package org.syvorio.gweather.postcard;

/* package */class ListRefreshTask implements Runnable {
	final ViewerUpdater holder;

	ListRefreshTask(final ViewerUpdater owner) {
		this.holder = owner;
	}

	@Override
	public void run() {
		this.holder.owner.adapter.notifyDataSetChanged();
		this.holder.owner.listView.postInvalidate();
	}
}
