/*
 * Updates the activity's clock text view with the current time. It is run on demand by the
 * activity.
 */
package com.jalrevel.common.android.ui.tab;

import com.jalrevel.common.java.utils.TimeText;
import com.jalrevel.common.java.utils.TimeUtils;

class ClockUpdateRunnable implements Runnable {
    final JalrevelTabActivity activity;

    ClockUpdateRunnable(JalrevelTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Does nothing when the activity has no clock view. Each run reads the system time afresh,
        // so the text shows the time of that run.
        if (activity.clockView == null) {
            return;
        }
        // The time format follows the activity's 24-hour setting.
        final TimeText timeText = TimeUtils.getTimeParts(System.currentTimeMillis(), !activity.use24HourClock, false);

        activity.clockView.setText(timeText.toTimeString());
    }
}
