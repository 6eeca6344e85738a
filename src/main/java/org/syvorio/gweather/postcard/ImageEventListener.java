/*
 * Measure listener for the postcard maker activity whose pre- and post-measure callbacks do
 * nothing, and which reports that scrolling is possible both up and down at all times.
 */
package org.syvorio.gweather.postcard;

import com.jalrevel.common.android.ui.MeasureEventListener;

/* package */class ImageEventListener implements MeasureEventListener {
	final PostcardMakerActivity activity;

	/* package */ImageEventListener(final PostcardMakerActivity owner) {
		this.activity = owner;
	}

	@Override
	public void onMeasurePre(final int widthMeasureSpec,
			final int heightMeasureSpec, final int width, final int height) {
	}

	@Override
	public void onMeasurePost(final int widthMeasureSpec,
			final int heightMeasureSpec, final int width, final int height) {
	}

	@Override
	public boolean canScrollUp() {
		return true;
	}

	@Override
	public boolean canScrollDown() {
		return true;
	}
}
