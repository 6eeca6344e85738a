package com.jalrevel.common.android.ui.tab;

/**
 * Defers the activity's postInit until the runnable is executed.
 */
class ActivityPostInitRunnable implements Runnable {
    final JalrevelTabActivity activity;

    ActivityPostInitRunnable(JalrevelTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.postInit();
    }
}
