/*
 * Applies one frame of a flip: it makes the flip view's previous and next neighbour views visible
 * when they exist, then lays the views out at this frame's integer x position.
 */
package com.jalrevel.common.android.ui;

import android.view.View;

class FlipFrameUpdater implements Runnable {
    final FlipAnimator animator;
    final int position;

    FlipFrameUpdater(final FlipAnimator animator, final int position) {
        this.animator = animator;
        this.position = position;
    }

    @Override
    public void run() {
        if (animator.flipView.previousView != null) {
            animator.flipView.previousView.setVisibility(View.VISIBLE);
        }
        if (animator.flipView.nextView != null) {
            animator.flipView.nextView.setVisibility(View.VISIBLE);
        }
        animator.flipView.layoutViews(position);
    }
}
