/*
 * Completion callback for a Play review info request. On success it launches the in-app review
 * flow for the activity and passes the onDone callback along.
 */
package com.jalrevel.common.android.utils;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    final Activity activity;
    final Runnable onDone;

    ReviewCompleteListener(Activity activity, Runnable onDone) {
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // On failure nothing happens, so onDone is not run from this listener.
        if (task.isSuccessful()) {
            final ReviewInfo reviewInfo = task.getResult();
            IntentUtils.launchReviewFlow(this.activity, reviewInfo, this.onDone);
        }
    }
}
