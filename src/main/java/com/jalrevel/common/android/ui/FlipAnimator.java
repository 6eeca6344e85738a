/*
 * Background thread that moves an x position from currentX toward targetX by speed each frame,
 * sleeping frameDelay ms between frames. It posts each frame to the flip view's UI thread, and
 * once done or stopped it posts a runnable that switches to targetChild.
 */
package com.jalrevel.common.android.ui;

class FlipAnimator extends Thread {
    boolean running = true;
    float speed, currentX;
    int frameDelay, targetX, targetChild;
    SqFlipXView flipView;

    public FlipAnimator(final SqFlipXView flipView, final int targetX, final int targetChild, final float speed, final int frameDelay, final float currentX) {
        this.flipView = flipView;
        this.targetX = targetX;
        this.targetChild = targetChild;
        this.speed = speed;
        this.frameDelay = frameDelay;
        this.currentX = currentX;
    }

    public void stopAnimation() {
        running = false;
    }

    @Override
    public void run() {

        // The sign of the remaining distance sets the step direction, so one loop handles movement
        // both left and right.
        float direction = ((float) targetX - currentX) > 0 ? 1 : -1;
        float delta = speed * direction;

        while (running && (((float) targetX - currentX) * direction) > 0) {
            currentX = currentX + delta;
            // Stops on target instead of overshooting. For example, currentX 90, target 100 and
            // speed 15 give 105, which is set back to 100, so the loop condition ends.
            if ((((float) targetX - currentX) * direction) < 0)
                currentX = (float) targetX;

            final int position = (int) currentX;
            flipView.post(new FlipFrameUpdater(this, position));
            try {
                Thread.sleep(frameDelay);
            } catch (final InterruptedException e) {
                // Ignore
            }
        }
        // This is posted even when stopAnimation ended the loop early, so the target child is
        // still displayed.
        flipView.post(new FlipCompleteRunnable(this));
    }
}
