/*
 * Ties one balloon frame to an item index and a map point, and keeps the owner overlay's marker
 * holders in step whenever that point changes.
 */
package com.jalrevel.mapscommon.android.utils.maps;

import android.view.View;

class BalloonView {
    private MicroGeoPoint geoPoint;

    final BalloonItemizedOverlay owner;
    public int index;
    public final BalloonLayout balloonLayout;
    public final View anchorView;

    final int getIndex() {
        return index;
    }

    public BalloonView(final BalloonItemizedOverlay owner,
                       final int index,
                       final BalloonLayout balloonLayout,
                       final View anchorView,
                       final MicroGeoPoint gp,
                       final BalloonItemizedOverlay listener,
                       final String id) {
        this.owner = owner;
        this.index = index;
        this.balloonLayout = balloonLayout;
        this.anchorView = anchorView;
        this.geoPoint = gp;
        // Taps on the inner view go to the listener overlay, whose onBalloonTap decides whether
        // they are consumed.
        anchorView.setOnTouchListener(new BalloonTouchListener(this, owner, listener));
        owner.updateViewHolders(null, geoPoint, balloonLayout, id);
    }

    public void updateBalloon(final int newIndex, final MicroGeoPoint newPoint, final String id) {
        // This must run before geoPoint is overwritten, because the old point is what lets the
        // owner detach this frame from its previous holders.
        owner.updateViewHolders(geoPoint, newPoint, balloonLayout, id);
        this.index = newIndex;
        geoPoint = newPoint;

    }
}
