/*
 * Background load for ShareInfoPage: it reloads local postcards and binds them, then downloads the
 * default postcard list and binds again. This way stored items show before the download finishes.
 */
package org.syvorio.gweather.postcard;

/* package */class PostcardLoadTask implements Runnable {

	final ShareInfoPage fragment;

	PostcardLoadTask(final ShareInfoPage owner) {
		this.fragment = owner;
	}

	@Override
	public void run() {
		final PostcardBindTask onLoadComplete = new PostcardBindTask(this);
		this.fragment.postcardStore.reloadPostcards();
		this.fragment.runOnUiThread(onLoadComplete);
		this.fragment.postcardStore.downloadPostcardList(
				this.fragment.getContext(), this.fragment.mHandler, null,
				"default");
		this.fragment.runOnUiThread(onLoadComplete);
	}
}
