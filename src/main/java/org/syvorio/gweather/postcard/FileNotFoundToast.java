/*
 * Runnable that shows a long toast with the "file not found" string on its activity; it is a
 * Runnable so it can be posted to run on the UI thread.
 */
package org.syvorio.gweather.postcard;

import com.jalrevel.common.android.utils.UIUtils;

import org.syvorio.gweather.R;

/* package */class FileNotFoundToast implements Runnable {
	final PostcardMakerActivity activity;

	FileNotFoundToast(final PostcardMakerActivity owner) {
		this.activity = owner;
	}

	@Override
	public void run() {
		UIUtils.showLongToast(this.activity, this.activity.getResources()
				.getString(R.string.word_file_not_found));
	}
}
