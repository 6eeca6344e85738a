package com.jalrevel.common.android.utils;

import android.os.AsyncTask;

public class AsyncTaskUtils {
    /**
     * Cancels a task that has not finished, interrupting it if it runs. Null is allowed.
     */
    @SuppressWarnings("deprecation")
    public static boolean managedCancelTask(final AsyncTask<?, ?, ?> task) {
        // False for null and finished tasks; otherwise what cancel reports.
        if (task == null || task.getStatus() == AsyncTask.Status.FINISHED) {
            return false;
        }
        return task.cancel(true);
    }
}
