/*
 * Sets a view's final visibility when its animation ends: VISIBLE when showOnEnd is set, otherwise
 * GONE unless keepOnEnd is set, in which case the visibility is left as it is. Every end also
 * calls AndroidDebugUtils.TraceUtils.stopTraceTabChange, whatever the flags are.
 */
package com.jalrevel.common.android.utils;

import android.view.View;
import android.view.animation.Animation;

class VisibilityAnimationListener implements Animation.AnimationListener {
    private final View mView;
    private final boolean showOnEnd;
    private final boolean keepOnEnd;

    public VisibilityAnimationListener(View view, boolean showOnEnd, boolean keepOnEnd) {
        this.mView = view;
        this.showOnEnd = showOnEnd;
        this.keepOnEnd = keepOnEnd;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // showOnEnd takes precedence, so keepOnEnd matters only for animations that end hidden.
        if (showOnEnd) {
            mView.setVisibility(View.VISIBLE);
        } else if (!keepOnEnd) {
            mView.setVisibility(View.GONE);
        }

        AndroidDebugUtils.TraceUtils.stopTraceTabChange();
    }

    @Override
    public void onAnimationRepeat(Animation e) {
        // Empty.
    }

    @Override
    public void onAnimationStart(Animation e) {
        // Empty.
    }
}
