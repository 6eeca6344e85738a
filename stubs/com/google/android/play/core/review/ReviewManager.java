// Stand-in for com.google.android.play.core.review.ReviewManager of Play Core, which is not served
// here. There is no Play Store to show the review card, so it behaves as Play Core's own
// FakeReviewManager does: the request gives a ReviewInfo and the launch completes without any UI.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {
    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return Task.forResult(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(final Activity activity, final ReviewInfo reviewInfo) {
        return Task.forResult(null);
    }
}
