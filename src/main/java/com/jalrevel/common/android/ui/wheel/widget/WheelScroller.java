package com.jalrevel.common.android.ui.wheel.widget;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scrolling/animation manager
 */
public class WheelScroller {

	// ========
	// Constants
	// ========

    /**
     * Default scroll duration
     */
    private static final int DEFAULT_SCROLL_DURATION = 400;

    /**
     * Message IDs.
     */
    public static final int FINISH_MESSAGE = 1;

	// ========
	// Instance fields
	// ========

	private final int scrollMessageId = 0;

	private		GestureDetector.SimpleOnGestureListener 	gestureListener = null;
	private		GestureDetector 	gestureDetector = null;
	private final int 				finishMessageId = FINISH_MESSAGE;
	/**
	 * Package-visible with lastY so ScrollHandler and ScrollGestureListener can drive the
	 * animation. lastY is the Scroller Y already reported to the listener.
	 */
	Scroller 					scroller = null;
	private 	float 				lastTouchY = 0;
	private		boolean 			isScrolling = false;
	int 				lastY = 0;

	/**
	 * Context used to create scrollers
	 */
	private Context context = null;

    /**
     * Scrolling listener
     */
    ScrollListener listener = null;

    // ========
	// Constructor
	// ========
	/**
	 * Constructor
	 *
	 * @param context the current context
	 * @param listener the scrolling listener
	 */
	public WheelScroller(Context context, ScrollListener listener) {
       	gestureListener = new ScrollGestureListener(this);
        
    	gestureDetector = new GestureDetector(context, gestureListener);
       	gestureDetector.setIsLongpressEnabled(false);
        
		scroller = new Scroller(context);
        this.listener = listener;
        this.context = context;
    }



	// ========
	// Other method lists.
	// ========

	/**
	 * Handler of wheel messages.
	 */
	Handler scrollHandler = new ScrollHandler(this);


	// Private or default method
    /**
     * Set next message to queue. Clears queue before.
     *
     * @param message the message to set
     */
    final void scheduleMessage(int message) {
    	// Both message kinds are removed first, so at most one scroll or finish message is pending
    	// at any time.
    	cancelPendingMessages();
        scrollHandler.sendEmptyMessage(message);
    }

    /**
     * Removes pending scroll and finish messages.
     */
	private void cancelPendingMessages() {
		scrollHandler.removeMessages(scrollMessageId);
		scrollHandler.removeMessages(finishMessageId);
	}
    /**
     * The listener runs first and may start a scroll. The finish message scheduled next replaces
     * any scroll message it queued, then steps that animation until it ends.
     */
    final void notifyTouchReleased() {
        listener.onTouchReleased();
    	scheduleMessage(finishMessageId);
    }
    /**
     * Starts scrolling.
     */
    private void beginScrolling() {
        // Guarded so onScrollStarted fires once per scroll session, however many moves arrive.
        // endScrolling resets the flag.
        if (!isScrolling) {
            isScrolling = true;
            listener.onScrollStarted();
        }
    }


    // ========
	// Override method lists.
	// ========

	// Private or default method
	/**
     * Stops scrolling.
     */
    void endScrolling()
	{
        if (isScrolling) {
            isScrolling = false;
            listener.onScrollFinished();
        }
    }


    // ========
    // Listener process which required to handle.
    // ========
    // Touch and drag
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            lastTouchY = event.getY();
        	// A new touch stops any running animation and drops queued steps, so the wheel halts
        	// under the finger.
        	scroller.forceFinished(true);
            cancelPendingMessages();
            break;

        case MotionEvent.ACTION_MOVE:
            // perform scrolling
            int distance = (int)(event.getY() - lastTouchY);
            // lastTouchY only moves when at least one whole pixel is reported, so small moves add
            // up. Example: moves of 0.4 each report nothing until the third, which reports 1.
            if (distance != 0) {
                beginScrolling();
                listener.onScroll(distance);
                lastTouchY = event.getY();
            }
            break;
        }
        
        // A release the detector handles as a fling is reported later by ScrollHandler, once the
        // fling ends.
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            notifyTouchReleased();
        }
        // Always true, so this view keeps getting the rest of the gesture.
        return true;
    }


    // ========
    // Method which call from outside.
    // ========
	/**
	 * Scrolls the wheel
	 *
	 * @param distance scrolling distance
	 * @param time scrolling duration
	 */
	public void scroll(int distance, int time) {
       	scroller.forceFinished(true);

    	// startScroll below begins at Y 0, so handler deltas must count from 0.
    	lastY = 0;

		// A time of 0 falls back to DEFAULT_SCROLL_DURATION (400 ms).
		scroller.startScroll(0, 0, 0, distance, time != 0 ? time : DEFAULT_SCROLL_DURATION);
        scheduleMessage(scrollMessageId);
        
		beginScrolling();
    }

	/**
	 * Set scroller interpolator
	 * @param interpolator
	 */
	public void setInterpolator(Interpolator interpolator) {
		// The old animation is stopped because queued messages will step the new Scroller from now
		// on.
		scroller.forceFinished(true);
		scroller = new Scroller(context, interpolator);
    }

	/**
	 * Stop scroller slide motion.
	 */
	public void stopScrolling() {
		scroller.forceFinished(true);
	}

}
