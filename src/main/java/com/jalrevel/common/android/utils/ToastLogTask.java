/*
 * Waits 300 ms off the main thread, then shows AndroidTests.messageBuffer as a long toast and
 * clears it. This happens only if the buffer length still equals the length recorded when the task
 * was made, so text appended in between suppresses this toast.
 */
package com.jalrevel.common.android.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

class ToastLogTask extends AsyncTask<Void, Void, Void> {
    final int expectedLength;
    final Context context;

    ToastLogTask(int expectedLength, Context context) {
        this.expectedLength = expectedLength;
        this.context = context;
    }

    protected Void waitBeforeDisplay(Void... params) {
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            // do nothing
        }
        return null;
    }

    protected void showBufferedToast(Void result) {
        int currentLength = AndroidTests.messageBuffer.length();
        // Example: created at length 40, but the buffer is now 55, so nothing is shown and the
        // text is left in place.
        if (this.expectedLength == currentLength) {
            Toast.makeText(context, AndroidTests.messageBuffer.toString(), Toast.LENGTH_LONG).show();
            AndroidTests.messageBuffer.delete(0, currentLength);
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        return waitBeforeDisplay(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        showBufferedToast(result);
    }
}
