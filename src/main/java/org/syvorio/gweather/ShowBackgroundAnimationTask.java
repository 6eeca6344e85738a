/*
 * Shows the full-screen background holder and inflates the animated background layout into it, but
 * only when PackageHelper reports multi-core support; otherwise it does nothing.
 */
package org.syvorio.gweather;

import android.view.View;
import android.widget.FrameLayout;

import com.jalrevel.common.android.utils.apihelpers.PackageHelper;

class ShowBackgroundAnimationTask implements Runnable {

    final HomeScreenActivity activity;

    ShowBackgroundAnimationTask(final HomeScreenActivity inHomeScreenActivity) {
        activity = inHomeScreenActivity;
    }

	@Override
	public void run() {
		if (PackageHelper.isMultiCoreSupported()) {
		 final FrameLayout fl = (FrameLayout)activity.findViewById(R.id.fullscreen_window_background_holder);
		 fl.setVisibility(View.VISIBLE);
		 // Passing fl with false gives the new view FrameLayout layout params without attaching
		 // it, so addView attaches it exactly once.
		 fl.addView(activity.getLayoutInflater().inflate(R.layout.total_pages_animation_background, fl, false));
		} //if
	}
}
