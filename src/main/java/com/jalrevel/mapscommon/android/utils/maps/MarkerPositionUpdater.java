/*
 * Keeps a balloon frame placed above its marker on screen. Each updatePosition call projects the
 * marker to screen pixels, centres the frame above that point through its layout margins, hides it
 * while it does not fit in the map view, and returns whether the point moved. lastX and lastY
 * carry the last placed point between calls.
 */
package com.jalrevel.mapscommon.android.utils.maps;

import android.graphics.Point;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.model.Marker;
import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

public class MarkerPositionUpdater {
    private static final String TAG = MarkerPositionUpdater.class.getSimpleName();

    private static final float OFFSET_DP = 10;
    private static final boolean LOG_POSITION = true;

    private final Marker marker;
    private final MapViewHandle mapView;

    private final MarkerHolder markerViewHolder;

    /**
     * Integer.MIN_VALUE marks that no position is recorded, so the next update reports a change.
     */
    private int lastX = Integer.MIN_VALUE;
    private int lastY = Integer.MIN_VALUE;

    public MarkerPositionUpdater(final Marker marker, final MarkerHolder markerViewHolder,
                                 final MapViewHandle mapView) {
        this.marker = marker;
        this.markerViewHolder = markerViewHolder;
        this.mapView = mapView;
    }

    public MarkerHolder getViewHolder() {
        return markerViewHolder;
    }

    public void resetLastPosition() {
        lastX = Integer.MIN_VALUE;
        lastY = Integer.MIN_VALUE;
    }

    public boolean updatePosition() {
        if (markerViewHolder.getFrame() == null
                || markerViewHolder.getFrame().getVisibility() == View.GONE) {
            // A missing or gone frame is skipped and its last position forgotten, so it counts as
            // moved once it is shown again.
            lastX = Integer.MIN_VALUE;
            lastY = Integer.MIN_VALUE;
            return false;
        }

        // A pending update from the holder forces this call to report a change.
        if (markerViewHolder.consumeUpdate()) {
            lastX = Integer.MIN_VALUE;
            lastY = Integer.MIN_VALUE;
        }

        // The position counts as changed when the screen location differs from the last one.
        final Point pt = mapView.getProjection().toScreenLocation(marker.getPosition());
        final boolean hasProjected = !(lastX == pt.x && lastY == pt.y);
        final int offsetPx = UIUtils.dipToPx(
                UIUtils.getDipScale(mapView.getContext()),
                MarkerPositionUpdater.OFFSET_DP);
        final int viewWidth = mapView.getWidth();
        final int viewHeight = mapView.getHeight();
        final int w = pt.x;
        final int h = pt.y + offsetPx;

        if (hasProjected
                && Config.isRpcEnabled()) {
            if (MarkerPositionUpdater.LOG_POSITION) {
                BackendLog.debug(TAG, "--- position was changed: " + markerViewHolder.getMsid() + " ("
                        + lastX + ", " + lastY + " -> ("
                        + pt.x + ", " + pt.y + ")("
                        + (viewWidth - w) + ", " + (viewHeight - h));
            }
        }

        final FrameLayout frame = markerViewHolder.getFrame();
        // The cast requires the frame to sit in a RelativeLayout; when there are no params,
        // nothing is placed and the last position stays unchanged.
        final RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) frame.getLayoutParams();
        if (params == null) {
            return false;
        }

        final int frameWidth = frame.getWidth();
        final int frameHeight = frame.getHeight();
        // The frame is centred horizontally with its bottom on the point: for point (300, 400) and
        // a 120 by 80 frame, the margins are 240 and 320.
        params.setMargins(pt.x - frameWidth / 2, pt.y - frameHeight, 0, 0);
        frame.setLayoutParams(params);

        final int curX = pt.x;
        final int curY = pt.y;

        // The frame is hidden while it does not fit within the map view.
        final boolean outsideCanvas = !(pt.x - frameWidth / 2 >= 0
                && pt.y - frameHeight >= 0
                && pt.x <= viewWidth
                && pt.y + offsetPx <= viewHeight);
        if (outsideCanvas && Config.DBG) {
            BackendLog.debug(TAG, "--- view is outside canvas.");
        }

        lastX = curX;
        lastY = curY;
        // For example, in a 1920 pixel tall view with a 30 pixel offset, a point at y 1900 reaches
        // 1930, so the frame becomes INVISIBLE; unlike GONE, this still passes the first check, so
        // later calls keep placing it and show it again once it fits.
        markerViewHolder.getFrame().setVisibility(outsideCanvas ? View.INVISIBLE :
                View.VISIBLE);
        return hasProjected;
    }
}
