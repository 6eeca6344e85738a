/*
 * ScrollView that reports each scroll change, with its maximum scroll, to one optional listener,
 * and returns a stored solid colour for its fading edges. The colour starts at 0 and is read from
 * attributes only by the two-argument constructor.
 */
package com.jalrevel.common.android.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.jalrevel.common.java.utils.StringUtils;

public class SqScrollView extends ScrollView {

    private int solidColor;
    private OnScrollChangedListener scrollChangedListener;

    public SqScrollView(final Context context) {
        super(context);
        solidColor = 0;
        scrollChangedListener = null;
    }

    public SqScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        solidColor = 0;
        scrollChangedListener = null;
        if (attrs != null) {
            // Read as a raw attribute with a null namespace. A missing or empty value keeps colour
            // 0, while a string that Color.parseColor cannot parse makes it throw
            // IllegalArgumentException.
            final String vs = attrs.getAttributeValue(null, "fedingEdgeColor");
            if (!StringUtils.isEmpty(vs)) {
                solidColor = Color.parseColor(vs);
            }
        }
    }

    public SqScrollView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        solidColor = 0;
        scrollChangedListener = null;
    }

    /**
     * Scroll range is the child height minus the view height inside its padding. For example, a
     * child of 1500 in an 800 view with padding 20 and 30 gives 1500 - 750 = 750. It is negative
     * when the child is shorter, and it throws when there is no child.
     */
    public int getMaxScroll() {
        final View childView = this.getChildAt(0);
        final int height = getHeight() - getPaddingTop() - getPaddingBottom();
        return childView.getHeight() - height;
    }

    @Override
    public int getSolidColor() {
        // The framework uses this value as the colour of the fading edges.
        return solidColor;
    }

    @Override
    protected void onScrollChanged(final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        if (scrollChangedListener != null) {
            // getMaxScroll is recomputed on every scroll event, so the listener always receives
            // the range for the current sizes.
            scrollChangedListener.onScrollChanged(this, scrollX, scrollY, oldScrollX, oldScrollY, getMaxScroll());
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops notifications.
     */
    public void setOnScrollChangedListener(final OnScrollChangedListener scrollChangedListener) {
        this.scrollChangedListener = scrollChangedListener;
    }
}
