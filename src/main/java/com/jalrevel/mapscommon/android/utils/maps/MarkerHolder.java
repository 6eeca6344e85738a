/*
 * Pairs a fixed map point and msid with a swappable FrameLayout, and records when the frame is
 * replaced. setFrame sets a pending-update flag, and consumeUpdate reports it once and clears it.
 * addMarkerHolder places an invisible map marker at this point.
 */
package com.jalrevel.mapscommon.android.utils.maps;

import android.widget.FrameLayout;

public class MarkerHolder {
    final MicroGeoPoint mPoint;
    final String mMsid;
    private FrameLayout mFrame;
    private final Object[] mLock = new Object[0];
    private boolean mUpdated = false;

    public MarkerHolder(final FrameLayout frame, final MicroGeoPoint point,
            final String msid) {
        mFrame = frame;
        mPoint = point;
        mMsid = msid;
    }

    public FrameLayout getFrame() {
        synchronized (mLock) {
            return mFrame;
        }
    }

    public MicroGeoPoint getPoint() {
        return mPoint;
    }

    /**
     * Example: after one setFrame call, the first consumeUpdate returns true and the next returns
     * false.
     */
    public boolean consumeUpdate() {
        if (mUpdated) {
            mUpdated = false;
            return true;
        }
        return false;
    }

    public void setFrame(final FrameLayout frame) {
        synchronized (mLock) {
            mFrame = frame;
        }
        mUpdated = true;
    }

    /**
     * Uses MicroGeoPoint.equals, so the result follows that class's definition of equality.
     */
    public boolean matchesPoint(final MicroGeoPoint point) {
        return mPoint.equals(point);
    }

    public String getMsid() {
        return mMsid;
    }
}
