/*
 * Shows the message once as a long toast in the given activity's context when run.
 * ShortToastRunnable is the same with LENGTH_SHORT.
 */
package com.jalrevel.common.android.utils;

import android.app.Activity;
import android.widget.Toast;

class LongToastRunnable implements Runnable {
    final Activity activity;
    final String message;
    LongToastRunnable(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(this.activity, this.message, Toast.LENGTH_LONG).show();
    }
}
