/*
 * Steps the owner's Scroller on each queued message, reports the pixel change since the last step
 * to the listener, and reposts the same message until the animation ends; a finished scroll
 * message then triggers touch release, which queues the finish message that ends scrolling.
 */
package com.jalrevel.common.android.ui.wheel.widget;

import android.os.Handler;
import android.os.Message;

class ScrollHandler extends Handler {
	final WheelScroller owner;

    ScrollHandler(WheelScroller owner) {
    	this.owner = owner;
    }

	@Override
    public void handleMessage(Message msg) {
    	owner.scroller.computeScrollOffset();
        int currY = owner.scroller.getCurrY();
        // Sign is last minus current, e.g. lastY 0 and currY 30 gives delta -30.
        int delta = owner.lastY - currY;
        owner.lastY = currY;
        if (delta != 0) {
            owner.listener.onScroll(delta);
        }

        // finish once the final position is reached
        if (Math.abs(currY - owner.scroller.getFinalY()) <= 0){
            currY = owner.scroller.getFinalY();
            // Forcing the Scroller finished once it sits on its final y stops the reposting below.
            owner.scroller.forceFinished(true);
        }
        if (!owner.scroller.isFinished()) {
            owner.scrollHandler.sendEmptyMessage(msg.what);
        }else if (msg.what == 0) {	// scroll message
            owner.notifyTouchReleased();
        }else {
            owner.endScrolling();

        }
    }
}
