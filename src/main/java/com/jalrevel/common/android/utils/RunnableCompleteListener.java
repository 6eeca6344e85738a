/*
 * Runs the stored action when a Play Core Task completes. The task's outcome is not checked, so
 * the action runs on failure too.
 */
package com.jalrevel.common.android.utils;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

class RunnableCompleteListener implements OnCompleteListener<Void> {
    final Runnable action;

    RunnableCompleteListener(Runnable action) {
        this.action = action;
    }

    @Override
    public void onComplete(Task<Void> task) {
        action.run();
    }
}
