/*
 * Runs after a flip animation and makes the animator's target child the displayed one.
 */
package com.jalrevel.common.android.ui;

class FlipCompleteRunnable implements Runnable {
    final FlipAnimator animator;

    FlipCompleteRunnable(final FlipAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.flipView.setDisplayedChild(animator.targetChild);
    }
}
