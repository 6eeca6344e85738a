/*
 * Runnable, posted to the UI thread by PostcardLoadTask, that binds the store's current postcard
 * list into both the list and grid pages. It does nothing if the store or either page is still
 * null.
 */
package org.syvorio.gweather.postcard;

/* package */class PostcardBindTask implements Runnable {
	final PostcardLoadTask loader;

	PostcardBindTask(final PostcardLoadTask ownder) {
		this.loader = ownder;
	}

	@Override
	public void run() {
		if (this.loader.fragment.postcardStore != null) {
			final PostcardList postcardList = this.loader.fragment.postcardStore
					.getPostcardList();
			if ((this.loader.fragment.listPage != null)
					&& (this.loader.fragment.gridPage != null)) {
				this.loader.fragment.listPage.bindItems(postcardList);
				this.loader.fragment.gridPage.bindItems(postcardList);
			}
		}
	}
}
