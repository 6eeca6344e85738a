package com.jalrevel.mapscommon.android.utils.maps;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import java.util.ArrayList;

/**
 * An item overlay that shows a balloon layout above the marker of each item.
 */
public abstract class BalloonItemizedOverlay extends ItemOverlay {
    private static final String TAG = BalloonItemizedOverlay.class.getSimpleName();

    protected final MapViewHandle mapView;

    private final BalloonListener mListener;
    private final int mBalloonLayoutResId;
    private final int mBalloonTitleIdResId;
    private final int mBallonInnerLayoutResId;
    private final BalloonView[] mBalloonViews;

    private final ArrayList<MarkerHolder> mMarkerViewHolders = new ArrayList<>();
    protected final int drawableHeight;

    /**
     * Balloons are cached in a fixed array indexed by item index, so only indices 0 to 199 can
     * ever get a balloon.
     */
    private static final int MAX_BALLOON_SIZE = 200;

    /**
     * Constructs the overlay with the given default marker. The height of the marker is used as
     * the bottom padding of each balloon.
     *
     * @param listener               Receives the balloon callbacks.
     * @param defaultMarker          The default marker drawable.
     * @param mapView                The map view the balloons are attached to.
     * @param balloonLayoutResId     The layout inflated into each balloon.
     * @param balloonTitleIdResId    The id of the balloon title view.
     * @param ballonInnerLayoutResId The id of the view that receives balloon touches.
     */
    public BalloonItemizedOverlay(final BalloonListener listener,
                                  final Drawable defaultMarker, final MapViewHandle mapView,
                                  final int balloonLayoutResId, final int balloonTitleIdResId,
                                  final int ballonInnerLayoutResId) {
        super(defaultMarker);
        this.mBalloonViews = new BalloonView[MAX_BALLOON_SIZE];
        this.mapView = mapView;
        // The marker height becomes each balloon's bottom padding, which lifts the balloon content
        // above the marker.
        drawableHeight = defaultMarker.getIntrinsicHeight();
        this.mBalloonLayoutResId = balloonLayoutResId;
        this.mBalloonTitleIdResId = balloonTitleIdResId;
        this.mBallonInnerLayoutResId = ballonInnerLayoutResId;
        this.mListener = listener;
    }

    /**
     * For example, index 3 gives "Balloon3"; this is the id handed to createItem.
     */
    private static final String createId(final int i) {
        return "Balloon" + String.valueOf(i);
    }

    private final BalloonView getBalloonParamAt(final int hitIndex) {
        return getBalloonParamAt(hitIndex, null, false);
    }

    /**
     * Returns the balloon at the index. A new balloon is created only when show is set and a
     * point is given.
     */
    private final BalloonView getBalloonParamAt(final int hitIndex, final MicroGeoPoint gp,
                                                final boolean show) {
        // A missing item yields null before the index is checked or any cached balloon is looked
        // at.
        final MapItem item = createItem(hitIndex, createId(hitIndex));
        if (item == null) {
            return null;
        }
        final String msId = item.getId();
        // Out-of-range indices return null after an optional warning, so every caller must treat
        // null as "no balloon".
        if (hitIndex < 0 || hitIndex >= MAX_BALLOON_SIZE) {
            if (Config.isRpcEnabled()) {
                BackendLog.warning(TAG, "--- too large index! " + String.valueOf(hitIndex));
            }
            return null;
        }
        BalloonView bp = mBalloonViews[hitIndex];

        // A cached balloon is moved to the new point and id, then offered to the listener again;
        // rejection hides it and returns null, but it stays cached for later reuse.
        if (bp != null && show && gp != null) {
            bp.updateBalloon(hitIndex, gp, msId);
            if (!mListener.onBalloonCreated(msId, bp.balloonLayout)) {
                bp.balloonLayout.setVisibility(View.GONE);
                return null;
            }
        } else if (bp == null && show && gp != null) {
            if (Config.DBG) {
                BackendLog.debug(TAG, "New balloonView");
            }
            final BalloonLayout balloon = new BalloonLayout(
                    mapView.getContext(), drawableHeight,
                    mBalloonLayoutResId, mBalloonTitleIdResId);
            mapView.attachView(balloon);
            final View anchorView = balloon.findViewById(mBallonInnerLayoutResId);
            // The slot is filled before the listener is asked, so a rejected balloon stays cached
            // in its hidden state and is reused next time.
            mBalloonViews[hitIndex] = bp = new BalloonView(this, hitIndex, balloon, anchorView, gp,
                    this, msId);
            if (!mListener.onBalloonCreated(msId, balloon)) {
                if (Config.isRpcEnabled()) {
                    BackendLog.assertLog(TAG, "Weather info is not set");
                }
                balloon.setVisibility(View.GONE);
                return null;
            }
            balloon.setVisibility(View.VISIBLE);
        }
        return mBalloonViews[hitIndex];
    }

