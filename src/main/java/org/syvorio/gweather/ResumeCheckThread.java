package org.syvorio.gweather;

import org.syvorio.gweather.clock.PermissionChecker;

/**
 * Offers once to mute the noisy notification channel. Opening the channel settings marks the
 * hint as needed; onResume then shows it once.
 */
class ResumeCheckThread extends Thread {
    final ConfigureActivity activity;

    ResumeCheckThread(final ConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Both flags are read when this thread runs, not when it was created.
        PermissionChecker.requestPermissionsIfNeeded(activity, activity.mNeedsNoisyHint, activity.mNoisyHintShown);
    }
}
