// Stand-in for com.google.android.play.core.review.ReviewManagerFactory of Play Core, which is not
// served here.
package com.google.android.play.core.review;

import android.content.Context;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(final Context context) {
        return new ReviewManager();
    }
}
