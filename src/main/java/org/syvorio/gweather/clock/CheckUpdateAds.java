/*
 * Configures the shared ad bar base class with this app's placeholder layout, view ids, texts and
 * notification activity, so callers only pick the default label text.
 */
package org.syvorio.gweather.clock;

import com.jalrevel.common.android.utils.AdsUtilsBase;

import org.syvorio.gweather.NotificationMessageActivity;
import org.syvorio.gweather.R;

public class CheckUpdateAds extends AdsUtilsBase {

	/**
	 * Without an argument, the check-update text is used as the default label.
	 */
	public CheckUpdateAds() {
		this(R.string.word_check_update);
	}

	public CheckUpdateAds(int defaultTextId) {
		super(R.layout.ads_placeholder_v2,
				R.id.ads_text,
				R.id.details_adbar,
				R.id.ads_text_ver,
				R.id.ads_text_update,
				R.string.word_latest,
				R.string.word_no_updates,
				defaultTextId,
				NotificationMessageActivity.class);
	}
}
