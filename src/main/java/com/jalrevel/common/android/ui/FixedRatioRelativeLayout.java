/*
 * Sizes a RelativeLayout to a width:height ratio, with optional minimum and maximum width and
 * height. Ratio and limits come from unnamespaced XML attributes, with the limits given in dp and
 * converted to pixels once at construction. Each measure pass measures children normally. It then
 * hands the specs, ratio and limits to MeasureUtils.computeScaledSize and applies the width and
 * height it returns.
 */
package com.jalrevel.common.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.java.utils.QuadKey;

public class FixedRatioRelativeLayout extends RelativeLayout {
    private float widthRatio;
    private float heightRatio;
    /**
     * Pixel limits; -1 marks one that was not set in XML.
     */
    private int maxWidthPx;
    private int maxHeightPx;
    private int minWidthPx;
    private int minHeightPx;

    /**
     * Resets every field before parsing, so each constructor starts at 1:1 with all four limits at
     * -1. A non-numeric attribute makes Float.parseFloat throw NumberFormatException.
     */
    private void readAttributes(final Context context, final AttributeSet attrs) {
        widthRatio = 1.0f;
        heightRatio = 1.0f;
        maxWidthPx = -1;
        maxHeightPx = -1;
        minWidthPx = -1;
        minHeightPx = -1;

        final float dipScale = UIUtils.getDipScale(context);

        if (attrs != null) {
            final String widthRatioStr = attrs.getAttributeValue(null, "layout_width_ratio");
            final String heightRatioStr = attrs.getAttributeValue(null, "layout_height_ratio");
            // The ratio is taken only as a pair. If either attribute is missing or parses to NaN,
            // both stay 1.0; for example, a width ratio of "16" alone leaves 1:1.
            if ((widthRatioStr != null) && (heightRatioStr != null)) {
                final float widthRatioF = Float.parseFloat(widthRatioStr);
                final float heightRatioF = Float.parseFloat(heightRatioStr);
                if (!Float.isNaN(widthRatioF) && !Float.isNaN(heightRatioF)) {
                    widthRatio = widthRatioF;
                    heightRatio = heightRatioF;
                }
            }
            // Each dp limit becomes pixels through UIUtils.dipToPx with the context's dip scale. A
            // missing or NaN value leaves -1.
            final String maxWidthDpStr = attrs.getAttributeValue(null, "max_layout_width_dp");
            if (maxWidthDpStr != null) {
                final float maxWidthDpF = Float.parseFloat(maxWidthDpStr);
                if (!Float.isNaN(maxWidthDpF)) {
                    maxWidthPx = UIUtils.dipToPx(dipScale, maxWidthDpF);
                }
            }

            final String maxHeightDpStr = attrs.getAttributeValue(null, "max_layout_height_dp");
            if (maxHeightDpStr != null) {
                final float maxHeightDpF = Float.parseFloat(maxHeightDpStr);
                if (!Float.isNaN(maxHeightDpF)) {
                    maxHeightPx = UIUtils.dipToPx(dipScale, maxHeightDpF);
                }
            }

            final String minWidthDpStr = attrs.getAttributeValue(null, "min_layout_width_dp");
            if (minWidthDpStr != null) {
                final float minWidthDpF = Float.parseFloat(minWidthDpStr);
                if (!Float.isNaN(minWidthDpF)) {
                    minWidthPx = UIUtils.dipToPx(dipScale, minWidthDpF);
                }
            }

            final String minHeightDpStr = attrs.getAttributeValue(null, "min_layout_height_dp");
            if (minHeightDpStr != null) {
                final float minHeightDpF = Float.parseFloat(minHeightDpStr);
                if (!Float.isNaN(minHeightDpF)) {
                    minHeightPx = UIUtils.dipToPx(dipScale, minHeightDpF);
                }
            }
        }
    }

    public FixedRatioRelativeLayout(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public FixedRatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public FixedRatioRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures the children first. The setMeasuredDimension call below replaces only this
        // layout's size, so the children keep the sizes from this pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only the first two members of the returned QuadKey are used, as width and height.
        final QuadKey<Integer, Integer, Integer, Integer> size = MeasureUtils.computeScaledSize(
                this, widthMeasureSpec, heightMeasureSpec,
                widthRatio, heightRatio,
                maxWidthPx, maxHeightPx,
                minWidthPx, minHeightPx
        );
        setMeasuredDimension(size.first(), size.second());
    }
}
