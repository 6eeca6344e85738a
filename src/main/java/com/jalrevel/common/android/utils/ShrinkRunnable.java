/*
 * Runs one TextViewUtils.shrinkAsync step on the text view. While that step returns true, it
 * schedules another pass through TextViewUtils.scheduleShrink with the same activity and value.
 */
package com.jalrevel.common.android.utils;

import android.app.Activity;
import android.widget.TextView;

class ShrinkRunnable implements Runnable {
    final TextView textView;
    final Activity activity;
    final int value;
    ShrinkRunnable(TextView textView, Activity activity, int value) {
        this.textView = textView;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void run() {
        if (TextViewUtils.shrinkAsync(this.textView)) {
            TextViewUtils.scheduleShrink(this.activity, this.textView, this.value);
        }
    }
}
