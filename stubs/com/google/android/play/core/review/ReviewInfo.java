// Stand-in for com.google.android.play.core.review.ReviewInfo of Play Core, which is not served here:
// the handle a review flow is requested with and launched on.
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
