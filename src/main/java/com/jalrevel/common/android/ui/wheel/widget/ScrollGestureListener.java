/*
 * Gesture callbacks for WheelScroller: drags are only consumed here, while a fling starts the
 * owner's Scroller and queues the scroll message that ScrollHandler keeps reposting.
 */
package com.jalrevel.common.android.ui.wheel.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
	final WheelScroller owner;

	ScrollGestureListener(WheelScroller owner) {
		this.owner = owner;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
	    // The fling starts at y 0, so lastY is reset to match and the handler's first delta stays
	    // correct.
	    owner.lastY = 0;
	    owner.scroller.fling(
	    	0, owner.lastY,
	        0, (int) -velocityY,
	        0, 0,
	        -Integer.MAX_VALUE, Integer.MAX_VALUE);
	    owner.scheduleMessage(0);	// scroll message
	    return true;
	}
}
