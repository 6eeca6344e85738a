/*
 * Turns finger drags into page flips of a ViewFlipper. A down touch records the start x and the
 * displayed child with its neighbours, using -1 where a side has no neighbour. Moves lay the three
 * views side by side, shifted by the scaled drag distance. Release picks the target page and
 * starts a FlipAnimator toward it, then tells the listener. All touch handling runs under one
 * lock. flipMode separates an open drag from idle; flipState is 0 just after a down, 2 after a
 * move, and 1 when idle.
 */
package com.jalrevel.common.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ViewFlipper;

public class SqFlipXView extends ViewFlipper {
    private float downX;
    /**
     * A zero-length array used only as a monitor.
     */
    private final Object lock[] = new Object[0];
    /**
     * Only scaleY, which scales drag distance, plus gravity and scaleX, which set the animation
     * step, are read here.
     */
    private TextScale params = new TextScale(1.0f, 20, 1.0f);
    private View currentView = null;
    View nextView = null;
    View previousView = null;
    private int currentIndex = -1;
    private int previousIndex = -1;
    private int nextIndex = -1;
    private FlipAnimator flipAnimator = null;
    private OnValueSelectedListener viewChangeListener = null;

    public SqFlipXView(final Context context) {
        super(context);
    }

    public SqFlipXView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    private int flipState = 1;
    private FlipMode flipMode = FlipMode.NONE;

    /**
     * Start manual flip animation processing.
     */
    private void startManualFlip(View child, MotionEvent event) {
        // A down that arrives while a drag is still open is treated as a move of that drag.
        if (flipMode != FlipMode.NONE) {
            // already started manual flip.
            moveManualFlip(child, event);
            flipState = 2;

            return;
        }

        downX = event.getX();

        // reset current index.
        currentIndex = getDisplayedChild();

        final int childCount = getChildCount();

        // At child 0, previousIndex comes out as -1, the same mark used for a missing next view.
        previousIndex = currentIndex - 1;
        nextIndex = currentIndex + 1;

        currentView = getCurrentView();
        if (previousIndex >= 0) {
            previousView = getChildAt(previousIndex);
        } else {
            previousView = null;
        }

        if (nextIndex < childCount) {
            nextView = getChildAt(nextIndex);
        } else {
            nextIndex = -1;
            nextView = null;
        }

        flipMode = FlipMode.MANUAL;
        flipState = 0;
    }

    /**
     * During manual flip animation processing.
     */
    private void moveManualFlip(View child, MotionEvent event) {
        if (flipMode != FlipMode.MANUAL) {
            // not ready to process manual flip.
            flipState = 1;

            return;
        }

        float x = event.getX();
        final int offsetX = (int) ((x - downX) * params.scaleY);
        layoutViews(offsetX);

        // On the first move after a down the neighbours are hidden; flipState is then 2, so later
        // moves show them.
        if (flipState == 0) {
            if (previousView != null) {
                previousView.setVisibility(View.INVISIBLE);
            }
            if (nextView != null) {
                nextView.setVisibility(View.INVISIBLE);
            }
        } else {
            if (previousView != null) {
                previousView.setVisibility(View.VISIBLE);
            }
            if (nextView != null) {
                nextView.setVisibility(View.VISIBLE);
            }
        }

        flipState = 2;
    }

    /**
     * Assumes the current view rests at x = 0. With width 1080 and offset -300, the current view
     * spans -300 to 780 and the next view 780 to 1860.
     */
    final void layoutViews(final int offsetX) {
        currentView.layout(offsetX, currentView.getTop(),
                currentView.getWidth() + offsetX,
                currentView.getBottom());
        if (previousView != null) {
            previousView.layout(offsetX - previousView.getWidth(),
                    previousView.getTop(), offsetX,
                    previousView.getBottom());
        }
        if (nextView != null) {
            nextView.layout(currentView.getWidth() + offsetX,
                    nextView.getTop(),
                    offsetX + currentView.getWidth()
                            + nextView.getWidth(),
                    nextView.getBottom());
        }
    }

    private void cancelFlipAnimation() {
        synchronized (lock) {
            // stop running animator.
            flipAnimator.stop();
            flipAnimator = null;
        }
    }

    public void actionFlipUp(View child, MotionEvent event) {
        if (flipMode != FlipMode.MANUAL) {
            flipState = 1;

            return;
        }

        float x = event.getX();
        final int offsetX = (int) ((x - downX) * params.scaleY);

        layoutViews(offsetX);

        if (flipState == 0) {
            if (previousView != null) {
                previousView.setVisibility(View.INVISIBLE);
            }
            if (nextView != null) {
                nextView.setVisibility(View.INVISIBLE);
            }
        }

        final int targetIndex;
        final int dx;

        // A drag of more than half the width flips, if a neighbour exists on that side. With width
        // 1080, an offset of 600 goes to the previous page with dx 1080, and an offset of -600
        // goes to the next page with dx -1080. Anything else snaps back with dx 0.
        if (offsetX > (currentView.getWidth() / 2)
                && previousIndex >= 0) {
            dx = currentView.getWidth();
            targetIndex = previousIndex;
        } else if (offsetX < -(currentView.getWidth() / 2)
                && nextIndex >= 0) {
            dx = -currentView.getWidth();
            targetIndex = nextIndex;
        } else {
            dx = 0;
            targetIndex = currentIndex;
        }

        // For example, width 1080 with gravity 20 and scaleX 1.0 gives a step of 54.
        final float step = (float) currentView.getWidth()
                / params.gravity / params.scaleX;

        // start animating.
        flipAnimator = new FlipAnimator(this, dx, // destination X coordinate.
                targetIndex, // destination index.
                step, // step speed.
                params.gravity,
                offsetX);
        flipAnimator.start();
        // The listener hears of the target as soon as the animation starts, even when the target
        // is the current page.
        if (viewChangeListener != null) {
            viewChangeListener.onPageSelected(targetIndex);
        }
        // Ends the drag, so the next down starts a new one.
        flipMode = FlipMode.NONE;
        flipState = 1;
    }

    /**
     * Flips pages following the finger's movement.
     */
    public boolean pageFlipWithFingerMove(final View child, final MotionEvent event) {
        synchronized (lock) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startManualFlip(child, event);
                    break;

                case MotionEvent.ACTION_MOVE:
                    moveManualFlip(child, event);
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                case MotionEvent.ACTION_UP:
                // Every action other than down and move ends the drag, including pointer changes
                // from a second finger.
                default:
                    actionFlipUp(child, event);
                    break;
            }

            // Always consumes the event and asks for a redraw from any thread.
            postInvalidate();
            return true;
        }
    }

    public void setParams(TextScale params) {
        synchronized (lock) {
            this.params = params;
        }
    }

    public void setViewChangeTask(final OnValueSelectedListener viewChangeListener) {
        this.viewChangeListener = viewChangeListener;
    }
}
