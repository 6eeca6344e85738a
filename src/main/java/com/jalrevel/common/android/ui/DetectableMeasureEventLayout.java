/*
 * Reports size changes during measuring to a MeasureEventListener. After the normal LinearLayout
 * measure, it compares the proposed spec sizes with the size from the last layout. Depending on
 * the listener's canScrollUp and canScrollDown answers, it posts one of two runnables with both
 * sizes to the view's handler. The handler runs them after the current measure pass.
 */
package com.jalrevel.common.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DetectableMeasureEventLayout extends LinearLayout {
    MeasureEventListener keyboardListener;

    public DetectableMeasureEventLayout(Context context) {
        super(context);
    }

    public DetectableMeasureEventLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (null == keyboardListener) {
            return;
        }
        // getWidth and getHeight hold the size from the previous layout, so on the first pass they
        // are 0.
        int proposedheight = MeasureSpec.getSize(heightMeasureSpec);
        int proposedWidth = MeasureSpec.getSize(widthMeasureSpec);
        int actualHeight = getHeight();
        int actualWidth = getWidth();

        // The first branch needs canScrollUp and a changed size, e.g. a proposed height of 900
        // against an actual height of 1600. The second branch runs when canScrollDown is true,
        // whether or not the size changed.
        if (keyboardListener.canScrollUp() && ((actualWidth != proposedWidth) || (actualHeight != proposedheight))) {
            getHandler().post(new PostLayoutJRunnable(this, proposedWidth, proposedheight, actualWidth, actualHeight));
        } else if (keyboardListener.canScrollDown()) {
            getHandler().post(new PostLayoutKRunnable(this, proposedWidth, proposedheight, actualWidth, actualHeight));
        }
    }

    public void setKeyboardListener(MeasureEventListener listener) {
        keyboardListener = listener;
    }
}
