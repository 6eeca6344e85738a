/*
 * Measures like a ScrollView, then checks the first child. When that child's measured height is
 * positive but smaller than the scroll view's own, it posts a FitHeightRunnable to run after this
 * measure pass.
 */
package com.jalrevel.common.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class FitToChildHeightScrollView extends ScrollView {
    /**
     * Starts at 0; the check below skips a child height equal to it.
     */
    private int mLastHeight = 0;

    public FitToChildHeightScrollView(Context context) {
        super(context);
    }

    public FitToChildHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FitToChildHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Expects at least one child; getChildAt(0) returns null in an empty view.
        View v = getChildAt(0);
        int h = v.getMeasuredHeight();
        int mh = getMeasuredHeight();
        if (h > 0 && mh > 0 && h != mLastHeight) {
            if (h < mh) {
                FitHeightRunnable task = new FitHeightRunnable(this);
                post(task);
            }
        }
    }
}
