/*
 * Resizes a FitToChildHeightScrollView so its layout height matches the current height of its
 * first child, then requests a new layout and a redraw.
 */
package com.jalrevel.common.android.ui;

import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.ScrollView;

class FitHeightRunnable implements Runnable {
    final FitToChildHeightScrollView scrollView;

    FitHeightRunnable(final FitToChildHeightScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        final ScrollView sv = scrollView;
        // The first child must exist and be a LinearLayout, or this line throws.
        final LinearLayout childLayout = (LinearLayout) sv.getChildAt(0);
        final LayoutParams layoutParams = sv.getLayoutParams();
        // The existing LayoutParams object is changed in place, so the requestLayout call below is
        // needed for the new height to apply.
        layoutParams.height = childLayout.getHeight();
        sv.requestLayout();
        sv.invalidate();
    }
}
