/*
 * Passes a touch on a balloon's inner view to the overlay's onBalloonTap, but only for action code
 * 1; every other action returns false and leaves the event unconsumed.
 */
package com.jalrevel.mapscommon.android.utils.maps;

import android.view.MotionEvent;
import android.view.View;

class BalloonTouchListener implements View.OnTouchListener {
    final BalloonView balloonView;
    final BalloonItemizedOverlay ownerOverlay;
    final BalloonItemizedOverlay touchOverlay;

    BalloonTouchListener(
            final BalloonView anchorView, final BalloonItemizedOverlay owner,
            final BalloonItemizedOverlay overlay) {
        balloonView = anchorView;
        ownerOverlay = owner;
        touchOverlay = overlay;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        if (event.getAction() == 1) {
            // The index is read at touch time, so after updateBalloon moves the balloon to another
            // item the tap reports the new index.
            return touchOverlay.onBalloonTap(balloonView.getIndex());
        }
        return false;
    }
}
