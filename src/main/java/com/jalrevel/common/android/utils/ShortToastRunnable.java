/*
 * Shows the message once as a short toast in the given activity's context when run.
 * LongToastRunnable is the long-duration counterpart.
 */
package com.jalrevel.common.android.utils;

import android.app.Activity;
import android.widget.Toast;

class ShortToastRunnable implements Runnable {
    final Activity activity;
    final String message;
    ShortToastRunnable(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(this.activity, this.message, Toast.LENGTH_SHORT).show();
    }
}
