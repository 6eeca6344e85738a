package com.jalrevel.common.android.ui.tab;

/**
 * The timer tick: runs the activity's clock tick when executed.
 */
class ActivityPostInitRunnable implements Runnable {
    final JalrevelTabActivity activity;

    ActivityPostInitRunnable(JalrevelTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.tickClock();
    }
}
