/*
 * Shows the same message as two long toasts one after the other in the given activity's context.
 * It must run on a thread that can show toasts.
 */
package com.jalrevel.common.android.utils;

import android.app.Activity;
import android.widget.Toast;

class DoubleLongToastRunnable implements Runnable {
    final Activity activity;
    final String message;
    DoubleLongToastRunnable(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(this.activity, this.message, Toast.LENGTH_LONG).show();
        Toast.makeText(this.activity, this.message, Toast.LENGTH_LONG).show();
    }
}