    private final void hideAllBalloonViews() {
        // Only other overlays are hidden here; this overlay's own balloons are left as they are.
        if (mapView.getOverlays().size() > 1) {
            if (Config.DBG) {
                BackendLog.debug(TAG, "Hidding balloons from other overlays");
            }
            for (Overlay lay : mapView.getOverlays()) {
                if (lay != this) {
                    lay.hideAllBalloons();
                }
            }
        }
    }

    /**
     * Passes -1 as the selected index, then hides this overlay's balloons; the cached balloon
     * views stay in the array.
     */
    public void clear() {
        onItemSelected(-1);
        hideAllBalloons();
    }

    /**
     * Shows the balloon at the index when the listener has it enabled, hides it otherwise.
     *
     * @param index The index of the item.
     */
    protected void showBalloonAt(final int index) {
        final MapItem item = createItem(index, createId(index));
        if (item == null) {
            return;
        }
        // Visibility is decided by isEnabled below, even when the listener accepted the balloon.
        final BalloonView balloonView = getBalloonParamAt(index, item.getPosition(), true);
        if (balloonView == null) {
            return;
        }
        final String msId = item.getId();
        final boolean isEnabled = mListener.isEnabled(msId);
        balloonView.balloonLayout.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- show? " + mListener.isEnabled(msId) + ", " + index + ", "
                    + msId);
        }
    }

    /**
     * Returning false leaves the touch unconsumed; subclasses override this to consume balloon
     * taps.
     */
    protected boolean onBalloonTap(final int hitIndex) {
        if (Config.DBG) {
            BackendLog.debug(TAG, "onBalloonTap!");
        }
        return false;
    }

    /**
     * A marker tap toggles the balloon. It always returns true, even when there is no item or no
     * balloon.
     */
    @Override
    protected final boolean hasItemAt(final int index) {
        final MapItem item = createItem(index, createId(index));
        if (item == null) {
            return true;
        }
        final String msId = item.hasId() ? item.getId() : null;
        hideAllBalloonViews();
        if (mListener.balloonEnabled()) {
            // This form never creates a balloon, so only balloons already created by showBalloonAt
            // can be toggled.
            final BalloonView bp = getBalloonParamAt(index);
            if (bp == null) {
                return true;
            }
            // A visible balloon is hidden only if the listener allows it; otherwise the listener
            // is asked to fill it, and it is shown only on acceptance.
            if (bp.balloonLayout.getVisibility() == View.VISIBLE
                    && mListener.canDisable(msId)) {
                bp.balloonLayout.setVisibility(View.GONE);
                mListener.onBalloonEnabled(msId, false);
            } else if (mListener.onBalloonCreated(msId, bp.balloonLayout)) {
                bp.balloonLayout.setVisibility(View.VISIBLE);
                mListener.onBalloonEnabled(msId, true);
            }
        }
        return true;
    }

    @Override
    public void hideAllBalloons() {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- hide all ballooons.");
        }
        for (final BalloonView p : mBalloonViews) {
            // Only this overlay's cached balloons are touched, and only those not already GONE.
            if (p != null && p.balloonLayout.getVisibility() != View.GONE) {
                p.balloonLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Detaches the frame from the holders of the previous point and attaches it to the holders of
     * the new point, adding a new holder when none matches.
     *
     * @param fgp   The previous point, or null.
     * @param rgp   The new point.
     * @param frame The balloon frame.
     * @param id    The id of the item.
     */
    public void updateViewHolders(final MicroGeoPoint fgp, final MicroGeoPoint rgp,
                                  final BalloonLayout frame, final String id) {

        // Every holder at the previous point loses its frame, and every holder at the new point
        // receives it.
        if (fgp != null) {
            for (MarkerHolder holder : mMarkerViewHolders) {
                if (holder.matchesPoint(fgp)) {
                    if (Config.isRpcEnabled()) {
                        BackendLog.debug(TAG, "--- remove view of previous gp: " + fgp);
                    }
                    holder.setFrame(null);
                }
            }
        }

        boolean foundHolder = false;
        for (MarkerHolder holder : mMarkerViewHolders) {
            if (holder.matchesPoint(rgp)) {
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "--- set view of new gp to existing holder: " + rgp);
                }
                holder.setFrame(frame);
                foundHolder = true;
            }
        }

        // A holder is added only when none matches the new point. Holders are never removed here,
        // so the list grows with each distinct point.
        if (!foundHolder) {
            if (Config.isRpcEnabled()) {
                BackendLog.debug(TAG, "--- add new holder for: " + rgp);
            }
            final MarkerHolder newHolder = new MarkerHolder(frame, rgp, id);
            mMarkerViewHolders.add(newHolder);
            mapView.addMarkerHolder(newHolder);
        }
    }

}
